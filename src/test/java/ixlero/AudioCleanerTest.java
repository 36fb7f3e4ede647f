/*
 * Robolectric tests for the CHOKE audio cleaner against MediaIndex, a fake media-store provider
 * whose static rows audio() fills. Each test waits for the list to show both files, then either
 * selects and deletes a row or pushes a shorter list straight into the view model's LiveData.
 * After each change the list is laid out again so that the assertions read the new rows.
 */
package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.media.cleanup.MediaCleanerTest.MediaIndex;

import com.roysolberg.android.R;

import items.SummaryRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The audio cleaner lists the audio files the media index knows on storage, and deleting a
 * selected one removes its file, its media record and its row.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioCleanerTest {
    private File song;
    private File memo;

    @Before
    public void putAudioOnStorage() throws IOException {
        // rows is static, so it is emptied before this test's provider instance is registered and
        // again in @After.
        MediaIndex.rows.clear();
        Robolectric.buildContentProvider(MediaIndex.class).create(MediaStore.AUTHORITY);
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // The ids 1 and 2 identify the records; the first test checks that id 1 is the one left.
        song = audio(music, "song.mp3", 1L);
        memo = audio(music, "memo.m4a", 2L);
    }

    @After
    public void clearIndex() {
        MediaIndex.rows.clear();
    }

    @Test
    public void deletingASelectedAudioFileRemovesItsFileRecordAndRow() {
        CHOKE screen = Robolectric.buildActivity(CHOKE.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.a1e);
        View delete = screen.findViewById(R.id.s7);
        // waitForRows, shared with PhotoCleanerTest, waits until the list holds two rows, so the
        // holders used by nameAt exist.
        PhotoCleanerTest.waitForRows(list, 2);
        assertEquals("song.mp3", nameAt(list, 0));
        assertEquals("memo.m4a", nameAt(list, 1));

        // Selecting a row is what enables the delete view, and the delete view is disabled again
        // once nothing is selected after the delete.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(delete.isEnabled());
        // Lays out again so that holders are bound to the shrunken list before nameAt reads
        // position 0.
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("song.mp3", nameAt(list, 0));
        assertEquals(1, MediaIndex.rows.size());
        assertEquals(1L, MediaIndex.rows.get(0)[0]);
        assertFalse(memo.exists());
        assertTrue(song.exists());
    }

    @Test
    public void aShorterNewScanResultIsLaidOutWithOnlyItsRows() {
        CHOKE screen = Robolectric.buildActivity(CHOKE.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.a1e);
        PhotoCleanerTest.waitForRows(list, 2);

        ((MutableLiveData<List<SummaryRecord>>) screen.getMViewModel().getMAudioList()).setValue(
                Collections.singletonList(
                        new SummaryRecord(1L, "song.mp3", song.getAbsolutePath(), song.length(), false)));
        ShadowLooper.idleMainLooper();
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getChildCount());
        assertEquals("song.mp3", nameAt(list, 0));
    }

    private static File audio(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every audio file gets the same six bytes. A row is id, name, path, size, then a
            // fixed 60_000L for each file.
            out.write(new byte[]{'I', 'D', '3', 4, 0, 0});
        }
        MediaIndex.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length(), 60_000L});
        return file;
    }

    /**
     * Package-private so DocumentCleanerTest can reuse it. It needs a laid-out holder at position,
     * otherwise findViewHolderForAdapterPosition gives null and this throws.
     */
    static String nameAt(RecyclerView list, int position) {
        TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.outsaid);
        return name.getText().toString();
    }
}

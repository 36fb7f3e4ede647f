/*
 * Runs the video cleaner screen the same way as the photo test. Setup writes two small files under
 * DCIM and adds a MediaIndex row for each, and the test waits with PhotoCleanerTest.waitForRows
 * before it selects and deletes the first tile.
 */
package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.cleanup.MediaCleanerTest.MediaIndex;

import com.roysolberg.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The video cleaner lists the videos the media store knows on storage, and deleting a selected
 * video removes its file, its media record and its tile.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCleanerTest {

    private File trip;
    private File party;

    @Before
    public void putVideosOnStorage() throws IOException {
        // MediaIndex.rows is static and shared with the photo test, so it is emptied before the
        // new rows go in.
        MediaIndex.rows.clear();
        Robolectric.buildContentProvider(MediaIndex.class).create(MediaStore.AUTHORITY);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        trip = video(dcim, "trip.mp4", 1L);
        party = video(dcim, "party.mp4", 2L);
    }

    @Test
    public void deletingASelectedVideoRemovesItsFileRecordAndTile() {
        PRINKY screen = Robolectric.buildActivity(PRINKY.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.wombat);
        View delete = screen.findViewById(R.id.seerband);
        PhotoCleanerTest.waitForRows(grid, 2);

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        // With the only selected tile deleted, the delete view is disabled again.
        assertFalse(delete.isEnabled());

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, MediaIndex.rows.size());
        File kept = new File((String) MediaIndex.rows.get(0)[2]);
        // The kept file is the one whose path is still in the single remaining row, so the check
        // holds whichever tile came first.
        File gone = kept.equals(trip) ? party : trip;
        assertFalse(gone.exists());
        assertTrue(kept.exists());
    }

    private static File video(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        }
        // The row layout matches the photo rows, id, name, path and length, with 60000 rather than
        // 0 as the last value.
        MediaIndex.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length(), 60_000L});
        return file;
    }
}

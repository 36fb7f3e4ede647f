/*
 * Runs the photo cleaner screen under Robolectric against a fake media index. Setup writes two
 * small files under DCIM and adds a row for each to the static MediaIndex.rows, which the screen
 * reads through the provider registered for the media store authority. Each test starts the
 * screen, waits in waitForRows for the expected list count, and then checks the list, the rows and
 * the files on disk.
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
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The photo cleaner lists the images the media store knows on storage, and deleting a selected
 * photo removes its file, its media record and its row.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCleanerTest {

    private File beach;
    private File cat;

    @Before
    public void putPhotosOnStorage() throws IOException {
        // The rows list is static, so clearing it keeps rows from an earlier test out of this one.
        MediaIndex.rows.clear();
        Robolectric.buildContentProvider(MediaIndex.class).create(MediaStore.AUTHORITY);
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
        beach = photo(dcim, "beach.jpg", 1L);
        cat = photo(dcim, "cat.jpg", 2L);
    }

    @Test
    public void deletingASelectedPhotoRemovesItsFileRecordAndRow() {
        BUDGERO screen = Robolectric.buildActivity(BUDGERO.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.mopstick);
        View delete = screen.findViewById(R.id.skywalk);
        waitForRows(grid, 2);

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        // Selecting the first tile is what enables the delete view; after the delete nothing is
        // selected, so it turns off again.
        first.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(delete.isEnabled());

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, MediaIndex.rows.size());
        File kept = new File((String) MediaIndex.rows.get(0)[2]);
        // The check does not depend on list order: the file still named in the remaining row is
        // kept, and the other must be gone.
        File gone = kept.equals(beach) ? cat : beach;
        assertFalse(gone.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void aRecordWhoseFileIsGoneIsNotListed() {
        // The cat record stays in the index while its file is removed, so only beach should be
        // listed.
        assertTrue(cat.delete());

        BUDGERO screen = Robolectric.buildActivity(BUDGERO.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.mopstick);
        waitForRows(grid, 1);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(1, grid.getAdapter().getItemCount());
    }

    private static File photo(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 0x10});
        }
        // Each row holds id, name, absolute path, length and a last value of 0; the test reads the
        // path back at index 2.
        MediaIndex.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length(), 0L});
        return file;
    }

    /**
     * The scan runs on the IO dispatcher; the main looper runs until the list shows count rows.
     */
    static void waitForRows(RecyclerView grid, int count) {
        // Each pass advances the main looper 50 ms and sleeps 20 ms of real time so the background
        // scan can post; 100 passes cap the wait.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(count, grid.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 creates the view holders that
        // findViewHolderForAdapterPosition returns; without it the first-tile lookup gives null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }
}

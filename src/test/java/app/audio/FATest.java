/*
 * Checks FA's photo scan against a fake media index: only indexed photos whose file exists are
 * listed, each starts unselected, and a deleted photo drops out of the next scan. A second test
 * checks that the delete-button state follows the selection count. Setup registers
 * MediaCleanerTest.MediaIndex as the "media" provider and refills its shared static rows. The scan
 * helper blocks on the suspend call, drains the main looper so posted values land, then reads the
 * list.
 */
package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.media.cleanup.MediaCleanerTest;
import items.BasicRecord;

@RunWith(RobolectricTestRunner.class)
public class FATest {

    /**
     * A real file on Robolectric's external storage; index row 7 points at its absolute path.
     */
    private File photo;

    @Before
    public void putPhotosOnStorage() throws Exception {
        // Content queries on the "media" authority now reach MediaIndex and its static rows.
        Robolectric.setupContentProvider(MediaCleanerTest.MediaIndex.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        photo = new File(dir, "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 128 zero bytes, matching the size column of row 7, so the file is present and
            // non-empty.
            out.write(new byte[128]);
        }
        // rows is a static list shared with MediaCleanerTest, so it is cleared to keep rows added
        // by other tests out.
        MediaCleanerTest.MediaIndex.rows.clear();
        MediaCleanerTest.MediaIndex.rows.add(new Object[]{7L, "beach.jpg", photo.getAbsolutePath(), 128L, 0L});
        // Nothing is ever written at this path, so row 8 is an index entry whose file is gone.
        MediaCleanerTest.MediaIndex.rows.add(new Object[]{8L, "lost.jpg", new File(dir, "lost.jpg").getAbsolutePath(), 128L, 0L});
    }

    private static List<BasicRecord> scan(FA model) throws InterruptedException {
        // runBlocking runs the suspend scanPhotoFile to the end on the test thread, handing it the
        // continuation it needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.scanPhotoFile(continuation));
        // Values posted to the main thread arrive only when the looper runs; without this the list
        // could still hold its old value.
        ShadowLooper.idleMainLooper();
        return model.getMPhotoList().getValue();
    }

    @Test
    public void photosOnStorageAreListedUnselectedAndADeletedPhotoLeavesTheList() throws Exception {
        FA model = new FA();
        List<BasicRecord> photos = scan(model);
        // The index row whose file is gone is left out.
        assertEquals(1, photos.size());
        assertEquals(7L, photos.get(0).getId());
        assertEquals(photo.getAbsolutePath(), photos.get(0).getPath());
        assertTrue(!photos.get(0).isDone());

        // Removes id 7; the rescan then finds nothing, because row 8 is still skipped for its
        // missing file.
        model.deletePhoto(7L);
        ShadowLooper.idleMainLooper();
        assertEquals(0, scan(model).size());
    }

    @Test
    public void theDeleteButtonIsEnabledOnlyWhileSomethingIsSelected() {
        FA model = new FA();
        // 2 means two items are selected, so the button is enabled; a count of 0 disables it
        // again.
        model.updateBtnEnableState(2);
        ShadowLooper.idleMainLooper();
        assertTrue(model.getMBtnEnableState().getValue());
        model.updateBtnEnableState(0);
        ShadowLooper.idleMainLooper();
        assertTrue(!model.getMBtnEnableState().getValue());
    }
}

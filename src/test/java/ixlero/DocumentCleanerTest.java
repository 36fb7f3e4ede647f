/*
 * Robolectric test for the GOURDED documents cleaner against FileIndex, a fake media-store
 * provider filled by document(). Three files are indexed, but only two are expected as rows. The
 * test selects the first row and deletes it, then checks the remaining row and record count, and
 * which files still exist on storage.
 */
package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.DocumentViewModelTest.FileIndex;

import com.roysolberg.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The documents cleaner lists the documents among the files the media index knows on storage,
 * and deleting a selected one removes its file, its record and its row.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentCleanerTest {
    private File report;
    private File notes;

    @Before
    public void putDocumentsOnStorage() throws IOException {
        // The rows are static and shared, so they are cleared before registering the provider here
        // and again after the test.
        FileIndex.rows.clear();
        Robolectric.buildContentProvider(FileIndex.class).create(MediaStore.AUTHORITY);
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        report = document(documents, "report.pdf", 1L);
        // beach.jpg is indexed and written, but the list must show only report.pdf and notes.txt.
        // Its record stays, which is why two records remain after one delete.
        document(documents, "beach.jpg", 2L);
        notes = document(documents, "notes.txt", 3L);
    }

    @After
    public void clearIndex() {
        FileIndex.rows.clear();
    }

    @Test
    public void deletingASelectedDocumentRemovesItsFileRecordAndRow() {
        GOURDED screen = Robolectric.buildActivity(GOURDED.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.toxicoid);
        View delete = screen.findViewById(R.id.satiny);
        PhotoCleanerTest.waitForRows(list, 2);
        assertEquals("report.pdf", AudioCleanerTest.nameAt(list, 0));
        assertEquals("notes.txt", AudioCleanerTest.nameAt(list, 1));

        // Selecting position 0, report.pdf, enables the delete view, and deleting disables it
        // again.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(delete.isEnabled());
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("notes.txt", AudioCleanerTest.nameAt(list, 0));
        // Two records remain: beach.jpg's and notes.txt's. Only report.pdf's record was removed.
        assertEquals(2, FileIndex.rows.size());
        assertFalse(report.exists());
        assertTrue(notes.exists());
    }

    private static File document(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every file gets the same six bytes, whatever its extension. A row here has four
            // columns: id, name, path, size.
            out.write(new byte[]{'%', 'P', 'D', 'F', '-', '1'});
        }
        FileIndex.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length()});
        return file;
    }
}

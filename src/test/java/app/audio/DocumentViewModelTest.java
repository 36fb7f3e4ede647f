/*
 * Checks DocumentViewModel's scan and delete against FileIndex, a content provider registered
 * under the authority "media" that serves the static rows list. Two 32-byte files, a pdf and an
 * mp3, are written under external storage's Documents folder and listed with ids 3 and 4. The scan
 * is expected to keep only the pdf, and after deleteDocument(3L) the next scan must list nothing.
 * runBlocking lets Java call the suspend function scanDocumentFile by passing it the continuation.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import items.LiteRecord;

@RunWith(RobolectricTestRunner.class)
public class DocumentViewModelTest {

    /** The device's file index: rows of id, title, path and size, in the columns asked for. */
    public static class FileIndex extends ContentProvider {
        /**
         * Static, so the test and the provider instance Robolectric creates share the same rows;
         * it keeps its contents between tests unless cleared.
         */
        public static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns come from the caller's projection, so each row must list id, title, path and
            // size in that order; a row of another length makes MatrixCursor.addRow throw
            // IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // parseId reads the number at the end of the URI, so a URI ending in /3 removes the
            // row with id 3 and returns 1; if no row matches it returns 0.
            long id = ContentUris.parseId(uri);
            return rows.removeIf(row -> (Long) row[0] == id) ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Writes the given number of zero bytes, 32 in this test, and returns the file.
     */
    private static File write(File dir, String name, int bytes) throws Exception {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void onlyDocumentsOnStorageAreListedAndADeletedOneLeavesTheList() throws Exception {
        // The provider is registered before the model exists, so its queries reach FileIndex.
        Robolectric.setupContentProvider(FileIndex.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "Documents");
        dir.mkdirs();
        File report = write(dir, "report.pdf", 32);
        File song = write(dir, "song.mp3", 32);
        // Cleared first because the static list outlives any earlier test.
        FileIndex.rows.clear();
        FileIndex.rows.add(new Object[]{3L, "report", report.getAbsolutePath(), 32L});
        FileIndex.rows.add(new Object[]{4L, "song", song.getAbsolutePath(), 32L});

        DocumentViewModel model = new DocumentViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.scanDocumentFile(continuation));
        // Runs the tasks the scan left on the main looper before the document list is read.
        ShadowLooper.idleMainLooper();
        List<LiteRecord> documents = model.getMDocList().getValue();
        assertEquals(1, documents.size());
        assertEquals(report.getAbsolutePath(), documents.get(0).getPath());

        model.deleteDocument(3L);
        // Lets the delete finish its main-looper work before the rescan.
        ShadowLooper.idleMainLooper();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.scanDocumentFile(continuation));
        ShadowLooper.idleMainLooper();
        assertEquals(0, model.getMDocList().getValue().size());
    }
}

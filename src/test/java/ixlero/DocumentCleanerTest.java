package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /**
     * The device's file index: rows of id, title, path and size, deleted by id.
     */
    public static class FileIndex extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.SIZE});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            long id = ContentUris.parseId(uri);
            int before = rows.size();
            rows.removeIf(row -> (Long) row[0] == id);
            return before - rows.size();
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
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private File report;
    private File notes;

    @Before
    public void putDocumentsOnStorage() throws IOException {
        FileIndex.rows.clear();
        Robolectric.buildContentProvider(FileIndex.class).create(MediaStore.AUTHORITY);
        File documents = new File(Environment.getExternalStorageDirectory(), "Documents");
        documents.mkdirs();
        report = document(documents, "report.pdf", 1L);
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
        waitForRows(list, 2);
        assertEquals("report.pdf", nameAt(list, 0));
        assertEquals("notes.txt", nameAt(list, 1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("notes.txt", nameAt(list, 0));
        assertEquals(2, FileIndex.rows.size());
        assertFalse(report.exists());
        assertTrue(notes.exists());
    }

    private static File document(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'%', 'P', 'D', 'F', '-', '1'});
        }
        FileIndex.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length()});
        return file;
    }

    private static String nameAt(RecyclerView list, int position) {
        TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.outsaid);
        return name.getText().toString();
    }

    /**
     * The scan runs on the IO dispatcher; the main looper runs until the list shows count rows.
     */
    private static void waitForRows(RecyclerView list, int count) {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(count, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}

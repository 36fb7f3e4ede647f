/*
 * Provides MediaIndex, a content provider that answers every query from its static rows. The test
 * checks that MediaCleaner.queryAllVideos turns those rows into FileItems while dropping rows
 * whose file is missing or empty, and that deleteVideo removes a row by id. FATest also uses
 * MediaIndex and its rows, so each user clears and refills rows before querying.
 */
package app.media.cleanup;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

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

import app.model.FileItem;

@RunWith(RobolectricTestRunner.class)
public class MediaCleanerTest {

    /** The device's media index: rows of id, name, path, size and duration. */
    public static class MediaIndex extends ContentProvider {
        /**
         * Public and static so tests fill it before a query; it is never reset on its own. Each
         * row must match the column order in query, with the id as a Long.
         */
        public static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection, arguments and order are ignored: every row is returned under
            // these five columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "_data", "_size", "duration"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The id is read from the uri's last path segment, so a delete must use a uri with the
            // id appended.
            long id = ContentUris.parseId(uri);
            // row[0] is cast to Long and unboxed for the comparison. The result is 1 if any row
            // matched, even when duplicates with that id all go, and 0 otherwise.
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

    @SuppressWarnings("unchecked")
    private static List<FileItem> videos() throws InterruptedException {
        // runBlocking returns Object, hence the unchecked cast to the list type.
        return (List<FileItem>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> MediaCleaner.INSTANCE.queryAllVideos(continuation));
    }

    @Test
    public void videosOnStorageAreListedAndDeletedFromTheIndex() throws Exception {
        Robolectric.setupContentProvider(MediaIndex.class, "media");
        File dir = new File(Environment.getExternalStorageDirectory(), "Movies");
        dir.mkdirs();
        File clip = new File(dir, "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[64]);
        }
        MediaIndex.rows.clear();
        // Row 1 points at the real 64-byte file and is kept. Row 2's path is never written, so it
        // is dropped. Row 3 points at the same real file but has 0 in its size column and is still
        // dropped, showing emptiness is judged from the size column.
        MediaIndex.rows.add(new Object[]{1L, "clip.mp4", clip.getAbsolutePath(), 64L, 5000L});
        MediaIndex.rows.add(new Object[]{2L, "gone.mp4", new File(dir, "gone.mp4").getAbsolutePath(), 64L, 1000L});
        MediaIndex.rows.add(new Object[]{3L, "empty.mp4", clip.getAbsolutePath(), 0L, 1000L});

        List<FileItem> found = videos();
        // Rows whose file is missing or empty are left out.
        assertEquals(1, found.size());
        assertEquals(1L, found.get(0).getId());
        assertEquals(clip.getAbsolutePath(), found.get(0).getPath());
        assertEquals(64L, found.get(0).getSize());
        assertEquals(5000L, found.get(0).getDuration());

        // Deletes id 1 through the provider; the re-query is empty because rows 2 and 3 are still
        // filtered out.
        MediaCleaner.INSTANCE.deleteVideo(1L);
        assertEquals(0, videos().size());
    }
}

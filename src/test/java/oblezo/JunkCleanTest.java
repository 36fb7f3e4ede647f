/*
 * Runs the junk scan activity HUNKERS against FileStore, a test provider, and a scanner shadow,
 * and checks that an APK copied into Download is reported in the third junk row. It then checks
 * that cleaning removes both the file and its provider row, and that the flow moves on to EC with
 * the Type70 content type. Before each test the setup method resets the shared static row list and
 * registers FileStore under the media authority, so every activity built afterwards reads the same
 * rows. Polling loops step the main looper and sleep in real time, so work on other threads has
 * time to post its results.
 */
package oblezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import app.content.ContentType;
import app.files.AppStrings;
import garnomex.EC;
import junk.JunkItem;
import seasons.WHEMMLE;

/**
 * The junk clean screen finds an APK left on storage as package junk, and cleaning what is
 * selected removes the file and its media record, then goes on to the feature list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JunkCleanTest.Scanner.class)
public class JunkCleanTest {
    /**
     * Robolectric's application, whose shadow records the activities the screens start instead of
     * launching them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The device's media store for files: one row per APK, deleted by id.
     */
    public static class FileStore extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test share one list, and it
         * must be cleared before each test because statics outlive a test. Each row follows the
         * column order in query: id, MIME type, title, path, size.
         */
        public static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Ignores the URI, projection, selection and sort order: every query returns all rows
            // under these five columns, so a caller that filters by MIME type still sees exactly
            // what the test put in.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE,
                    MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // The last path segment is taken as the row id, so a URI ending in /7 removes the row
            // added in setup; a segment that is not a number throws NumberFormatException.
            long id = Long.parseLong(uri.getLastPathSegment());
            int before = rows.size();
            // The id column must hold a Long or the cast fails; unboxing makes this a comparison
            // by value.
            rows.removeIf(row -> (Long) row[0] == id);
            // Returns how many rows went: 1 for the setup row, 0 when the id is unknown or already
            // deleted.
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

    /**
     * The media scanner as a device runs it: each path given is reported back as scanned.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Calls back at once on the caller's thread with a null URI, so any code waiting for the
         * scan to finish continues without delay; the MIME types are ignored.
         */
        @Implementation
        protected static void scanFile(android.content.Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                callback.onScanCompleted(path, null);
            }
        }
    }

    private File apk;

    @Before
    public void putAnApkOnStorage() throws IOException {
        // The list is static, so rows from a previous test would otherwise still be there.
        FileStore.rows.clear();
        // Registering under MediaStore.AUTHORITY routes the app's media queries and deletes to
        // FileStore.
        Robolectric.buildContentProvider(FileStore.class).create(MediaStore.AUTHORITY);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        apk = new File(download, "old.apk");
        // The app's own linked resources package is a parseable APK.
        Files.copy(new File("target/app.ap_").toPath(), apk.toPath());
        // Id 7 is what delete later parses from the URI. The size is read after the copy, so it
        // equals the bytes written, which the test compares with the package row's total size.
        FileStore.rows.add(new Object[]{7L, "application/vnd.android.package-archive", "old",
                apk.getAbsolutePath(), apk.length()});
    }

    @Test
    public void scanFindsTheApkAndCleanRemovesIt() {
        // setup() runs create, start and resume, so the scan begins here.
        HUNKERS scan = Robolectric.buildActivity(HUNKERS.class).setup().get();
        View clean = scan.findViewById(R.id.capiases);
        RecyclerView rows = scan.findViewById(R.id.swarga);
        // Up to 600 rounds of 50 ms app time plus 20 ms real time, about 30 s of app time. The
        // loop waits for all three conditions, because an enabled button alone could be clicked
        // before the package row has its entries.
        for (int i = 0; i < 600 && !(clean.isEnabled() && rows.getAdapter().getItemCount() == 4
                && packageRowFilled(scan)); i++) {
            idle(50);
        }

        assertTrue("the scan did not finish", clean.isEnabled());
        // Four rows; index 2 is the package junk row that the checks below read.
        assertEquals(4, rows.getAdapter().getItemCount());
        clean.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WHEMMLE.class.getName(), next.getComponent().getClassName());
        // The click hands its rows to WHEMMLE's companion list. For APK junk, the entry's package
        // name holds the file's path.
        JunkItem packages = WHEMMLE.Companion.getListData().get(2);
        assertEquals(apk.length(), packages.getSize());
        assertEquals(1, packages.getEntries().size());
        assertEquals(apk.getAbsolutePath(), packages.getEntries().get(0).getPackageName());

        // Building WHEMMLE from the recorded intent runs the clean; the loop gives its delete up
        // to 100 rounds to empty the provider.
        Robolectric.buildActivity(WHEMMLE.class, next).setup();
        for (int i = 0; i < 100 && !FileStore.rows.isEmpty(); i++) {
            idle(50);
        }

        assertFalse(apk.exists());
        assertTrue(FileStore.rows.isEmpty());
        // Once its animation has played, the clean screen goes on to the feature list.
        Intent done = null;
        // getNextStartedActivity consumes each intent it returns, and WHEMMLE's own start was
        // taken earlier, so the first intent seen here is the one after the animation; 100 rounds
        // allow about 5 s of app time.
        for (int i = 0; i < 100 && done == null; i++) {
            idle(50);
            done = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no screen followed the animation", done);
        assertEquals(EC.class.getName(), done.getComponent().getClassName());
        // A default of 0 makes a missing extra fail the check.
        assertEquals(ContentType.Type70.INSTANCE.getType(), done.getIntExtra(AppStrings.intExtraKey(), 0));
    }

    @Test
    public void aScanOfEmptyStorageReachesTheEnd() {
        // Deleting the copy and clearing the rows leaves nothing to find; assertTrue catches a
        // delete that failed.
        assertTrue(apk.delete());
        FileStore.rows.clear();

        HUNKERS scan = Robolectric.buildActivity(HUNKERS.class).setup().get();
        ProgressBar progress = scan.findViewById(R.id.leodicid);
        // Up to 200 rounds, about 10 s of app time; a scan that finds nothing must still bring the
        // bar to 100.
        for (int i = 0; i < 200 && progress.getProgress() < 100; i++) {
            idle(50);
        }

        assertEquals(100, progress.getProgress());
    }

    /**
     * Whether the package junk row has its entries, which the screen hands on when clean is tapped.
     */
    private static boolean packageRowFilled(HUNKERS scan) {
        try {
            // The field is private, so it is read by reflection. If the name no longer matches,
            // getDeclaredField throws, and the test fails at once as an AssertionError instead of
            // running out the polling loop.
            java.lang.reflect.Field field = HUNKERS.class.getDeclaredField("junkItems");
            field.setAccessible(true);
            List<?> items = (List<?>) field.get(scan);
            // Index 2 matches the row the test later reads from WHEMMLE's list.
            JunkItem packages = (JunkItem) items.get(2);
            // Null entries count as not filled, the same as an empty list.
            return packages.getEntries() != null && !packages.getEntries().isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(long millis) {
        // Runs main looper tasks due within the next millis of app time, then waits 20 ms of real
        // time for other threads. The interrupt flag is restored, not swallowed.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

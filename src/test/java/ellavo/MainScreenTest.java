/*
 * Robolectric tests of MISPAINT's storage tab and its drawer. Setup registers MediaStoreRows under
 * the media store authority. Through put, it writes real files under external storage and adds one
 * row per file, then registers StatFs stats for the storage root. start builds the activity and
 * idles the looper; storageTabShowsTotalsAndRecentFilesByFolder then steps the looper with idle
 * until the background scans fill the list. closeTheScreen takes the controller through pause,
 * stop and destroy and clears the static request listener.
 */
package ellavo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import ad.config.AdConfigManager;

/**
 * The file manager's main screen: the storage tab shows the storage totals and the files added
 * lately, grouped by folder, and the drawer shares the app, opens the web page and writes the
 * feedback mail.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The device's media store: each row lists under one table (images, video, audio or file).
     */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance. Element 0 is the table name;
         * the rest follow the cursor's six columns in order.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_ADDED});
            for (Object[] row : rows) {
                if (uri.getPathSegments().contains((String) row[0])) {
                    // Dropping element 0 leaves exactly the six values the cursor's columns
                    // expect.
                    cursor.addRow(Arrays.copyOfRange(row, 1, row.length));
                }
            }
            // With no matching rows the caller gets an empty cursor, not null.
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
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

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so closeTheScreen can tear the activity down after each test.
     */
    private ActivityController<MISPAINT> controller;

    @Before
    public void putFilesOnStorage() throws IOException {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The list is static, so rows from the last test are removed before this test's three
        // files are added.
        MediaStoreRows.rows.clear();
        Robolectric.buildContentProvider(MediaStoreRows.class).create(MediaStore.AUTHORITY);
        File root = Environment.getExternalStorageDirectory();
        // DATE_ADDED is in seconds: current milliseconds divided by 1000, minus 3000 seconds, is
        // fifty minutes ago.
        long fiftyMinutesAgo = System.currentTimeMillis() / 1000 - 3000;
        // Two images under DCIM and one file under Documents give the two folder groups the test
        // expects: DCIM with 2 and Documents with 1.
        put("images", 1L, new File(root, "DCIM/beach.jpg"), 3000, fiftyMinutesAgo);
        put("images", 2L, new File(root, "DCIM/cat.jpg"), 2000, fiftyMinutesAgo);
        put("file", 3L, new File(root, "Documents/plan.pdf"), 1000, fiftyMinutesAgo);
        // 1000 blocks of 4096 bytes: 4,096,000 bytes, shown as 3.91MB.
        ShadowStatFs.registerStats(root, 1000, 250, 250);
    }

    @After
    public void closeTheScreen() {
        // Null when the test failed before start ran.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AdConfigManager.requestListener = null;
    }

    @Test
    public void storageTabShowsTotalsAndRecentFilesByFolder() {
        MISPAINT screen = start();
        RecyclerView recent = screen.findViewById(R.id.arugulas);
        // Polls at most 100 rounds of 50 ms of looper time until the adapter has both folder
        // groups.
        for (int i = 0; i < 100 && recent.getAdapter().getItemCount() < 2; i++) {
            idle(50);
        }
        // Laid out so findViewHolderForAdapterPosition has rows to return in assertRow.
        recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recent.layout(0, 0, 1080, 1920);

        // The volume list is a hidden API the host doesn't serve, so the total comes from the file
        // system's stats and no used part is known.
        assertEquals("0B/3.91MB", ((TextView) screen.findViewById(R.id.ukes)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.adreno).getVisibility());
        // One group per folder, not one per file: three files give two rows.
        assertEquals(2, recent.getAdapter().getItemCount());
        assertRow(recent, 0, "DCIM", "2 items");
        assertRow(recent, 1, "Documents", "1 items");
    }

    @Test
    public void drawerSharesOpensTheWebPageAndWritesFeedback() {
        MISPAINT screen = start();
        // The menu button opens the drawer.
        screen.findViewById(R.id.kd).performClick();

        // Each drawer row starts one activity, read off straight after its click.
        screen.mDataBinding.bottomLayout.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is "Cleaner " followed by the store link for this package.
        assertEquals("Cleaner https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.mDataBinding.sideLayout.performClick();
        assertEquals("app.webview.WebActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        screen.mDataBinding.bodyLayout.performClick();
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Cleaner Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static void assertRow(RecyclerView list, int position, String folder, String count) {
        // Reads the row's titleText and countText; the row must already be laid out or the holder
        // is null.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(folder, ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals(count, ((TextView) row.findViewById(R.id.countText)).getText().toString());
    }

    private MISPAINT start() {
        // setup runs create, start and resume; the idle then runs the work those steps posted.
        controller = Robolectric.buildActivity(MISPAINT.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static void put(String table, long id, File file, int size, long addedAt) throws IOException {
        // The DCIM and Documents folders may not exist on the fresh shadow storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size zero bytes so the file's length on disk matches the SIZE column.
            out.write(new byte[size]);
        }
        // Title and display name are both the file name; the path is absolute, so it can be
        // grouped by folder.
        MediaStoreRows.rows.add(new Object[]{table, id, file.getName(), file.getName(),
                file.getAbsolutePath(), (long) size, addedAt});
    }

    /**
     * The scans run on the IO dispatcher; the main looper runs in steps while they finish.
     */
    private static void idle(long millis) {
        // Advances the looper's clock by millis, then sleeps 20 ms of real time so the IO work can
        // move on between steps.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }
}

package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /**
     * The device's media store for videos: one row per video file, deleted by id.
     */
    public static class VideoStore extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            long id = Long.parseLong(uri.getLastPathSegment());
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

    private File trip;
    private File party;

    @Before
    public void putVideosOnStorage() throws IOException {
        VideoStore.rows.clear();
        Robolectric.buildContentProvider(VideoStore.class).create(MediaStore.AUTHORITY);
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
        waitForRows(grid, 2);

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, VideoStore.rows.size());
        File kept = new File((String) VideoStore.rows.get(0)[2]);
        File gone = kept.equals(trip) ? party : trip;
        assertFalse(gone.exists());
        assertTrue(kept.exists());
    }

    private static File video(File dir, String name, long id) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        }
        VideoStore.rows.add(new Object[]{id, name, file.getAbsolutePath(), file.length(), 60_000L});
        return file;
    }

    /**
     * The scan runs on the IO dispatcher; the main looper runs until the grid shows count rows.
     */
    private static void waitForRows(RecyclerView grid, int count) {
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < count; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertEquals(count, grid.getAdapter().getItemCount());
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
    }
}

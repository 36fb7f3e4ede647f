/*
 * Robolectric tests for the APK page of SHODER, run against a fake media store. FileStore is
 * registered as the MediaStore provider and serves the static rows that apk() adds, while Scanner
 * is installed through @Config. Each test waits for the grid to hold both APKs, taps a tile and
 * confirms the dialog. It then polls until a record disappears before checking files, records and
 * tiles. Since the delete finishes asynchronously, every check comes after a bounded wait that
 * pairs looper time with real sleeps.
 */
package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apps.AppViewModel;
import fenmefen.ApkListFragment;
import items.IconItem;

import oblezo.JunkCleanTest.FileStore;
import oblezo.JunkCleanTest.Scanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The APK manager lists the APK files the media store knows on storage, and tapping one and
 * confirming deletes its file, its record and its tile; a second one is deleted the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Scanner.class)
public class ApkManagerTest {
    private File game;
    private File tool;

    @Before
    public void putApksOnStorage() throws IOException {
        // rows is static and outlives each test, so it is emptied before the new provider instance
        // is registered.
        FileStore.rows.clear();
        // Registering under MediaStore.AUTHORITY routes media-store queries and deletes made by
        // the screen to FileStore.
        Robolectric.buildContentProvider(FileStore.class).create(MediaStore.AUTHORITY);
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        game = apk(download, "game", 11L);
        tool = apk(download, "tool", 12L);
    }

    @Test
    public void confirmingTappedApksOneAfterTheOtherDeletesTheirFilesRecordsAndTiles() {
        SHODER screen = Robolectric.buildActivity(SHODER.class).setup().get();
        RecyclerView grid = apkGrid(screen);
        deleteFirstTile(grid);
        // Waits at most 100 rounds of 50 ms looper time plus 20 ms of real sleep, and stops early
        // once a record is gone. If nothing is deleted, the assertions below fail instead of the
        // test hanging.
        for (int i = 0; i < 100 && FileStore.rows.size() > 1; i++) {
            idle(50);
        }

        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(1, FileStore.rows.size());
        // Index 3 of a row is the absolute path that apk() stored. The surviving record therefore
        // names the kept file, and the other file must be gone.
        File kept = new File((String) FileStore.rows.get(0)[3]);
        File gone = kept.equals(game) ? tool : game;
        assertFalse(gone.exists());
        assertTrue(kept.exists());

        // The tile that moved up is deleted next, by its new position.
        deleteFirstTile(grid);
        // The same bounded wait as above, this time until no record remains.
        for (int i = 0; i < 100 && !FileStore.rows.isEmpty(); i++) {
            idle(50);
        }

        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(FileStore.rows.isEmpty());
        assertFalse(kept.exists());
    }

    @Test
    public void aListReplacedWhileTheDeleteQuestionIsOpenStillDeletesTheTappedApk() {
        SHODER screen = Robolectric.buildActivity(SHODER.class).setup().get();
        RecyclerView grid = apkGrid(screen);
        AppViewModel model = new ViewModelProvider(screen).get(AppViewModel.class);
        // The list the grid currently shows. Each item's label holds the file path, which is why a
        // File is built from getLabel.
        List<IconItem> shown = model.getMLocalApkList().getValue();
        File tapped = new File(shown.get(0).getLabel());
        File other = new File(shown.get(1).getLabel());
        // Measuring and laying out creates the view holders; without this,
        // findViewHolderForAdapterPosition returns null and the click below would throw.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // A new scan result, in the other order, arrives while the question is open.
        List<IconItem> rescanned = new ArrayList<>();
        // Builds copies in reverse order, so the item tapped at position 0 ends up last. With two
        // items the positions swap, and a delete by position would remove the wrong file.
        for (int i = shown.size() - 1; i >= 0; i--) {
            IconItem item = shown.get(i);
            rescanned.add(new IconItem(item.getId(), item.getName(), item.getPath(), item.getLabel(), null,
                    item.size, false));
        }
        ((MutableLiveData<List<IconItem>>) model.getMLocalApkList()).setValue(rescanned);
        // Lets the LiveData observers deliver the replaced list before the delete is confirmed.
        ShadowLooper.idleMainLooper();
        // R.id.eo is the confirm button of the delete dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.eo).performClick();
        for (int i = 0; i < 100 && FileStore.rows.size() > 1; i++) {
            idle(50);
        }

        // The originally tapped file is gone and the other survives, even though position 0 now
        // holds the other file.
        assertFalse(tapped.exists());
        assertTrue(other.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * The APK page's grid, once the scan has filled it with both APKs.
     */
    private static RecyclerView apkGrid(SHODER screen) {
        // The APK page is the second page; the installed-apps page uses the same layout.
        RecyclerView grid = null;
        // Keeps the last ApkListFragment found. If there is none, grid stays null and the wait
        // below throws.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof ApkListFragment) {
                grid = page.requireView().findViewById(R.id.jacamars);
            }
        }
        // Waits up to 600 rounds for an adapter holding at least two items, then requires exactly
        // two.
        for (int i = 0; i < 600 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            idle(50);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        return grid;
    }

    /**
     * Lays the grid out, taps its first tile and confirms the delete question.
     */
    private static void deleteFirstTile(RecyclerView grid) {
        // The grid has to be laid out before each tap so that position 0 has a view holder,
        // including after a tile has been removed.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.eo).performClick();
    }

    private static File apk(File dir, String title, long id) throws IOException {
        File file = new File(dir, title + ".apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every APK gets the same six bytes, so file.length() is 6 and goes into the size
            // column.
            out.write(new byte[]{'P', 'K', 3, 4, 0, 0});
        }
        // Column order is id, MIME type, title, path, size; the test later reads index 3 as the
        // path. The id parameter must differ per file.
        FileStore.rows.add(new Object[]{id, "application/vnd.android.package-archive", title,
                file.getAbsolutePath(), file.length()});
        return file;
    }

    /**
     * Advances the main looper clock by millis and runs the tasks now due. The real 20 ms sleep
     * gives other threads time to progress, and the interrupt flag is restored if the sleep is cut
     * short.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

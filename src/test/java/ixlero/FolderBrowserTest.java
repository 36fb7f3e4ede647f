/*
 * Robolectric tests for the FAKE folder browser on the external storage root, which holds a Music
 * folder and notes.txt. Each folder shown is its own fragment in container l0. The helpers find
 * the top fragment's list, lay it out at a fixed size and read each row's title from cq. The
 * breadcrumb strip is read and tapped the same way. Dialogs are reached through the "+" view and
 * ShadowDialog.getLatestDialog, with the main looper idled after each click so dialogs and list
 * changes settle before the next step.
 */
package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The folder browser lists the storage root and creates a folder through its "+" menu and name
 * dialog; an empty name is refused and the dialog stays open. A long-pressed file is renamed
 * through the selection bar's rename dialog. Tapping a folder's row opens it under a new
 * breadcrumb, and tapping an earlier breadcrumb goes back to that folder; a new file made from
 * the "+" menu after going back lands in the folder shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderBrowserTest {
    /**
     * The storage root that the browser opens on. Every file the tests create or expect is
     * resolved against it.
     */
    private File root;

    @Before
    public void putFilesOnStorage() throws Exception {
        root = Environment.getExternalStorageDirectory();
        // mkdirs and createNewFile return false when the entry already exists, so these assertions
        // also check that storage starts without them.
        assertTrue(new File(root, "Music").mkdirs());
        assertTrue(new File(root, "notes.txt").createNewFile());
    }

    @Test
    public void newFolderFromThePlusMenuAppearsOnStorageAndInTheList() {
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.collegia);
        // Two rows: the Music folder and notes.txt.
        assertEquals(2, list.getAdapter().getItemCount());

        Dialog nameDialog = openNewFolderDialog(screen);
        ((EditText) nameDialog.findViewById(R.id.spintos)).setText("Photos");
        // kilorads confirms the name typed into spintos. On success the dialog closes, the folder
        // exists, and the list grows from 2 to 3.
        nameDialog.findViewById(R.id.kilorads).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(nameDialog.isShowing());
        assertTrue(new File(root, "Photos").isDirectory());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFolderNameIsRefused() {
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();

        Dialog nameDialog = openNewFolderDialog(screen);
        // Confirming with the field left untouched keeps the dialog open. The root still has just
        // its two entries, so nothing was created.
        nameDialog.findViewById(R.id.kilorads).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(nameDialog.isShowing());
        assertEquals(2, root.list().length);
    }

    @Test
    public void aLongPressedApkIsRenamedOnStorageAndInItsRow() throws IOException {
        File apk = new File(root, "game.apk");
        assertTrue(apk.createNewFile());
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.collegia);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Found before the rename; the renamed file must come back at the same position.
        int row = rowNamed(list, "game.apk");

        // A long press shows the beagles selection bar. mortared opens the rename dialog, whose
        // sleided field is filled with the current name, and granate confirms it.
        list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.beagles).getVisibility());
        screen.findViewById(R.id.mortared).performClick();
        ShadowLooper.idleMainLooper();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        EditText name = nameDialog.findViewById(R.id.sleided);
        assertEquals("game.apk", name.getText().toString());
        name.setText("puzzle.apk");
        nameDialog.findViewById(R.id.granate).performClick();
        ShadowLooper.idleMainLooper();
        // Lays out again so that rowNamed reads holders bound to the renamed item.
        list.layout(0, 0, 1080, 1920);

        assertFalse(nameDialog.isShowing());
        assertFalse(apk.exists());
        assertTrue(new File(root, "puzzle.apk").isFile());
        assertEquals(row, rowNamed(list, "puzzle.apk"));
        // The selection bar is hidden again once the rename is done.
        assertEquals(View.GONE, screen.findViewById(R.id.beagles).getVisibility());
    }

    @Test
    public void foldersAreWalkedByTheirRowsAndBreadcrumbs() throws IOException {
        File music = new File(root, "Music");
        assertTrue(new File(music, "Rock").mkdirs());
        assertTrue(new File(music, "song.mp3").createNewFile());
        assertTrue(new File(music, "Rock/riff.mp3").createNewFile());
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Music", "notes.txt"), shownNames(screen));

        tapRow(screen, "Music");
        assertEquals(Arrays.asList("Rock", "song.mp3"), shownNames(screen));
        tapRow(screen, "Rock");
        assertEquals(Arrays.asList("riff.mp3"), shownNames(screen));
        // Three crumbs: the root, Music and Rock.
        assertEquals(3, breadcrumbs(screen).getAdapter().getItemCount());

        tapBreadcrumb(screen, 1);
        assertEquals(Arrays.asList("Rock", "song.mp3"), shownNames(screen));
        // Tapping crumb 0 returns to the root and leaves a single crumb, so the deeper crumbs are
        // dropped, not just hidden.
        tapBreadcrumb(screen, 0);
        assertEquals(Arrays.asList("Music", "notes.txt"), shownNames(screen));
        assertEquals(1, breadcrumbs(screen).getAdapter().getItemCount());
    }

    @Test
    public void aNewFileMadeAfterGoingBackLandsInTheFolderShown() {
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();
        tapRow(screen, "Music");
        tapBreadcrumb(screen, 0);

        // The menu opened by "+" offers arms, which leads to the same name dialog as a new folder;
        // here it creates a file.
        screen.findViewById(R.id.unjarred).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.arms).performClick();
        ShadowLooper.idleMainLooper();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        ((EditText) nameDialog.findViewById(R.id.spintos)).setText("todo.txt");
        nameDialog.findViewById(R.id.kilorads).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(nameDialog.isShowing());
        assertTrue(new File(root, "todo.txt").isFile());
        // The file lands in the root that is shown after going back, not in Music, the folder
        // opened before.
        assertFalse(new File(root, "Music/todo.txt").exists());
        List<String> shown = shownNames(screen);
        assertEquals(3, shown.size());
        assertTrue(shown.contains("todo.txt"));
    }

    /**
     * The list of the folder on top of the breadcrumb stack, laid out.
     */
    private static RecyclerView shownList(FAKE screen) {
        // The fragment currently in l0 is the open folder's page, so the helpers always read the
        // folder on top.
        Fragment top = screen.getSupportFragmentManager().findFragmentById(R.id.l0);
        RecyclerView list = top.requireView().findViewById(R.id.collegia);
        layOut(list);
        return list;
    }

    private static List<String> shownNames(FAKE screen) {
        RecyclerView list = shownList(screen);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Needs a holder for every position, so all rows must fit within the 1920-pixel
            // layout.
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cq);
            names.add(title.getText().toString());
        }
        return names;
    }

    private static void tapRow(FAKE screen, String name) {
        RecyclerView list = shownList(screen);
        list.findViewHolderForAdapterPosition(rowNamed(list, name)).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView breadcrumbs(FAKE screen) {
        // dk is looked up inside the rummy view, not across the whole screen.
        RecyclerView strip = screen.findViewById(R.id.rummy).findViewById(R.id.dk);
        layOut(strip);
        return strip;
    }

    private static void tapBreadcrumb(FAKE screen, int index) {
        breadcrumbs(screen).findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A fixed exact 1080 by 1920 measure and layout makes RecyclerView bind holders for the rows
     * that fit.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * The adapter position of the row that shows name, or -1.
     */
    private static int rowNamed(RecyclerView list, String name) {
        // findViewHolderForAdapterPosition gives null for rows that were not laid out, so the list
        // must be laid out first. contentEquals compares the name against whatever CharSequence
        // the title holds.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView title = holder.itemView.findViewById(R.id.cq);
            if (name.contentEquals(title.getText())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Taps "+", then the menu's new-folder row, and returns the name dialog it opens.
     */
    private static Dialog openNewFolderDialog(FAKE screen) {
        // unjarred is the "+" view, and misfate is the menu row that opens the name dialog for a
        // new folder.
        screen.findViewById(R.id.unjarred).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.misfate).performClick();
        ShadowLooper.idleMainLooper();
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        assertTrue(nameDialog.isShowing());
        return nameDialog;
    }
}

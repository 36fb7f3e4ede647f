package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;
import java.io.IOException;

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
 * through the selection bar's rename dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderBrowserTest {
    private File root;

    @Before
    public void putFilesOnStorage() throws Exception {
        root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "Music").mkdirs());
        assertTrue(new File(root, "notes.txt").createNewFile());
    }

    @Test
    public void newFolderFromThePlusMenuAppearsOnStorageAndInTheList() {
        FAKE screen = Robolectric.buildActivity(FAKE.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.collegia);
        assertEquals(2, list.getAdapter().getItemCount());

        Dialog nameDialog = openNewFolderDialog(screen);
        ((EditText) nameDialog.findViewById(R.id.spintos)).setText("Photos");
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
        int row = rowNamed(list, "game.apk");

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
        list.layout(0, 0, 1080, 1920);

        assertFalse(nameDialog.isShowing());
        assertFalse(apk.exists());
        assertTrue(new File(root, "puzzle.apk").isFile());
        assertEquals(row, rowNamed(list, "puzzle.apk"));
        assertEquals(View.GONE, screen.findViewById(R.id.beagles).getVisibility());
    }

    /**
     * The adapter position of the row that shows name, or -1.
     */
    private static int rowNamed(RecyclerView list, String name) {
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

package ixlero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The folder browser lists the storage root and creates a folder through its "+" menu and name
 * dialog; an empty name is refused and the dialog stays open.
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

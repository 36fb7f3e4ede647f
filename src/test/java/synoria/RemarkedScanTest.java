/*
 * Starts DIASTEMS with the caravans extra set to remarked and follows two paths through it. In the
 * first, the WASTEMAN scan fragment records its first display in PreferenceStore and, once a close
 * is declined, runs until it starts EPEIDIA. In the second, an AMIDOGEN list of two apps sends
 * only the selected one to the system uninstaller and drops it from the list. layOut measures and
 * lays the fragment view out at a fixed 1080 by 1920, so the RecyclerView has child rows to count.
 */
package synoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FileEntry;
import app.util2.PreferenceStore;
import galdero.DIASTEMS;
import hxq.nux.R;
import misato.EPEIDIA;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The "remarked" feature as a user runs it: the scan screen shows, close asks first and no keeps
 * it going, and at 100 % the finished animation opens the result page for "remarked".
 */
@RunWith(RobolectricTestRunner.class)
public class RemarkedScanTest {

    @Test
    public void scanRunsToTheResultPage() {
        // The app's store outlives a test; this is the first display.
        PreferenceStore.putBoolean("quininic", true);
        // The caravans extra selects the remarked feature; its first fragment lands in the pinenes
        // container.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", "remarked");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        Fragment scan = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("scan shown, was " + scan, scan instanceof WASTEMAN);
        // Showing the scan sets quininic to false; the default of true makes a missing key fail
        // the check.
        assertFalse("first display recorded", PreferenceStore.getBoolean("quininic", true));

        scan.requireView().findViewById(R.id.precuts).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("close asks first", dialog.isShowing());
        // taslet dismisses the dialog and leaves the activity running, so the scan goes on.
        dialog.findViewById(R.id.taslet).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        Intent next = null;
        // Up to 60 steps of one second of app time for the scan to reach the end and its animation
        // to start the result page.
        for (int i = 0; i < 60 && next == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result page opened", next);
        assertEquals(EPEIDIA.class.getName(), next.getComponent().getClassName());
        // The feature name is passed on under jingalls.
        assertEquals("remarked", next.getStringExtra("jingalls"));
    }
    @Test
    public void selectedAppsGoToTheSystemUninstallAndLeaveTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", "remarked");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        ArrayList<FileEntry> apps = new ArrayList<>();
        // The last argument marks Alpha as selected and Beta as not, so only Alpha reaches the
        // uninstaller below.
        apps.add(new FileEntry("Alpha", "com.example.alpha", "", 3, "", "", true));
        apps.add(new FileEntry("Beta", "com.example.beta", "", 3, "", "", false));
        // commitNow swaps the fragment in synchronously, so its view can be read on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.pinenes, AMIDOGEN.newInstance(apps)).commitNow();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes).requireView();
        RecyclerView rows = view.findViewById(R.id.retd);
        // The RecyclerView has no children until it is measured and laid out.
        layOut(view);
        assertEquals(2, rows.getChildCount());

        view.findViewById(R.id.suist).performClick();
        // An ACTION_DELETE intent with a package: URI for the selected app.
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.alpha", uninstall.getDataString());
        // A second layout pass shows the list after the click, with Alpha removed and Beta left.
        layOut(view);
        assertEquals(1, rows.getChildCount());
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}

package forums;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.util2.PreferenceStore;
import galdero.DIASTEMS;
import hxq.nux.R;
import meltelin.BoostKillTest;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Leaving the boost scan asks first; answering no keeps the screen and the scan goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanExitDialogTest {

    @Test
    public void cancelKeepsTheScanGoing() throws Exception {
        BoostKillTest.install("com.example.alpha", "com.example.beta");
        PreferenceStore.putBoolean("laically", true);
        // The app's store outlives a test; no boost has run yet.
        PreferenceStore.putLong("lucern", 0L);
        DIASTEMS activity = BoostKillTest.startFeature("pipeman").get();
        Fragment scan = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue(scan instanceof EQUALIST);

        scan.requireView().findViewById(R.id.alumni).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("exit dialog shown", dialog.isShowing());
        dialog.findViewById(R.id.taslet).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The scan's steps also wait on work off the main thread: step app time until the kill ran.
        for (int i = 0; i < 400 && PreferenceStore.getLong("lucern") == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The scan went on: the kill step ran (it stores its time) and the finished animation shows.
        assertTrue("kill step ran", PreferenceStore.getLong("lucern") > 0);
        Fragment done = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue(done instanceof EQUALIST);
        assertTrue("rayon".equals(done.getArguments().getString("mysid")));
    }
}

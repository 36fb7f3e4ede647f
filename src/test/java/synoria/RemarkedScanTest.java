package synoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.util2.PreferenceStore;
import galdero.DIASTEMS;
import hxq.nux.R;
import misato.EPEIDIA;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", "remarked");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        Fragment scan = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("scan shown, was " + scan, scan instanceof WASTEMAN);
        assertFalse("first display recorded", PreferenceStore.getBoolean("quininic", true));

        scan.requireView().findViewById(R.id.precuts).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("close asks first", dialog.isShowing());
        dialog.findViewById(R.id.taslet).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        Intent next = null;
        for (int i = 0; i < 60 && next == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result page opened", next);
        assertEquals(EPEIDIA.class.getName(), next.getComponent().getClassName());
        assertEquals("remarked", next.getStringExtra("jingalls"));
    }
}

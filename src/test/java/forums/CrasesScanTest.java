package forums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import galdero.DIASTEMS;
import hxq.nux.R;
import misato.EPEIDIA;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The "crases" feature as a user runs it: the scan finds a size, the clean screen counts it up in
 * its unit, and then the result page for "crases" opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CrasesScanTest {

    @Test
    public void scanCountsTheFoundSizeAndOpensTheResultPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", "crases");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        Fragment scan = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("scan shown, was " + scan, scan instanceof EQUALIST);

        Fragment clean = scan;
        for (int i = 0; i < 100 && clean == scan; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            clean = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        }
        assertTrue("clean screen shown, was " + clean, clean instanceof EQUALIST && clean != scan);
        assertEquals("rayon", clean.getArguments().getString("mysid"));
        // The scan draws between 300,000 bytes and 5 MB and hands it on in bytes.
        double bytes = clean.getArguments().getDouble("deadlock");
        assertTrue("size in bytes, was " + bytes, bytes >= 290 * 1024 && bytes <= 5 * 1024 * 1024);
        String unit = ((TextView) clean.requireView().findViewById(R.id.tsine)).getText().toString();
        assertTrue("unit shown, was " + unit, unit.equals(bytes < 1024 * 1024 ? "KB" : "MB"));

        // The finished animation is read off the main thread: give it real time as well.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("result page opened", next);
        assertEquals(EPEIDIA.class.getName(), next.getComponent().getClassName());
        assertEquals("crases", next.getStringExtra("jingalls"));
    }
}

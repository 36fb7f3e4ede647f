package velmevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import galdero.DIASTEMS;
import hxq.nux.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The "aspern" feature as a user runs it: the analysis screen shows the package, a tap starts the
 * spinning analysis, and when its result is in the details screen shows the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAnalysisTest {

    /**
     * Gives the running animators back the INFINITE repeat count the app set: on a device they spin
     * until changed, the host's shadow caps them at one repeat, which ends the spin before the
     * five-second analysis is in.
     */
    private static void keepEndlessRepeats() {
        List<?> running = ReflectionHelpers.getField(AnimationHandler.getInstance(), "mAnimationCallbacks");
        for (Object callback : running) {
            if (callback instanceof ValueAnimator
                    && shadowOf((ValueAnimator) callback).getActualRepeatCount() == ValueAnimator.INFINITE) {
                ReflectionHelpers.setField(ValueAnimator.class, callback, "mRepeatCount", ValueAnimator.INFINITE);
            }
        }
    }

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void analysisOpensTheAppDetails() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.fresh";
        info.versionName = "2.5.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.fresh";
        info.applicationInfo.nonLocalizedLabel = "Fresh App";
        info.applicationInfo.sourceDir = "/data/app/com.example.fresh.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Frames come only as time is stepped, as on a device; by default the host runs every
        // animation to its end at each idle.
        ShadowChoreographer.setPaused(true);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class)
                .putExtra("caravans", "aspern").putExtra("dilling", "com.example.fresh");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        Fragment analysis = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("analysis shown, was " + analysis, analysis instanceof DACTYLAR);
        ImageView icon = analysis.requireView().findViewById(R.id.coggers);
        assertNotNull("package icon shown", icon.getDrawable());

        analysis.requireView().findViewById(R.id.nonloser).performClick();
        keepEndlessRepeats();
        // The analysis waits five seconds off the main thread: step app time along with it.
        Fragment shown = analysis;
        for (int i = 0; i < 300 && !(shown instanceof BATEMENT); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        }
        assertTrue("details shown, was " + shown, shown instanceof BATEMENT);
        View details = shown.requireView();
        assertEquals("Fresh App", ((TextView) details.findViewById(R.id.sunbows)).getText().toString());
        assertTrue(((TextView) details.findViewById(R.id.subrail)).getText().toString().endsWith("2.5.1"));
        assertNotNull(((ImageView) details.findViewById(R.id.coggers)).getDrawable());

        details.findViewById(R.id.alumni).performClick();
        assertTrue("close ends the feature", activity.isFinishing());
    }
}

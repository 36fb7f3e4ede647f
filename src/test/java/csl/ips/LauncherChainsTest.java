package csl.ips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import iy.SHOEBILL;
import nt.HAYWEED;
import nt.TURB;

/**
 * The two launcher chains of the manifest: each launcher entry opens and reaches its next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherChainsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestHasBothLauncherEntries() {
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher(), 0)) {
            names.add(info.activityInfo.name);
        }
        assertTrue(names.toString(), names.contains("iy.SHOEBILL"));
        assertTrue(names.toString(), names.contains("nt.HAYWEED"));
        assertEquals(2, names.size());
    }

    @Test
    public void cleanerSplashOpensHomeWithTheLaunchExtras() {
        Intent launch = launcherIntent("iy.SHOEBILL").putExtra("upeat", "tinkers").putExtra("qvd", 2);
        Activity splash = Robolectric.buildActivity(SHOEBILL.class, launch).setup().get();

        Intent home = nextStarted(10_000);

        assertNotNull("the splash opened nothing", home);
        assertEquals("iy.JAMBONE", home.getComponent().getClassName());
        assertEquals("tinkers", home.getStringExtra("upeat"));
        assertEquals(2, home.getIntExtra("qvd", 0));
        assertTrue(splash.isFinishing());
        // The ad's error and the animation's end both go home; the second must open nothing.
        assertNull("home opened twice", nextStarted(5_000));
    }

    @Test
    public void fileManagerSplashOpensProgressScreenThenMainScreen() {
        Activity splash = Robolectric.buildActivity(HAYWEED.class, launcherIntent("nt.HAYWEED")).setup().get();

        Intent turb = nextStarted(1_000);

        assertNotNull("the splash opened nothing", turb);
        assertEquals("nt.TURB", turb.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity progress = Robolectric.buildActivity(TURB.class, turb).setup().get();
        // Before the startup config is requested, the bar starts on a tap of its start button.
        View start = progress.findViewById(progress.getResources().getIdentifier("epicures", "id", app.getPackageName()));
        if (nextStarted(200) == null) {
            start.performClick();
        }

        Intent main = nextStarted(5_000);

        assertNotNull("the progress screen opened nothing", main);
        assertEquals("ellavo.MISPAINT", main.getComponent().getClassName());
        assertTrue(progress.isFinishing());
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /**
     * The launcher intent of the manifest's entry named name, as the package manager resolves it.
     */
    private Intent launcherIntent(String name) {
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher().setPackage(app.getPackageName()), 0)) {
            if (info.activityInfo.name.equals(name)) {
                return launcher().setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        fail("no launcher entry " + name);
        return null;
    }

    /**
     * Runs the main looper in steps of 100 ms of app time until an activity is started, for at
     * most maxMillis.
     */
    public static Intent nextStarted(long maxMillis) {
        for (long spent = 0; spent < maxMillis; spent += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}

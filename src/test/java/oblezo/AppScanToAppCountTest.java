/*
 * Drives the app scan, the app-count screen and the battery screen in turn under Robolectric,
 * starting each from the intent the one before it started. Apps are added to the shadow package
 * manager by install. waitForNextStarted advances the main looper in 100 ms steps, with short real
 * sleeps for background work, until an activity is started. The scanned package list lives in
 * AppCountActivity's companion, which the first test reads and the second fills through
 * replaceList.
 */
package oblezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.roysolberg.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.content.ContentType;
import app.files.AppStrings;
import garnomex.EC;
import mirozo.AppCountActivity;
import seasons.INVIOUS;

/**
 * The app scan shows each installed user app in turn and then opens the app-count screen, which
 * lists those apps, all checked, and goes on through the battery screen to the feature list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScanToAppCountTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scanListsTheInstalledAppsAndEndsOnTheFeatureList() {
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");

        AppScanActivity scan = Robolectric.buildActivity(AppScanActivity.class).setup().get();
        // The scan gets up to 20 seconds of app time, 200 steps, where the later waits allow 5.
        Intent next = waitForNextStarted(20_000);

        assertNotNull("the scan opened nothing", next);
        assertEquals(AppCountActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        // Copies the companion's list as it stands right after the scan; the later counts are
        // compared with this copy.
        List<String> scanned = new ArrayList<>(AppCountActivity.Companion.getMListData());
        assertTrue(scanned.toString(), scanned.contains("com.example.notes"));
        assertTrue(scanned.toString(), scanned.contains("com.example.maps"));

        AppCountActivity count = Robolectric.buildActivity(AppCountActivity.class, next).setup().get();
        RecyclerView list = count.findViewById(R.id.vouchees);
        // The adapter may be attached only after background work, so the looper is idled up to 100
        // times in 50 ms steps until it is set.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            idle(50);
        }

        assertEquals(scanned.size(), list.getAdapter().getItemCount());
        assertEquals(String.valueOf(scanned.size()), ((TextView) count.findViewById(R.id.capsule)).getText().toString());
        // Both text views show the list size; the second reads as n/n because every scanned app
        // starts checked.
        assertEquals(scanned.size() + "/" + scanned.size(), ((TextView) count.findViewById(R.id.unalmsed)).getText().toString());

        // The app-count screen goes on by itself to the battery screen, which ends on the feature list.
        Intent saver = waitForNextStarted(5_000);
        assertEquals(INVIOUS.class.getName(), saver.getComponent().getClassName());
        Robolectric.buildActivity(INVIOUS.class, saver).setup();
        Intent done = waitForNextStarted(5_000);
        assertNotNull("no screen followed the animation", done);
        assertEquals(EC.class.getName(), done.getComponent().getClassName());
        // The feature list must receive Type90's type under AppStrings.intExtraKey(); 0 is what a
        // missing extra would read as.
        assertEquals(ContentType.Type90.INSTANCE.getType(), done.getIntExtra(AppStrings.intExtraKey(), 0));
    }

    @Test
    public void theAppCountScreenKeepsItsListWhenRecreated() {
        install("com.example.notes", "Notes");
        // Filling the companion list directly gives the count screen one package and Type90's type
        // without running a scan.
        AppCountActivity.Companion.replaceList(Collections.singletonList("com.example.notes"),
                ContentType.Type90.INSTANCE.getType());

        // Rotated before its scan has shown anything.
        AppCountActivity count = Robolectric.buildActivity(AppCountActivity.class).setup().recreate().get();
        Intent saver = waitForNextStarted(5_000);

        // After the recreate the count still reads 1, showing the list carried over to the new
        // activity instance.
        assertEquals("1", ((TextView) count.findViewById(R.id.capsule)).getText().toString());
        assertNotNull("the recreated screen opened nothing", saver);
        assertEquals(INVIOUS.class.getName(), saver.getComponent().getClassName());
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Runs the main looper in steps of 100 ms of app time, letting the IO work run in between,
     * until an activity is started.
     */
    private Intent waitForNextStarted(long maxMillis) {
        // The loop counts app time, not real time: 5_000 allows 50 steps of 100 ms, each followed
        // by a 10 ms real sleep in idle.
        for (long spent = 0; spent < maxMillis; spent += 100) {
            idle(100);
            // The application's shadow hands back each started intent once, so the next call
            // returns the following one or null.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /**
     * Advances the main looper clock by millis, then sleeps 10 ms of real time so threads outside
     * the looper can post their results.
     */
    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

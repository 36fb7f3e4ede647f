/*
 * Robolectric tests of the cache clean opened in DIASTEMS with caravans set to tinkers.
 * startCacheClean installs two apps, sets SDK_INT to 29, grants the storage permissions and checks
 * that the QX fragment fills pinenes. Because the scan runs in the background, the tests alternate
 * real sleeps with main looper steps. They read the progress bar ungazing, the exit label amides,
 * the dialog buttons taslet and winnard, and the list section gladite. restoreSdk puts back the
 * SDK_INT captured when the test instance was created, since each test overwrites that static
 * field.
 */
package fw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.PreferenceStore;
import forums.EQUALIST;
import galdero.DIASTEMS;
import hxq.nux.R;
import meltelin.BoostKillTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Cache clean as a user runs it with storage access: the size comes from the app's real cache
 * folders, the clean empties them, adds the amount to the cleaned total and shows the finished
 * animation with that size; its exit label asks before leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanTest {
    /**
     * Captured when the test instance is created, before startCacheClean changes it.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is a static final field, so it is written back through ReflectionHelpers.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    /**
     * Opens the cache clean on an Android 10 device with two apps and the storage permissions
     * granted.
     */
    private static DIASTEMS startCacheClean() {
        BoostKillTest.install("com.example.alpha", "com.example.beta");
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DIASTEMS.class).putExtra("caravans", "tinkers");
        DIASTEMS activity = Robolectric.buildActivity(DIASTEMS.class, intent).setup().get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("cache clean shown, was " + screen, screen instanceof QX);
        return activity;
    }

    @Test
    public void cleansTheCacheFoldersItMeasured() throws Exception {
        // The app's store outlives a test; nothing cleaned yet.
        PreferenceStore.putString("please", "0");
        // A 3 MiB file in the app's cache folder is 3 * 1024 * 1024 = 3,145,728 bytes for the scan
        // to measure.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }

        DIASTEMS activity = startCacheClean();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);

        boolean unitShown = false;
        // Runs at most 600 rounds of 20 ms sleep plus 100 ms of looper time, until EQUALIST
        // replaces the scan screen.
        for (int i = 0; i < 600 && !(activity.getSupportFragmentManager().findFragmentById(R.id.pinenes) instanceof EQUALIST); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The unit is latched the first time ovalize reads "MB", because the view goes away
            // once the fragment is replaced.
            if (!unitShown && screen.getView() != null) {
                unitShown = "MB".equals(((TextView) screen.requireView().findViewById(R.id.ovalize)).getText().toString());
            }
        }
        assertTrue("size shown in MB", unitShown);
        Fragment done = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("finished animation shown, was " + done, done instanceof EQUALIST);
        assertEquals("rayon", done.getArguments().getString("mysid"));
        // At least the 3,145,728 bytes written above; other cache contents may add more.
        assertTrue(done.getArguments().getDouble("deadlock") >= 3 * 1024 * 1024);
        assertFalse("cache file deleted", junk.exists());
        // "please" holds the cleaned total as a string. It started at "0", so after this clean it
        // is at least 3,145,728.
        assertTrue("cleaned total stored", Double.parseDouble(PreferenceStore.getString("please")) >= 3 * 1024 * 1024);
    }

    @Test
    public void tappingTheExitLabelAsksBeforeLeaving() {
        DIASTEMS activity = startCacheClean();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);

        screen.requireView().findViewById(R.id.amides).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("exit dialog shown", dialog != null && dialog.isShowing());
        // winnard confirms the exit, so the activity must be finishing.
        dialog.findViewById(R.id.winnard).performClick();
        assertTrue(activity.isFinishing());
    }
    @Test
    public void noOnTheExitQuestionGoesOnFromWhereTheScanStood() {
        DIASTEMS activity = startCacheClean();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes).requireView();
        ProgressBar bar = view.findViewById(R.id.ungazing);
        // Waits, for at most 200 rounds, until the scan has reached at least 20 percent, so the
        // question interrupts it mid-way.
        for (int i = 0; i < 200 && bar.getProgress() < 20; i++) {
            idle(20);
        }
        view.findViewById(R.id.amides).performClick();
        // Read straight after the click; 500 ms later the bar must show the same value while the
        // dialog is open.
        int asked = bar.getProgress();
        idle(500);
        assertEquals("the scan waits for the answer", asked, bar.getProgress());

        ShadowDialog.getLatestDialog().findViewById(R.id.taslet).performClick();
        // For 25 rounds the bar must never fall below where it stood when asked, so the scan
        // resumes rather than restarts.
        for (int i = 0; i < 25; i++) {
            idle(20);
            assertTrue("went on from " + asked + ", was " + bar.getProgress(), bar.getProgress() >= asked);
        }
        // And it must have moved on past that point by the end.
        assertTrue(bar.getProgress() > asked);
    }

    @Test
    public void theSelectAllBoxTicksEveryAppAndTheCleanButtonCleansAtOnce() {
        // The app's store outlives a test; a result page may have set "refresh", which hides the list.
        PreferenceStore.putBoolean("refresh", false);
        DIASTEMS activity = startCacheClean();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes).requireView();
        View section = view.findViewById(R.id.gladite);
        RecyclerView rows = section.findViewById(R.id.nerolis);
        // Waits for at most 200 rounds until the background scan has listed some apps.
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() == 0; i++) {
            idle(20);
        }
        // Laid out so the rows exist as children before counting them.
        layOut(view);
        assertTrue(rows.getChildCount() > 0);

        section.findViewById(R.id.trudges).performClick();
        // Laid out again so the rows show the ticks set by the select-all box trudges.
        layOut(view);
        idle(0);
        // Only the laid-out children are checked, each by its wiredrew box.
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue("app " + i + " ticked", ((CheckBox) rows.getChildAt(i).findViewById(R.id.wiredrew)).isChecked());
        }
        ProgressBar bar = view.findViewById(R.id.ungazing);
        assertTrue(bar.getProgress() < 100);
        // The bar is still below 100 at the click, and still below 100 once the finished screen
        // shows, so pleating cleans without waiting for the scan to finish.
        view.findViewById(R.id.pleating).performClick();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Fragment done = activity.getSupportFragmentManager().findFragmentById(R.id.pinenes);
        assertTrue("finished animation shown, was " + done, done instanceof EQUALIST);
        assertTrue(bar.getProgress() < 100);
    }

    /** Lets the scan's background job run for a while, then runs the main looper. */
    private static void idle(long millis) {
        try {
            // Sleeps real time so the background job can progress, then runs the tasks due on the
            // main looper without moving its clock.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being ignored.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void layOut(View view) {
        // Both dimensions are exact, 1080 by 1920, matching the sizes the other tests use.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}

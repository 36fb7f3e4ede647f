/*
 * Robolectric tests that run the app's launch chains against a LocalBackend and check what the
 * start posts and opens. startBackend seeds the backend with a config key, a config link, an
 * interstitial unit, a banner unit and an install referrer. fileManagerStart and cleanerStart
 * build the launcher activities and return the intent each chain starts next. The tests then wait
 * on AdConfigSyncer, the backend's posted bodies or the hyt table. Every test calls startBackend
 * before anything else, because tearDown reads the backend field and clears the static referrer
 * and AppManager so the next test is a fresh start.
 */
package csl.ips;

import static ad.config.AdConfigManagerTest.waitFor;
import static csl.ips.LauncherChainsTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import app.ads.sync.AdConfigSyncer;
import app.ads3.AdSdkInitializer;
import app.core.AppManager;
import app.database.DatabaseHolder;
import app.deviceinfo.IdentityStore;
import backend.LocalBackend;
import com.android.installreferrer.api.InstallReferrerClient;
import iy.JAMBONE;
import iy.SHOEBILL;
import nt.HAYWEED;
import nt.TURB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's start from each launcher sets going the config, the ad setup and the referrer post,
 * and the ads the start preloads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * The Robolectric application, used to resolve view ids by name and to read the activities it
     * was asked to start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startBackend and stopped in tearDown, so each test gets its own backend.
     */
    private LocalBackend backend;

    @After
    public void tearDown() {
        backend.stop();
        // The referrer is a static field, so it would otherwise carry over into the next test's
        // start.
        InstallReferrerClient.referrer = null;
        // The startup step runs once a process; each test is a new start.
        AppManager.INSTANCE.shutdown();
    }

    private void startBackend() throws Exception {
        // A device has shared storage, which the home screen asks about.
        ShadowEnvironment.addExternalDir("emulated");
        backend = LocalBackend.start().install();
        // The first test expects IdentityStore.getCaduke to hold exactly this key once the config
        // has arrived.
        backend.setConfigKey("key-1");
        backend.addConfigLink("", "link-1");
        // Both units are filed under the empty key at price 1.0: one interstitial, one banner.
        backend.addUnit("", new LocalBackend.Unit("full-1", "max", "max", "interstitial", 1.0));
        backend.addUnit("", new LocalBackend.Unit("banner-1", "max", "max", "banner", 1.0));
        InstallReferrerClient.referrer = "utm_source=store";
    }

    @Test
    public void fileManagerStartPostsConfigAdSetupAndReferrer() throws Exception {
        startBackend();
        Intent main = fileManagerStart();

        // waitFor polls until the syncer reports restricted and at least one body with a "pin"
        // field has reached the backend.
        waitFor(() -> AdConfigSyncer.getInstance().isRestricted() && !backend.posted("pin").isEmpty());

        assertEquals("key-1", IdentityStore.getCaduke());
        // The config request and the ad setup request both carry the device body.
        assertTrue(backend.posted("versionCode").size() >= 2);
        assertEquals("ellavo.MISPAINT", main.getComponent().getClassName());
        // The app's start set the networks going.
        assertTrue(AdSdkInitializer.isAdmobReady() && AdSdkInitializer.isPangleReady()
                && AdSdkInitializer.isAtInitialized());
    }

    @Test
    public void cleanerStartPreloadsTheFullAdOnHome() throws Exception {
        startBackend();
        Intent home = cleanerStart();
        waitFor(() -> AdConfigSyncer.getInstance().isRestricted());

        // JAMBONE is built from the intent the cleaner chain started, so it sees the same extras a
        // real launch gives it.
        Activity jambone = Robolectric.buildActivity(JAMBONE.class, home).setup().get();
        // Waits until the hyt table holds at least one row, read through records().
        waitFor(() -> records() > 0);

        assertFalse(jambone.isFinishing());
        assertFalse(backend.posted("positionId").isEmpty());
    }

    @Test
    public void unreachableBackendLeavesBothStartsWorking() throws Exception {
        startBackend();
        // Stopping the backend right after seeding it makes every request from the start fail,
        // while the referrer and units stay set.
        backend.stop();

        assertEquals("ellavo.MISPAINT", fileManagerStart().getComponent().getClassName());
        Intent home = cleanerStart();
        assertEquals("iy.JAMBONE", home.getComponent().getClassName());
        // The home screen must still set up and stay open with no config.
        assertFalse(Robolectric.buildActivity(JAMBONE.class, home).setup().get().isFinishing());
    }

    @Test
    public void twoQuickTapsOnStartOpenTheMainScreenOnce() throws Exception {
        startBackend();
        // A first start leaves the app set up, so the next progress screen starts at once.
        fileManagerStart();

        // Built without an intent, as a second progress screen over an app the first start already
        // set up.
        Activity progress = Robolectric.buildActivity(TURB.class).setup().get();
        View start = progress.findViewById(progress.getResources().getIdentifier("epicures", "id", app.getPackageName()));
        start.performClick();
        // Both clicks land before the looper runs, as two fast taps would.
        start.performClick();

        Intent main = nextStarted(5_000);
        assertNotNull(main);
        assertEquals("ellavo.MISPAINT", main.getComponent().getClassName());
        // This relies on nextStarted returning null when nothing else starts within the 5 second
        // wait.
        assertNull("the main screen opened twice", nextStarted(5_000));
    }

    /** HAYWEED, then a tap on TURB's start button; returns what TURB opens. */
    private Intent fileManagerStart() {
        Robolectric.buildActivity(HAYWEED.class).setup();
        // TURB gets the intent HAYWEED started, so it runs with the extras the launcher passes on.
        Activity progress = Robolectric.buildActivity(TURB.class, shadowOf(app).getNextStartedActivity()).setup().get();
        progress.findViewById(progress.getResources().getIdentifier("epicures", "id", app.getPackageName())).performClick();
        // Waits up to 5 seconds for the screen TURB opens after the tap.
        Intent main = nextStarted(5_000);
        assertNotNull(main);
        return main;
    }

    private Intent cleanerStart() {
        Robolectric.buildActivity(SHOEBILL.class).setup();
        // The cleaner chain gets 10 seconds, twice the file manager's wait.
        Intent home = nextStarted(10_000);
        assertNotNull(home);
        return home;
    }

    private int records() {
        // Counts the rows of table hyt through the database's open helper; try-with-resources
        // closes the cursor even when a read fails.
        try (Cursor cursor = DatabaseHolder.database.getValue().getOpenHelper().getReadableDatabase()
                .query("select count(*) from hyt")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}

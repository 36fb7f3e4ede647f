/*
 * Starts a local backend, prepares storage, the SDK core and the API client, then turns the
 * server's ads switch on. It checks that refreshAd enables the dispatcher and runs its chain of
 * main-looper tasks with the expected delays. loadSwitch waits until ConfigManager holds flags
 * matching the switch, so the dispatcher reads a known state. tearDown disables the singleton's
 * service so a later test does not inherit it.
 */
package app.dispatch;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ads3.AdSdkInitializer;
import app.config4.ApiClient;
import app.files.MmkvStore;
import app.net2.ConfigManager;
import backend.LocalBackend;

/**
 * The dispatcher's gates read the server's main switch, and its worker chains run on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDispatcherTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        Application app = RuntimeEnvironment.getApplication();
        MmkvStore.initialize(app);
        AdSdkInitializer.initCore(app, "", "", "", null, "");
        ApiClient.getInstance().enableFlag();
    }

    @After
    public void tearDown() {
        // getInstance2 returns the same dispatcher across tests, so it is disabled after each one.
        MainDispatcher.getInstance2().disableService();
        backend.stop();
    }

    @Test
    public void refreshWithTheSwitchOnStartsAndRunsTheLoadChainToItsEnd() {
        loadSwitch(true);
        MainDispatcher dispatcher = MainDispatcher.getInstance2();

        dispatcher.refreshAd(true);
        assertTrue(dispatcher.isEnabled());

        // Sync and probe steps run at once, the show step 1000 ms later, scan and poll after 2000 more.
        ShadowLooper.idleMainLooper();
        // Robolectric's main looper is paused: idleMainLooper runs only the tasks that are due,
        // leaving the next one 1000 ms ahead.
        assertEquals(1000, nextTaskDelay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2000, nextTaskDelay());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // After advancing 1000 ms and then 2000 ms, nothing is left queued, which shows the chain
        // ends rather than rescheduling itself.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Scheduled times use the uptime clock, so subtracting the current uptime gives the delay; a
     * task due 1000 ms from now yields 1000.
     */
    private static long nextTaskDelay() {
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    private void loadSwitch(boolean on) {
        backend.setAdsEnabled(on);
        ConfigManager manager = ConfigManager.getInstance();
        manager.refresh(true);
        // refresh fetches asynchronously, so waitFor polls until flags exist and isPrimaryFlag
        // equals the requested value, not an earlier one.
        waitFor(() -> manager.getFlags() != null && manager.isPrimaryFlag() == on);
    }
}

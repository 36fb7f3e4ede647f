/*
 * Runs ConfigManager against a local backend. A forced refresh parses each slot's width, height,
 * priority and weight, plus the ads switch, from the config answer. An unforced refresh keeps the
 * loaded list without sending a new request. Setup prepares storage, the SDK core and the API
 * client before the singleton manager is used.
 */
package app.net2;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.ads3.AdSdkInitializer;
import app.config4.ApiClient;
import app.files.MmkvStore;
import backend.LocalBackend;
import net.response.AdSlot;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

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
        backend.stop();
    }

    @Test
    public void slotLimitsAndSwitchesAreParsedFromTheConfigAnswer() {
        // Per the assertions below, 60, 20, 2 and 5 come back as width, height, priority and
        // weight.
        backend.addConfigSlot("result", 60, 20, 2, 5);
        backend.setAdsEnabled(false);
        ConfigManager manager = ConfigManager.getInstance();

        manager.refresh(true);
        // The refresh finishes asynchronously, so this polls until the first slot's id is the one
        // configured here.
        waitFor(() -> manager.getItems() != null && !manager.getItems().isEmpty()
                && "result".equals(manager.getItems().get(0).getSlotId()));

        AdSlot slot = manager.getItems().get(0);
        assertEquals(60, slot.getWidth());
        assertEquals(20, slot.getHeight());
        assertEquals(2, slot.getPriority());
        assertEquals(5, slot.getWeight());
        assertFalse(manager.getFlags().isAdEnabled());
    }

    @Test
    public void withoutForceALoadedConfigIsKept() {
        backend.addConfigSlot("home", 30, 50, 4, 10);
        ConfigManager manager = ConfigManager.getInstance();
        manager.refresh(true);
        waitFor(() -> manager.getItems() != null && !manager.getItems().isEmpty());
        List<AdSlot> loaded = manager.getItems();
        // The request count before the unforced refresh; an equal count afterwards shows no
        // network call was made.
        int requests = backend.requests().size();

        manager.refresh(false);
        ShadowLooper.idleMainLooper();

        // assertSame requires the very same list object, not a freshly parsed equal copy.
        assertSame(loaded, manager.getItems());
        assertEquals(requests, backend.requests().size());
    }
}

/*
 * Robolectric tests of AdConfigManager.loadAdWithCallback against a LocalBackend that is started
 * for each test and stopped after it. Each test first resets the manager's static config, cached
 * keys and listener and the throttle's request times. It then attaches a callback that records the
 * success flag (and the config), starts the load and idles the main looper until the callback
 * fires. The cases are a full load, reports kept earlier and replayed after the load, an
 * unreachable backend, and a load without ApiClient's enableFlag call, where nothing is requested.
 */
package ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads3.AdSdkInitializer;
import app.config.RequestThrottle;
import app.config4.ApiClient;
import app.deviceinfo.IdentityStore;
import app.files.MmkvStore;
import app.model6.Config;
import app.net2.RemoteCache;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    private LocalBackend backend;
    private final List<Boolean> results = new ArrayList<>();
    private final List<Config> configs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // A fresh backend per test means the recorded requests and posted bodies that the
        // assertions read never carry over from an earlier test.
        backend = LocalBackend.start().install();
        Application app = RuntimeEnvironment.getApplication();
        MmkvStore.initialize(app);
        AdSdkInitializer.initCore(app, "", "", "", null, "");
        // These fields and the throttle map are static and outlive a test. Clearing them keeps an
        // earlier test's config, keys, listener or request times from changing what this load
        // does.
        AdConfigManager.adConfig = null;
        AdConfigManager.cachedKeys.clear();
        AdConfigManager.requestListener = null;
        RequestThrottle.getInstance().lastRequestTimes.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void configFromTheBackendIsParsedStoredAndReported() {
        // enableFlag must come before the load. withPostingOffNothingIsRequested shows that
        // without it no request reaches the backend and the callback never fires.
        ApiClient.getInstance().enableFlag();
        backend.setConfigKey("key-1");
        backend.setAdsEnabled(false);
        // The link is expected back as the first entry of getCachedKeys once the config has been
        // parsed.
        backend.addConfigLink("", "https://link.test/a");
        AdConfigManager.attachCallback((success, config) -> {
            results.add(success);
            configs.add(config);
        });

        AdConfigManager.loadAdWithCallback();
        // The callback does not arrive on the calling path, so the test polls until it has
        // recorded a result.
        waitFor(() -> !results.isEmpty());

        assertTrue(results.get(0));
        assertEquals("key-1", configs.get(0).getDescription());
        // The config key has to show up in two places: as the config's description and in
        // IdentityStore. The stored boolean must also be set, and the backend must have received a
        // body carrying versionCode.
        assertEquals("key-1", IdentityStore.getCaduke());
        assertTrue(MmkvStore.getBoolean("bedwarf", "chunkily"));
        assertEquals("https://link.test/a", AdConfigManager.getCachedKeys().get(0));
        assertFalse(backend.posted("versionCode").isEmpty());
    }

    @Test
    public void reportsKeptWhilePostingIsOffAreReplayedAfterTheConfigLoads() {
        // Before enableFlag, postSimple keeps the report in RemoteCache's map and posts nothing,
        // as the next two checks confirm.
        RemoteCache.postSimple("opened", "home");
        assertEquals("home", RemoteCache.getCachedMap().get("opened"));
        assertTrue(backend.posted("tag").isEmpty());

        ApiClient.getInstance().enableFlag();
        backend.setConfigKey("key-2");
        AdConfigManager.attachCallback((success, config) -> results.add(success));
        AdConfigManager.loadAdWithCallback();
        // Waits for both the callback and the replayed post, because the replay can land after the
        // callback.
        waitFor(() -> !results.isEmpty() && report("opened") != null);

        assertEquals("home", report("opened").get("msg"));
        // The replayed body carries the kept value under "msg", and the map is emptied once the
        // report has been sent.
        assertTrue(RemoteCache.getCachedMap().isEmpty());
    }

    @Test
    public void unreachableBackendReportsFailureWithNoConfig() {
        ApiClient.getInstance().enableFlag();
        // The address is read before stopping, so the property can point the client at a backend
        // that no longer answers and the request fails.
        String url = backend.baseUrl();
        backend.stop();
        System.setProperty(LocalBackend.URL_PROPERTY, url);
        AdConfigManager.attachCallback((success, config) -> {
            results.add(success);
            configs.add(config);
        });

        AdConfigManager.loadAdWithCallback();
        waitFor(() -> !results.isEmpty());

        assertFalse(results.get(0));
        // A failed load reports false with a null config and does not throw.
        assertNull(configs.get(0));
    }

    @Test
    public void withPostingOffNothingIsRequested() {
        AdConfigManager.attachCallback((success, config) -> results.add(success));

        AdConfigManager.loadAdWithCallback();
        // One idle is enough here: with no request made there is nothing to wait for, and the
        // callback list has to stay empty.
        ShadowLooper.idleMainLooper();

        assertTrue(results.isEmpty());
        assertTrue(backend.requests().isEmpty());
    }

    /**
     * Returns the first body posted under "tag" whose tag field matches, or null when none matches
     * yet, so waitFor can poll on it.
     */
    private Map<String, Object> report(String tag) {
        for (Map<String, Object> body : backend.posted("tag")) {
            if (tag.equals(body.get("tag"))) {
                return body;
            }
        }
        return null;
    }

    /**
     * Idles the main looper until the condition holds, for at most ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds. Each round idles the main looper and then sleeps 20 ms so
        // work off the main thread can advance, which gives roughly 500 rounds before the timeout.
        // An interrupt is turned into an assertion failure.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

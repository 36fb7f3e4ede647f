/*
 * Checks ReferrerTracker.fetchInstallReferrer using the referrer held in InstallReferrerClient's
 * static fields. A present referrer is posted to the backend once and marked done in MmkvStore. A
 * failed post keeps the referrer stored and schedules a retry, and with no referrer nothing is
 * posted. Setup resets the tracker's attempt count and the throttle's recorded times so earlier
 * calls cannot hold back a post, and tearDown clears the static referrer.
 */
package app.referrer;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.installreferrer.api.InstallReferrerClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import app.ads3.AdSdkInitializer;
import app.config.RequestThrottle;
import app.config4.ApiClient;
import app.files.MmkvStore;
import backend.Json;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class ReferrerTrackerTest {

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        Application app = RuntimeEnvironment.getApplication();
        MmkvStore.initialize(app);
        AdSdkInitializer.initCore(app, "", "", "", null, "");
        ApiClient.getInstance().enableFlag();
        ReferrerTracker.reportAttempts = 0;
        RequestThrottle.getInstance().lastRequestTimes.clear();
    }

    @After
    public void tearDown() {
        InstallReferrerClient.referrer = null;
        backend.stop();
    }

    @Test
    public void referrerIsPostedOnceAndMarkedDone() {
        InstallReferrerClient.referrer = "utm_source=store";
        InstallReferrerClient.referrerClickTimestampSeconds = 1234L;

        ReferrerTracker.INSTANCE.fetchInstallReferrer();
        // The post is asynchronous; the daytide flag in store bedwarf turns true once it has
        // succeeded, so the test polls for it.
        waitFor(() -> MmkvStore.getBoolean("bedwarf", "daytide"));

        // Each post is a map of its fields: the referrer goes under pin, and the click time in
        // seconds, as a string, goes under avgZone.
        List<Map<String, Object>> posts = backend.posted("pin");
        assertEquals(1, posts.size());
        assertEquals("utm_source=store", posts.get(0).get("pin"));
        assertEquals("1234", posts.get(0).get("avgZone"));
        // After a successful post, the stored squeezes value is emptied.
        assertEquals("", MmkvStore.getString("bedwarf", "squeezes"));

        // The done flag is already set, so this call posts nothing and the count stays at 1.
        ReferrerTracker.INSTANCE.fetchInstallReferrer();
        ShadowLooper.idleMainLooper();
        assertEquals(1, backend.posted("pin").size());
    }

    @Test
    public void failedPostKeepsTheReferrerAndRetries() {
        InstallReferrerClient.referrer = "utm_source=store";
        String url = backend.baseUrl();
        // The server is stopped but its URL stays in the system property, so the client still
        // targets that address and the post fails.
        backend.stop();
        System.setProperty(LocalBackend.URL_PROPERTY, url);

        ReferrerTracker.INSTANCE.fetchInstallReferrer();
        // A pending message with code 0 on retryHandler shows that a retry has been scheduled.
        waitFor(() -> ReferrerTracker.retryHandler.hasMessages(0));

        // squeezes now holds JSON whose pin field is the referrer; pinOf extracts it.
        assertEquals("utm_source=store", pinOf(MmkvStore.getString("bedwarf", "squeezes")));
        assertFalse(MmkvStore.getBoolean("bedwarf", "daytide"));
    }

    @Test
    public void noReferrerPostsNothing() {
        // The referrer is left null here, so nothing is sent and no done flag is set.
        ReferrerTracker.INSTANCE.fetchInstallReferrer();
        ShadowLooper.idleMainLooper();

        assertTrue(backend.posted("pin").isEmpty());
        assertFalse(MmkvStore.getBoolean("bedwarf", "daytide"));
    }

    private static String pinOf(String json) {
        return String.valueOf(Json.parseObject(json).get("pin"));
    }
}

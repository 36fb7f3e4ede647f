/*
 * Tests AdLoader2.requestAds and checkRetryLimit against a LocalBackend. requestAds answers
 * through ResultCallback with either a result or a message. The test waits until one of these has
 * come and the backend has seen three requests, then sorts the request bodies by their JSON keys.
 * checkRetryLimit is observed through the "ddname" int in PrefsStore and through how many requests
 * reach the backend.
 */
package app.ads6;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.support.PrefsStore;
import ads.support.StringConstants;
import app.ads3.AdSdkInitializer;
import app.model9.AdConfigResult;
import app.model9.Payload;
import app.model9.Session;
import backend.LocalBackend;
import callback2.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    private LocalBackend backend;
    private final List<AdConfigResult> results = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        AdSdkInitializer.initCore(RuntimeEnvironment.getApplication(), "", "", "", new Payload(), "");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void adListIsFetchedFromTheBackendThenTheUnitDetails() {
        backend.addUnit("home", new LocalBackend.Unit("ad-1", "Cleaner", "admob", "native", 1.5));
        Session session = new Session();
        // The session's user name carries the position "home" that the unit was added under.
        session.setUserName("home");

        new AdLoader2().requestAds(session, new ResultCallback() {
            @Override
            public void onResult(AdConfigResult result) {
                results.add(result);
            }

            @Override
            public void onMessage(String message) {
                messages.add(message);
            }
        });
        // Both conditions are needed, because the callback can come before the last of the three
        // requests.
        waitFor(() -> results.size() + messages.size() > 0 && backend.requests().size() == 3);

        // No stored record matches the listed item, so the unit details are asked for next.
        assertEquals(2, bodies("userName"));
        // Two bodies carry "userName" and one carries "rawValue", which accounts for all three
        // requests.
        assertEquals(1, bodies("rawValue"));
        for (LocalBackend.Request request : backend.requests()) {
            assertTrue(request.body, request.body.contains("\"home\"") || request.body.contains("rawValue"));
        }
        // The unit's currency names no category, so no table is built and the caller is told.
        assertTrue(results.isEmpty());
        assertEquals(List.of(StringConstants.emptyAdTableMessage()), messages);
    }

    @Test
    public void onlyATotalAboveTheStoredOneAsksAgain() {
        AdLoader2 loader = new AdLoader2();

        // The call with 2 reaches the backend; the wait lasts until the stored "ddname" reads 0,
        // with -1 standing for a missing value.
        loader.checkRetryLimit(2);
        waitFor(() -> PrefsStore.getInt2("ddname", -1) == 0);
        // 0 is not above the stored total, so no new request is expected; idling the looper makes
        // sure a queued request would already have been made.
        loader.checkRetryLimit(0);
        ShadowLooper.idleMainLooper();

        // Only the one request from the first call, the one with "rawValue", reached the backend.
        assertEquals(1, backend.requests().size());
        assertTrue(backend.requests().get(0).body.contains("rawValue"));
    }

    /**
     * Counts requests whose body holds the key in quotes; for key "rawValue" it looks for
     * "\"rawValue\"", so the bare word inside some other value does not count.
     */
    private int bodies(String key) {
        int count = 0;
        for (LocalBackend.Request request : backend.requests()) {
            if (request.body.contains("\"" + key + "\"")) {
                count++;
            }
        }
        return count;
    }
}

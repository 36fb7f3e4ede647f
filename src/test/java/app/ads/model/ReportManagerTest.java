/*
 * Tests ReportManager.loadAds against a LocalBackend through an anonymous subclass: its
 * notifyChanged counts calls and its handleUrl does nothing. loadAds sends failures as messages to
 * a consumer, so a success shows up as a change count and a failure as a message. One case checks
 * that a plain request loads its position's units into one section with the default timing fields.
 * The other points the backend URL property at a server that has been stopped.
 */
package app.ads.model;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.Payload;
import backend.LocalBackend;
import request.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    private LocalBackend backend;
    private final List<String> messages = new ArrayList<>();
    private int changes;

    private final ReportManager manager = new ReportManager() {
        @Override
        public String logTag() {
            return "test";
        }

        @Override
        public void notifyChanged() {
            changes++;
        }

        @Override
        public void handleUrl(String url) {
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void plainRequestLoadsTheUnitsOfItsPosition() {
        AdSdkInitializer.initCore(RuntimeEnvironment.getApplication(), "", "", "", new Payload(), "");
        backend.addUnit("home", new LocalBackend.Unit("ad-1", "Cleaner", "admob", "native", 1.5));
        AdRequest request = new AdRequest();
        request.setPositionId("home");

        manager.loadAds(request, messages::add);
        // Waits for either outcome, so a failure ends the wait and the next assert prints its
        // message instead of the wait timing out.
        waitFor(() -> changes > 0 || !messages.isEmpty());

        assertTrue(messages.toString(), messages.isEmpty());
        // A plain request leaves no timed request behind.
        assertNull(manager.getTimedRequest());
        assertEquals(1, manager.getSections().size());
        AdConfigResponse.AdUnit unit = manager.getSections().get(0).getAds().get(0);
        assertEquals("ad-1", unit.getAdId());
        assertEquals("home", unit.positionId);
        // An untimed, non-bidding request leaves the unit with startOffset -1 and biddingMode
        // false.
        assertEquals(-1, unit.startOffset);
        assertFalse(unit.biddingMode);
    }

    @Test
    public void unreachableBackendReportsTheFailure() {
        AdSdkInitializer.initCore(RuntimeEnvironment.getApplication(), "", "", "", new Payload(), "");
        // The address is kept, the server is stopped and the URL property is set to that address,
        // so the request goes to a port where nothing listens.
        String url = backend.baseUrl();
        backend.stop();
        System.setProperty(LocalBackend.URL_PROPERTY, url);
        AdRequest request = new AdRequest();
        request.setPositionId("away");

        manager.loadAds(request, messages::add);
        waitFor(() -> !messages.isEmpty());

        // The failure message is expected to begin with "0_".
        assertTrue(messages.get(0), messages.get(0).startsWith("0_"));
        // No change is notified when the load fails.
        assertEquals(0, changes);
    }
}

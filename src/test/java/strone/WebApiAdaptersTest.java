/*
 * Runs the web API interstitial adapter against a LocalBackend that is started before each test
 * and stopped after, and holds one unit web-1 priced at 3.0. load() builds a unit with a lower
 * configured price, starts the load and waits until any callback fires. The tests then check the
 * bid level, the media download, the video page that show starts and closes, and the win notice
 * that AdLoadManager sends for the bid.
 */
package strone;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adloader.AdLoadManager;
import app.ads.video.VideoAdActivity;
import app.ads3.AdSdkInitializer;
import app.listener.MatchListener;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import backend.LocalBackend;
import callback.TypedCallback;
import listeners.AdCloseListener;
import tabbing.MATCHING;

@RunWith(RobolectricTestRunner.class)
public class WebApiAdaptersTest {
    private final List<String> events = new ArrayList<>();
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        AdSdkInitializer.initCore(RuntimeEnvironment.getApplication(), "", "", "", null, "");
        // The app's first config request has set up xUtils before any ad loads.
        org.xutils.x.Ext.init(RuntimeEnvironment.getApplication());
        // The backend prices the unit at 3.0, while load() configures 1.0, so a reported 3.0 shows
        // the bid came from the backend.
        backend.addUnit("web", new LocalBackend.Unit("web-1", "web", "webapi", "interstitial", 3.0));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private StroneInterstitialAd load(Activity activity) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        // Both ids are web-1, matching the backend unit, the media path /media/web-1.mp4 and the
        // label in the win notice.
        unit.setAdId("web-1");
        unit.setCreativeId("web-1");
        unit.setPrice(1.0);
        unit.setCustomData(new Profile());
        StroneInterstitialAd ad = new StroneInterstitialAd();
        ad.loadInterstitialAd(activity, unit, new TypedCallback<AcersInterstitialAdapter>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(AcersInterstitialAdapter result) { events.add("result"); }
        });
        // Waits until any callback has recorded an event, result or failure alike; each caller
        // asserts which one arrived.
        waitFor(() -> !events.isEmpty());
        return ad;
    }

    @Test
    public void interstitialBidsDownloadsAndShowsItsVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StroneInterstitialAd ad = load(activity);
        assertEquals("[result]", events.toString());
        assertEquals(3.0, ad.getBiddingEcpmLevel(), 0.0);
        // The load downloads the video exactly once.
        assertEquals(1, backend.requests("/media/web-1.mp4").size());

        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        ad.tandour(activity);
        // Show starts VideoAdActivity asynchronously, so the test waits for the shadow to hold the
        // intent before taking it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        VideoAdActivity page = Robolectric.buildActivity(VideoAdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Clicking ceratiid on the video page closes the ad, which reports show and close and
        // finishes the page.
        page.findViewById(gwp.mtw.R.id.ceratiid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[result, show, close]", events.toString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void winningBidSendsItsWinNotice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StroneInterstitialAd ad = load(activity);
        AdLoadManager manager = new AdLoadManager();
        manager.resultListener = new MatchListener() {
            public void onMatch(MATCHING matching) { events.add("match"); }
            public void onError(AdConfigResponse.AdUnit unit, int code, String message) { events.add("error"); }
        };
        // handleBid with a loaded ad reports a match to resultListener and sends a win notice to
        // the backend.
        manager.handleBid(ad);
        // The notice is sent asynchronously, so the test waits until the backend has recorded it.
        waitFor(() -> !backend.requests("/notice/win").isEmpty());
        assertEquals("[result, match]", events.toString());
        // The notice carries the label web-1 and the backend's price 3.0, not the configured 1.0.
        assertEquals("label=web-1&price=3.0", backend.requests("/notice/win").get(0).query);
    }
}

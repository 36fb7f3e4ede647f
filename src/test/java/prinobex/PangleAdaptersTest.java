/*
 * Checks the Pangle ad adapters against SDK classes whose static fill and price fields decide what
 * a load gets, recording each callback in order in the events list. setUp initialises the SDK,
 * sets the app id and resets fill and price. Each test then loads a unit built by unit(), idles
 * the main looper so posted callbacks run, and compares the recorded events as a string. The tests
 * cover interstitial load, show and close with the live price, a no-fill failure, onStart when no
 * answer has run, and a feed draw ad rendered into a container.
 */
package prinobex;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import callback.TypedCallback;
import listeners.AdCloseListener;

@RunWith(RobolectricTestRunner.class)
public class PangleAdaptersTest {
    /**
     * JUnit makes a new instance per test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The SDK and AdSdkInitializer's static app id are both given app1, matching the placement
        // id in unit().
        PAGSdk.init(context, new PAGConfig.Builder().appId("app1").build(), null);
        AdSdkInitializer.pangleAppId = "app1";
        // These are static: noFillFails sets fill to false and the interstitial test sets price to
        // 4.0, which would carry into later tests without this reset.
        PAGInterstitialAd.fill = true;
        PAGInterstitialAd.price = 0.0;
    }

    private AdConfigResponse.AdUnit unit(String creative) {
        AdConfigResponse.AdUnit u = new AdConfigResponse.AdUnit();
        u.setPlacementId("app1");
        u.setCreativeId(creative);
        // The configured price 2.0 differs from the SDK price, so the asserts can tell which one
        // an adapter reports.
        u.setPrice(2.0);
        u.setCustomData(new Profile());
        return u;
    }

    /**
     * Each callback becomes a string; onResult records the delivered object's simple class name,
     * so the interstitial gives result:PangleInterstitialAd.
     */
    private <T> TypedCallback<T> cb() {
        return new TypedCallback<T>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(T result) { events.add("result:" + result.getClass().getSimpleName()); }
        };
    }

    @Test
    public void interstitialLoadsAndShows() {
        PangleInterstitialAd ad = new PangleInterstitialAd();
        ad.loadInterstitialAd(context, unit("slot"), cb());
        // The load posts its callbacks to the main looper; nothing is recorded until this idle
        // runs them.
        ShadowLooper.idleMainLooper();
        assertEquals("[result:PangleInterstitialAd]", events.toString());
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // After idling, showing on a real activity reports show and then close, with no click.
        ad.tandour(activity);
        ShadowLooper.idleMainLooper();
        assertEquals("[result:PangleInterstitialAd, show, close]", events.toString());
        // After the price changes, both the bidding level and the ad bean report 4.0, not the
        // unit's 2.0.
        PAGInterstitialAd.price = 4.0;
        assertEquals(4.0, ad.getBiddingEcpmLevel(), 0.0);
        assertEquals(4.0, ad.getMAdBean().getPrice(), 0.0);
    }

    @Test
    public void noFillFails() {
        PAGInterstitialAd.fill = false;
        PRIMEVAL ad = new PRIMEVAL();
        ad.loadFullScreenVideoAd(context, unit("slot"), cb());
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        // Exactly one event, a failure, with no start before it.
        assertTrue(events.get(0), events.get(0).startsWith("fail:"));
    }

    @Test
    public void noAnswerRunsOnStart() {
        PRIMEVAL ad = new PRIMEVAL();
        ad.loadFullScreenVideoAd(context, unit("slot"), cb());
        // Called before any idle, while the load's posted answer has not run, so only start is
        // recorded.
        ad.lambdiod();
        assertEquals("[start]", events.toString());
    }

    @Test
    public void feedDrawRendersIntoContainer() {
        // The feed draw adapter reads the application from this static, so it is set before the
        // load.
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        PangleFeedDrawAd ad = new PangleFeedDrawAd();
        ad.loadFeedDrawAd(context, unit("slot"), cb());
        ShadowLooper.idleMainLooper();
        assertEquals("[result:PangleFeedDrawAd]", events.toString());
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        activity.setContentView(container);
        // After idling, regrow leaves one FIUMARA child in the container and reports show only.
        ad.regrow(container);
        ShadowLooper.idleMainLooper();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof barraged.FIUMARA);
        assertEquals("[result:PangleFeedDrawAd, show]", events.toString());
    }
}

/*
 * Drives three ad adapters against the AnyThink SDK classes, whose static fill and express
 * switches decide the outcome of a load. Every callback appends a word to the shared events list,
 * and each test compares that list's toString in one step. After each load or show, the test idles
 * the main looper so that posted callbacks run. The tests check the order of load, show and close
 * events, the reported bid, the price written back to the unit, and the view a feed ad adds to its
 * container.
 */
package beloved;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import com.anythink.interstitial.api.ATInterstitial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.model2.AdConfigResponse;
import app.model9.Profile;
import callback.TypedCallback;
import listeners.AdCloseListener;

@RunWith(RobolectricTestRunner.class)
public class AnyThinkAdaptersTest {
    /**
     * Records callback order as words; comparing its toString checks both which callbacks ran and
     * in what order.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void interstitialLoadsShowsAndBids() {
        Context context = RuntimeEnvironment.getApplication();
        // Makes the next interstitial load succeed and report an eCPM of 3.5.
        ATInterstitial.fill = true;
        ATInterstitial.ecpm = 3.5;
        AdConfigResponse.AdUnit u = new AdConfigResponse.AdUnit();
        u.setCreativeId("p1");
        // The unit starts at price 1.0; the check at the end shows that showing the ad rewrites it
        // to the bid of 3.5.
        u.setPrice(1.0);
        u.setCustomData(new Profile());
        JfInterstitialAdapter ad = new JfInterstitialAdapter();
        // The expected list has no "start", so a successful load reports only onResult.
        ad.loadInterstitialAd(context, u, new TypedCallback<JfInterstitialAdapter>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(JfInterstitialAdapter result) { events.add("result"); }
        });
        // Load results reach the callback through the main looper, so it must be idled before the
        // events are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("[result]", events.toString());
        // The bid level comes from the SDK's eCPM of 3.5, not from the unit's configured price of
        // 1.0.
        assertEquals(3.5, ad.getBiddingEcpmLevel(), 0.0);
        // The listener is set after the load and before the show; it is the one that receives show
        // and close.
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Within a single idle of the looper, showing on the activity yields show and then close,
        // with no click or error.
        ad.tandour(activity);
        ShadowLooper.idleMainLooper();
        assertEquals("[result, show, close]", events.toString());
        assertEquals(3.5, u.getPrice(), 0.0);
    }

    @Test
    public void emptyUnitFails() {
        Context context = RuntimeEnvironment.getApplication();
        AdConfigResponse.AdUnit u = new AdConfigResponse.AdUnit();
        // An empty creative id must end the reward video load in onFailure alone, with neither
        // onStart nor onResult.
        u.setCreativeId("");
        u.setCustomData(new Profile());
        SWINEY ad = new SWINEY();
        ad.loadRewardVideoAd(context, u, new TypedCallback<SWINEY>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail"); }
            public void onResult(SWINEY result) { events.add("result"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[fail]", events.toString());
    }

    @Test
    public void feedNativeRendersTemplate() {
        Context context = RuntimeEnvironment.getApplication();
        // The feed ad path takes its application from ads.support.AppLauncher, so it is set before
        // loading.
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        com.anythink.nativead.api.ATNative.fill = true;
        // With express off, the native ad is rendered from the template instead of as an express
        // view.
        com.anythink.nativead.api.ATNative.express = false;
        AdConfigResponse.AdUnit u = new AdConfigResponse.AdUnit();
        u.setCreativeId("n1");
        u.setPrice(1.0);
        u.setCustomData(new Profile());
        BelovedFeedAd ad = new BelovedFeedAd();
        // The feed adapter hands its caller a PINNEL rather than itself.
        ad.loadFeedNativeAd(context, u, new TypedCallback<PINNEL>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(PINNEL result) { events.add("result"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[result]", events.toString());
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.FrameLayout container = new android.widget.FrameLayout(activity);
        // The container is made the activity's content, so it is attached when the ad renders into
        // it.
        activity.setContentView(container);
        ad.austere(activity, container);
        ShadowLooper.idleMainLooper();
        // Rendering adds exactly one child to the container and fires show without close.
        assertEquals(1, container.getChildCount());
        assertEquals("[result, show]", events.toString());
    }
}

/*
 * Tests AdManager's placement bookkeeping and showAd. An ad is cached in AdCache under a key, and
 * putCache maps a placement to that key. showAd plays the cached ad once through its adapter, with
 * show and close events going to the listener. Afterwards the key no longer counts as enabled, and
 * restoreCachedInfo clears the placement's remembered key. Also covered: an immediate error when
 * nothing is cached, and hasPlacement finding an ad by the remembered key or by the placement's
 * own name.
 */
package ads;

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

import ad.callback.AdCloseLoadedListener;
import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import cache.AdCache;
import callback.TypedCallback;
import prinobex.PangleInterstitialAd;
import prinobex.PangleInterstitialAdapter;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> events = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // Pangle is set up for "app1" and interstitial loads always fill, so loadInterstitialAd
        // below succeeds.
        PAGSdk.init(context, new PAGConfig.Builder().appId("app1").build(), null);
        AdSdkInitializer.pangleAppId = "app1";
        PAGInterstitialAd.fill = true;
    }

    private AdConfigResponse.AdUnit unit(String creative) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setPlacementId("app1");
        unit.setCreativeId(creative);
        unit.setPrice(2.0);
        unit.setCustomData(new Profile());
        return unit;
    }

    private AdCloseLoadedListener showListener() {
        return new AdCloseLoadedListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onAdError(String error) { events.add("error"); }
        };
    }

    @Test
    public void cachedInterstitialShowsOnceThroughItsAdapter() {
        AdConfigResponse.AdUnit unit = unit("slot");
        PangleInterstitialAd ad = new PangleInterstitialAd();
        // On success the callback caches the adapter under "home-key" at price 2.0. The idle that
        // follows is what delivers that result.
        ad.loadInterstitialAd(context, unit, new TypedCallback<PangleInterstitialAdapter>() {
            public void onStart() { }
            public void onFailure(int code, String message) { events.add("fail"); }
            public void onResult(PangleInterstitialAdapter result) {
                AdCache.INSTANCE.putBanner("home-key", result, unit, 2.0);
            }
        });
        ShadowLooper.idleMainLooper();
        AdManager manager = AdManager.getInstance();
        // putCache remembers "home-key" for the placement "home", and isAdEnabled is then true for
        // that key.
        manager.putCache("home", "home-key");
        assertEquals("home-key", manager.getCachedValue("home"));
        assertTrue(manager.isAdEnabled(manager.getCachedValue("home")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showAd(activity, "home", "home-key", showListener());
        ShadowLooper.idleMainLooper();
        // A single show yields exactly show then close. After that the key no longer counts as
        // enabled, and restoreCachedInfo resets the placement's value to an empty string.
        assertEquals("[show, close]", events.toString());
        assertFalse(manager.isAdEnabled("home-key"));
        manager.restoreCachedInfo("home");
        assertEquals("", manager.getCachedValue("home"));
    }

    @Test
    public void showWithoutCachedAdReportsError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no ad under the key, the error reaches the listener before showAd returns, without
        // an idle.
        AdManager.getInstance().showAd(activity, "home", "missing-key", showListener());
        assertEquals("[error]", events.toString());
    }
    /**
     * A bidding winner is cached under a composite key remembered with putCache; a waterfall
     * winner is cached under the placement name itself. Both count as a placement with an ad.
     */
    @Test
    public void placementIsFoundByItsRememberedKeyOrByItsOwnName() {
        AdManager manager = AdManager.getInstance();
        // "bid_key" is reached only through putCache, while "fall-place" is itself the cache key.
        // A placement with neither has no ad.
        AdCache.INSTANCE.putBanner("bid_key", new brivaria.InterstitialAdAdapter(), unit("bid"), 2.0);
        manager.putCache("bid-place", "bid_key");
        AdCache.INSTANCE.putBanner("fall-place", new brivaria.InterstitialAdAdapter(), unit("fall"), 2.0);
        assertTrue(manager.hasPlacement("bid-place"));
        assertTrue(manager.hasPlacement("fall-place"));
        assertFalse(manager.hasPlacement("empty-place"));
    }
}

/*
 * Loads an AppLovin interstitial through its adapter with the SDK's fill switch on. The test then
 * caches the loaded ad under a key and shows it through AdManager by that key. The events list
 * records callbacks in order and is compared as a whole.
 */
package brivaria;

import static org.junit.Assert.*;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdCloseLoadedListener;
import ads.AdManager;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import cache.AdCache;
import callback.TypedCallback;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdaptersTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void interstitialLoadsAndShowsThroughAdManager() {
        // The ad path reads the application from ads.support.AppLauncher, so it is set before
        // anything loads.
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        AppLovinSdk.fill = true;
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId("max-inter");
        unit.setPrice(2.0);
        // Profile fills the unit's custom data as the adapters expect.
        unit.setCustomData(new Profile());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdAdapter ad = new InterstitialAdAdapter();
        ad.loadInterstitialAd(activity, unit, new TypedCallback<InterstitialAdAdapter>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(InterstitialAdAdapter result) {
                events.add("result");
                // Caching the result under "max-key" with price 2.0 is what lets AdManager.showAd
                // below find the ad; without this, showAd has nothing for that key.
                AdCache.INSTANCE.putBanner("max-key", result, unit, 2.0);
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[result]", events.toString());

        // "home" is the placement name and "max-key" the cache key used above.
        AdManager.getInstance().showAd(activity, "home", "max-key", new AdCloseLoadedListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdShow() { events.add("show"); }
            public void onAdError(String error) { events.add("error:" + error); }
        });
        ShadowLooper.idleMainLooper();
        // Only show and close are appended; onAdLoaded is not expected when showing an ad that is
        // already cached.
        assertEquals("[result, show, close]", events.toString());
    }
}

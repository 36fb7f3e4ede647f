/*
 * Drives the banner, feed, interstitial and splash managers from their entry methods. Each one is
 * given a session built by session() and a listener that records "loaded:<key>" or "error". A
 * cached-ad test puts an adapter into AdCache under a key, names that key in the session target,
 * and checks that the loaded key resolves to that same adapter object. The other cases are a MAX
 * unit outbidding the cached ad, a missing cached ad, and waterfalls whose only loadable unit
 * fails.
 */
package adloader;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.applovin.sdk.AppLovinSdk;

import ads.support.AppLovinAdManager;
import ads.support.StringTable;
import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.ActiveSession;
import app.model9.Profile;
import cache.AdCache;
import cache.ListCache;
import tabbing.MATCHING;

/**
 * The managers' loads go through ReportManager.loadAds, whose target test takes the cached-ad path,
 * so each manager is driven from init with a session naming the cached ad as "#key#".
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private final List<String> events = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // AppLovin counts as uninitialized unless a test sets it up itself, as
        // bannerCachedAdOutbidByMaxServesTheMaxAd does.
        AdSdkInitializer.appLovinInitialized = false;
    }

    private ActiveSession session(String position, String cachedKey) {
        ActiveSession session = new ActiveSession();
        session.setPositionId(position);
        if (cachedKey != null) {
            // A key of "banner-key" becomes the target "#banner-key#". A null key leaves the
            // target unset, as the waterfall tests pass.
            session.setTarget("#" + cachedKey + "#");
        }
        return session;
    }

    /**
     * Sets a 2.0 unit on the adapter and caches it under the key at price 2.0, so the test can
     * compare the adapter instance that comes back.
     */
    private <T extends MATCHING> T cache(T ad, String key) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId("creative");
        unit.setPlacementId("place");
        unit.setPrice(2.0);
        unit.setCustomData(new Profile());
        ad.setMAdBean(unit);
        AdCache.instance.putBanner(key, ad, unit, 2.0);
        return ad;
    }

    /**
     * Expects exactly one loaded event. Its key must resolve through getInterstitial to the very
     * adapter stored with putBanner, which shows the manager serves the cached object itself.
     */
    private void assertLoaded(MATCHING ad) {
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("loaded:"));
        // An event of "loaded:banner-key" gives the key "banner-key".
        String key = events.get(0).substring("loaded:".length());
        assertSame(ad, AdCache.instance.getInterstitial(key).getMatching());
    }

    @Test
    public void bannerInitServesCachedAd() {
        MATCHING ad = cache(new brivaria.BannerAdAdapter(), "banner-key");
        // Each manager takes its own listener type, but all of them get the same two recording
        // callbacks.
        new BannerAdManager().init(context, session("banner", "banner-key"), new app.contracts.ConfigProvider() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        assertLoaded(ad);
    }

    @Test
    public void feedInitServesCachedAd() {
        MATCHING ad = cache(new brivaria.FeedNativeAdAdapter(), "feed-key");
        new FeedAdController().init(context, session("feed", "feed-key"), new ads2.AdListener2() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        assertLoaded(ad);
    }

    @Test
    public void interstitialInitServesCachedAd() {
        MATCHING ad = cache(new brivaria.InterstitialAdAdapter(), "inter-key");
        new InterstitialAdManager().init(context, session("inter", "inter-key"), new adevents.RateLimiter() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        assertLoaded(ad);
    }

    @Test
    public void splashCirculateServesCachedAd() {
        MATCHING ad = cache(new brivaria.AppOpenSplashAd(), "splash-key");
        new SplashAdLoader().circulate(context, session("splash", "splash-key"), new splash.SplashAdListener() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        assertLoaded(ad);
    }

    @Test
    public void bannerCachedAdOutbidByMaxServesTheMaxAd() {
        // AppLovin is initialized here so the MAX path is open. Loads fill with revenue 0.005, an
        // eCPM of 5.0, which beats the cached ad's 2.0.
        AppLovinAdManager.initSdk("sdk-key", false).initializeSdk(AdSdkInitializer::onAppLovinInitialized);
        ShadowLooper.idleMainLooper();
        AppLovinSdk.fill = true;
        AppLovinSdk.revenue = 0.005;
        AdConfigResponse.AdUnit maxUnit = new AdConfigResponse.AdUnit();
        maxUnit.setCreativeId("banner-max-unit");
        maxUnit.setTitle(StringTable.decodedString067());
        maxUnit.setFormat(StringTable.decodedString048());
        maxUnit.setCustomData(new Profile());
        // The MAX unit is listed for the session's position "banner-max", and the cached ad sits
        // under "outbid-key".
        ListCache.INSTANCE.putList("banner-max", new ArrayList<>(), new ArrayList<>(Collections.singletonList(maxUnit)), null);
        cache(new brivaria.BannerAdAdapter(), "outbid-key");
        new BannerAdManager().init(context, session("banner-max", "outbid-key"), new app.contracts.ConfigProvider() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, events.size());
        String key = events.get(0).substring("loaded:".length());
        // The served ad's bean is the MAX unit, not the unit of the cached adapter.
        assertSame(maxUnit, AdCache.instance.getInterstitial(key).getMatching().getAdBean());
    }

    @Test
    public void bannerWithoutCachedAdReportsError() {
        // Nothing was cached under "gone", so the only event is an error.
        new BannerAdManager().init(context, session("banner", "gone"), new app.contracts.ConfigProvider() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[error]", events.toString());
    }

    /** A unit of a network no loader knows, so it finishes at once as a failure. */
    private AdConfigResponse.AdUnit unit(String currency) {
        // The creative id takes the currency in, which keeps the two units of a waterfall apart.
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId("unit-" + currency);
        unit.setTitle("unknown-network");
        unit.setCurrency(currency);
        unit.setPrice(1.0);
        unit.setCustomData(new Profile());
        return unit;
    }

    /** The currency filter skips the second unit; the first one's failure must still end the waterfall. */
    @Test
    public void interstitialWaterfallWithSkippedCurrencyEndsInError() {
        // Only the first unit's currency comes from StringTable. The second, "other", is filtered
        // out, so the waterfall must end in a single error event once the first unit fails, with
        // no load and no second event.
        ListCache.INSTANCE.putList("inter-mix", new ArrayList<>(Arrays.asList(
                unit(StringTable.decodedString134()), unit("other"))), new ArrayList<>(), new Profile());
        new InterstitialAdManager().init(context, session("inter-mix", null), new adevents.RateLimiter() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[error]", events.toString());
    }

    @Test
    public void splashWaterfallWithSkippedCurrencyEndsInError() {
        // The same setup as the interstitial case, with the splash currency from StringTable.
        ListCache.INSTANCE.putList("splash-mix", new ArrayList<>(Arrays.asList(
                unit(StringTable.decodedString036()), unit("other"))), new ArrayList<>(), new Profile());
        new SplashAdLoader().circulate(context, session("splash-mix", null), new splash.SplashAdListener() {
            public void onAdLoaded(String key) { events.add("loaded:" + key); }
            public void onAdError(String error) { events.add("error"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("[error]", events.toString());
    }
}

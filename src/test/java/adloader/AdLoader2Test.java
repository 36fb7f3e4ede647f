/*
 * Tests AdLoader2 with the Pangle SDK set up for app id "app1" and app-open loads always filling.
 * Every AdResponse the loader produces goes into one list. One test bids two units of a slot and
 * expects only the higher eCPM to be answered and cached. The other calls loadNextAd with no slots
 * at all and expects an immediate failure.
 */
package adloader;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import cache.AdCache;
import response.AdResponse;

/**
 * The server-slot loader is handed one slot's units, as loadNextAd hands them, and bids them off.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {
    private final List<AdResponse> responses = new ArrayList<>();
    private AdLoader2 loader;

    @Before
    public void setUp() {
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // The units' placement id is "app1", the same as the initialized app id. Pangle is also
        // marked ready, so the loader does not wait for the SDK.
        PAGSdk.init(RuntimeEnvironment.getApplication(), new PAGConfig.Builder().appId("app1").build(), null);
        AdSdkInitializer.pangleAppId = "app1";
        AdSdkInitializer.setPangleReady(true);
        PAGAppOpenAd.fill = true;
        loader = new AdLoader2();
        // Context and listener are plain fields set directly, so they have to be in place before
        // requestAds or loadNextAd is called.
        loader.context = RuntimeEnvironment.getApplication();
        loader.listener = responses::add;
    }

    private AdConfigResponse.AdUnit unit(String creative, double price) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setPlacementId("app1");
        unit.setCreativeId(creative);
        unit.setAdId(creative);
        unit.setPrice(price);
        unit.setBidding(true);
        unit.setCustomData(new Profile());
        return unit;
    }

    @Test
    public void highestEcpmOfTheSlotWins() {
        loader.setSlotOffset(2);
        // Both units bid, at 3.0 and 7.0. Exactly one response must come out, carrying 7.0, and
        // its key must find the "high" ad in AdCache.
        loader.requestAds(Arrays.asList(unit("low", 3.0), unit("high", 7.0)));
        ShadowLooper.idleMainLooper();
        assertEquals(1, responses.size());
        AdResponse response = responses.get(0);
        assertTrue(response.isSuccess());
        assertEquals(7.0, response.getEcpm(), 1e-9);
        assertEquals("high", AdCache.instance.getInterstitial(response.getKey()).getMatching().getAdBean().getCreativeId());
    }

    @Test
    public void noSlotsAnswersFailure() {
        // There is no idle here: with no slots, the failure response with eCPM 0 is produced
        // before loadNextAd returns.
        loader.loadNextAd();
        assertEquals(1, responses.size());
        assertFalse(responses.get(0).isSuccess());
        assertEquals(0.0, responses.get(0).getEcpm(), 0.0);
    }
}

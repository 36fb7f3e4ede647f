/*
 * Checks that AdLoader2 answers a list of ad units through one callback. One case gives a unit
 * whose Pangle app id matches the one set up, and the answer must be a success whose key finds
 * that unit in AdCache. The other gives an empty list, which must fail straight away. setUp sets
 * the shared static state before each test: the launcher's application, Pangle's app id and
 * readiness, and the PAGAppOpenAd.fill flag.
 */
package ads.loader;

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
import java.util.Collections;
import java.util.List;

import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model9.Profile;
import cache.AdCache;
import response.AdResponse;

@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {
    private final List<AdResponse> responses = new ArrayList<>();

    @Before
    public void setUp() {
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        PAGSdk.init(RuntimeEnvironment.getApplication(), new PAGConfig.Builder().appId("app1").build(), null);
        // The app id is "app1", the same id given to PAGSdk.init, so only units built with "app1"
        // match it and "app2" does not.
        AdSdkInitializer.pangleAppId = "app1";
        AdSdkInitializer.setPangleReady(true);
        PAGAppOpenAd.fill = true;
    }

    /**
     * The appId argument goes in as the placement id, and each unit gets a new Profile as its
     * custom data.
     */
    private AdConfigResponse.AdUnit unit(String creative, String appId, double price) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setPlacementId(appId);
        unit.setCreativeId(creative);
        unit.setPrice(price);
        unit.setCustomData(new Profile());
        return unit;
    }

    @Test
    public void firstUnitThatLoadsAnswers() {
        new AdLoader2().loadAds(RuntimeEnvironment.getApplication(), "code",
                Arrays.asList(unit("other-app", "app2", 9.0), unit("served", "app1", 4.0)), responses::add);
        // Runs the tasks queued on the main looper, so the load callbacks have fired before the
        // asserts.
        ShadowLooper.idleMainLooper();
        // Two units go in but only one response is expected, and it carries the 4.0 price of the
        // "app1" unit, not the 9.0 of the unit listed first.
        assertEquals(1, responses.size());
        AdResponse response = responses.get(0);
        assertTrue(response.isSuccess());
        assertEquals(4.0, response.getEcpm(), 1e-9);
        assertEquals("served", AdCache.instance.getInterstitial(response.getKey()).getMatching().getAdBean().getCreativeId());
    }

    @Test
    public void noUnitsAnswersFailureAtOnce() {
        new AdLoader2().loadAds(RuntimeEnvironment.getApplication(), "code",
                Collections.emptyList(), responses::add);
        // The looper is not idled here, so the failure must already have been delivered inside
        // loadAds.
        assertEquals(1, responses.size());
        assertFalse(responses.get(0).isSuccess());
        assertEquals("code", responses.get(0).getSource());
    }
}

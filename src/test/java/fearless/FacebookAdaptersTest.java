/*
 * Robolectric test that loads a FacebookInterstitialAd for a unit with creative id, price and an
 * empty Profile, then shows it. One events list records every callback from the load and the show,
 * so the order of calls is asserted as a single string.
 */
package fearless;

import static org.junit.Assert.*;

import android.app.Activity;

import com.facebook.ads.AudienceNetworkAds;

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
public class FacebookAdaptersTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void interstitialInitsLoadsAndShows() {
        // The static application is set before the load runs.
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // The static fill flag is set to true before the load, and the test expects a result with
        // no failure.
        AudienceNetworkAds.fill = true;
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId("fb-inter");
        unit.setPrice(1.0);
        unit.setCustomData(new Profile());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FacebookInterstitialAd ad = new FacebookInterstitialAd();
        ad.loadInterstitialAd(activity, unit, new TypedCallback<MudlessInterstitialAdapter>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(MudlessInterstitialAdapter result) { events.add("result"); }
        });
        ShadowLooper.idleMainLooper();
        // "[result]" shows the load went straight to onResult: neither onStart nor onFailure was
        // called.
        assertEquals("[result]", events.toString());
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        // The listener is set before tandour, so the show and close are recorded; the expected
        // string shows no click or error between them.
        ad.tandour(activity);
        ShadowLooper.idleMainLooper();
        assertEquals("[result, show, close]", events.toString());
    }
}

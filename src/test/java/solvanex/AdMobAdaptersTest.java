/*
 * Loads an AdMob interstitial with the MobileAds fill flag on and shows it on a Robolectric
 * activity. The load callback and the interaction listener append to one events list, so the
 * asserts check both what happened and in what order, including the error a second show reports.
 */
package solvanex;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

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
public class AdMobAdaptersTest {
    private final List<String> events = new ArrayList<>();

    @Test
    public void interstitialLoadsShowsOnceAndCloses() {
        // The adapter reads the application from this static, so it is set before the load.
        ads.support.AppLauncher.application = RuntimeEnvironment.getApplication();
        // A static flag that lets the load succeed; it is not reset after the test.
        MobileAds.fill = true;
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        unit.setCreativeId("admob-inter");
        unit.setPrice(1.0);
        unit.setCustomData(new Profile());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdmobInterstitialAd ad = new AdmobInterstitialAd();
        ad.loadInterstitialAd(activity, unit, new TypedCallback<BushwahsInterstitialAdapter>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(BushwahsInterstitialAdapter result) { events.add("result"); }
        });
        // The result is posted to the main looper; the list stays empty until this idle runs it.
        ShadowLooper.idleMainLooper();
        assertEquals("[result]", events.toString());
        ad.setAdInteractionListener(new AdCloseListener() {
            public void onAdClose() { events.add("close"); }
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
        });
        ad.tandour(activity);
        ShadowLooper.idleMainLooper();
        // Show and close with no click in between.
        assertEquals("[result, show, close]", events.toString());
        // A shown interstitial is spent: a second show reports it not ready.
        ad.tandour(activity);
        ShadowLooper.idleMainLooper();
        // Exactly one new event, an error from the second show; no second show or close is
        // reported.
        assertEquals(4, events.size());
        assertTrue(events.get(3), events.get(3).startsWith("error:"));
    }
}

/*
 * Runs a web-API splash ad end to end against a LocalBackend that setUp starts, installs and fills
 * with one "web" unit, "splash-1". load asks ACOCK to load that unit and waits for its first
 * callback. showPage calls heathens, takes the intent it starts and builds a WebApiSplashActivity
 * from it. root reaches the page's children so the tests can click them. Callbacks are recorded as
 * strings in events, in order, so the asserts compare whole sequences. A separate case checks that
 * AppLauncher.openStore uses a data object's fallback URL when only a browser can handle it.
 */
package albezo;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.Gson;

import ad.event.AdSkipListener;
import ads.support.AppLauncher;
import app.ads3.AdSdkInitializer;
import app.model2.AdConfigResponse;
import app.model2.AdData;
import app.model9.Profile;
import backend.LocalBackend;
import callback.TypedCallback;
import splash.WebApiSplashActivity;

/** A web-API splash ad fetched from the backend, shown on its page and closed there. */
@RunWith(RobolectricTestRunner.class)
public class WebApiSplashTest {
    private final List<String> events = new ArrayList<>();
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        // initCore gets empty strings and a null payload here; the backend installed just above is
        // the only source of units.
        AdSdkInitializer.initCore(RuntimeEnvironment.getApplication(), "", "", "", null, "");
        backend.addUnit("web", new LocalBackend.Unit("splash-1", "web", "webapi", "splash", 2.0));
    }

    @After
    public void tearDown() {
        // Stops the backend after each test, so the next setUp starts a new one.
        backend.stop();
    }

    @Test
    public void splashLoadsItsImageShowsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACOCK ad = load(activity);
        // Only onResult fired during the load; there is no "start" or "fail" entry.
        assertEquals("[result]", events.toString());

        // The listener is set only after loading, so every later entry comes from the show, not
        // the load.
        ad.setAdInteractionListener(new AdSkipListener() {
            public void onAdShow() { events.add("show"); }
            public void onAdClick() { events.add("click"); }
            public void onAdError(String e) { events.add("error:" + e); }
            public void onAdSkip() { events.add("skip"); }
            public void onAdClose() { events.add("close"); }
        });
        ActivityController<WebApiSplashActivity> page = showPage(activity, ad);
        // The page's close button, beside the ad image.
        root(page).getChildAt(1).performClick();
        // The page goes through pause, stop and destroy before the check, so any callback sent
        // during teardown would land in the list too; exactly one show and one close are expected,
        // with no click or skip.
        page.pause().stop().destroy();
        assertEquals("[result, show, close]", events.toString());
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aTappedImageSendsItsReportOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ACOCK ad = load(activity);
        ActivityController<WebApiSplashActivity> page = showPage(activity, ad);
        // The image is tapped twice, yet the test expects only one report request below.
        root(page).getChildAt(0).performClick();
        root(page).getChildAt(0).performClick();
        // Waits for the first report to reach the backend, then sleeps 300 ms so a second one
        // would have time to arrive before the count.
        waitFor(() -> !backend.requests("/notice/report").isEmpty());
        Thread.sleep(300);
        assertEquals(1, backend.requests("/notice/report").size());
    }

    @Test
    public void withNoStoreAppATapOpensTheFallbackPage() {
        AdData data = new Gson().fromJson("{\"storeUrl\":\"market://details?id=com.example.alpha\","
                + "\"fallbackUrl\":\"https://example.com/alpha\"}", AdData.class);
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // market: link cannot open and only the browser registered below can.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Page";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/alpha")), browser);

        AppLauncher.openStore(app, data);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/alpha", opened.getDataString());
        // The opened intent names no package, so any activity that resolves it may handle it.
        assertNull(opened.getPackage());
    }

    /** Loads the backend's splash unit and waits for the loader's answer. */
    private ACOCK load(Activity activity) {
        AdConfigResponse.AdUnit unit = new AdConfigResponse.AdUnit();
        // Ad id and creative id both match the unit that setUp registered with the backend.
        unit.setAdId("splash-1");
        unit.setCreativeId("splash-1");
        unit.setCustomData(new Profile());
        ACOCK ad = new ACOCK();
        ad.loadSplashAd(activity, unit, new TypedCallback<ACOCK>() {
            public void onStart() { events.add("start"); }
            public void onFailure(int code, String message) { events.add("fail:" + message); }
            public void onResult(ACOCK result) { events.add("result"); }
        });
        // Waits for the first callback of any kind: a success and a failure both end the wait.
        waitFor(() -> !events.isEmpty());
        return ad;
    }

    /** Shows the loaded ad; it opens its page, which is started here. */
    private static ActivityController<WebApiSplashActivity> showPage(Activity activity, ACOCK ad) {
        // heathens gets the activity and a null second argument; the ad starts its page from here.
        ad.heathens(activity, null);
        // The start can come later than the call, so this waits until Robolectric has recorded a
        // started activity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records startActivity, so the recorded intent is used to build the page
        // and take it through its lifecycle here.
        return Robolectric.buildActivity(WebApiSplashActivity.class, intent).setup();
    }

    /** The page's root: the ad image, then the close button. */
    private static ViewGroup root(ActivityController<WebApiSplashActivity> page) {
        // The content frame holds a single root view; its first child is the image and its second
        // the close button.
        return (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
    }
}

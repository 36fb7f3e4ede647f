/*
 * Runs InterstitialAd2 against a LocalBackend, with the SDK configured through AdsSdk.INSTANCE
 * before each test. The main case loads from a JSON bid that names a template page and one image
 * asset, and expects both to be fetched from /media/. It then shows the ad, builds
 * CBImpressionActivity from the recorded intent, feeds a URL to the page's web view client to
 * cause a click, and presses back to close. Recorder collects the callbacks: load and show each
 * report an info object with an error that may be null, and a null error means success. Other
 * cases show before any load, load a position with no fill, and load with an asset already in the
 * cache.
 */
package app.ad;

import static ad.config.AdConfigManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.chartboost_helium.sdk.impl.d6;
import com.chartboost_helium.sdk.view.CBImpressionActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.AdCallback;
import app.core2.AdType;
import app.core2.SdkHolder;
import app.impression.ImpressionError;
import app.result.LoadError;
import app.result.LoadedAdInfo;
import app.result.ShowError;
import app.result.ShownAdInfo;
import app.sdk.AdsSdk;
import app.sdk.MediationManager;
import backend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAd2Test {

    private LocalBackend backend;
    private Application app;
    private final Recorder callback = new Recorder();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start().install();
        app = RuntimeEnvironment.getApplication();
        // Configuration errors are ignored by this handler.
        AdsSdk.INSTANCE.configure(app, "app-1", "signature-1", error -> { });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void interstitialFromBidToShownAndClosed() throws Exception {
        // The bid lists the template and each asset as a URL plus the file name to save it under;
        // the asset map is keyed by the "{{ image }}" placeholder.
        String bid = new JSONObject()
                .put("ad_id", "ad-1")
                .put("ad_unit_id", "unit-1")
                .put("click_url", backend.mediaUrl("landing.html"))
                .put("template", new JSONObject().put("url", backend.mediaUrl("page.html")).put("file", "page.html"))
                .put("assets", new JSONObject().put("{{ image }}",
                        new JSONObject().put("url", backend.mediaUrl("image.png")).put("file", "image.png")))
                .toString();
        InterstitialAd2 ad = new InterstitialAd2("home", callback, new MediationManager());

        ad.loadWithBid(bid);
        waitFor(() -> !callback.loaded.isEmpty());

        assertNull(callback.loadErrors.get(0));
        assertEquals("unit-1", callback.loaded.get(0));
        assertTrue(ad.isReady());
        // Two media requests are expected: one for the template page and one for the image.
        assertEquals(2, backend.requests("/media/").size());

        ad.show();
        // show does not start the activity at once, so this polls Robolectric's record of started
        // activities.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CBImpressionActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CBImpressionActivity> controller =
                Robolectric.buildActivity(CBImpressionActivity.class, intent).setup();
        waitFor(() -> !callback.shown.isEmpty());

        assertNull(callback.showErrors.get(0));
        // The session tracker must have counted exactly one interstitial impression.
        assertEquals(1, SdkHolder.getSdkContext().getServiceLocator().getSessionTracker()
                .getImpressionCount(AdType.INTERSTITIAL));
        waitFor(() -> !backend.requests("/interstitial/show").isEmpty());
        // A shown ad is no longer ready, so showing it again needs a new load.
        assertFalse(ad.isReady());

        // The active impression's view object is reached through SdkHolder, and its OooO0oO field
        // is handed to shadowOf as a WebView so its client can be called directly.
        d6 holder = SdkHolder.DEFAULT.getHandlers().getImpressionHost().getActiveView().getImpression().getViewObject();
        // Calling shouldOverrideUrlLoading by hand stands in for the page following a link; the
        // test expects a click callback, a /api/click request, and an ACTION_VIEW for the bid's
        // click_url rather than for the link passed here.
        shadowOf(holder.OooO0oO).getWebViewClient().shouldOverrideUrlLoading(holder.OooO0oO, "https://link.test/");
        waitFor(() -> callback.clicked > 0 && !backend.requests("/api/click").isEmpty());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(backend.mediaUrl("landing.html"), opened.getDataString());

        controller.get().onBackPressed();
        waitFor(() -> callback.closed > 0);
        // Runs the tasks left on the main looper, so a late second close would be counted before
        // the check for exactly one.
        ShadowLooper.idleMainLooper();

        assertEquals(1, callback.closed);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void showWithoutLoadReportsNoCachedAd() {
        InterstitialAd2 ad = new InterstitialAd2("home", callback, new MediationManager());

        ad.show();
        // The show error arrives asynchronously, so the test waits for it.
        waitFor(() -> !callback.showErrors.isEmpty());

        assertEquals(ShowError.ShowErrorType.NO_CACHED_AD, callback.showErrors.get(0).getType());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void loadWithoutFillReportsNoAdFound() {
        // No unit was added to the backend, so the position "empty" has nothing to serve.
        InterstitialAd2 ad = new InterstitialAd2("empty", callback, new MediationManager());

        ad.load();
        waitFor(() -> !callback.loadErrors.isEmpty());

        LoadError error = callback.loadErrors.get(0);
        assertNotNull(error);
        assertEquals(ImpressionError.ErrorCode.NO_AD_FOUND, error.getCode());
        // A single /interstitial/get is expected, with no retry after the empty answer.
        assertEquals(1, backend.requests("/interstitial/get").size());
        assertFalse(ad.isReady());
    }

    /** An asset already in the cache is touched instead of downloaded; an empty one stays empty. */
    @Test
    public void loadWithEmptyCachedAssetLeavesItEmpty() throws Exception {
        // Creates a zero-length file in the SDK's assets folder, under the name the bid asks for,
        // before loading.
        File image = new File(SdkHolder.DEFAULT.getComponents().getEventTracker().getPaths().assetsDir, "empty.png");
        assertTrue(image.createNewFile());
        String bid = new JSONObject()
                .put("ad_id", "ad-2")
                .put("template", new JSONObject().put("url", backend.mediaUrl("empty.html")).put("file", "empty.html"))
                .put("assets", new JSONObject().put("{{ image }}",
                        new JSONObject().put("url", backend.mediaUrl("empty.png")).put("file", "empty.png")))
                .toString();
        InterstitialAd2 ad = new InterstitialAd2("cached", callback, new MediationManager());

        ad.loadWithBid(bid);
        waitFor(() -> !callback.loaded.isEmpty());

        assertNull(callback.loadErrors.get(0));
        // Length 0 after the load means the file was not overwritten by the image from the
        // backend.
        assertEquals(0, image.length());
    }

    /** Records what the ad reports. */
    private static class Recorder implements AdCallback {
        final List<String> loaded = new ArrayList<>();
        final List<LoadError> loadErrors = new ArrayList<>();
        final List<String> shown = new ArrayList<>();
        final List<ShowError> showErrors = new ArrayList<>();
        int clicked;
        int closed;

        /**
         * Each load callback adds to both lists at once, so index 0 of loaded and of loadErrors
         * belong to the same call; onAdShown pairs its lists the same way.
         */
        @Override
        public void onAdLoaded(LoadedAdInfo info, LoadError error) {
            loaded.add(info.getAdId());
            loadErrors.add(error);
        }

        @Override
        public void onAdShown(ShownAdInfo info, ShowError error) {
            shown.add(info.getAdId());
            showErrors.add(error);
        }

        @Override
        public void onAdClicked(ShownAdInfo info) {
            clicked++;
        }

        @Override
        public void onAdClosed(ShownAdInfo info) {
            closed++;
        }
    }
}

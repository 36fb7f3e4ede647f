/*
 * Models one ad impression from loading through clicks to dismissal. loadAd classifies the ad from
 * its traits and unit data and builds an HTML or non-HTML view protocol; createView then asks that
 * protocol for a banner view or a full-screen view. A click goes through tryHandleClick, which
 * prefers a deep link the URI handler can open, builds a /api/click request and passes the URI to
 * the handler, adding playback timings for video ads. Mutable flags (status, actionPending,
 * clickInProgress, viewPaused, forceClose, clickValid) gate these paths, and lifecycle events go
 * out through the ImpressionCallback.
 */
package app.impression;

import app.sdk.MediationManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.chartboost_helium.sdk.impl.d4;
import com.chartboost_helium.sdk.impl.d6;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.core2.AdType;
import app.core2.AdType2;
import app.core2.AdTypeTraits;
import app.core2.AdUnit;
import app.core2.AdUnitRenderer;
import app.core2.AdViewFactory;
import app.core2.Analytics;
import app.core2.BannerSize;
import app.core2.CriticalError;
import app.core2.FileCache;
import app.core2.ImpressionHost;
import app.core2.ImpressionState;
import app.core2.ImpressionUiManager;
import app.core2.Logger;
import app.core2.Priority2;
import app.core2.ProgressJob;
import app.core2.Request;
import app.core2.RequestQueue;
import app.core2.TrackingService;
import app.core2.UriValidator;
import app.core2.ViewTracker;
import app.core2.WebViewProtocol;
import app.core2.WebViewProvider;

import org.json.JSONObject;

public class Impression {
    public final FileCache clickHandler;
    public final ImpressionCallback impressionCallback;
    /**
     * Held weakly, so getContainerView returns null once the container has been garbage collected.
     */
    public final WeakReference<ViewGroup> containerRef;
    public final Handler handler;
    public final RequestQueue requestQueue;
    public final TrackingService sdkSettings;
    /**
     * Fixed at construction from the ad type and never null, so createView and getIsBanner can
     * unbox it.
     */
    public final Boolean isBanner;
    public final ImpressionHost adManager;
    public final ImpressionUiManager impressionManager;
    public final AdViewFactory uriHandler;
    public final WebViewProvider viewFactory;
    public final String location;
    public final String placement;
    public final AdUnit adData;
    public final AdTypeTraits adTypeTraits;
    public final SharedPreferences prefs;
    public final AdUnitRenderer assetStore;
    public final MediationManager errorReporter;
    public final Context context;
    /**
     * Set by processClick only when the URI passes validation; it is built here but not queued in
     * this class.
     */
    public Request clickRequest;
    public WebViewProtocol viewProtocol;
    public d4 viewContainer;
    /**
     * Clicks and dismissAndReport act only while this is DISPLAYED; the constructor and loadAd
     * reset it to LOADING.
     */
    public ImpressionState status;
    /**
     * NONE until setAdTypeFromConfig runs; it chooses which extra click parameters are sent and
     * whether destroyView destroys the web view.
     */
    public AdType2 adState;
    /**
     * Three states: null until tryHandleClick sees a non-empty deep link, then true if the handler
     * could open it and false if not; a non-null value is sent as retarget_reinstall.
     */
    public Boolean clickValid = null;
    /**
     * Set by setActionPending and cleared by runPendingAction; while true, tryHandleClick ignores
     * clicks.
     */
    public boolean actionPending = false;
    public boolean forceClose;
    public boolean videoCompleted = false;
    public boolean hasClickResult = false;
    public Runnable pendingRunnable;
    /**
     * When true, destroyViewAndData tears the views down but keeps viewProtocol.
     */
    public boolean retainViewData;
    public boolean viewPaused = false;
    public boolean isShowing = true;
    /**
     * Blocks a second click until resume or resetClickInProgress clears it.
     */
    public boolean clickInProgress;
    public ViewTracker adCreativeInfo;

    public Impression(Context context, AdUnit data, ImpressionCallback callback, FileCache clickHandler,
                      RequestQueue requestQueue, TrackingService sdkSettings, SharedPreferences prefs,
                      Handler handler, ImpressionUiManager impressionManager, AdViewFactory uriHandler,
                      ImpressionHost adManager, WebViewProvider viewFactory, AdTypeTraits adTypeTraits,
                      String location, String placement, ViewGroup container, ViewTracker adCreativeInfo,
                      AdUnitRenderer assetDownloader, MediationManager errorReporter) {
        this.context = context;
        this.adData = data;
        this.adTypeTraits = adTypeTraits;
        this.clickHandler = clickHandler;
        this.requestQueue = requestQueue;
        this.sdkSettings = sdkSettings;
        this.handler = handler;
        this.impressionManager = impressionManager;
        this.uriHandler = uriHandler;
        this.adManager = adManager;
        this.viewFactory = viewFactory;
        this.impressionCallback = callback;
        this.containerRef = new WeakReference<>(container);
        // Banner status comes only from the traits' ad type, not from the ad unit data.
        this.isBanner = adTypeTraits.adType == AdType.BANNER;
        this.status = ImpressionState.LOADING;
        this.retainViewData = false;
        this.clickInProgress = false;
        this.isShowing = true;
        this.adState = AdType2.NONE;
        this.location = location;
        this.placement = placement;
        this.forceClose = false;
        this.prefs = prefs;
        this.adCreativeInfo = adCreativeInfo;
        this.assetStore = assetDownloader;
        this.errorReporter = errorReporter;
    }

    /**
     * Returns the protocol's own result; a missing protocol or any exception thrown while
     * preparing falls through to ERROR_CREATING_VIEW.
     */
    public ImpressionError.ErrorCode createView(ViewGroup container) {
        try {
            if (viewProtocol != null) {
                return getIsBanner()
                        ? viewProtocol.prepareView(container)
                        : viewProtocol.prepareActivityView();
            }
        } catch (Exception exception) {
            Logger.e("CBImpression", "tryCreatingView: " + exception.toString());
        }

        return ImpressionError.ErrorCode.ERROR_CREATING_VIEW;
    }

    public final void setAdTypeFromConfig() {
        // Any other ad type leaves adState unchanged, which is NONE on a fresh impression.
        switch (adTypeTraits.adType) {
            case INTERSTITIAL:
                setInterstitialType();
                break;
            case REWARDED_VIDEO:
                setRewardedType();
                break;
            case BANNER:
                adState = AdType2.BANNER;
                break;
            default:
                break;
        }
    }

    /**
     * Exact, case-sensitive match: a type of "video" gives INTERSTITIAL_VIDEO and clears
     * forceClose, while any other value gives plain INTERSTITIAL and leaves forceClose as it was.
     */
    public final void setInterstitialType() {
        // if interstitial is also video
        if (adData.type.equals("video")) {
            adState = AdType2.INTERSTITIAL_VIDEO;
            forceClose = false;
        } else {
            adState = AdType2.INTERSTITIAL;
        }
    }

    public final void setRewardedType() {
        adState = AdType2.INTERSTITIAL_REWARD_VIDEO;
        forceClose = false;
    }

    /**
     * A non-empty html string selects BannerSize with the unit's base URL; null or empty html
     * selects ProgressJob.
     */
    public final void createViewProtocol() {
        if (adData.html != null && adData.html.length() > 0) {
            viewProtocol = new BannerSize(context, this, handler,
                    impressionManager, adManager, clickHandler,
                    assetStore, adCreativeInfo,
                    adData.baseUrl, errorReporter);
        } else {
            viewProtocol = new ProgressJob(context, this, clickHandler, requestQueue,
                    handler, impressionManager,
                    adManager, assetStore,
                    errorReporter);
        }
    }

    /**
     * Host of the click and video-complete requests; the system property backend.url replaces it.
     */
    private static String host() {
        return System.getProperty("backend.url", "https://live.chartboost.com");
    }

    /**
     * force_close is always sent as false here, and cgn only when non-empty; the request is queued
     * at once.
     */
    public void sendVideoCompleteRequest() {
        Request request = new Request(host(), "/api/video-complete", sdkSettings.getToken(),
                Priority2.NORMAL, null);
        request.addParam("location", location);
        request.addParam("reward", adData.reward);
        request.addParam("currency-name", adData.currencyName);
        request.addParam("ad_id", getAdId());
        request.addParam("force_close", Boolean.FALSE);
        if (!adData.cgn.isEmpty()) {
            request.addParam("cgn", adData.cgn);
        }

        // The protocol is read only when it currently exposes a view holder, so no timings are
        // sent before the view exists.
        WebViewProtocol viewProtocol = null;
        if (getViewObject() != null) {
            viewProtocol = getViewProtocol();
        }

        if (viewProtocol != null) {
            float playbackTime = viewProtocol.getDensity();
            float totalDuration = viewProtocol.getScaleFactor(); // returns in milliseconds

            Logger.d(getClass().getSimpleName(), String.format(Locale.US, "TotalDuration: %f PlaybackTime: %f", totalDuration, playbackTime));
            // Durations arrive in milliseconds and are sent in seconds: a total of 30000 gives
            // total_time 30.0.
            request.addParam("total_time", totalDuration / 1000);
            // A non-positive playback time is reported as the full duration, so 0 ms played of
            // 30000 gives playback_time 30.0, while 12500 gives 12.5.
            if (playbackTime <= 0) {
                request.addParam("playback_time", totalDuration / 1000);
            } else {
                request.addParam("playback_time", playbackTime / 1000);
            }
        }

        requestQueue.execute(request);
    }

    /**
     * The window listener is detached first; the result is true only if the protocol still has a
     * view holder afterwards, and false when there is no protocol.
     */
    public boolean reinitialize() {
        if (viewProtocol != null) {
            viewProtocol.windowListener.onDetachedFromWindow();
            if (viewProtocol.getWebViewHolder() != null) {
                return true;
            }
        } else {
            Logger.e("CBImpression", "reinitializing -- no view protocol exists!!");
        }
        Logger.i("CBImpression", "reinitializing -- view not yet created");
        return false;
    }

    /**
     * Each unit field is added only when non-empty; the same request object is filled in place and
     * returned.
     */
    public final Request addClickParams(Request request, JSONObject event) {

        // add the ad id to the parameters
        if (!adData.adId.isEmpty()) {
            request.addParam("ad_id", adData.adId);
        }
        if (!adData.to.isEmpty()) {
            request.addParam("to", adData.to);
        }

        if (!adData.cgn.isEmpty()) {
            request.addParam("cgn", adData.cgn);
        }

        if (!adData.creative.isEmpty()) {
            request.addParam("creative", adData.creative);
        }

        // Video ads get the same seconds conversion as sendVideoCompleteRequest; banners get an
        // empty creative parameter, and other states add no extra parameters.
        if (adState == AdType2.INTERSTITIAL_VIDEO || adState == AdType2.INTERSTITIAL_REWARD_VIDEO) {
            WebViewProtocol viewProtocol = null;
            if (getViewObject() != null) {
                viewProtocol = getViewProtocol();
            }

            if (viewProtocol != null) {
                float playbackTime = viewProtocol.getDensity();
                float totalDuration = viewProtocol.getScaleFactor(); // returns in milliseconds

                Logger.d(getClass().getSimpleName(), String.format(Locale.US, "TotalDuration: %f PlaybackTime: %f", totalDuration, playbackTime));
                request.addParam("total_time", totalDuration / 1000);
                if (playbackTime <= 0) {
                    request.addParam("playback_time", totalDuration / 1000);
                } else {
                    request.addParam("playback_time", playbackTime / 1000);
                }
            }
        } else if (adState == AdType2.BANNER) {
            request.addParam("creative", "");
        }

        // add the coordinate where the click panel is to the parameters
        if (event != null) {
            request.addParam("click_coordinates", event);
        }

        request.addParam("location", location);

        // retarget_reinstall is present only after tryHandleClick has checked a deep link.
        if (isClickValidSet()) {
            request.addParam("retarget_reinstall", getClickResult());
        }

        return request;
    }

    /**
     * The request carries the current token from sdkSettings; all parameters come from
     * addClickParams.
     */
    public final Request createClickRequest(JSONObject event) {
        Request request = new Request(host(), "/api/click", sdkSettings.getToken(),
                Priority2.NORMAL, null);

        return addClickParams(request, event);
    }

    public void onClickSuccess() {
        if (impressionCallback != null) {
            impressionCallback.onClickSuccess(adData.location);
        } else {
            Logger.e("CBImpression", "Impression callback is null on at click success");
        }
    }

    public void onClickFailure(String message, ImpressionError.ImpressionCallback error) {
        if (impressionCallback != null) {
            impressionCallback.onClickError(adData.location, message, error);
        } else {
            Logger.e("CBImpression", "Impression callback is null on at click failure");
        }
    }

    /**
     * A null forceClose keeps the current value. Dismissal runs before the URI check, so a forced
     * close dismisses the ad even when the URI is then rejected.
     */
    public void processClick(String uri, JSONObject event, Boolean forceClose) {
        if (forceClose != null) {
            this.forceClose = forceClose;
        }

        if (getForceClose()) {
            dismissAndReport();
        }

        // A rejected URI produces no click request and is reported to the handler as URI_INVALID.
        if (isUriAllowed(uri)) {
            clickRequest = createClickRequest(event);
            uriHandler.openUri(context, this, uri);
        } else {
            uriHandler.notifyUriResult(this, false, uri, ImpressionError.ImpressionCallback.URI_INVALID);
        }
    }

    public void onDisplayFailed(ImpressionError.ErrorCode error) {
        // The protocol is flagged before the callback hears of the failure.
        if (viewProtocol != null) {
            viewProtocol.removeImpressionFlag = true;
        }

        impressionCallback.onImpressionFailed(this, error);
    }

    /**
     * Returns false without opening anything when the ad is not DISPLAYED, an action is pending,
     * or a click is already in progress; otherwise it starts the click and returns true.
     */
    public boolean tryHandleClick(JSONObject event, Boolean forceClose) {
        if (forceClose != null) {
            this.forceClose = forceClose;
        }

        if (status != ImpressionState.DISPLAYED || actionPending) {
            return false;
        }

        String uri = adData.clickUrl;
        String deepUri = adData.deepLinkUrl;
        // Example: a non-empty deep link the handler can open replaces clickUrl and sets
        // clickValid to true. If canOpen throws, clickUrl is used and clickValid keeps its earlier
        // value.
        if (!deepUri.isEmpty()) {
            try {
                if (uriHandler.canOpen(context, deepUri)) {
                    uri = deepUri;
                    clickValid = true;
                } else {
                    clickValid = false;
                }
            } catch (Exception e) {
                Logger.e("CBImpression onClick", e.toString());
            }
        }

        // This check comes after the deep-link probe, so a repeated click that is rejected here
        // can still update clickValid.
        if (clickInProgress) {
            return false;
        }

        // Set before processClick so that a click arriving during processing is turned away.
        clickInProgress = true;
        isShowing = false; // The impression has been clicked, so isShowing is now false
        processClick(uri, event, this.forceClose);

        return true;
    }

    public void onAdDismissed() {
        if (impressionCallback != null) {
            impressionCallback.onAdDismissed(adData.location);
        } else {
            Logger.e("CBImpression", "Impression callback is null on ad dismiss");
        }
    }

    /**
     * The holder is removed from the container only if it still has a parent, and any exception is
     * logged. The container reference is dropped either way.
     */
    public void destroyView() {
        if (viewContainer != null) {
            viewContainer.OooO00o();
            try {
                if (viewProtocol != null && viewProtocol.getWebViewHolder() != null && viewProtocol.getWebViewHolder().getParent() != null) {
                    viewContainer.removeView(viewProtocol.getWebViewHolder());
                }
            } catch (Exception e) {
                Logger.e("CBImpression", "Exception raised while cleaning up views", e);
            }
            viewContainer = null;
        }

        // Banner web views are left alive here; every other state destroys the web view.
        if (viewProtocol != null && adState != AdType2.BANNER) {
            viewProtocol.destroyWebView();
        }

        Logger.i("CBImpression", "Destroying the view");
    }

    /**
     * The protocol reference is cleared only when retainViewData is false.
     */
    public void destroyViewAndData() {
        destroyView();

        if (retainViewData) {
            return;
        }

        viewProtocol = null;

        Logger.i("CBImpression", "Destroying the view and view data");
    }

    /**
     * Acts only for a DISPLAYED impression with a host available; the callback is told before the
     * host dismisses it.
     */
    public final void dismissAndReport() {
        if (status == ImpressionState.DISPLAYED) {
            ImpressionHost impressionHost = impressionManager.getHost();
            if (impressionHost != null) {
                onAdDismissed();
                impressionHost.dismissImpression(this);
            }
        }
    }

    public d6 getViewObject() {
        if (viewProtocol != null) {
            return viewProtocol.getWebViewHolder();
        }
        return null;
    }

    public void resume() {
        // Cleared on every resume, even when nothing was paused.
        clickInProgress = false;
        // viewPaused is set only by pauseView, so this resumes only a web view that
        // method paused.
        if (viewProtocol != null && viewPaused) {
            viewPaused = false;
            viewProtocol.resume();
        }
    }

    /**
     * The runnable runs at most once and is then cleared; actionPending is cleared even when no
     * runnable was set.
     */
    public void runPendingAction() {
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        }

        actionPending = false;
    }

    /**
     * Only rewarded video reaches the callback, with the unit's reward; interstitials just log,
     * and other types do nothing.
     */
    public void notifyCompletion() {
        if (adTypeTraits != null) {
            if (adTypeTraits.adType == AdType.INTERSTITIAL) {
                Logger.i("CBImpression", "didCompleteInterstitial delegate used to be sent here");
            } else if (adTypeTraits.adType == AdType.REWARDED_VIDEO) {
                impressionCallback.onRewardedVideoCompleted(adData.location, adData.reward);
            }
        }
    }

    /**
     * Delegates to the protocol's back-press handling and reports false when no protocol exists.
     */
    public boolean isVideoActive() {
        if (viewProtocol != null) {
            return viewProtocol.handleBackPressed();
        }

        return false;
    }

    /**
     * Marks the impression as showing before it is added to the manager and announced to the
     * callback.
     */
    public void register() {
        isShowing = true;
        impressionManager.addImpression(this);
        impressionCallback.onImpressionAdded(this);
    }

    public void hideView() {
        if (viewProtocol != null) {
            if (viewProtocol.getWebViewHolder() != null) {
                viewProtocol.getWebViewHolder().setVisibility(View.GONE);
            }
        }
    }

    /**
     * With a callback this reports onImpressionShown; without one, it tracks a critical error
     * labelled with the ad type and location.
     */
    public void reportShowError() {
        if (impressionCallback != null) {
            impressionCallback.onImpressionShown(this);
        } else {
            Analytics.track(new CriticalError("show_null_callback_mgr_error",
                    "", adTypeTraits.adType.getLabel(), location, errorReporter));
        }
    }

    /**
     * The viewPaused guard means repeated calls pause only once, and it lets resume undo only this
     * pause.
     */
    public void pauseView() {
        if (viewProtocol != null && !viewPaused) {
            viewPaused = true;
            viewProtocol.pause();
        }
    }

    /**
     * adState is set before the protocol is built, so it is already known when the protocol is
     * constructed with this impression; viewProtocol is non-null when prepareHtml runs.
     */
    public boolean loadAd() {
        status = ImpressionState.LOADING;
        setAdTypeFromConfig();
        createViewProtocol();
        return viewProtocol.prepareHtml();
    }

    public boolean getForceClose() {
        return forceClose;
    }

    public void notifyShown() {
        impressionCallback.onImpressionDismissed(this);
    }

    public void setPendingRunnable(Runnable pendingRunnable) {
        this.pendingRunnable = pendingRunnable;
    }

    /**
     * Checks the URI against the shared validator singleton.
     */
    public final boolean isUriAllowed(String uri) {
        return UriValidator.getInstance().isAllowed(uri);
    }

    public String getAdId() {
        return adData.adId;
    }

    public void handleClick(String uri, JSONObject event, Boolean forceClose) {
        processClick(uri, event, forceClose);
    }

    public ViewGroup getContainerView() {
        return containerRef.get();
    }

    public AdTypeTraits getAdConfig() {
        return adTypeTraits;
    }

    public String getLocation() {
        return location;
    }

    // Getters and Setters ----------------------------------------------------------------------

    public Boolean getIsBanner() {
        return isBanner;
    }

    /**
     * Unboxes clickValid, so callers must first check isClickValidSet, as addClickParams does; a
     * null value would throw.
     */
    public final boolean getClickResult() {
        return clickValid;
    }

    public WebViewProtocol getViewProtocol() {
        return viewProtocol;
    }

    public final boolean isClickValidSet() {
        return clickValid != null;
    }

    public void setActionPending() {
        actionPending = true;
    }

    public void setVideoCompleted() {
        videoCompleted = true;
    }

    public void resetClickInProgress() {
        clickInProgress = false;
    }
}

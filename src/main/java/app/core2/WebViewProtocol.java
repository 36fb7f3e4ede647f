/*
 * Drives one ad impression shown in a web view. prepareHtml takes the markup from the impression
 * and builds a file base URL from the cache root, and a subclass builds the holder view
 * (createWebViewHolder) and shows it (display). eventListener records when loading starts and the
 * activity's orientation, arms a 15-second timeout, and reports page-load or error results. After
 * load, screen, visible-area and position values are measured and served as JSON strings.
 * Single-shot counters keep dismiss, completion and reward callbacks from repeating. dismissView
 * and destroyWebView tear down: they cancel callbacks, release the holder and restore the captured
 * orientation.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.chartboost_helium.sdk.impl.d4;
import com.chartboost_helium.sdk.impl.d6;
import com.chartboost_helium.sdk.impl.m1;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import app.impression.Impression;
import app.impression.ImpressionError;
import app.sdk.MediationManager;
import sdk.utils.AppUtils;

import org.json.JSONObject;

public abstract class WebViewProtocol {
    public String name;
    public boolean paused = false;
    public String html = null;
    public String baseUrl = null;
    /**
     * Both are System.currentTimeMillis() values; onPageLoaded logs their difference divided by
     * 1000, so a 2500 ms load logs as 2.
     */
    public long loadStartTime = 0L;
    public long loadEndTime = 0L;
    /**
     * Set by a successful load and also by a web view error, so the pending timeout does nothing;
     * updatePosition only measures the view once this is true.
     */
    public boolean pageLoaded = false;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public int visibleWidth = 0;
    public int visibleHeight = 0;
    /**
     * Top of the window's content view, subtracted from window y coordinates so positions are
     * relative to the content area.
     */
    public int contentTop = 0;
    /**
     * Last measured bounds of the holder; the right and bottom fields are edge coordinates (x plus
     * width, y plus height), not sizes.
     */
    public int layoutX = 0;
    public int layoutY = 0;
    public int layoutRight = 0;
    public int layoutBottom = 0;
    /**
     * Copies of the layout bounds, refreshed on each updatePosition call.
     */
    public int currentX = 0;
    public int currentY = 0;
    public int currentRight = 0;
    public int currentBottom = 0;
    /**
     * Requested orientation captured in onLoadStarted, or -1 if the context is not an Activity;
     * lockOrientation later puts it back.
     */
    public int originalOrientation = -1;
    public boolean allowOrientationChange = true;
    /**
     * Uses the Activity orientation constants: 1 portrait, 0 landscape, -1 none.
     */
    public int forceOrientation = -1;
    public PlaybackState playState = PlaybackState.NONE;
    /**
     * Each counter starts at 1 and its guarded action runs only while it is at most 1, then it is
     * incremented, so each action fires at most once.
     */
    public int displayCount = 1;
    public int closeCount = 1;
    public int rewardCount = 1;
    public int dismissCount = 1;
    public float scaleFactor = 0.0F;
    public float density = 0.0F;
    public boolean finished = false;
    /** Set when the impression failed to display, so its view is removed rather than kept. */
    public boolean removeImpressionFlag = false;
    /**
     * Keyed by view identity, not equals(); every access is synchronized on the map itself,
     * because it is cleared both on window detach and in destroyWebView.
     */
    public final Map<View, Runnable> pendingCallbacks = new IdentityHashMap<>();
    /**
     * Clearing both flags makes prepareActivityView fail with WRONG_ORIENTATION; each flag also
     * filters which orientation events are stored.
     */
    public boolean acceptPortraitView = true;
    public boolean acceptLandscapeView = true;
    public ResultListener eventListener = new ResultListener() {
        @Override
        public void onFailed(String s) {
            WebViewProtocol.this.onWebViewError(s);
        }

        @Override
        public void onLoadStarted() {
            // The start time feeds the load-time log, and the orientation captured here is what
            // lockOrientation restores at dismissal.
            WebViewProtocol.this.loadStartTime = System.currentTimeMillis();
            WebViewProtocol protocol = WebViewProtocol.this;
            Context context = protocol.context;
            if (context instanceof Activity) {
                protocol.originalOrientation = ((Activity) context).getRequestedOrientation();
            } else {
                protocol.originalOrientation = -1;
            }
        }

        @Override
        public void onLoadTimerStart() {
            WebViewProtocol.this.scheduleLoadTimeout();
        }

        @Override
        public void onPageLoaded() {
            WebViewProtocol.this.onPageLoaded();
        }
    };
    public DetachListener windowListener = new DetachListener() {
        @Override
        public void onEvent(ScreenOrientation orientation) {
            // An orientation is stored only if its kind is allowed; a rejected event leaves the
            // previous screenOrientation in place.
            if (WebViewProtocol.this.acceptPortraitView && AppUtils.isPortrait(orientation)) {
                WebViewProtocol.this.screenOrientation = orientation;
            } else if (WebViewProtocol.this.acceptLandscapeView && AppUtils.isLandscape(orientation)) {
                WebViewProtocol.this.screenOrientation = orientation;
            }
        }

        @Override
        public void onDetachedFromWindow() {
            // Cancels every pending runnable on the handler before clearing, so none runs against
            // a view that has left its window.
            synchronized (WebViewProtocol.this.pendingCallbacks) {
                for (Runnable runnable : WebViewProtocol.this.pendingCallbacks.values()) {
                    WebViewProtocol.this.handler.removeCallbacks(runnable);
                }
                WebViewProtocol.this.pendingCallbacks.clear();
            }
        }
    };
    public final Context context;
    public final Handler handler;
    public final ImpressionUiManager uiManager;
    public final Impression impression;
    public final FileCache fileCache;
    public final ImpressionHost impressionHost;
    public final RequestQueue requestQueue;
    public final AdUnitRenderer adUnitRenderer;
    public d6 webViewHolder;
    public ScreenOrientation screenOrientation;
    public boolean closed;
    public MediationManager mediationManager;

    public WebViewProtocol(Context context, Impression impression, Handler handler, ImpressionUiManager impressionUiManager,
            FileCache fileCache, ImpressionHost impressionHost, RequestQueue requestQueue, AdUnitRenderer adUnitRenderer,
            MediationManager mediationManager) {
        this.context = context;
        this.handler = handler;
        this.uiManager = impressionUiManager;
        this.impression = impression;
        this.fileCache = fileCache;
        this.impressionHost = impressionHost;
        this.requestQueue = requestQueue;
        this.adUnitRenderer = adUnitRenderer;
        this.webViewHolder = null;
        // Initial orientation comes from the context; later values arrive through windowListener
        // events.
        this.screenOrientation = AppUtils.getCurrentOrientation(context);
        this.closed = false;
        this.mediationManager = mediationManager;
    }

    private void onLoadTimeout() {
        // The timeout was posted unconditionally, so this check turns it into a no-op once the
        // page loaded or an error already set pageLoaded.
        if (!pageLoaded) {
            Logger.debug("CBViewProtocol",
                    "Webview seems to be taking more time loading the html content, so closing the view.");
            Analytics.track(new CriticalError("show_timeout_error", "", getAdId(), getImpressionData(), mediationManager));
            failDisplay(ImpressionError.ErrorCode.WEB_VIEW_PAGE_LOAD_TIMEOUT);
        }
    }

    public void onPageLoaded() {
        pageLoaded = true;
        loadEndTime = System.currentTimeMillis();
        Logger.debug("CBViewProtocol", "Total web view load response time " + (loadEndTime - loadStartTime) / 1000L);
        // The holder is a RelativeLayout; its context is used to measure sizes and position once
        // the page is loaded.
        RelativeLayout layout = webViewHolder;
        if (layout != null) {
            Context layoutContext = layout.getContext();
            if (layoutContext != null) {
                updateScreenSize(layoutContext);
                updateVisibleSize(layoutContext);
                updatePosition();
            }
        }
    }

    /**
     * Pausing the web view runs later on the handler.
     */
    public void pause() {
        paused = true;
        d6 holder = getWebViewHolder();
        if (holder != null && holder.OooO0oO != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The field is read again inside the runnable because destroyWebView may set
                    // it to null between posting and running.
                    m1 webView = holder.OooO0oO;
                    AdUnitRenderer renderer = WebViewProtocol.this.adUnitRenderer;
                    if (renderer != null && webView != null) {
                        renderer.pauseWebView(webView);
                        holder.OooO0oO.onPause();
                    }
                }
            });
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
        }
        d6 holder = getWebViewHolder();
        // When holder.OooO0o is null or differs from the current orientation, holder.OooO0O0 is
        // called with false and the impression before the web view is resumed.
        if (holder != null && (holder.OooO0o == null || AppUtils.getCurrentOrientation(context) != holder.OooO0o)) {
            holder.OooO0O0(false, impression);
        }
        if (holder != null && holder.OooO0oO != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    m1 webView = holder.OooO0oO;
                    AdUnitRenderer renderer = WebViewProtocol.this.adUnitRenderer;
                    if (renderer != null && webView != null) {
                        renderer.resumeWebView(webView);
                        holder.OooO0oO.onResume();
                    }
                }
            });
        }
    }

    /**
     * finished is set only here, on the first call after the impression reached DISPLAYED; later
     * calls skip reportShowError, and failDisplay and dismissView then take their finished
     * branches.
     */
    public void onImpressionDisplayed() {
        Impression current = impression;
        if (current.status == ImpressionState.DISPLAYED && !finished) {
            current.reportShowError();
            finished = true;
        }
        removeBannerImpression(impression);
    }

    /**
     * Dismissal is reported only on the first close request.
     */
    public void onCloseRequested() {
        if (closeCount <= 1) {
            notifyDismissed();
            closeCount++;
        }
    }

    /**
     * On the first call only, marks the video complete, sends the completion notice (itself
     * single-shot) and then the dismissal.
     */
    public void onVideoCompleted() {
        if (displayCount <= 1) {
            impression.setVideoCompleted();
            notifyRewardStarted();
            notifyDismissed();
            displayCount++;
        }
    }

    /**
     * Checks run in order: storage root, ad id, then markup; the first failure reports its error
     * code through failDisplay and returns false, leaving html unset.
     */
    public boolean prepareHtml() {
        File file = fileCache.getPaths().root;
        if (file == null) {
            Logger.error("CBViewProtocol", "External Storage path is unavailable or media not mounted");
            failDisplay(ImpressionError.ErrorCode.ERROR_LOADING_WEB_VIEW);
            return false;
        }
        baseUrl = "file://" + file.getAbsolutePath() + "/";
        if (StringValidator.getInstance().isEmpty(impression.adData.adId)) {
            Logger.error("CBViewProtocol", "Invalid adId being passed in the response");
            failDisplay(ImpressionError.ErrorCode.ERROR_DISPLAYING_VIEW);
            return false;
        }
        String str = impression.placement;
        if (str == null) {
            Logger.error("CBViewProtocol", "No html data found in memory");
            failDisplay(ImpressionError.ErrorCode.ERROR_LOADING_WEB_VIEW);
            return false;
        }
        html = str;
        return true;
    }

    /**
     * Restores the orientation captured at load start and resets allowOrientationChange and
     * forceOrientation to their defaults; skipped when there is no activity or its window is not
     * ready.
     */
    public void lockOrientation() {
        Activity activity = uiManager.getActivity();
        if (activity != null && !AppUtils.isWindowNotReady(activity)) {
            int requestedOrientation = activity.getRequestedOrientation();
            int orientation = originalOrientation;
            if (requestedOrientation != orientation) {
                activity.setRequestedOrientation(orientation);
            }
            allowOrientationChange = true;
            forceOrientation = -1;
        }
    }

    /**
     * Returns null on success; the holder is created once and reused on later calls.
     */
    public ImpressionError.ErrorCode prepareActivityView() {
        Activity activity = uiManager.getActivity();
        if (activity == null) {
            webViewHolder = null;
            return ImpressionError.ErrorCode.NO_HOST_ACTIVITY;
        }
        if (!acceptLandscapeView && !acceptPortraitView) {
            return ImpressionError.ErrorCode.WRONG_ORIENTATION;
        }
        if (webViewHolder == null) {
            webViewHolder = createWebViewHolder(activity, null);
        }
        return null;
    }

    /**
     * Returns null on success; a missing group or context is only an error if no holder exists
     * yet.
     */
    public ImpressionError.ErrorCode prepareView(ViewGroup viewGroup) {
        if (webViewHolder == null) {
            if (viewGroup == null || viewGroup.getContext() == null) {
                return ImpressionError.ErrorCode.ERROR_CREATING_VIEW;
            }
            webViewHolder = createWebViewHolder(viewGroup.getContext(), null);
        }
        return null;
    }

    /**
     * Does nothing for contexts that are not activities. Screen size is measured first if unknown,
     * because the visible height is derived from it.
     */
    public void updateVisibleSize(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        contentTop = getContentTop(window);
        if (screenWidth == 0 || screenHeight == 0) {
            updateScreenSize(context);
        }
        int width = rect.width();
        // With a visible frame 1080 wide, screenHeight 1920 and contentTop 63, the visible size
        // becomes 1080 by 1857.
        int height = screenHeight - contentTop;
        if (width != visibleWidth || height != visibleHeight) {
            visibleWidth = width;
            visibleHeight = height;
        }
    }

    /**
     * Once finished, failures just dismiss; before that the impression reports the error code, and
     * with no impression the view is dismissed directly.
     */
    public final void failDisplay(ImpressionError.ErrorCode errorCode) {
        if (finished) {
            dismissView();
            return;
        }
        Impression current = impression;
        if (current != null) {
            current.onDisplayFailed(errorCode);
        } else {
            dismissView();
        }
    }

    /**
     * Only banner impressions are removed, by posting a VC_REMOVE_IMPRESSION task for the ui
     * manager to the handler.
     */
    public final void removeBannerImpression(Impression target) {
        if (target != null && target.adTypeTraits.adType == AdType.BANNER) {
            ImpressionUiManager.ImpressionTask task = uiManager.new ImpressionTask(ImpressionAction.VC_REMOVE_IMPRESSION);
            task.impression = target;
            handler.post(task);
        }
    }

    /**
     * Absent keys keep the current values; the new settings are applied to the activity right
     * away.
     */
    public void setOrientationProperties(JSONObject jSONObject) {
        allowOrientationChange = jSONObject.optBoolean("allowOrientationChange", allowOrientationChange);
        // The current value is turned back into its string as the default, so a missing key maps
        // to the same number; unknown strings become -1.
        forceOrientation = parseOrientation(jSONObject.optString("forceOrientation", orientationToString(forceOrientation)));
        applyOrientation();
    }

    public void onWebViewError(String str) {
        Analytics.track(new CriticalError("show_webview_error", str, getAdId(), getImpressionData(), mediationManager));
        Logger.error("CBViewProtocol", str);
        // Marks loading as over so the pending load timeout does not report a second failure.
        pageLoaded = true;
        failDisplay(ImpressionError.ErrorCode.WEB_VIEW_CLIENT_RECEIVED_ERROR);
    }

    public void updateScreenSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * Maps "portrait" to 1 and "landscape" to 0; anything else gives -1.
     */
    public int parseOrientation(String str) {
        if (str.equals("portrait")) {
            return 1;
        }
        if (str.equals("landscape")) {
            return 0;
        }
        return -1;
    }

    /**
     * A forced portrait or landscape wins. With no forced value, allowing change unlocks
     * orientation (-1); otherwise it is locked to the current one.
     */
    public void applyOrientation() {
        Activity activity = uiManager.getActivity();
        if (activity != null && !AppUtils.isWindowNotReady(activity)) {
            int forced = forceOrientation;
            int orientation = 1;
            if (forced != 1) {
                if (forced != 0) {
                    // No forced orientation: unlock, or keep the current one
                    if (allowOrientationChange) {
                        orientation = -1;
                    } else if (activity.getResources().getConfiguration().orientation != 1) {
                        orientation = 0;
                    }
                } else {
                    orientation = 0;
                }
            }
            activity.setRequestedOrientation(orientation);
        }
    }

    /**
     * With the holder at window (0, 200), contentTop 63 and size 1080 by 1600, the layout becomes
     * x 0, y 137, right 1080, bottom 1737.
     */
    public void updatePosition() {
        RelativeLayout layout = getWebViewHolder();
        if (layout != null && pageLoaded) {
            int[] location = new int[2];
            layout.getLocationInWindow(location);
            int x = location[0];
            int y = location[1] - contentTop;
            int width = layout.getWidth();
            int height = layout.getHeight();
            layoutX = x;
            layoutY = y;
            int right = layoutRight = width + x;
            int bottom = layoutBottom = height + y;
            currentX = x;
            currentY = y;
            currentRight = right;
            currentBottom = bottom;
            return;
        }
        // Without a holder or before load, the current bounds fall back to the last measured
        // layout bounds, which are zero until a measurement happens.
        currentX = layoutX;
        currentY = layoutY;
        currentRight = layoutRight;
        currentBottom = layoutBottom;
    }

    /**
     * Queues a GET to the URL without priority changes or a body; a null or empty URL, or no
     * request queue, only logs a failure.
     */
    public final void sendTrackingEvent(String url) {
        if (url != null && !url.isEmpty() && requestQueue != null) {
            AsyncRequest<Object> request = new AsyncRequest<>("GET", url, Priority2.NORMAL, null);
            requestQueue.execute(request);
            Logger.debug("CBViewProtocol", "###### Sending VAST Tracking Event: " + url);
        } else {
            Logger.debug("CBViewProtocol", "###### Sending VAST Tracking Event Failed: " + url);
        }
    }

    public final Map<String, List<String>> getTrackingEvents() {
        Impression current = impression;
        if (current != null) {
            AdUnit adUnit = current.adData;
            if (adUnit != null) {
                return adUnit.trackingEvents;
            }
        }
        return null;
    }

    /**
     * Sends every URL listed under the event key; nothing happens if there are no tracking events,
     * the key is empty, or it has no list.
     */
    public void sendTrackingEvents(String event) {
        Map<String, List<String>> map = getTrackingEvents();
        if (map != null && !TextUtils.isEmpty(event)) {
            List<String> urls = map.get(event);
            if (urls != null) {
                for (String url : urls) {
                    sendTrackingEvent(url);
                }
            }
        }
    }

    /**
     * Runs only once per instance. An impression that never reached finished is reported as an
     * INTERNAL display failure instead of a dismissal.
     */
    public void dismissView() {
        if (closed) {
            return;
        }
        closed = true;
        if (!finished) {
            impression.onDisplayFailed(ImpressionError.ErrorCode.INTERNAL);
        } else {
            impression.onAdDismissed();
        }
        // The impression is registered before the activity's original orientation is restored.
        impression.register();
        lockOrientation();
    }

    /**
     * Cancels pending callbacks first so none touch the fields cleared below, then destroys the
     * web view object, drops the holder's references and finally the holder itself.
     */
    public void destroyWebView() {
        synchronized (pendingCallbacks) {
            for (Runnable runnable : pendingCallbacks.values()) {
                handler.removeCallbacks(runnable);
            }
            pendingCallbacks.clear();
        }
        d6 holder = getWebViewHolder();
        if (holder != null) {
            if (holder.OooO0oO != null) {
                Logger.debug("CBViewProtocol", "Destroying the webview object and cleaning up the references");
                holder.OooO0oO.destroy();
                holder.OooO0oO = null;
            }
            if (holder.OooO0oo != null) {
                holder.OooO0oo = null;
            }
            if (holder.OooO != null) {
                holder.OooO = null;
            }
        }
        removeWebViewReference();
    }

    /**
     * Calls holder.OooO00o() before dropping the reference; later getWebViewHolder calls return
     * null until a prepare method creates a new holder.
     */
    public void removeWebViewReference() {
        d6 holder = webViewHolder;
        if (holder != null) {
            holder.OooO00o();
        }
        webViewHolder = null;
    }

    public void onWebViewWarning(String message) {
        Logger.warn("CBViewProtocol",
                "Webview warning occurred closing the webview"
                + (StringValidator.getInstance().isEmpty(message) ? "Unknown Webview warning message" : message));
    }

    /**
     * Returns the ad type label of the host's active view impression, or an empty string; used as
     * the id in analytics errors.
     */
    public String getAdId() {
        Impression current = getHostImpression();
        if (current != null) {
            AdTypeTraits adConfig = current.adTypeTraits;
            if (adConfig != null) {
                return adConfig.adType.getLabel();
            }
        }
        return "";
    }

    /**
     * Measures first; the width and height keys carry the right and bottom edge coordinates, for
     * example 1080 and 1737.
     */
    public String getCurrentPositionJson() {
        updatePosition();
        return JsonUtils.buildObject(JsonUtils.pair("x", currentX), JsonUtils.pair("y", currentY),
                JsonUtils.pair("width", currentRight), JsonUtils.pair("height", currentBottom)).toString();
    }

    public String getLayoutPositionJson() {
        updatePosition();
        return JsonUtils.buildObject(JsonUtils.pair("x", layoutX), JsonUtils.pair("y", layoutY),
                JsonUtils.pair("width", layoutRight), JsonUtils.pair("height", layoutBottom)).toString();
    }

    public String getOrientationJson() {
        return JsonUtils.buildObject(JsonUtils.pair("allowOrientationChange", allowOrientationChange),
                JsonUtils.pair("forceOrientation", orientationToString(forceOrientation))).toString();
    }

    /**
     * Returns the location of the host's active impression, or an empty string.
     */
    public String getImpressionData() {
        Impression current = getHostImpression();
        if (current != null) {
            return current.location;
        }
        return "";
    }

    /**
     * Reads the impression from the host's active view rather than this instance's own impression.
     */
    public final Impression getHostImpression() {
        ImpressionHost host = impressionHost;
        if (host != null) {
            d4 view = host.getActiveView();
            if (view != null) {
                return view.getImpression();
            }
        }
        return null;
    }

    public String getVisibleSizeJson() {
        return JsonUtils.buildObject(JsonUtils.pair("width", visibleWidth), JsonUtils.pair("height", visibleHeight)).toString();
    }

    public String getScreenSizeJson() {
        return JsonUtils.buildObject(JsonUtils.pair("width", screenWidth), JsonUtils.pair("height", screenHeight)).toString();
    }

    /**
     * Sends the completion notice at most once, whether reached from video completion or from
     * checkRewardedVideo.
     */
    public void notifyRewardStarted() {
        if (rewardCount <= 1) {
            impression.notifyCompletion();
            rewardCount++;
        }
    }

    /**
     * Only after the impression reached finished, and only for rewarded video ads.
     */
    public void checkRewardedVideo() {
        if (finished) {
            Impression current = impression;
            if (current != null) {
                AdTypeTraits adConfig = current.adTypeTraits;
                if (adConfig != null && adConfig.adType == AdType.REWARDED_VIDEO) {
                    notifyRewardStarted();
                }
            }
        }
    }

    /**
     * Shared single-shot guard for close requests and video completion, so the impression is told
     * of dismissal at most once.
     */
    public final void notifyDismissed() {
        if (dismissCount <= 1) {
            impression.onAdDismissed();
            dismissCount++;
        }
    }

    // Back is ignored while a rewarded video is playing.
    public boolean handleBackPressed() {
        if (playState == PlaybackState.PLAYING && impression.adTypeTraits.adType == AdType.REWARDED_VIDEO) {
            return true;
        }
        // The web view is destroyed before dismissal; the method always returns true, so the back
        // press is always consumed.
        destroyWebView();
        dismissView();
        return true;
    }

    /**
     * Posts onLoadTimeout 15000 ms later; it is not removed on load, so onLoadTimeout checks
     * pageLoaded itself.
     */
    public void scheduleLoadTimeout() {
        WebViewProtocol protocol = this;
        handler.postDelayed(() -> protocol.onLoadTimeout(), 15000L);
    }

    public void onClick() {
        notifyClick();
    }

    public abstract d6 createWebViewHolder(Context context, ViewConfig viewConfig);

    /**
     * Top of android.R.id.content within the window, subtracted from y positions.
     */
    public int getContentTop(Window window) {
        return window.findViewById(android.R.id.content).getTop();
    }

    public void setDensity(float value) {
        density = value;
    }

    public void sendEvent(String event, JSONObject data, Boolean flag) {
        impression.handleClick(event, data, flag);
    }

    public void setScaleFactor(float value) {
        scaleFactor = value;
    }

    public void setPlayState(PlaybackState state) {
        playState = state;
    }

    /**
     * Returns whatever the impression reports for handling the click with this data and flag.
     */
    public boolean processEvent(JSONObject data, Boolean flag) {
        return impression.tryHandleClick(data, flag);
    }

    /**
     * Inverse of parseOrientation: -1 gives "none", 0 "landscape", 1 "portrait", any other value
     * "error".
     */
    public String orientationToString(int orientation) {
        if (orientation != -1) {
            if (orientation != 0) {
                if (orientation != 1) {
                    return "error";
                }
                return "portrait";
            }
            return "landscape";
        }
        return "none";
    }

    public void logWebViewEvent(String message) {
        Logger.debug("CBWebViewProtocol sendWebViewEvents", impression.getLocation() + " message: " + message);
    }

    /**
     * Passes null data and flag, so the impression handles the click with no extra event details.
     */
    public void notifyClick() {
        impression.tryHandleClick(null, null);
    }

    public float getDensity() {
        return density;
    }

    public d6 getWebViewHolder() {
        return webViewHolder;
    }

    public abstract void display();

    public float getScaleFactor() {
        return scaleFactor;
    }
}

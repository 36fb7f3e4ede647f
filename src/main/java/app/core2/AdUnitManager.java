/*
 * Keeps one ad request per location and moves it through states: asked, requesting, downloading,
 * ready, asking the UI to show, and done. requestCachedAd and showAd create or upgrade requests
 * and put them on a cache queue or a show queue. drainQueues takes one request at a time, show
 * queue first, and loads it through bannerRequester when it has a bid response or through
 * adCacheRequester otherwise. Load and asset results come back through callbacks, which store the
 * ad unit, download assets, build an Impression from the template and post it to the main handler.
 * Failures set per-location exponential backoff deadlines, and scheduleUpdate arranges an UPDATE
 * task to drain again once the nearest deadline passes.
 */
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import kotlin.Unit;
import app.impression.Impression;
import app.impression.ImpressionError;
import app.impression.ImpressionError.ErrorCode;
import app.sdk.MediationManager;

import com.chartboost_helium.sdk.impl.b1;
import com.chartboost_helium.sdk.impl.d6;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves as both the asset loader listener and the show callback; the constructor registers it
 * with adUnitCache when one is supplied.
 */
public class AdUnitManager implements AdEventListener, AdShowCallback {
    public final FileCache assetDirectory;
    public final RequestQueue requestSender;
    public final b1 networkMonitor;
    public final EventTracker eventTracker;
    public final Clock clock;
    public final ImpressionHost viewFactory;
    public final AdViewFactory adViewFactory;
    public final AdUnitRenderer adUnitRenderer;
    public final AdRequestHandler loadRequester;
    public final ScheduledExecutorService scheduler;
    public final Context context;
    public final SharedPreferences preferences;
    public final Handler mainHandler;
    public final ImpressionUiManager uiMessageFactory;
    public final WebViewProvider webViewProvider;
    /**
     * Read with get() on each failure, so a RetryConfig stored in the reference later applies from
     * the next backoff on.
     */
    public final AtomicReference<RetryConfig> backoffConfig;
    public final VideoAdLoader adUnitCache;
    public final AdCacheRequester adCacheRequester;
    public final AdTypeTraits adTypeTraits;

    public MediationManager sessionInfo;
    public final BidResponseLoader bannerRequester;
    /**
     * Shortest delay scheduleUpdate will schedule, and the tolerance within which an existing
     * pending update is kept.
     */
    public final long oneSecondNanos = TimeUnit.SECONDS.toNanos(1L);

    /**
     * Current request for each location; at most one per location, replaced when a new request is
     * created for the same key.
     */
    public final Map<String, AdRequest2> requests;
    public final SortedSet<AdRequest2> showQueue;
    public final SortedSet<AdRequest2> cacheQueue;
    /**
     * Location to a clock.nanoTime() deadline; takeNextInState skips that location's queued
     * requests until pruneExpiredRetries removes the entry.
     */
    public final Map<String, Long> retryDeadlines;
    /**
     * Location to the failure count used as the backoff exponent; cleared when an impression is
     * shown.
     */
    public final Map<String, Integer> retryCounts;

    /**
     * Guards drainQueues against re-entry: sendAdRequest's catch path calls onImpressionResult,
     * which calls drainQueues again, and the flag makes that inner call return at once.
     */
    public boolean processing;
    public int requestCounter;
    public ScheduledFuture<?> pendingUpdate;
    public final String[] stateNames = new String[] {"ASKED_TO_CACHE","ASKED_TO_SHOW","REQUESTING_TO_CACHE","REQUESTING_TO_SHOW","DOWNLOADING_TO_CACHE","DOWNLOADING_TO_SHOW","READY","ASKING_UI_TO_SHOW_AD","DONE"};
    public AdCallback listener;
    /**
     * IDLE lets drainQueues start a load. sendAdRequest sets LOAD_REQUEST_IN_FLIGHT, and
     * recordDownloadTimes or onImpressionResult sets it back to IDLE. In INITIAL,
     * onImpressionResult ignores results.
     */
    public LoadState state;
    /**
     * Set true by requestCachedAd and false by showAd, and shared by all locations;
     * reportImpressionResult uses it to choose onCacheError or onShowError.
     */
    public boolean cacheMode = true;
    /**
     * Container and size are set by attachBanner. The size goes into each LoadParams and the
     * container into each Impression.
     */
    public ViewGroup bannerContainer = null;
    public int bannerWidth = 0;
    public int bannerHeight = 0;
    public Impression bannerImpression = null;

    public AdUnitManager(Context context, AdTypeTraits adTypeTraits, ScheduledExecutorService scheduler,
            FileCache assetDirectory, RequestQueue requestSender, b1 networkMonitor, EventTracker eventTracker,
            AtomicReference<RetryConfig> backoffConfig, SharedPreferences preferences, Clock clock,
            Handler mainHandler, ImpressionUiManager uiMessageFactory, AdViewFactory adViewFactory,
            ImpressionHost viewFactory, WebViewProvider webViewProvider, VideoAdLoader adUnitCache,
            AdUnitRenderer adUnitRenderer, AdRequestHandler loadRequester, AdCacheRequester adCacheRequester,
            MediationManager sessionInfo, BidResponseLoader bannerRequester) {
        this.context = context;
        this.scheduler = scheduler;
        this.assetDirectory = assetDirectory;
        this.requestSender = requestSender;
        this.networkMonitor = networkMonitor;
        this.eventTracker = eventTracker;
        this.backoffConfig = backoffConfig;
        this.preferences = preferences;
        this.clock = clock;
        this.mainHandler = mainHandler;
        this.uiMessageFactory = uiMessageFactory;
        this.adViewFactory = adViewFactory;
        this.viewFactory = viewFactory;
        this.webViewProvider = webViewProvider;
        this.adTypeTraits = adTypeTraits;
        this.adUnitCache = adUnitCache;
        this.adCacheRequester = adCacheRequester;
        this.sessionInfo = sessionInfo;
        this.bannerRequester = bannerRequester;
        // adUnitCache may be null; later uses check for that before calling it.
        if (adUnitCache != null) {
            adUnitCache.setListener(this);
        }
        this.adUnitRenderer = adUnitRenderer;
        this.loadRequester = loadRequester;
        requestCounter = 1;
        requests = new HashMap<>();
        showQueue = new TreeSet<>();
        cacheQueue = new TreeSet<>();
        retryDeadlines = new HashMap<>();
        retryCounts = new HashMap<>();
        processing = false;
        state = LoadState.IDLE;
        // With empty queues and no deadlines this only runs scheduleUpdate, which finds no delay
        // and schedules nothing.
        drainQueues();
    }

    /**
     * Outcome of showReady; impression is set only when errorReason is null.
     */
    public static class ShowResult {
        public Impression impression;
        public ErrorCode errorReason;

        public ShowResult(Impression impression, ErrorCode errorReason) {
            this.impression = impression;
            this.errorReason = errorReason;
        }
    }
    /**
     * Falls back to INTERNAL when the error or its code is null.
     */
    public final ErrorCode resolveErrorReason(ImpressionError error) {
        ErrorCode errorReason = ErrorCode.INTERNAL;
        if (error != null && error.getErrorCode() != null) {
            errorReason = error.getErrorCode();
        }
        return errorReason;
    }

    /**
     * Checks every asset instead of stopping at the first missing one, so each missing asset is
     * logged and tracked. Returns null when all exist or the map is empty, and ASSET_MISSING
     * otherwise.
     */
    public final ErrorCode checkAssetsExist(AdUnit adUnit, File root, String location) {
        boolean allExist = true;
        for (final AdAsset asset : adUnit.assets.values()) {
            File path = asset.resolve(root);

            if (path == null || !path.exists()) {
                Logger.e("AdUnitManager", "Asset does not exist: " + asset.value);
                allExist = false;

                Analytics.track(new CriticalError("show_unavailable_asset_error", asset.value,
                        adTypeTraits.adType.getLabel(), location, sessionInfo));
            }
        }
        return allExist ? null : ErrorCode.ASSET_MISSING;
    }
    /**
     * The click handler is bound to this request. bannerContainer is null unless attachBanner ran.
     * The view tracker comes from adUnitCache when it is present.
     */
    public final Impression createImpression(AdRequest2 req, String templateHtml) {
        Impression impression;
        VideoAdLoader loader = adUnitCache;
        ViewTracker tracker = loader != null ? loader.getRepository() : null;
        impression = new Impression(context, req.adUnit, new ImpressionClickHandler(this, req, mainHandler),
                assetDirectory, requestSender, eventTracker, preferences, mainHandler, uiMessageFactory, adViewFactory,
                viewFactory, webViewProvider, adTypeTraits, req.location, templateHtml, bannerContainer, tracker,
                adUnitRenderer, sessionInfo);
        return impression;
    }
    /**
     * Stores the container and size before requestCachedAd so the load it starts carries these
     * dimensions.
     */
    public void attachBanner(String location,ViewGroup bannerView,int width, int height, AdCallback listener,String bidResponse){
        bannerContainer = bannerView;
        bannerWidth = width;
        bannerHeight = height;
        requestCachedAd(location, bidResponse, listener);
    }
    /**
     * Does nothing until a banner impression has been built. clearRequests runs first, so every
     * request is released and marked DONE before the views are torn down. An exception stops the
     * remaining steps, is only logged, and leaves bannerImpression set.
     */
    public void detachBanner(){
        try{
            if(bannerImpression == null)
                return;
            clearRequests();
            ViewGroup view = bannerImpression.getContainerView();
            if(view!=null) {
                view.removeAllViews();
                view.invalidate();
            }
            d6 bannerWV = bannerImpression.getViewObject();
            if (bannerWV != null && bannerWV.OooO0oO != null) //WebView
            {
                bannerWV.OooO0oO.destroy();
                bannerWV.OooO00o();
            }
            WebViewProtocol viewProtocol = bannerImpression.getViewProtocol();
            if(viewProtocol!=null) {
                viewProtocol.destroyWebView();
            }
            bannerImpression.destroyView();
            bannerImpression.destroyViewAndData();
            // Cleared last, so a repeated call is a no-op.
            bannerImpression=null;
        }catch (Exception e) {
            Logger.e("AdUnitManager", "detachBannerImpression error: "+e);
        }
    }
    public void notifyStatus(String id,int type) {
        // Copied to a local so the null check and the call use the same reference.
        AdCallback callback = listener;
        if (callback!=null) {
            callback.onStatus(id,type);
        }
    }
    @Override
    public void notifyAdReady(AdRequest2 req) {
        AdCallback callback = listener;
        if (callback!=null) {
            // Reports adUnitId, which is null while the request has no ad unit.
            callback.onAdCached(requestAdId(req));
        }
    }
    /**
     * Called by the asset download started in downloadAssets. Any other result only triggers a
     * drain.
     */
    @Override
    public void onAssetDownloadResult(AdRequest2 req, LoadStatus result) {
        switch (result) {
            case FAILURE:
                onAssetsDownloadFailed(req);
                break;
            case READY_TO_SHOW:
                showReadyRequest(req);
                break;
            default:
                break;
        }
        // Drains after either outcome so the next queued request can proceed and a new backoff
        // deadline gets an update scheduled.
        drainQueues();
    }
    public void notifyShowFailed(String id,String error,ImpressionError.ImpressionCallback impression) {
        AdCallback callback = listener;
        if (callback!=null) {
            callback.onShowFailed(id,error,impression);
        }
    }
    /**
     * Returns -1 when the impression is null or its view protocol is not a BannerSize.
     */
    public final int getBannerSize(Impression impression) {
        if (impression != null) {
            WebViewProtocol viewProtocol = impression.getViewProtocol();
            if (viewProtocol instanceof BannerSize) {
                BannerSize bannerSize = (BannerSize) viewProtocol;
                return bannerSize.getSize();
            }
        }
        return -1;
    }

    /**
     * A null adUnit, as passed by failRequest, is reported with empty ids.
     */
    public void reportAdUnitInfo(String location,AdUnit adUnit){
        String adUnitId,creativeId,sessionKey;
        if(adUnit!=null){
            adUnitId = adUnit.adUnitId;
            creativeId = adUnit.creativeId;
            sessionKey = adUnit.sessionKey;
        } else {
            adUnitId = "";
            creativeId = "";
            sessionKey = "";
        }
        Analytics.report(new AdUnitInfoEvent(location,adTypeTraits.adType.getLabel(),adUnitId,creativeId,sessionKey));
    }
    /**
     * Sets cacheMode and the listener for all following callbacks. A READY request whose files are
     * gone is released and replaced by a fresh ASKED_TO_CACHE request. A request in any other
     * state is reused as is.
     */
    public void requestCachedAd(String location, String bidResponse,AdCallback listener) {
        cacheMode = true;
        this.listener = listener;
        AdRequest2 req = requests.get(location);
        if (req != null && req.state == AdState.READY && !areAssetsReady(req.adUnit)) {
            requests.remove(location);
            reportShowError(req);
            req = null;
        }
        // A new request takes the next requestCounter value and goes on the cache queue. An
        // existing request is not queued again.
        if (req == null) {
            req = new AdRequest2(requestCounter++,location, AdState.ASKED_TO_CACHE,bidResponse);
            requests.put(location, req);
            cacheQueue.add(req);
        }
        // When networkMonitor.OooO0o() is false, the error goes to onCacheError and the method
        // returns without draining. The request stays in the map and the queue.
        if (!networkMonitor.OooO0o()) {
            reportImpressionResult(req, ErrorCode.INTERNET_UNAVAILABLE_AT_CACHE);
            return;
        }
        if (!req.cacheStartLogged) {
            req.cacheStartLogged = true;
            Analytics.track(new CacheStartEvent("cache_start", "", adTypeTraits.adType.getLabel(), location, sessionInfo));
        }
        // Marks that caching was asked for, which stops logAdError from tracking
        // cache_on_show_finish_failure for this request.
        req.cacheStarted = true;
        // The first queue time is kept across repeated calls.
        if (req.queuedAt == null) {
            req.queuedAt = clock.nanoTime();
        }
        // if ad file already loaded, immediately notify ready
        switch (req.state) {
            case READY:
            case ASKING_UI_TO_SHOW_AD:
                notifyAdReady(req);
                break;
            default:
                break;
        }
        drainQueues();
    }

    /**
     * Only a READY request is dropped; requests still loading or being shown are left alone.
     */
    public void discardReady(String location) {
        AdRequest2 req = requests.get(location);
        if (req != null && req.state == AdState.READY) {
            removeRequest(req);
            drainQueues();
        }
    }

    /**
     * True while the location still has a backoff deadline, whether or not a request exists for
     * it.
     */
    public final boolean containsRequest(String location) {
        return retryDeadlines.containsKey(location);
    }

    /**
     * Releases every request and marks it DONE but leaves the queues as they are. takeNextInState
     * later drops those entries because their state no longer matches.
     */
    public void clearRequests() {
        for (AdRequest2 req : requests.values()) {
            reportShowError(req);
            req.state = AdState.DONE;
            req.adUnit = null;
        }
        requests.clear();
    }

    /**
     * Frees the load slot, reports the error, drops the request and starts backoff for its
     * location.
     */
    public synchronized void onImpressionResult(AdRequest2 req, ImpressionError error) {
        if (this.state == LoadState.INITIAL) {
            return;
        }
        this.state = LoadState.IDLE;
        ErrorCode errorReason = resolveErrorReason(error);
        logAdError(req, errorReason);
        // reportError must run before removeRequest, which sets the state to DONE and nulls
        // adUnit; reportError reads both for its cache/show label and adId.
        reportError(req, errorReason);
        removeRequest(req);
        applyRetryBackoff(req);
        drainQueues();
    }

    /**
     * Starts at most one load per call. Expired deadlines are pruned first so locations whose
     * backoff has run out can be taken. The cache queue is tried only when nothing in the show
     * queue could start, and nothing is taken unless state is IDLE.
     */
    public void drainQueues() {
        if(processing)
            return;
        try {
            processing = true;
            pruneExpiredRetries();
            if (this.state == LoadState.IDLE
                    && !takeNextInState(showQueue, AdState.ASKED_TO_SHOW, AdState.REQUESTING_TO_SHOW, Priority2.HIGH)) {
                takeNextInState(cacheQueue, AdState.ASKED_TO_CACHE, AdState.REQUESTING_TO_CACHE, Priority2.NORMAL);
            }
            // Runs even when no load started, so the pending UPDATE follows the nearest remaining
            // deadline.
            scheduleUpdate();
        }finally {
            processing = false;
        }
    }
    /**
     * Scans in the set's order. A request in fromState with no ad unit is moved to toState,
     * removed and sent, which ends the scan. If its location is backing off, it stays queued and
     * is skipped. Every other entry met is removed as stale; for example, [DONE, ASKED_TO_CACHE]
     * drops the first and sends the second.
     */
    public final boolean takeNextInState(SortedSet<AdRequest2> queue, AdState fromState, AdState toState, Priority2 priority) {
        final Iterator<AdRequest2> iter = queue.iterator();
        while (iter.hasNext()) {
            final AdRequest2 req = iter.next();
            if (req.state == fromState && req.adUnit == null) {
                // still backing off after an earlier failure
                if (containsRequest(req.location)) {
                    continue;
                }
                req.state = toState;
                iter.remove();
                sendAdRequest(req, priority);
                return true;
            }
            iter.remove(); // request is stale, ignore
        }
        return false;
    }
    /**
     * A null errorReason means showReady built the impression, and the task posted to mainHandler
     * shows it. Otherwise the error is reported and the request dropped, with no backoff or drain.
     */
    public final void requestUiShow(AdRequest2 req, Impression impression, ErrorCode errorReason) {
        if (errorReason == null) {
            req.state = AdState.ASKING_UI_TO_SHOW_AD;
            ImpressionUiManager.ImpressionTask task = uiMessageFactory.new ImpressionTask(ImpressionAction.SHOW_IMPRESSION_FOR_AD_UNIT);
            task.impression = impression;
            req.askedAt = clock.nanoTime();
            mainHandler.post(task);
        } else {
            reportError(req, errorReason);
            removeRequest(req);
        }
    }
    /**
     * Acts only on a request still waiting for the UI; repeated or late notices are ignored.
     */
    public void onImpressionShown(AdRequest2 req, Impression impression) {
        if (req.state == AdState.ASKING_UI_TO_SHOW_AD) {
            // Measured once from showStartedAt; for example, a start at 2,000,000,000 ns and now
            // at 3,500,000,000 ns gives 1500 ms.
            if (req.showStartedAt != null && req.durationMs == null) {
                req.durationMs = (int) TimeUnit.NANOSECONDS.toMillis(clock.nanoTime() - req.showStartedAt);
            }
            // A successful show resets the location's backoff exponent to zero.
            retryCounts.remove(req.location);
            String adId = requestAdId(req);
            AdCallback callback = listener;
            if (callback != null) {
                callback.onAdShown(adId);
                callback.onImpressionRecorded(adId);
            }
            // sendShowEvent must come before removeRequest, which nulls the req.adUnit that
            // sendShowEvent reads adId from.
            sendShowEvent(req, impression);
            removeRequest(req);
            drainQueues();
        }
    }
    /**
     * Marks the manager busy so drainQueues starts no other load until a result callback runs.
     * justCacheIt is true for a cache request and false for a show request.
     */
    public final void sendAdRequest(AdRequest2 req, Priority2 priority) {
        try {
            final long beginNanos = clock.nanoTime();
            boolean justCacheIt = (req.state == AdState.REQUESTING_TO_CACHE);

            this.state = LoadState.LOAD_REQUEST_IN_FLIGHT;
            final LoadParams params = new LoadParams(req, justCacheIt,bannerHeight,bannerWidth);

            // A request with a bid response goes straight to READY on success. Others go through
            // adCacheRequester and then an asset download.
            if(req.bidResponse!=null) {
                bannerRequester.load(params, res -> {
                    return handleCacheSuccess(req, beginNanos, res);
                });
                return;
            }
            adCacheRequester.load(params, res -> {
                return handleCacheFailure(req, beginNanos, res);
            });
        } catch (Exception e) {
            Logger.e("AdUnitManager", "sendAdGetRequest: " + e.toString());
            onImpressionResult(req, new ImpressionError(ImpressionError.ErrorType.MISCELLANEOUS,
                    "error sending ad-get request"));
        }
    }
    public final void failRequest(AdRequest2 req, LoadResult result) {
        reportAdUnitInfo(req.location, null);
        onImpressionResult(req, result.getError());
    }

    /**
     * Result handler for bid-response loads. On success the ad unit is stored and the request
     * becomes READY with no asset download. The entry re-added to cacheQueue is dropped by the
     * next drain because its state is READY. Returns null to satisfy the Unit-returning callback.
     */
    private Unit handleCacheSuccess(AdRequest2 req, long beginNanos, LoadResult result) {
        if (result.getError() == null) {
            req.adUnit = result.getAdUnit();

            scheduleReadyNotification(req);
            // recordDownloadTimes also frees the load slot and sets a DOWNLOADING state, which the
            // line below overrides with READY.
            recordDownloadTimes(req, beginNanos, result);

            req.state = AdState.READY;
            requests.put(req.location, req);
            cacheQueue.add(req);
            notifyAdReady(req);

            drainQueues();
        } else {
            failRequest(req,result);
        }

        return null;
    }
    /**
     * Result handler for adCacheRequester loads. On success it records timings and starts the
     * asset download; on error it tracks cache_request_error and fails the request.
     */
    private Unit handleCacheFailure(AdRequest2 req, long beginNanos, LoadResult result) {
        if (result.getError() == null) {
            recordDownloadTimes(req, beginNanos, result);
            finishCacheRequest(req);
        } else {
            Analytics.track(new CacheErrorEvent("cache_request_error", result.getError().getMessage(),
                    adTypeTraits.adType.getLabel(), req.location, sessionInfo));
            failRequest(req, result);
        }

        return null;
    }
    /**
     * Returns false on the first null or missing asset, or when the directory, its paths, the ad
     * unit or its asset map is null. An empty asset map counts as ready.
     */
    public final boolean areAssetsReady(AdUnit adUnit) {
        if (this.assetDirectory == null || adUnit == null) {
            return false;
        }
        final Map<String, AdAsset> assets = adUnit.assets;
        AssetRoot paths;
        if ((paths = this.assetDirectory.getPaths()) == null || assets == null) {
            return false;
        }

        final File root = paths.root;
        for (final AdAsset asset : assets.values()) {
            if (asset == null) {
                return false;
            }

            final File path = asset.resolve(root);
            if (path == null || !path.exists()) {
                Logger.e("AdUnitManager", "Asset does not exist: " + asset.value);
                return false;
            }
        }

        return true;
    }
    /**
     * reportError runs on every call, even when req is null or not waiting for the UI.
     * IMPRESSION_ALREADY_VISIBLE returns the request to READY with cleared timings so it can be
     * shown again. Any other error starts backoff and drops the request.
     */
    public void onShowImpressionError(AdRequest2 req, ErrorCode errorReason) {
        reportError(req, errorReason);
        if (req != null && req.state == AdState.ASKING_UI_TO_SHOW_AD) {
            if (errorReason == ErrorCode.IMPRESSION_ALREADY_VISIBLE) {
                req.state = AdState.READY;
                req.askedAt = null;
                req.showStartedAt = null;
                req.durationMs = null;
            } else {
                applyRetryBackoff(req);
                removeRequest(req);
                drainQueues();
            }
        }
    }
    /**
     * The banner size is -1 for non-banner impressions. Send failures go to a
     * ShowRequestErrorHandler for this location.
     */
    public final void sendShowEvent(AdRequest2 req, Impression impression) {
        String adId = req.adUnit.adId;
        String location = req.location;
        int bannerSize = getBannerSize(impression);
        ShowRequestErrorHandler callback = new ShowRequestErrorHandler(this, location);
        ShowRequest request = new ShowRequest(adTypeTraits.endpoint, eventTracker.getTrackingData(),
                new ShowEventBody(adId, location, bannerSize), callback);
        requestSender.execute(request);
    }
    public void notifyAdClosed(String id) {
        AdCallback callback = listener;
        if (callback != null) {
            callback.onAdClosed(id);
        }
    }
    /**
     * Uses empty strings when the request or its ad unit is null.
     */
    public final void reportShowError(AdRequest2 req) {
        String trackingKey = "";
        String location;
        if (req != null) {
            location = req.location;
            AdUnit adUnit = req.adUnit;
            if (adUnit != null) {
                trackingKey = adUnit.trackingKey;
            }
        } else {
            location = "";
        }
        Analytics.releaseImpression(trackingKey, location);
    }
    /**
     * Returns null when there is no template body or loading throws; checkTemplateLoaded turns
     * that into ERROR_LOADING_WEB_VIEW.
     */
    public final String loadTemplateHtml(AdUnit adUnit, File root, String location) {
        AdAsset body = adUnit.templateBody;
        if (body == null) {
            Logger.e("AdUnitManager", "AdUnit does not have a template body");
            return null;
        }
        File templateFile = body.resolve(root);
        // A copy, so the entries added below leave the ad unit's parameter map unchanged.
        Map values = new HashMap<>(adUnit.parameters);
        if (!TextUtils.isEmpty(adUnit.videoUrl) && !TextUtils.isEmpty(adUnit.videoFilename)) {
            values.put("{% native_video_player %}", "true");
        } else {
            values.put("{% native_video_player %}", "false");
        }
        // Asset entries are added last, so an asset key that matches a parameter key replaces the
        // parameter's value.
        for (Map.Entry<String, AdAsset> entry : adUnit.assets.entrySet()) {
            values.put(entry.getKey(), entry.getValue().value);
        }
        try {
            return TemplateLoader.load(templateFile, values, adTypeTraits.getTemplateName(), location);
        } catch (Exception e) {
            Logger.e("AdUnitManager", "loadTemplateHtml: " + e.toString());
            return null;
        }
    }
    /**
     * Returns the ad unit only for a READY request or one being shown; null otherwise.
     */
    public synchronized AdUnit getReadyAdUnit(String location) {
        AdRequest2 req = requests.get(location);
        if (req != null) {
            AdState reqState = req.state;
            if (reqState == AdState.READY || reqState == AdState.ASKING_UI_TO_SHOW_AD) {
                return req.adUnit;
            }
        }
        return null;
    }
    /**
     * Converts the time since beginNanos and the result's response-code and read times to
     * milliseconds. Also frees the load slot and sets DOWNLOADING_TO_CACHE for a cache request or
     * DOWNLOADING_TO_SHOW otherwise.
     */
    public final void recordDownloadTimes(AdRequest2 req, long beginNanos, LoadResult result) {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        req.requestDurationMs = (int) unit.toMillis(clock.nanoTime() - beginNanos);
        req.networkTimeMs = (int) unit.toMillis(result.getRequestResponseCodeNs());
        req.readTimeMs = (int) unit.toMillis(result.getReadDataNs());
        reportAdUnitInfo(req.location, result.getAdUnit());
        this.state = LoadState.IDLE;
        req.state = req.state == AdState.REQUESTING_TO_CACHE ? AdState.DOWNLOADING_TO_CACHE
                : AdState.DOWNLOADING_TO_SHOW;
        req.adUnit = result.getAdUnit();
    }
    /**
     * Nothing happens without a listener. The callback follows the latest cacheMode, not how this
     * request was created.
     */
    public final void reportImpressionResult(AdRequest2 req, @NonNull ErrorCode errorReason) {
        String adId = requestAdId(req);
        AdCallback callback = listener;
        if (callback == null) {
            return;
        }
        if (cacheMode) {
            callback.onCacheError(adId, errorReason);
        } else {
            callback.onShowError(adId, errorReason);
        }
    }
    /**
     * Comparing by difference keeps the test correct when nanoTime values wrap past
     * Long.MAX_VALUE.
     */
    public final void pruneExpiredRetries() {
        long now = clock.nanoTime();
        Iterator<Long> iterator = retryDeadlines.values().iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next() >= 0L) {
                iterator.remove();
            }
        }
    }
    /**
     * Checks in order that the ad unit is present, its assets are on disk and its template is
     * built. The first failing step sets errorReason and later steps are skipped. Any exception,
     * including one from assetDirectory.getPaths(), yields INTERNAL.
     */
    public final ShowResult showReady(AdRequest2 req) {
        Impression impression = null;
        ErrorCode errorReason;
        try {
            AdUnit adUnit = req.adUnit;
            File root = assetDirectory.getPaths().root;
            if (adUnit == null) {
                Logger.e("AdUnitManager", "AdUnit not found");
                errorReason = ErrorCode.PENDING_IMPRESSION_ERROR;
            } else {
                errorReason = null;
            }
            if (errorReason == null) {
                errorReason = checkAssetsExist(adUnit, root, req.location);
            }
            String templateHtml;
            if (errorReason == null) {
                templateHtml = buildTemplateHtml(adUnit, root, req.location);
                errorReason = checkTemplateLoaded(templateHtml);
            } else {
                templateHtml = null;
            }
            if (errorReason == null) {
                impression = createImpression(req, templateHtml);
            }
        } catch (Exception e) {
            Logger.e("AdUnitManager", "showReady exception: " + e);
            errorReason = ErrorCode.INTERNAL;
        }
        return new ShowResult(impression, errorReason);
    }
    /**
     * Tracks only for a request never asked to cache, one created by showAd alone. A null
     * errorReason is logged as "Unknown impression error".
     */
    public final void logAdError(AdRequest2 req, ErrorCode errorReason) {
        if (req != null && !req.cacheStarted) {
            String reason = errorReason != null ? errorReason.name() : "Unknown impression error";
            Analytics.track(new CacheStartEvent("cache_on_show_finish_failure", reason,
                    adTypeTraits.adType.getLabel(), req.location, sessionInfo));
        }
    }
    /**
     * While idle, the delay is the time to the nearest deadline of a location that still has a
     * request, never under one second; deadlines 300 ms and 5 s away give 1 s. While a load is in
     * flight, no update is scheduled and any pending one is cancelled.
     */
    public final void scheduleUpdate() {
        Long delay;
        if (this.state == LoadState.IDLE) {
            long now = clock.nanoTime();
            delay = null;
            for (Map.Entry<String, Long> entry : retryDeadlines.entrySet()) {
                if (requests.get(entry.getKey()) == null) {
                    continue;
                }
                long candidate = Math.max(oneSecondNanos, entry.getValue() - now);
                if (delay != null && candidate >= delay) {
                    continue;
                }
                delay = candidate;
            }
        } else {
            delay = null;
        }
        // keep the pending update when its delay is within a second of the wanted one
        if (delay != null && pendingUpdate != null
                && Math.abs(delay - pendingUpdate.getDelay(TimeUnit.NANOSECONDS)) <= oneSecondNanos) {
            return;
        }
        ScheduledFuture<?> future = pendingUpdate;
        if (future != null) {
            future.cancel(false);
            pendingUpdate = null;
        }
        if (delay != null) {
            pendingUpdate = scheduler.schedule(new EventTask(TaskType.UPDATE, null, null, null, null), delay,
                    TimeUnit.NANOSECONDS);
        }
    }
    public void notifyAdClicked(String id) {
        AdCallback callback = listener;
        if (callback != null) {
            callback.onAdClicked(id);
        }
    }
    /**
     * The listener is always notified; NO_AD_FOUND and a null request skip the log. The label is
     * "cache" for the three cache states and "show" for all others.
     */
    public final void reportError(AdRequest2 req, ErrorCode errorReason) {
        reportImpressionResult(req, errorReason);
        if (errorReason == ErrorCode.NO_AD_FOUND) {
            return;
        }
        if (req == null) {
            return;
        }
        AdUnit adUnit = req.adUnit;
        String adId = adUnit != null ? adUnit.adId : null;
        AdState reqState = req.state;
        String reason = reqState != AdState.ASKED_TO_CACHE && reqState != AdState.REQUESTING_TO_CACHE
                && reqState != AdState.DOWNLOADING_TO_CACHE ? "show" : "cache";
        String stateName = AdState.AdStateLookup.fromValue(reqState.getValue());
        AdTypeTraits traits = adTypeTraits;
        AdType adType;
        String adTypeName;
        if (traits != null && (adType = traits.adType) != null) {
            adTypeName = adType.getLabel();
        } else {
            adTypeName = "";
        }
        Logger.e("AdUnitManager",
                "reportError: adTypeTraits.adType.getLabel(): " + adTypeName + " reason: " + reason
                + " format: web error: " + errorReason + " adId: " + adId + " appRequest.location: " + req.location
                + " stateName: " + stateName);
    }
    /**
     * Delay is baseDelayMs shifted left by the failure count capped at maxExponent. With base 1000
     * ms and max 3, successive failures give 1, 2, 4, 8, 8 s. The stored count becomes exponent+1,
     * so it stops at max+1.
     */
    public final void applyRetryBackoff(AdRequest2 req) {
        RetryConfig config = backoffConfig.get();
        long baseDelayMs = config.getBaseDelayMs();
        int maxExponent = config.getMaxRetryExponent();
        Integer count = retryCounts.get(req.location);
        int exponent = Math.min(count == null ? 0 : count, maxExponent);
        retryCounts.put(req.location, exponent + 1);
        long backoffNanos = TimeUnit.MILLISECONDS.toNanos(baseDelayMs << exponent);
        retryDeadlines.put(req.location, clock.nanoTime() + backoffNanos);
    }
    /**
     * Passes this manager as both callbacks, so results return through onAssetDownloadResult and
     * the other interface methods.
     */
    public final void downloadAssets(AdRequest2 req) {
        loadRequester.downloadAssets(req, adTypeTraits.adType.getLabel(), this, this);
    }
    public final String requestAdId(AdRequest2 req) {
        if (req != null) {
            AdUnit adUnit = req.adUnit;
            if (adUnit != null) {
                return adUnit.adUnitId;
            }
        }
        return null;
    }
    /**
     * Finds or creates the location's request; a new one goes on the show queue. Depending on its
     * state, the request is promoted from cache to show or, when READY, shown now.
     */
    public void showAd(String location) {
        cacheMode = false;
        AdRequest2 req = requests.get(location);
        if (req == null) {
            Analytics.track(new CacheStartEvent("cache_start", "", adTypeTraits.adType.getLabel(), location, sessionInfo));
            req = new AdRequest2(requestCounter++, location, AdState.ASKED_TO_SHOW);
            requests.put(location, req);
            showQueue.add(req);
        }
        // The request stays registered when the network check fails; the error goes to
        // onShowError.
        if (!networkMonitor.OooO0o()) {
            reportImpressionResult(req, ErrorCode.INTERNET_UNAVAILABLE_AT_SHOW);
            return;
        }
        if (!req.showStartLogged) {
            req.showStartLogged = true;
            Analytics.track(new CacheStartEvent("show_start", "", adTypeTraits.adType.getLabel(), location));
        }
        if (req.showStartedAt == null) {
            req.showStartedAt = clock.nanoTime();
        }
        switch (req.state) {
            // A cache request not yet sent moves to the show queue, so drainQueues takes it before
            // cache requests.
            case ASKED_TO_CACHE:
                cacheQueue.remove(req);
                showQueue.add(req);
                req.state = AdState.ASKED_TO_SHOW;
                break;
            // Already sent, so only the state changes; recordDownloadTimes then moves it to
            // DOWNLOADING_TO_SHOW.
            case REQUESTING_TO_CACHE:
                req.state = AdState.REQUESTING_TO_SHOW;
                break;
            // downloadAssets is called again with the request now in a show state.
            case DOWNLOADING_TO_CACHE:
                req.state = AdState.DOWNLOADING_TO_SHOW;
                downloadAssets(req);
                break;
            case READY: {
                // When adUnitCache reports the ad unit empty, the load result is dispatched
                // through it instead of showing here.
                VideoAdLoader loader = adUnitCache;
                if (loader != null && loader.isAdUnitEmpty(req.adUnit)) {
                    adUnitCache.dispatchLoadResult(req);
                    break;
                }
                showReadyRequest(req);
                break;
            }
            default:
                break;
        }
        drainQueues();
    }
    /**
     * Like onImpressionResult with a fixed error code, but it leaves the load state and the drain
     * to the caller.
     */
    public void onAssetsDownloadFailed(@NonNull AdRequest2 req) {
        ErrorCode errorReason = ErrorCode.ASSETS_DOWNLOAD_FAILURE;
        logAdError(req, errorReason);
        reportError(req, errorReason);
        removeRequest(req);
        applyRetryBackoff(req);
    }
    /**
     * Clearing showStartedAt lets a later showAd start a fresh timer; requests in other states are
     * left as is.
     */
    public void onShowCanceled(AdRequest2 req) {
        if (req.state == AdState.ASKING_UI_TO_SHOW_AD) {
            req.state = AdState.READY;
            req.askedAt = null;
            req.showStartedAt = null;
            req.durationMs = null;
            Analytics.track(new CacheStartEvent("show_finish_failure", ErrorCode.USER_CANCELLATION.name(),
                    adTypeTraits.adType.getLabel(), req.location, sessionInfo));
        }
    }
    public void scheduleReadyNotification(AdRequest2 req) {
        if (req != null) {
            VideoAdLoader loader = adUnitCache;
            if (loader != null && loader.isAdUnitEmpty(req.adUnit)) {
                adUnitCache.notifyIfMissing(req);
            }
        }
    }
    /**
     * Marking the request DONE makes any copy still in a queue stale, so takeNextInState drops it.
     */
    public void removeRequest(AdRequest2 req) {
        requests.remove(req.location);
        reportShowError(req);

        req.state = AdState.DONE;
        req.adUnit = null;
    }
    /**
     * Checks the network again, tells the listener a show was requested, builds the impression and
     * hands it to requestUiShow. For banners the result is kept, even when null, for detachBanner.
     */
    public final void showReadyRequest(AdRequest2 req) {
        if (!networkMonitor.OooO0o()) {
            reportImpressionResult(req, ErrorCode.INTERNET_UNAVAILABLE_AT_SHOW);
            return;
        }
        AdCallback callback = listener;
        if (callback != null) {
            callback.onShowRequested(requestAdId(req));
        }
        ShowResult result = showReady(req);
        if (adTypeTraits.adType == AdType.BANNER) {
            bannerImpression = result.impression;
        }
        requestUiShow(req, result.impression, result.errorReason);
    }
    /**
     * The load slot was already freed by recordDownloadTimes, so the drain can start another
     * queued request while assets download.
     */
    public final void finishCacheRequest(AdRequest2 req) {
        downloadAssets(req);
        drainQueues();
    }
    public final ErrorCode checkTemplateLoaded(String templateHtml) {
        return templateHtml == null ? ErrorCode.ERROR_LOADING_WEB_VIEW : null;
    }
    @Override
    public void onImpressionFailed(AdRequest2 req, @NonNull ErrorCode errorReason) {
        onShowImpressionError(req, errorReason);
    }
    @Override
    public void onAdReadyToShow(@NonNull AdRequest2 req) {
        showReadyRequest(req);
    }
    public MediationManager getSessionInfo() {
        return sessionInfo;
    }
    public final String buildTemplateHtml(AdUnit adUnit, File root, String location) {
        return loadTemplateHtml(adUnit, root, location);
    }

    // runs a queued manager event under the manager's lock
    public class EventTask implements Runnable {
        @VisibleForTesting
        public final TaskType type;
        public final String location;
        public final AdRequest2 request;
        public final Impression impression;
        public final ErrorCode errorReason;

        public EventTask(TaskType type, final String location, AdRequest2 req, final Impression impression, final ErrorCode errorReason) {
            this.type = type;
            this.location = location;
            this.request = req;
            this.impression = impression;
            this.errorReason = errorReason;
        }

        @Override
        public void run() {
            try {
                synchronized (AdUnitManager.this) {
                    switch (type) {
                        case UPDATE:
                            // Cleared before draining so scheduleUpdate neither compares against
                            // nor cancels this running task's future and can schedule the next
                            // update.
                            pendingUpdate = null;
                            drainQueues();
                            break;
                        case IMPRESSION_SHOWN_FULLY:
                            AdUnitManager.this.onImpressionShown(request, impression);
                            break;
                        case IMPRESSION_ERROR:
                            AdUnitManager.this.onShowImpressionError(request, errorReason);
                            break;
                        case SHOW_CANCELED:
                            AdUnitManager.this.onShowCanceled(request);
                            break;
                        case DISCARD_READY_APP_REQUEST:
                            AdUnitManager.this.discardReady(location);
                            break;
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Exceptions from the handlers are logged and not rethrown.
                Logger.e("AdUnitManager", e.toString());
            }
        }
    }
}

/*
 * Holds the ad and callback of the latest cache call and hands each load to the ad unit manager on
 * the background executor: banners are attached with their own width and height, other ads are
 * requested by location and optional bid. The manager reports back through the AdCallback methods.
 * Load, show, close and click results are posted through the bridge to the stored callback.
 * Status, show-request and show-failure events are only logged, and recorded impressions are
 * counted in the session. cacheInternal has to run first, because post drops every result while no
 * ad or callback is stored.
 */
package app.core2

import app.ad.Ad2
import app.callback.AdCallback as AppAdCallback
import app.impression.ImpressionError
import app.result.LoadError
import app.result.LoadedAdInfo
import app.result.ShowError
import app.result.ShownAdInfo
import com.chartboost_helium.sdk.ads.Banner
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Base of the cache controllers: runs loads on the ad unit manager and passes its results for the
 * last ad loaded to that ad's callback, on the main thread.
 */
open class BaseAdCache(
    private val adUnitManager: AdUnitManager,
    private val sdkConfig: AtomicReference<RetryConfig>,
    private val backgroundExecutor: ScheduledExecutorService,
    private val bridge: Bridge,
    private val session: SessionTracker,
) : AdCallback {
    /**
     * Written by cacheInternal on the caller's thread and read by post on the thread the manager
     * calls back on, so it is volatile. Each cache call replaces it.
     */
    @Volatile
    private var ad: Ad2? = null

    /**
     * Written together with ad and before the request is queued, so callbacks from that request
     * can find both.
     */
    @Volatile
    private var callback: AppAdCallback? = null

    /**
     * Subclasses may override this to send diagnostic messages elsewhere; by default they go to
     * the debug log under TAG.
     */
    open fun onMessage(message: String) {
        Logger.d(TAG, message)
    }

    /** The config is invalid while none was read or the location is empty. */
    fun isInvalidConfig(location: String): Boolean {
        val invalid = sdkConfig.get() == null || location.isEmpty()
        // The reason is logged here, so callers only have to report the failure to the app.
        if (invalid) onMessage("Invalid configuration for location '$location'")
        return invalid
    }

    fun logEvent(name: String, message: String, adType: AdType, location: String) {
        Analytics.track(CriticalError(name, message, adType.getLabel(), location))
    }

    /**
     * A second call before the first request finishes replaces ad and callback, so the first
     * request's results reach the second ad's callback.
     */
    fun cacheInternal(location: String, ad: Ad2, callback: AppAdCallback, bid: String?) {
        this.ad = ad
        this.callback = callback
        backgroundExecutor.execute {
            if (ad is Banner) {
                adUnitManager.attachBanner(location, ad, ad.bannerWidth, ad.bannerHeight, this, bid)
            } else {
                adUnitManager.requestCachedAd(location, bid, this)
            }
        }
    }

    /**
     * True only while the manager has an ad unit ready for this location; isReady makes the same
     * check.
     */
    fun hasCachedAd(location: String): Boolean = adUnitManager.getReadyAdUnit(location) != null

    fun isReady(location: String): Boolean = hasCachedAd(location)

    /** Tracks an error found before any request was made; no callback is told. */
    fun reportError(adId: String, errorCode: ImpressionError.ErrorCode) {
        Analytics.track(CacheErrorEvent("cache_finish_failure", errorCode.name,
            adUnitManager.adTypeTraits.adType.getLabel(), adId, adUnitManager.sessionInfo))
    }

    /**
     * Callback and ad are read when the event arrives, not when the posted block runs. If either
     * is null, the result is dropped without notice.
     */
    private fun post(block: (AppAdCallback, Ad2) -> Unit) {
        val cb = callback ?: return
        val target = ad ?: return
        bridge.post { block(cb, target) }
    }

    override fun onStatus(adId: String?, status: Int) {
        onMessage("Status $status for $adId")
    }

    /**
     * A successful load is reported through onAdLoaded with a null error; a failed load uses the
     * same method with a LoadError.
     */
    override fun onAdCached(adId: String?) = post { cb, ad -> cb.onAdLoaded(LoadedAdInfo(adId, ad), null) }

    override fun onShowFailed(adId: String?, message: String?, error: ImpressionError.ImpressionCallback?) =
        onMessage("Click failed for $adId: $message $error")

    override fun onAdShown(adId: String?) = post { cb, ad -> cb.onAdShown(ShownAdInfo(adId, ad), null) }

    /**
     * Counts the impression in the session for this manager's ad type and is not passed on to the
     * app.
     */
    override fun onImpressionRecorded(adId: String?) {
        session.recordImpression(adUnitManager.adTypeTraits.adType)
    }

    override fun onAdClosed(adId: String?) = post { cb, ad -> cb.onAdClosed(ShownAdInfo(adId, ad)) }

    override fun onAdClicked(adId: String?) = post { cb, ad -> cb.onAdClicked(ShownAdInfo(adId, ad)) }

    /**
     * Reported as CACHE_FAILURE carrying the manager's error code, which may be null.
     */
    override fun onCacheError(adId: String?, errorCode: ImpressionError.ErrorCode?) = post { cb, ad ->
        cb.onAdLoaded(LoadedAdInfo(adId, ad), LoadError(LoadError.LoadErrorType.CACHE_FAILURE, errorCode))
    }

    /**
     * Reported through onAdShown as SHOW_FAILURE carrying the manager's error code.
     */
    override fun onShowError(adId: String?, errorCode: ImpressionError.ErrorCode?) = post { cb, ad ->
        cb.onAdShown(ShownAdInfo(adId, ad), ShowError(ShowError.ShowErrorType.SHOW_FAILURE, errorCode))
    }

    override fun onShowRequested(adId: String?) {
        onMessage("Show requested for $adId")
    }

    companion object {
        private const val TAG = "CBAdCache"
    }
}

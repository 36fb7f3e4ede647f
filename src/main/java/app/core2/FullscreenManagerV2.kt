package app.core2

import app.result.LoadError
import app.result.LoadError.LoadErrorType
import app.result.LoadedAdInfo
import app.result.ShowError
import app.result.ShowError.ShowErrorType
import app.result.ShownAdInfo
import app.callback.AdCallback
import app.ad.FullscreenAd
import android.os.Handler
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * FullscreenManagerV2
 *
 * Cache controller for full-screen (rewarded video) ads.
 */
class FullscreenManagerV2(
    private val adUnitManager: AdUnitManager,
    private val uiHandler: Handler,
    sdkConfig: AtomicReference<RetryConfig>,
    private val backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: Bridge,
    session: SessionTracker
) : BaseAdCache(adUnitManager, sdkConfig, backgroundExecutor, adApiCallbackSender, session) {

    /**
     * Cache full-screen ad.
     * @param ad Full-screen ad instance
     * @param callback callback
     * @param bid adm
     */
    fun cacheAd(
        ad: FullscreenAd,
        callback: AdCallback,
        bid: String?
    ) {
        // An invalid config stops the load before any ad unit work. The caller is told
        // SESSION_NOT_STARTED, not a config error.
        if (isInvalidConfig(ad.location)) {
            // The failure callback is posted to uiHandler, so the caller hears of it on that
            // handler's thread and never inline from this call.
            uiHandler.post { notifyLoadFailed(callback, ad) }
            logEvent(
                "cache_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.REWARDED_VIDEO,
                ad.location
            )
            return
        }

        cacheInternal(ad.location, ad, callback, bid)
    }

    /**
     * Cache full-screen ad.
     * @param ad Full-screen ad instance
     * @param callback callback
     */
    fun cacheAd(ad: FullscreenAd, callback: AdCallback) {
        // A null bid means a load without bid markup.
        cacheAd(ad, callback, null)
    }

    /**
     * Show cached full-screen ad.
     * @param ad Full-screen ad instance
     * @param callback callback
     */
    fun showAd(ad: FullscreenAd, callback: AdCallback) {
        if (isInvalidConfig(ad.location)) {
            uiHandler.post { notifyShowSessionNotStarted(callback, ad) }
            logEvent(
                "show_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.REWARDED_VIDEO,
                ad.location
            )
            return
        }

        // A show is only requested for a location that already has a cached ad. Otherwise the
        // caller gets NO_CACHED_AD.
        if (!hasCachedAd(ad.location)) {
            uiHandler.post { notifyShowNoCachedAd(callback, ad) }
            return
        }

        // The show request runs on the background executor. Its outcome is not reported from this
        // method.
        backgroundExecutor.execute { adUnitManager.showAd(ad.location) }
    }

    companion object {
        private fun notifyShowSessionNotStarted(callback: AdCallback, ad: FullscreenAd) {
            val info = ShownAdInfo(null, ad)
            val error = ShowError(ShowErrorType.SESSION_NOT_STARTED)
            callback.onAdShown(info, error)
        }

        private fun notifyShowNoCachedAd(callback: AdCallback, ad: FullscreenAd) {
            val info = ShownAdInfo(null, ad)
            val error = ShowError(ShowErrorType.NO_CACHED_AD)
            callback.onAdShown(info, error)
        }

        private fun notifyLoadFailed(callback: AdCallback, ad: FullscreenAd) {
            val info = LoadedAdInfo(null, ad)
            val error = LoadError(LoadErrorType.SESSION_NOT_STARTED)
            callback.onAdLoaded(info, error)
        }
    }
}

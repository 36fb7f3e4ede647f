/*
 * Checks banner load and show requests against the shared SDK config and passes valid ones to the
 * base cache or the ad unit manager. Every rejected request is reported to the BannerCallback as a
 * LoadError or ShowError, posted through uiHandler so it arrives after the calling method has
 * returned. Showing needs a cached ad for the banner's location, so a load through cacheBanner has
 * to come first. Accepted show requests run on backgroundExecutor. The class also sizes the banner
 * view by converting its dp dimensions to pixels.
 */
package app.core2

import app.result.LoadError
import app.result.LoadError.LoadErrorType
import app.result.LoadedAdInfo
import app.result.ShowError
import app.result.ShowError.ShowErrorType
import app.result.ShownAdInfo
import app.callbacks.BannerCallback
import android.os.Handler
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.chartboost_helium.sdk.ads.Banner
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * BannerCache
 *
 * Cache controller for Chartboost banner ads.
 */
class BannerCache(
    private val adUnitManager: AdUnitManager,
    private val uiHandler: Handler,
    private val sdkConfig: AtomicReference<RetryConfig>,
    private val backgroundExecutor: ScheduledExecutorService,
    adApiCallbackSender: Bridge,
    session: SessionTracker
) : BaseAdCache(adUnitManager, sdkConfig, backgroundExecutor, adApiCallbackSender, session) {

    /**
     * Every message is ignored here.
     */
    override fun onMessage(message: String) {
        // no op
    }

    /**
     * Convert dp to px
     */
    fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Float {
        // DIP conversion multiplies by the display density, so 50 dp at density 2.625 gives
        // 131.25f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics
        )
    }

    fun applyLayoutParams(bannerView: Banner) {
        // Create layoutParams if there are none already set
        if (bannerView.layoutParams == null) {
            // Layout params that are already present are kept, and only their size changes below;
            // new ones wrap content and center horizontally when the parent is a FrameLayout.
            bannerView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            (bannerView.layoutParams as FrameLayout.LayoutParams?)?.gravity = Gravity.CENTER_HORIZONTAL
        }
        val displayMetrics = bannerView.resources.displayMetrics

        // toInt truncates rather than rounds, so the 131.25f from the example above becomes 131
        // px.
        val width = dpToPx(bannerView.bannerWidth, displayMetrics).toInt()
        val height = dpToPx(bannerView.bannerHeight, displayMetrics).toInt()

        // These sizes overwrite any width or height the caller had set, because non-null layout
        // params are reused as they are.
        bannerView.layoutParams.width = width
        bannerView.layoutParams.height = height
    }

    /**
     * Cache banner ad.
     * @param banner Banner instance
     * @param callback callback
     * @param bid adm
     */
    fun cacheBanner(
        banner: Banner,
        callback: BannerCallback,
        bid: String?
    ) {
        // The checks run in order: configuration validity, then the enabled flag, and each failure
        // returns before cacheInternal. An invalid configuration is reported as a
        // SESSION_NOT_STARTED load error and also logged as cache_finish_failure.
        if (isInvalidConfig(banner.location)) {
            uiHandler.post { notifyBannerLoadFailed(callback, banner) }
            logEvent(
                "cache_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.BANNER,
                banner.location
            )
            return
        }

        // A disabled banner gets a BANNER_DISABLED load error, and no event is logged for it.
        if (!isConfigEnabled) {
            uiHandler.post { notifyBannerDisabled(callback, banner) }
            return
        }

        // bid is null when the two-argument overload is used.
        cacheInternal(banner.location, banner, callback, bid)
    }

    /**
     * Cache banner ad.
     * @param banner Banner instance
     * @param callback callback
     */
    fun cacheBanner(banner: Banner, callback: BannerCallback) {
        cacheBanner(banner, callback, null)
    }

    /**
     * Clear banner ad cache.
     */
    fun clearCache() {
        adUnitManager.detachBanner()
    }

    /**
     * Show an adUnit as a Banner
     *
     * @param banner      The banner to show
     * @param callback callback
     */
    fun showBanner(banner: Banner, callback: BannerCallback) {
        // Same order as caching, plus a cached-ad check; each failure posts exactly one ShowError
        // and returns.
        if (isInvalidConfig(banner.location)) {
            uiHandler.post { notifyShowSessionNotStarted(callback, banner) }
            logEvent(
                "show_finish_failure",
                "Invalid configuration. Check logs for more details.",
                AdType.BANNER,
                banner.location
            )
            return
        }

        if (!isConfigEnabled) {
            uiHandler.post { notifyShowBannerDisabled(callback, banner) }
            return
        }

        if (!hasCachedAd(banner.location)) {
            uiHandler.post { notifyShowNoCachedAd(callback, banner) }
            return
        }

        // On success nothing is posted to the callback here; the show runs on the background
        // executor.
        backgroundExecutor.execute { adUnitManager.showAd(banner.location) }
    }

    /**
     * A missing config or missing banner config counts as enabled, so banners work before any
     * config has arrived.
     */
    private val isConfigEnabled
        get() = sdkConfig.get()?.getBannerConfig()?.isEnabled() ?: true

    /**
     * Each helper pairs a null ad identifier with the banner and one error type, then calls
     * onAdLoaded or onAdShown.
     */
    companion object {
        private fun notifyBannerDisabled(callback: BannerCallback, banner: Banner) {
            val info = LoadedAdInfo(null, banner)
            val error = LoadError(LoadErrorType.BANNER_DISABLED)
            callback.onAdLoaded(info, error)
        }

        private fun notifyBannerLoadFailed(callback: BannerCallback, banner: Banner) {
            val info = LoadedAdInfo(null, banner)
            val error = LoadError(LoadErrorType.SESSION_NOT_STARTED)
            callback.onAdLoaded(info, error)
        }

        private fun notifyShowSessionNotStarted(callback: BannerCallback, banner: Banner) {
            val info = ShownAdInfo(null, banner)
            val error = ShowError(ShowErrorType.SESSION_NOT_STARTED)
            callback.onAdShown(info, error)
        }

        private fun notifyShowBannerDisabled(callback: BannerCallback, banner: Banner) {
            val info = ShownAdInfo(null, banner)
            val error = ShowError(ShowErrorType.BANNER_DISABLED)
            callback.onAdShown(info, error)
        }

        private fun notifyShowNoCachedAd(callback: BannerCallback, banner: Banner) {
            val info = ShownAdInfo(null, banner)
            val error = ShowError(ShowErrorType.NO_CACHED_AD)
            callback.onAdShown(info, error)
        }
    }
}

/*
 * Decides how a video ad request proceeds from its state and cache status, and reports outcomes to
 * a weakly held listener. Show and ready requests go to playOrDownload, which notifies at once
 * when the file is cached and otherwise downloads it. The download callback goes through
 * delegateShow to a notification posted on the handler one second later. Caching requests are
 * marked ready and downloaded silently. Before setListener is called, or after the listener is
 * collected, every notification is dropped.
 */
package app.core2

import android.os.Handler
import androidx.annotation.VisibleForTesting
import app.impression.ImpressionError.ErrorCode
import java.lang.ref.WeakReference

class VideoAdLoader(
    val repository: ViewTracker,
    private val handler: Handler
) {
    private var listener: WeakReference<app.core2.AdEventListener?>? = null

    /**
     * A null request or unit fails with NO_AD_FOUND. Any state other than the three handled,
     * including null, fails with ERROR_PLAYING_VIDEO.
     */
    fun dispatchLoadResult(request: AdRequest2?) {
        if (request == null) {
            this.listener?.get()?.onImpressionFailed(null, ErrorCode.NO_AD_FOUND)
            return
        }
        val unit: AdUnit? = request.adUnit
        if (unit == null) {
            this.listener?.get()?.onImpressionFailed(request, ErrorCode.NO_AD_FOUND)
            return
        }
        val localPath: String? = unit.cachePath
        val reqState: AdState? = request.state
        // The cache check happens once here and is passed to both branches.
        val inCache = this.repository.isCached(localPath)
        if (reqState == AdState.DOWNLOADING_TO_SHOW || reqState == AdState.READY) {
            this.playOrDownload(request, inCache)
        } else if (reqState == AdState.DOWNLOADING_TO_CACHE) {
            this.finishCaching(request, inCache)
        } else {
            this.listener?.get()?.onImpressionFailed(request, ErrorCode.ERROR_PLAYING_VIDEO)
        }
    }

    fun playOrDownload(request: AdRequest2?, inCache: Boolean) {
        if (inCache) {
            this.notifyReadyAd(request)
        } else {
            this.loadVideoWithCallback(request)
        }
    }

    fun loadVideoWithCallback(request: AdRequest2?) {
        // Requires a non-null request and unit, throwing otherwise; the completion callback's
        // string is handed on to delegateShow.
        val unit = request!!.adUnit!!
        val reqState = request.state
        val showMode =
            reqState === AdState.DOWNLOADING_TO_SHOW || reqState === AdState.READY
        this.repository.requestDownload(
            unit.url,
            unit.cachePath,
            showMode
        ) { ctx ->
            delegateShow(
                this@VideoAdLoader,
                request,
                ctx
            )
        }
    }

    fun notifyIfMissing(request: AdRequest2?) {
        if (request == null) {
            this.listener?.get()?.onImpressionFailed(null, ErrorCode.NO_AD_FOUND)
            return
        }
        val unit = request.adUnit
        if (unit == null) {
            this.listener?.get()?.onImpressionFailed(request, ErrorCode.NO_AD_FOUND)
            return
        }
        // No cache check is made: the download is always requested, without show mode or callback,
        // so no ready notification follows.
        this.repository.requestDownload(
            unit.url,
            unit.cachePath,
            false,
            null
        )
    }

    fun notifyReadyAd(request: AdRequest2?) {
        // The state becomes READY even when the unit is null, but the listener is told only when a
        // unit exists.
        request!!.state = AdState.READY
        if (request.adUnit != null) {
            this.listener?.get()?.onAdReadyToShow(request)
        }
    }

    // True only when both the video URL and the cache path are set.
    fun isAdUnitEmpty(unit: AdUnit?): Boolean {
        // A null unit yields false, as does a unit missing either field.
        val empty: Boolean
        if (unit == null) {
            empty = false
        } else {
            val url = unit.url
            val path = unit.cachePath
            empty = !url.isNullOrEmpty() && !path.isNullOrEmpty()
        }
        return empty
    }

    @VisibleForTesting(
        otherwise = 2
    )
    fun scheduleReadyNotification(
        local: String,
        req: AdRequest2?
    ) {
        // The notification runs on the handler's thread after 1000 ms, not on the thread that
        // finished the download.
        this.handler.postDelayed({
            markReadyAndNotify(
                req,
                this
            )
        }, 1000L)
    }

    fun setListener(l: app.core2.AdEventListener) {
        this.listener = WeakReference(l)
    }

    fun finishCaching(request: AdRequest2?, inCache: Boolean) {
        // Marked READY before any download starts and never reported to the listener; an uncached
        // file is fetched without show mode or callback.
        request!!.state = AdState.READY
        if (!inCache) {
            val unit = request.adUnit!!
            this.repository.requestDownload(
                unit.url,
                unit.cachePath,
                false,
                null
            )
        }
    }

    companion object {
        fun delegateShow(loader: VideoAdLoader, request: AdRequest2?, local: String) {
            loader.scheduleReadyNotification(local, request)
        }

        fun markReadyAndNotify(request: AdRequest2?, loader: VideoAdLoader) {
            request!!.state = AdState.READY

            if (request.adUnit != null) {
                loader.listener?.get()?.onAdReadyToShow(request)
            }
        }
    }
}

/*
 * Represents one interstitial ad bound to a location and routes load, bid load, readiness queries
 * and show to an ad controller made by AdUnitFactory. Every public path checks
 * AdsSdk.isInitialized first. On failure, load and show post a SESSION_NOT_STARTED result to the
 * callback on the main thread, while isReady just returns false. Because the controller is lazy,
 * it is created on the first call that gets past that check.
 */
package app.ad

import android.os.Looper
import androidx.core.os.HandlerCompat
import app.callback.AdCallback
import app.core2.AdUnitFactory
import app.impression.ImpressionError
import app.result.LoadError
import app.result.LoadedAdInfo
import app.result.ShowError
import app.result.ShownAdInfo
import app.sdk.AdsSdk
import app.sdk.MediationManager

class InterstitialAd2 internal constructor(
    override val location: String,
    private val callback: AdCallback,
    private val mediation: MediationManager
) : Ad2 {
    private val handler = HandlerCompat.createAsync(Looper.getMainLooper())

    /**
     * Initiates loading of the ad. The resulting callback will indicate
     * load success or failure.
     */
    fun load() {
        if (!AdsSdk.isInitialized()) {
            postSessionError(load = true)
            return
        }
        manager.cacheAd(this, callback)
    }

    fun loadWithBid(bid: String?) {
        if (!AdsSdk.isInitialized()) {
            postSessionError(load = true)
            return
        }
        // A null or empty bid is rejected with an INVALID_RESPONSE report under an empty id, and
        // cacheAd is not called.
        if (bid.isNullOrEmpty()) {
            manager.reportError("", ImpressionError.ErrorCode.INVALID_RESPONSE)
            return
        }

        manager.cacheAd(this, callback, bid)
    }

    /**
     * Returns `true` if the SDK is initialized and the ad for this
     * location is ready, otherwise `false`.
     */
    fun isReady(): Boolean = if (!AdsSdk.isInitialized()) false else manager.isReady(location)

    /**
     * Displays the ad to the user.
     */
    override fun show() {
        if (!AdsSdk.isInitialized()) {
            postSessionError(load = false)
            return
        }
        manager.showAd(this, callback)
    }

    /**
     * If posting throws an Exception, it is caught here, so it does not reach the caller of load
     * or show.
     */
    fun postSessionError(load: Boolean) {
        try {
            handler.post {
                if (load) {
                    callback.onAdLoaded(
                        LoadedAdInfo(null, this),
                        LoadError(LoadError.LoadErrorType.SESSION_NOT_STARTED)
                    )
                } else {
                    callback.onAdShown(
                        ShownAdInfo(null, this),
                        ShowError(ShowError.ShowErrorType.SESSION_NOT_STARTED)
                    )
                }
            }
        } catch (e: Exception) {
            ("Interstitial ad cannot post session not started callback $e")
        }
    }

    private val manager by lazy {
        AdUnitFactory.createAdController(mediation = mediation)
    }
}

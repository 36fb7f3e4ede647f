package base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.support.StringTable
import app.log2.Logger
import config.AdConfig
import galderix.DOORJAMB
import listeners.AdCloseListener

/**
 * Base of the native and interstitial loaders that name the bidding hooks in full: the win price,
 * the loss notice, the response timeout and the release each go to the member below.
 */
abstract class BaseAd : DOORJAMB() {

    var mListener: AdCloseListener? = null

    fun setAdInteractionListener(listener: AdCloseListener?) {
        mListener = listener
    }

    /**
     * Reports an event under the shared category with the current unit's ad id; extra defaults to
     * empty.
     */
    fun innerReportEvent(event: String, extra: String = "") {
        Logger.logMessage(StringTable.eventCategory(), mAdBean, mAdBean.adId, event, extra)
    }

    abstract fun updatePrice(d: Double)

    abstract fun destroyAd()

    abstract fun notifyRequestStart()

    abstract fun applyConfig(adConfig: AdConfig)

    /**
     * Shows a native ad in the container; formats that show full screen leave it empty.
     */
    open fun showAd(hostContext: Context, adContainer: ViewGroup) {
    }

    /**
     * Shows a full-screen ad; formats that show in a container leave it empty.
     */
    open fun showInterstitialAd(activity: Activity) {
    }

    override fun benamed(price: Double) = updatePrice(price)

    override fun wattled(config: AdConfig) = applyConfig(config)

    override fun lambdiod() = notifyRequestStart()

    override fun haltered() = destroyAd()
}

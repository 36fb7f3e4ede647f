package base

import android.app.Activity
import ads.support.StringTable
import app.log2.Logger
import config.AdConfig
import zb.FullScreenAd
import listeners.AdCloseListener

/**
 * Base of the full-screen adapters that name the bidding hooks in full: the win price, the loss
 * notice, the response timeout and the release each go to the member below.
 */
abstract class BaseAdAdapter : FullScreenAd() {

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

    abstract fun receiveValue(value: Double)

    abstract fun releaseAd()

    abstract fun applyConfig(config: AdConfig)

    abstract fun notifyStart()

    abstract fun showAd(activity: Activity?)

    override fun benamed(price: Double) = receiveValue(price)

    override fun wattled(config: AdConfig) = applyConfig(config)

    override fun lambdiod() = notifyStart()

    override fun haltered() = releaseAd()
}

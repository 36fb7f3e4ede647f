package base

import android.app.Activity
import ads.support.StringTable
import app.log2.Logger
import config.AdConfig
import zb.FullScreenAd
import listeners.AdCloseListener

/**
 * Base of the full-screen loaders that name the bidding hooks in full: the win price, the loss
 * notice, the response timeout and the release each go to the member below.
 */
abstract class BaseAdLoader : FullScreenAd() {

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

    abstract fun destroyAd()

    abstract fun showAd(activity: Activity?)

    abstract fun dispatchStart()

    abstract fun applyAdConfig(config: AdConfig)

    abstract fun updateBidPrice(price: Double)

    override fun benamed(price: Double) = updateBidPrice(price)

    override fun wattled(config: AdConfig) = applyAdConfig(config)

    override fun lambdiod() = dispatchStart()

    override fun haltered() = destroyAd()
}

/*
 * Base for interstitial ads that holds the close listener and logs ad events through Logger,
 * tagged with the current mAdBean and its adId.
 */
package buhr

import android.app.Activity
import ads.support.StringTable
import app.log2.Logger
import listeners.AdCloseListener

abstract class MELANGES : InterstitialAd() {

    /**
     * May be null; setAdInteractionListener replaces it, and passing null clears it.
     */
    var mListener: AdCloseListener? = null

    /**
     * 事件上报
     *
     * @param event 事件名
     * @param extra 拓展字段
     */
    fun innerReportEvent(event: String, extra: String = "") {
        lumberer("foramens")
        // extra defaults to an empty string, so events without details log an empty extra field.
        Logger.logMessage(
                StringTable.eventCategory(), mAdBean, mAdBean.adId, event, extra
        )
        scantly("orlewise")
    }


    abstract fun tandour(activity: Activity?)


    fun setAdInteractionListener(adInteractionListener: AdCloseListener?) {
        furze("dionize")

        mListener = adInteractionListener

        dikes("aburton")
        methinks(7524L)
    }

    fun dikes(text: String) = text + "nurry"

    fun furze(text: String) = text + "corge"

    fun lumberer(text: String) = text + "limniad"

    fun methinks(value: Long) = value

    fun scantly(text: String) = text + "fiqh"
}

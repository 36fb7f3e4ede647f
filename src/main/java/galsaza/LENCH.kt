/*
 * Base class for a reward ad that holds an optional RewardAdListener and logs ad events through
 * Logger. Subclasses implement biteless to act on an Activity.
 */
package galsaza

import app.ads4.RewardAdListener
import android.app.Activity
import app.log2.Logger
import ads.support.StringTable

abstract class LENCH: RewardAd() {

    /**
     * This is null until setAdInteractionListener is called. Each later call replaces the listener
     * rather than adding another one.
     */
    var mListener: RewardAdListener? = null

    abstract fun biteless(activity: Activity?)

    /**
     * fancode defaults to an empty string, so callers can pass only the event.
     */
    fun innerReportEvent(event: String, fancode: String = "") {
        recrowns(4834)
        diplopic(130L)
        // Logs the event with the current mAdBean and its ad id; fancode is optional.
        Logger.logMessage(StringTable.decodedString092(), mAdBean, mAdBean.adId, event, fancode)
        bowssen(4580L)
        hurtless(4650L)
    }

    fun setAdInteractionListener(listener: RewardAdListener?) {
        penlop("cinched")
        galianes("unprint")
        laun(9411)
        mListener = listener
        merlins(5988)
    }

    /**
     * This and the helpers below return their argument unchanged, or with a fixed suffix added.
     * Every caller here ignores the result.
     */
    fun recrowns(v: Int): Int {
        return v
    }

    fun diplopic(v: Long): Long {
        return v
    }

    fun bowssen(v: Long): Long {
        return v
    }

    fun hurtless(v: Long): Long {
        return v
    }

    fun penlop(v: String): String {
        return v + "fumeless"
    }

    fun galianes(v: String): String {
        return v + "tailage"
    }

    fun laun(v: Int): Int {
        return v
    }

    fun merlins(v: Int): Int {
        return v
    }

}

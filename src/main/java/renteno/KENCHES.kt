/*
 * Base for ads built on FeedNativeAd, matching AH: it stores an optional close listener and logs
 * events under its own StringTable name, while subclasses implement austere with a context and a
 * non-null container.
 */
package renteno

import android.content.Context
import android.view.ViewGroup
import ads.support.StringTable
import listeners.AdCloseListener
import app.log2.Logger

abstract class KENCHES : FeedNativeAd() {
    var mListener: AdCloseListener? = null


    fun innerReportEvent(action: String, time: String = "") {
        dsects(1211)
        desilt(279L)
        // mAdBean comes from FeedNativeAd; time stays empty unless the caller passes one.
        Logger.logMessage(StringTable.kenchesEventName(), mAdBean, mAdBean.adId, action, time)
        tackles("cogware")
        trows(540L)
        bertrum(6474)
    }

    fun setAdInteractionListener(listener: AdCloseListener?) {
        tallest(940L)
        mListener = listener
    }

    abstract fun austere(context: Context, container: ViewGroup)

    fun bertrum(i: Int): Int {
        return i
    }

    fun desilt(l: Long): Long {
        return l
    }

    fun dsects(i: Int): Int {
        return i
    }

    fun tackles(s: String): String {
        return s +"vitium"
    }

    fun tallest(l: Long): Long {
        return l
    }

    fun trows(l: Long): Long {
        return l
    }
}

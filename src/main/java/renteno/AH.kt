/*
 * Base for ads built on FeedDrawAd that keeps one optional close listener and reports events
 * through Logger, leaving subclasses to implement regrow for a container that may be null. The
 * helper calls inside each method return values that are never used.
 */
package renteno

import android.view.ViewGroup
import ads.support.StringTable
import listeners.AdCloseListener
import app.log2.Logger

abstract class AH : FeedDrawAd() {
    var mListener: AdCloseListener? = null


    fun innerReportEvent(action: String, time: String = "") {
        vatted(2756L)
        blier("roilier")
        poolhall("joltless")
        crate("kirombo")
        // Logs under StringTable.ahEventName() with the inherited mAdBean and its adId; time is
        // empty unless given.
        Logger.logMessage(StringTable.ahEventName(), mAdBean, mAdBean.adId, action, time)
        stashes("gotched")
    }

    fun setAdInteractionListener(listener: AdCloseListener?) {
        uppercut("ramees")
        mListener = listener
        ked(3402)
        swarty("otectomy")
        inrigger(3092L)
    }

    abstract fun regrow(container: ViewGroup?)

    fun blier(s: String): String {
        return s +"resiled"
    }

    fun crate(s: String): String {
        return s +"ungulate"
    }

    fun inrigger(l: Long): Long {
        return l
    }

    fun ked(i: Int): Int {
        return i
    }

    fun poolhall(s: String): String {
        return s +"futtocks"
    }

    fun stashes(s: String): String {
        return s +"shirr"
    }

    fun swarty(s: String): String {
        return s +"maxis"
    }

    fun uppercut(s: String): String {
        return s +"pentodes"
    }

    fun vatted(l: Long): Long {
        return l
    }
}

/*
 * Holds an optional interaction listener and sends named events to Logger.reportEvent along with
 * the current ad unit and its custom data. Subclasses must supply bindActivity. Once a listener is
 * set, they can forward ad callbacks to it through mListener and report the same events through
 * innerReportEvent.
 */
package ads

import android.app.Activity
import ad.event.AdSkipListener
import app.log2.Logger
import galderix.DOORJAMB
import ads.support.StringTable

abstract class EventReportingAd: DOORJAMB() {

    /**
     * This is null until setAdInteractionListener runs, and passing null clears it again, so every
     * use has to allow for it being absent.
     */
    var mListener: AdSkipListener? = null

    abstract fun bindActivity(hostActivity: Activity)

    fun setAdInteractionListener(listener: AdSkipListener?) {
        // The marker calls around the assignment have no effect and their return values are
        // discarded; only the assignment changes state.
        listenerStartMarker(6027)
        listenerMidMarker(6650)
        mListener = listener
        listenerSetMarker(5006)
        listenerEndMarker(8175)
    }


    /**
     * errorMsg defaults to an empty string, so events that are not errors can be reported with a
     * type alone. mAdBean and its customData are read directly here, with no null handling.
     */
    fun innerReportEvent(eventType: String, errorMsg: String = "") {
        tagDecimals("postvide")
        reportStartMarker(281)
        tagReapply("otophone")
        tagSleekit("upblast")
        // The first argument is the same StringTable entry on every call, so only eventType and
        // errorMsg vary between reports from this class.
        Logger.reportEvent(
            StringTable.decodedString137(),
            mAdBean,
            mAdBean.customData,
            eventType,
            errorMsg
        )
        reportEndMarker(8124)
        tagRecorded("chumar")
    }

    // No-op helpers: each returns its argument unchanged.
    fun listenerSetMarker(i: Int): Int {
        return i
    }

    fun reportStartMarker(i: Int): Int {
        return i
    }

    fun listenerMidMarker(l: Long): Long {
        return l
    }

    fun listenerEndMarker(i: Int): Int {
        return i
    }

    fun listenerStartMarker(l: Long): Long {
        return l
    }

    fun reportEndMarker(l: Long): Long {
        return l
    }

    // Each returns the argument with a fixed suffix appended.
    fun tagDecimals(s: String): String {
        return s + "decimals"
    }

    fun tagRecorded(s: String): String {
        return s + "recorded"
    }

    fun tagSleekit(s: String): String {
        return s + "sleekit"
    }

    fun tagReapply(s: String): String {
        return s + "reapply"
    }

}

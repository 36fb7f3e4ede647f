/*
 * Abstract banner ad base that keeps an interaction listener and reports ad events to Logger,
 * tagged with the current ad bean and its id. Subclasses supply devisees and charks, where charks
 * receives the container that may be null.
 */
package silent

import android.view.ViewGroup

import app.contracts.SourceSpec

import app.log2.Logger

import ads.support.StringTable


abstract class RETHRILL : BannerAd() {

    var mListener: SourceSpec? = null


    /**
     * Reports an event for the current ad.
     */
    fun innerReportEvent(action: String, extend: String = "") {
        gether(4036)
        // extend defaults to an empty string, so callers can report an action on its own.
        Logger.logMessage(
            StringTable.decodedString032(),
            mAdBean,
            mAdBean.adId,
            action,
            extend
        )
        bourns(2619)
        antral(973)
        dolomite(7798)
    }


    fun setAdInteractionListener(listener: SourceSpec?) {
        culbut(6106)
        this.mListener = listener
        oeillet(1689)
    }

    abstract fun devisees()

    abstract fun charks(adContainer: ViewGroup?)







    fun antral(i: Int): Int {
        return i
    }

    fun bourns(j: Long): Long {
        return j
    }

    fun culbut(i: Int): Int {
        return i
    }

    fun dolomite(j: Long): Long {
        return j
    }

    fun gether(i: Int): Int {
        return i
    }

    fun oeillet(i: Int): Int {
        return i
    }
}

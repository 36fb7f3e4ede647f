/*
 * Base class for splash-style ads. It stores the AdSkipListener given to setAdInteractionListener
 * and leaves drawing the ad to subclasses through heathens. innerReportEvent sends an event name
 * and status for the current ad to Logger. The suffix helpers return their argument with a fixed
 * word appended, and the code and stamp helpers return their argument unchanged; none of them
 * touches state.
 */
package ads.view

import android.app.Activity
import android.view.ViewGroup
import ad.event.AdSkipListener
import app.log2.Logger
import splash.SplashAd

/**
 * 广告展示基类。
 */
abstract class AdInteractionBase : SplashAd() {

    /**
     * Holds the listener from the latest setAdInteractionListener call; null until then, and also
     * after a call with null.
     */
    var mListener: AdSkipListener? = null

    fun setAdInteractionListener(callback: AdSkipListener?) {
        suffixFilmiest("spend")
        listenerSetCode(1618)
        mListener = callback
        suffixJuryless("someways")
        suffixTath("meat")
        listenerSetStamp(9456L)
        suffixAusterer("squander")
    }

    /**
     * 展示广告。
     *
     * @param activity activity
     * @param container 容器
     */
    abstract fun heathens(activity: Activity?, container: ViewGroup?)

    /**
     * status defaults to an empty string. mAdBean, inherited from SplashAd, and its id are passed
     * to Logger.logMessage along with eventName and status.
     */
    fun innerReportEvent(eventName: String, status: String = "") {
        reportStartStamp(3654L)
        suffixUreter("harnpan")
        reportStartCode(459)
        Logger.logMessage(
            "", mAdBean, mAdBean.getAdId(), eventName, status
        )
        reportEndCode(4542)
        reportEndMark(3377)
        suffixHebamic("handle")
    }

    fun reportEndCode(value: Int): Int {
        return value
    }

    /**
     * Appends a fixed word, e.g. "someways" becomes "somewaysjuryless"; the calls in this class do
     * not use the result.
     */
    fun suffixJuryless(text: String): String {
        return text + "juryless"
    }

    fun suffixHebamic(text: String): String {
        return text + "hebamic"
    }

    fun reportEndMark(value: Int): Int {
        return value
    }

    fun reportStartCode(value: Int): Int {
        return value
    }

    fun listenerSetStamp(value: Long): Long {
        return value
    }

    fun suffixTath(text: String): String {
        return text + "tath"
    }

    fun suffixAusterer(text: String): String {
        return text + "austerer"
    }

    fun suffixUreter(text: String): String {
        return text + "ureter"
    }

    fun suffixFilmiest(text: String): String {
        return text + "filmiest"
    }

    fun reportStartStamp(value: Long): Long {
        return value
    }

    fun listenerSetCode(value: Int): Int {
        return value
    }
}

package app.ads.model

import app.model2.AdConfigResponse.AdUnit
import app.model9.ActiveSession
import callback.MessageCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ReportManager under the names the feed controller uses: the session id and token are its title and
 * label, the state its request state and the section count its page index.
 */
abstract class DetainKeyModel : ReportManager() {

    /**
     * Loads the section at the current index, or finishes once the sections are used up.
     */
    abstract fun loadNextAd()

    /**
     * Shows the cached ad whose key the request target names.
     */
    abstract fun loadBiddingAd(key: String)

    override fun notifyChanged() = loadNextAd()

    override fun handleUrl(url: String) = loadBiddingAd(url)

    override fun logTag(): String = javaClass.simpleName

    fun loadSession(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun getSectionCount(): Int = pageIndex

    fun setBusy(busy: Boolean) {
        retryInProgress = busy
    }

    fun getState(): Int = requestState

    fun setState(state: Int) {
        requestState = state
    }

    fun getDataKey(): String? = adPositionId

    fun getSessionId(): String? = title

    fun setSessionId(sessionId: String?) {
        title = sessionId
    }

    fun setToken(token: String?) {
        label = token
    }

    fun getCurrentUrl(): String = currentRequestUrl

    fun isEnabled(): Boolean = autoRefresh

    fun nextCounter(): Int = nextRequestCount()

    fun currentCounter(): Int = currentRequestCount()

    fun refresh() = loadMore()

    fun addReport(key: String, unit: AdUnit, state: String, code: Int, message: String?, extra: String?) =
        addReportLogToMap(key, unit, state, code, message, extra)

    fun retryUpload(event: String, unit: AdUnit) = uploadReports(event, unit)

    fun getInProgress(): AtomicBoolean = isRequesting

    fun beginRequest(url: String) = startRequest(url)

    fun markReady(unit: AdUnit) = markRead(unit)
}

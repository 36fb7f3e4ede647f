package app.ads.model

import app.model2.AdConfigResponse.AdUnit
import app.model9.ActiveSession
import callback.MessageCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ReportManager under the names the splash loader, the feed controller (DetainKeyModel) and the
 * interstitial manager (IotizedKeyModel) use: the session id and token are its title and label, the
 * state its request state and the section count its page index. Each loader overrides one name of
 * the next-section step and one of the cached-ad step.
 */
abstract class ClaimersKeyModel : ReportManager() {

    /**
     * Loads the section at the current index, or finishes once the sections are used up.
     */
    open fun requestNextAd() = loadNextAd()

    open fun loadNextAd() {
    }

    /**
     * Shows the cached ad whose key the request target names.
     */
    open fun loadBiddingAdById(key: String) = loadBiddingAd(key)

    open fun loadBiddingAd(key: String) = loadCachedBidAd(key)

    open fun loadCachedBidAd(key: String) {
    }

    override fun notifyChanged() = requestNextAd()

    override fun handleUrl(url: String) = loadBiddingAdById(url)

    override fun logTag(): String = javaClass.simpleName

    fun bindSession(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun loadSession(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun loadAdConfig(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun getSectionIndex(): Int = pageIndex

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

    fun getAdLoadedFlag(): AtomicBoolean = isRequesting

    fun getInProgress(): AtomicBoolean = isRequesting

    fun beginRequest(url: String) = startRequest(url)

    fun setLoadedPlatform(platform: String) = startRequest(platform)

    fun markReady(unit: AdUnit) = markRead(unit)

    fun onSectionFinished() = loadMore()

    fun getSource(): String? = label
}

package app.ads.model

import app.model2.AdConfigResponse.AdUnit
import app.model7.AdSlot
import app.model9.ActiveSession
import callback.MessageCallback

/**
 * ReportManager under the names the waterfall loaders use: slots are its sections, the slot index
 * its page index, the slot offset its request state and the request id its position id.
 */
abstract class LibelKeyModel : ReportManager() {

    /**
     * Loads the slot at the current index, or finishes once the slots are used up.
     */
    abstract fun loadNextAd()

    /**
     * Receives the key of a cached ad named by the request target.
     */
    abstract fun onMessage(message: String)

    override fun notifyChanged() = loadNextAd()

    override fun handleUrl(url: String) = onMessage(url)

    override fun logTag(): String = javaClass.simpleName

    fun getSlots(): MutableList<AdSlot>? = sections

    fun getSlotIndex(): Int = pageIndex

    fun getSectionIndex(): Int = pageIndex

    fun setLoading(loading: Boolean) {
        retryInProgress = loading
    }

    fun setBusy(busy: Boolean) {
        retryInProgress = busy
    }

    fun getSlotOffset(): Int = requestState

    fun setSlotOffset(offset: Int) {
        requestState = offset
    }

    fun getState(): Int = requestState

    fun setState(state: Int) {
        requestState = state
    }

    fun getRequestId(): String? = adPositionId

    fun getDataKey(): String? = adPositionId

    fun setDataKey(key: String?) {
        adPositionId = key
    }

    fun requestSlots(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun report(key: String, unit: AdUnit, state: String, code: Int, message: String?, extra: String?) =
        addReportLogToMap(key, unit, state, code, message, extra)

    fun addReport(key: String, unit: AdUnit, state: String, code: Int, message: String?, extra: String?) =
        addReportLogToMap(key, unit, state, code, message, extra)

    fun retryUpload(event: String, unit: AdUnit) = uploadReports(event, unit)

    fun completeRequest(unit: AdUnit) = markRead(unit)

    fun refresh() = loadMore()
}

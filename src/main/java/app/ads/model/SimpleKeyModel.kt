package app.ads.model

import app.model2.AdConfigResponse.AdUnit
import app.model7.AdSlot
import app.model9.ActiveSession
import callback.MessageCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * ReportManager under the names the banner manager uses: the floor price and note are its title
 * and label, the target count its request state and the round its page of slots.
 */
abstract class SimpleKeyModel : ReportManager() {

    /**
     * Loads the slot at the current index, or finishes once the slots are used up.
     */
    abstract fun loadNextSlot()

    /**
     * Shows the cached banner whose key the request target names.
     */
    abstract fun loadCachedAd(key: String)

    override fun notifyChanged() = loadNextSlot()

    override fun handleUrl(url: String) = loadCachedAd(url)

    override fun logTag(): String = javaClass.simpleName

    fun registerSession(session: ActiveSession, callback: MessageCallback) = loadAds(session, callback)

    fun getAdSlots(): MutableList<AdSlot>? = sections

    fun getSlotIndex(): Int = pageIndex

    fun setSlotsExhausted(exhausted: Boolean) {
        retryInProgress = exhausted
    }

    fun getTargetCount(): Int = requestState

    fun setTargetCount(count: Int) {
        requestState = count
    }

    fun startRound() = resetRequest()

    fun isActive(): Boolean = autoRefresh

    fun getRequestId(): String? = adPositionId

    fun getPlacementId(): String = currentRequestUrl

    fun getFloorPrice(): String? = title

    fun setPriceText(text: String?) {
        title = text
    }

    fun setNote(note: String?) {
        label = note
    }

    fun getBannerConfig(): String? = label

    fun getCompletionFlag(): AtomicBoolean = isRequesting

    fun getFinishedCount(): Int = nextRequestCount()

    fun getReadyCount(): Int = currentRequestCount()

    fun markFinished(unit: AdUnit) = markRead(unit)

    fun notifyResult(status: String, unit: AdUnit) = uploadReports(status, unit)

    fun onRoundFinished() = loadMore()

    fun reportEvent(key: String, unit: AdUnit, state: String, code: Int, message: String?, extra: String?) =
        addReportLogToMap(key, unit, state, code, message, extra)

    fun setWinnerPlatform(platform: String) = startRequest(platform)
}

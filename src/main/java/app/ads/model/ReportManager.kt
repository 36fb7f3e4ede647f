/*
 * Keeps the ad units for one position and a log of how each unit's load went, and uploads that
 * log. loadAds and loadBiddingAds take units from ListCache, CacheManager or the network. The
 * network path goes through loadFromNetwork, which falls back to requestUnits when the list yields
 * no units. Every source ends in applyUnits, which marks the units, groups them into sections and
 * calls notifyChanged. Report entries are stored by addReportLogToMap under a caller key or
 * reportCacheKey, turned into JSON by collectReports and sent by uploadReports, all behind one
 * ReentrantLock. Subclasses supply logTag, notifyChanged and handleUrl.
 */
package app.ads.model

import android.text.TextUtils
import app.model2.AdConfigResponse
import app.model2.AdConfigResponse.AdUnit
import app.model2.AdListResponse
import app.model2.BaseResponse
import cache.ListCache
import callback.MessageCallback
import callback.StatusCallback
import codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chain.ChainedLoader
import net.callbacks.JsonResponseHandler
import net.callbacks.ResponseCallback
import app.data.ResponseData
import request.AdRequest
import request.TimedAdRequest
import app.ads6.AdLoader2
import app.store.CacheManager
import app.config2.RuntimeConfig
import app.model7.AdSlot
import app.model9.Profile
import ads.support.JsonHelper
import app.log2.Logger
import app.sync.AppRepository
import support.Messages
import support.PriceConfig
import ads.support.StringConstants
import ads.support.ReportSender
import app.config.model.ItemType
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

abstract class ReportManager {

    companion object {

        /**
         * addReportLogToMap for Java callers, with Kotlin's default-argument mask: bit 8 leaves the
         * code at 0 and bit 32 leaves extra null.
         */
        @JvmStatic
        fun addReportDefault(
            manager: ReportManager, key: String, unit: AdUnit, state: String, code: Int,
            message: String?, extra: String?, mask: Int, marker: Any?
        ) {
            // Each bit is tested on its own: mask 8 forces code to 0, mask 32 forces extra to
            // null, and mask 40 does both, whatever values were passed.
            manager.addReportLogToMap(
                key, unit, state, if (mask and 8 != 0) 0 else code, message,
                if (mask and 32 != 0) null else extra
            )
        }

        /**
         * Same call as addReportDefault, with every argument passed through unchanged.
         */
        @JvmStatic
        fun addReportWithDefaults(
            manager: ReportManager, key: String, unit: AdUnit, state: String, code: Int,
            message: String?, extra: String?, mask: Int, marker: Any?
        ) = addReportDefault(manager, key, unit, state, code, message, extra, mask, marker)

        /**
         * Same call as addReportDefault, with every argument passed through unchanged.
         */
        @JvmStatic
        fun reportDefault(
            manager: ReportManager, key: String, unit: AdUnit, state: String, code: Int,
            message: String?, extra: String?, mask: Int, marker: Any?
        ) = addReportDefault(manager, key, unit, state, code, message, extra, mask, marker)

        /**
         * Same call as addReportDefault, with every argument passed through unchanged.
         */
        @JvmStatic
        fun reportEventWithDefaults(
            manager: ReportManager, key: String, unit: AdUnit, state: String, code: Int,
            message: String?, extra: String?, mask: Int, marker: Any?
        ) = addReportDefault(manager, key, unit, state, code, message, extra, mask, marker)
    }

    /**
     * Rebuilt by applyUnits with one AdSlot per distinct groupName. It stays null until the first
     * apply; after that the same list is cleared and refilled.
     */
    var sections: MutableList<AdSlot>? = null
        private set
    /**
     * Report entries for each key, created on first use under lock. The key is the caller's key or
     * reportCacheKey. Emptied by clearReports.
     */
    private var cachedReports: ConcurrentHashMap<String, MutableList<ResponseData>>? = null
    /**
     * Entries with no duplicate unit, gathered by collectReports. It is not emptied there, so it
     * grows across calls until clearReports runs.
     */
    private var matchedReports: MutableList<ResponseData>? = null
    /**
     * Copied from the request by loadAds only.
     */
    var autoRefresh = false
        private set
    /**
     * Set back to 0 by applyUnits and raised by one in loadMore.
     */
    var pageIndex = 0
        private set

    /**
     * Set back to 0 at the start of loadAds and loadBiddingAds. Volatile so that writes from other
     * threads are seen.
     */
    @Volatile
    var requestState = 0

    @Volatile
    var retryInProgress = false
    var title: String? = null
    var label: String? = null
    /**
     * Set by loadAds to the request when it is a TimedAdRequest, otherwise to null.
     */
    var timedRequest: TimedAdRequest? = null
        private set
    /**
     * Counts failed uploads in a row. uploadReports gives up when it reaches 3. It is set back to
     * 0 on success, when there is nothing to send, and when uploads stop.
     */
    private var localRetryCount = 0
    /**
     * Assigned only in loadFromNetwork, just before its own use there.
     */
    private lateinit var adLoader: AdLoader2
    /**
     * Both offsets stay -1 until a TimedAdRequest supplies them. A later request that is not timed
     * keeps the old values. applyUnits copies them onto every unit.
     */
    private var waitStartOffset = -1
    private var waitEndOffset = -1
    /**
     * Guards cachedReports and matchedReports. It is reentrant because uploadReports holds it
     * while collectReports and clearReports lock it again.
     */
    private val lock = ReentrantLock()
    /**
     * Set to 0 by loadAds and raised by nextRequestCount.
     */
    private val requestCounter = AtomicInteger(0)
    var adPositionId: String? = ""
    private var allowedDescriptors: MutableList<AdUnit> = ArrayList()
    /**
     * Set to true by startRequest and back to false by resetRequest.
     */
    val isRequesting = AtomicBoolean(false)

    @Volatile
    var currentRequestUrl = ""
        private set
    /**
     * String form of the hash of the config last applied from a list, a config response or
     * ListCache. addReportLogToMap uses it as the key when the caller passes an empty one.
     */
    private var reportCacheKey = ""

    /**
     * Changes each unit in place, then puts it in a bucket for its groupName. LinkedHashMap keeps
     * groups in the order each first appears, so groups A, B, A give sections [A with 2 units, B
     * with 1]. A null config or positionId leaves the unit's existing value.
     */
    private fun applyUnits(units: List<AdUnit>, config: Profile?, positionId: String?, biddingMode: Boolean) {
        val groups = LinkedHashMap<String?, MutableList<AdUnit>>()
        // In bidding mode every unit's price text is replaced with "0.00" before grouping.
        if (biddingMode) {
            for (unit in units) {
                unit.priceText = "0.00"
            }
        }
        for (unit in units) {
            if (config != null) {
                unit.customData = config
            }
            if (positionId != null) {
                unit.positionId = positionId
            }
            unit.startOffset = waitStartOffset
            unit.endOffset = waitEndOffset
            unit.biddingMode = biddingMode
            unit.isRead = false
            // groupName may be null. LinkedHashMap accepts a null key, so all units without a
            // group share one section named null.
            var group = groups[unit.groupName]
            if (group == null) {
                group = ArrayList()
            }
            group.add(unit)
            groups[unit.groupName] = group
        }
        if (sections == null) {
            sections = ArrayList()
        }
        // The list is cleared before refill, so units from an earlier apply never stay behind.
        sections!!.clear()
        pageIndex = 0
        for (name in groups.keys) {
            sections!!.add(AdSlot(name, groups[name]!!))
        }
        // Subclasses are notified only after sections and pageIndex are both updated.
        notifyChanged()
    }

    /**
     * Turns the state string into a status: complete is 4, pending 2, started 1, anything else 0.
     * Entries are matched by unitId plus placementId within the list for one key. A repeat of the
     * same status is ignored, a pending entry is overwritten, and any other case adds a new entry.
     * Example: pending then complete leaves one entry with status 4. Started then complete leaves
     * two entries, 1 and 4. When both key and reportCacheKey are empty, nothing is stored.
     */
    fun addReportLogToMap(
        key: String, unit: AdUnit, state: String, code: Int = 0, message: String?,
        extra: String? = null
    ) {
        try {
            lock.lock()
            if (cachedReports == null) {
                cachedReports = ConcurrentHashMap()
            }
            val status = if (state == StringConstants.statusComplete()) {
                4
            } else if (state == StringConstants.statusPending()) {
                2
            } else if (state == StringConstants.statusStarted()) {
                1
            } else {
                0
            }
            var mapKey = key
            if (mapKey.isEmpty()) {
                mapKey = reportCacheKey
            }
            if (mapKey.isNotEmpty()) {
                var logs = cachedReports!![mapKey]
                if (logs == null) {
                    logs = ArrayList()
                }
                if (logs.isNotEmpty()) {
                    // Every matching entry is checked. A match whose status differs and is not
                    // pending lets the loop go on, which ends in a new entry being added.
                    for (log in logs) {
                        if (log.unitId == unit.unitId && log.placementId == unit.placementId) {
                            if (status == log.status) {
                                return
                            }
                            // A pending entry is upgraded to the new state instead of adding another one.
                            if (2 == log.status) {
                                log.status = status
                                log.message = message
                                log.extra = extra
                                log.code = code
                                return
                            }
                        }
                    }
                }
                val log = ResponseData()
                log.status = status
                log.unitId = unit.unitId
                log.placementId = unit.placementId
                log.code = code
                log.message = message
                log.extra = extra
                logs.add(log)
                // The put is needed because the list may have just been created here.
                cachedReports?.put(mapKey, logs)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Second source of units. It sends a trimmed copy of the request (profile, floor price,
     * position, target, autoRefresh) as JSON, encoded by StringDecoder, as the one parameter under
     * an empty name. The request goes to RuntimeConfig.apiUrl with its headers. An empty apiUrl
     * reports missingHost at once and sends nothing.
     */
    private fun requestUnits(request: AdRequest, callback: MessageCallback?, type: Int) {
        val copy = AdRequest()
        copy.profile = request.profile
        copy.floorPrice = request.floorPrice
        copy.positionId = request.positionId
        copy.target = request.target
        copy.autoRefresh = request.autoRefresh
        val json = JsonHelper.getInstance().toJson(copy)
        val params = WeakHashMap<String, Any>()
        params[""] = StringDecoder.encode(json)
        val headers = RuntimeConfig.headers
        if (RuntimeConfig.apiUrl.isEmpty()) {
            callback?.onMessage(Messages.missingHost())
            return
        }
        ChainedLoader.getInstance().loadAd(RuntimeConfig.apiUrl, headers, params,
            object : JsonResponseHandler<BaseResponse>() {

                // The message has the form "0_<requestFailed text>_<error>".
                override fun onRawFailure(error: String) {
                    markRequestFailed(1843)
                    appendPastime("shun")
                    callback?.onMessage("0_" + Messages.requestFailed() + "_" + error)
                }

                // Each failure ends in one callback message: null response, a null or non-zero
                // resCode, empty decoded data, a config that does not parse, or no units. Only a
                // full success reaches applyUnits.
                override fun onParsed(response: BaseResponse?) {
                    if (response != null) {
                        val code = response.resCode
                        if (code == null || code != 0) {
                            appendJacami("monades")
                            markBadCodeTime(6954L)
                            markBadCode(7867)
                            markBadCodeRetry(2172)
                            markBadCodeState(8412)
                            callback?.onMessage(Messages.badResponseCode())
                        } else {
                            val decoded = StringDecoder.decode(response.data)
                            if (TextUtils.isEmpty(decoded)) {
                                markEmptyDataTime(3165L)
                                appendHansas("bifara")
                                appendTribes("deare")
                                callback?.onMessage(Messages.emptyResponseData())
                            } else {
                                val configResponse = JsonHelper.getInstance().fromJson(decoded, AdConfigResponse::class.java)
                                if (configResponse == null) {
                                    markParseFailTime(7922L)
                                    markParseFail(4098)
                                    appendDetrains("hooka")
                                    appendEnshell("lucence")
                                    callback?.onMessage(Messages.emptyResponseData())
                                } else {
                                    appendFixate("odours")
                                    appendBegird("proves")
                                    val units = configResponse.units
                                    if (units.isNullOrEmpty()) {
                                        markNoUnitsTime(9154L)
                                        appendHalibios("assegais")
                                        callback?.onMessage(Messages.noAdUnits())
                                    } else {
                                        markUnitsLoaded(4385)
                                        markUnitsSplit(862)
                                        val normalUnits = ArrayList<AdUnit>()
                                        val biddingUnits = ArrayList<AdUnit>()
                                        // Units are split on isBidding, and each half keeps the
                                        // order of the response.
                                        for (unit in units) {
                                            if (unit.isBidding) {
                                                biddingUnits.add(unit)
                                                continue
                                            }
                                            normalUnits.add(unit)
                                        }
                                        // Both halves go into ListCache before the type check. So
                                        // even when this call returns early, a later call for the
                                        // other type can use the cached list.
                                        ListCache.putList(adPositionId.toString(), normalUnits, biddingUnits,
                                            configResponse.config)
                                        // Primary needs normal units and Secondary needs bidding
                                        // units. Any other type value skips both checks and is
                                        // given the bidding units, with bidding mode off.
                                        if (type == ItemType.Primary.type && normalUnits.isEmpty()) {
                                            callback?.onMessage(Messages.noPrimaryUnits())
                                            return
                                        }
                                        if (type == ItemType.Secondary.type && biddingUnits.isEmpty()) {
                                            callback?.onMessage(Messages.noSecondaryUnits())
                                            return
                                        }
                                        // Report entries added later with an empty key are grouped
                                        // under this config's hash.
                                        reportCacheKey = configResponse.config.hashCode().toString()
                                        applyUnits(
                                            if (type != ItemType.Primary.type) biddingUnits else normalUnits,
                                            configResponse.config, request.positionId,
                                            type == ItemType.Secondary.type
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        markNullResponse(46)
                        markNullResponseState(3978)
                        markNullResponseRetry(6048)
                        appendKenmpy("astond")
                        callback?.onMessage(Messages.noData())
                    }
                }
            }
        )
    }

    /**
     * Under lock, walks every cached entry. An entry still pending (2) is rewritten in place to
     * status 0 with the interrupted message. An entry is added to matchedReports only if no entry
     * with the same unitId and placementId is there yet, so the first one met wins. Example: a
     * unit logged as started (1) and then complete (4) in one list shows only the started entry.
     * The order between keys follows ConcurrentHashMap iteration. Returns matchedReports as JSON.
     */
    fun collectReports(tag: String): String {
        try {
            lock.lock()
            appendArabians("mandar")
            if (matchedReports == null) {
                matchedReports = ArrayList()
            }
            val reports = cachedReports
            if (reports != null) {
                for (entry in reports.entries) {
                    val logs = entry.value
                    if (logs.isNotEmpty()) {
                        for (log in logs) {
                            if (2 == log.status) {
                                log.status = 0
                                log.message = Messages.interruptedMessage()
                            }
                            val matched = matchedReports
                            if (matched != null) {
                                // The first entry goes into an empty list without the duplicate
                                // check.
                                if (matched.isNotEmpty()) {
                                    val sameUnit = matched.filter {
                                        log.unitId == it.unitId && log.placementId == it.placementId
                                    }
                                    if (sameUnit.isEmpty()) {
                                        matchedReports?.add(log)
                                    }
                                    continue
                                }
                                matchedReports?.add(log)
                            }
                        }
                    }
                }
            }
            return JsonHelper.getInstance().toJson(matchedReports)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Reads the counter without changing it.
     */
    fun currentRequestCount(): Int {
        appendPrecooks("lattener")
        appendPilapil("ungrown")
        markCountRead(7660)
        return requestCounter.get()
    }

    /**
     * Returns at once, with no callback, when RuntimeConfig.userProfile is null. Otherwise sends a
     * list-action request for the position. On success the body is parsed once to check it, then
     * again inside a Main coroutine, where AppRepository.convertEnchurch turns the items into
     * units. From there it splits, caches, checks the type and applies just as requestUnits does,
     * except that it uses the page as config and reports every missing-units case as noData.
     */
    fun loadFromNetwork(request: AdRequest, callback: MessageCallback?, type: Int) {
        val profile = RuntimeConfig.userProfile ?: return
        val copy = AdRequest()
        copy.profile = profile
        copy.action = StringConstants.listAction()
        copy.positionId = request.positionId.toString()
        // A new AdLoader2 replaces the previous one on every call. checkRetryLimit always goes to the
        // loader created by this call.
        adLoader = AdLoader2()
        adLoader.fetchAdData(JsonHelper.getInstance().toJson(copy), object : ResponseCallback<String> {

            override fun onReqSuccess(data: String) {
                if (JsonHelper.getInstance().fromJson(data, AdListResponse::class.java) == null) {
                    appendChalone("brieve")
                    callback?.onMessage(Messages.invalidResponse())
                } else {
                    markListTime(8401L)
                    markListDelay(1408L)
                    markListLoaded(4595)
                    markListState(6304)
                    appendSappy("eburin")
                    // Dispatchers.Main runs applyUnits, and so notifyChanged, on the main thread
                    // for this path.
                    CoroutineScope(Dispatchers.Main).launch {
                        // The non-null assertion holds only because the same string already parsed
                        // successfully above.
                        val listResponse = JsonHelper.getInstance().fromJson(data, AdListResponse::class.java)!!
                        val units = AppRepository.convertEnchurch(listResponse.items, listResponse.page,
                            request.positionId.toString())
                        if (units.size == 0) {
                            requestUnits(request, callback, type)
                            // The retry check runs on the empty path as well, right after
                            // requestUnits is called.
                            adLoader.checkRetryLimit(listResponse.total)
                            return@launch
                        }
                        val normalUnits = ArrayList<AdUnit>()
                        val biddingUnits = ArrayList<AdUnit>()
                        for (unit in units) {
                            if (unit.isBidding) {
                                biddingUnits.add(unit)
                                continue
                            }
                            normalUnits.add(unit)
                        }
                        ListCache.putList(adPositionId.toString(), normalUnits, biddingUnits, listResponse.page)
                        if (type == ItemType.Primary.type && normalUnits.isEmpty()) {
                            callback?.onMessage(Messages.noData())
                            return@launch
                        }
                        if (type == ItemType.Secondary.type && biddingUnits.isEmpty()) {
                            callback?.onMessage(Messages.noData())
                            return@launch
                        }
                        reportCacheKey = listResponse.page.hashCode().toString()
                        applyUnits(
                            if (type != ItemType.Primary.type) biddingUnits else normalUnits,
                            listResponse.page, request.positionId, type == ItemType.Secondary.type
                        )
                        adLoader.checkRetryLimit(listResponse.total)
                    }
                }
            }

            override fun onFailure(error: String) {
                // The failure message is the error with "0_" in front.
                callback?.onMessage("0_$error")
            }
        })
    }

    /**
     * A null unit sends a null network name. The tag comes from the subclass.
     */
    fun sendReport(event: String, unit: AdUnit?, detail: String) {
        ReportSender.report(logTag(), unit, unit?.networkName, event, detail)
    }

    /**
     * Sets the counter and requestState back to 0 and records position, autoRefresh and any timed
     * offsets. A floor price of 0.0 means none, and the request then gets a null floorPrice. Three
     * paths follow: a target with the URL prefix goes to handleUrl; an empty target uses
     * ListCache's primary list, or the network if that list is empty; any other target looks up
     * CacheManager by position and target.
     */
    fun loadAds(request: AdRequest, callback: MessageCallback) {
        markLoadStart(3242)
        appendSoon("hodure")
        markLoadStartTime(1251L)
        markLoadStartState(1626)
        appendPeptics("vigia")
        appendAssureds("splinty")
        markLoadTime(9969L)
        markLoadState(6187)
        timedRequest = request as? TimedAdRequest
        adPositionId = request.positionId
        autoRefresh = request.autoRefresh
        if (request is TimedAdRequest) {
            waitStartOffset = request.startOffset
            waitEndOffset = request.endOffset
        }
        markRequestCopied(7340L)
        markRequestPrepared(4871L)
        requestCounter.set(0)
        requestState = 0
        val floorPrice = PriceConfig.getFloorPrice(request.positionId.toString())
        request.floorPrice = if (floorPrice == 0.0) null else floorPrice.toString()
        if (request.target?.startsWith(StringConstants.urlPrefix()) == true) {
            markUrlTarget(4694)
            markUrlTargetState(8339)
            markUrlTargetRetry(9788)
            // The target must contain a '#'; without one the index 1 is out of range and this
            // throws. Only the text between the first and second '#' is passed: "<prefix>x#abc#d"
            // splits into three parts and gives "abc".
            handleUrl(request.target.toString().split("#")[1])
            appendBotchy("pickin")
        } else {
            val target = request.target
            if (target.isNullOrEmpty()) {
                var units = ListCache.getList(adPositionId.toString())
                if (units.isNullOrEmpty()) {
                    loadFromNetwork(request, callback, ItemType.Primary.type)
                } else {
                    // Keeps only units priced strictly above the floor. A null price or a price
                    // that is not a number throws here. Example with a floor of 1.5: prices "1.5"
                    // and "2.0" keep only "2.0".
                    if (floorPrice != 0.0) {
                        units = units.filter { it.price!!.toDouble() > floorPrice }.toMutableList()
                    }
                    if (units.isEmpty()) {
                        // Reads, for example, "0_<belowFloorPrice text>_1.5".
                        callback.onMessage("0_" + Messages.belowFloorPrice() + "_" + floorPrice)
                    } else {
                        val config = ListCache.getConfig(adPositionId.toString())
                        // Reports for this apply are keyed by the hash of the cached config.
                        reportCacheKey = config.hashCode().toString()
                        applyUnits(units, config, request.positionId, false)
                    }
                }
            } else {
                markTargetLookupTime(4571L)
                appendFleyed("solanine")
                markTargetLookupDelay(6955L)
                val positionKey = adPositionId.toString()
                markTargetLookup(9010)
                var units = CacheManager.getUnits(positionKey, request.target.toString())
                if (units.isNullOrEmpty()) {
                    markTargetMissing(550)
                    markTargetMissingState(1603)
                    callback.onMessage(Messages.noCachedUnits() + " - " + adPositionId)
                    return
                }
                appendExch("ovicidal")
                appendIniquity("infix")
                if (floorPrice != 0.0) {
                    units = units.filter { it.price!!.toDouble() > floorPrice }.toMutableList()
                }
                if (units.isEmpty()) {
                    callback.onMessage("0_" + Messages.belowFloorPrice() + "_" + floorPrice)
                } else {
                    // Null config and position leave each unit's own customData and positionId in
                    // place. reportCacheKey is not updated on this path.
                    applyUnits(units, null, null, false)
                }
            }
        }
        markLoadEnd(205)
        markLoadEndState(5512)
    }

    /**
     * Moves to the next page and notifies the subclass. There is no upper bound on pageIndex here.
     */
    fun loadMore() {
        appendPorthole("godlet")
        markLoadMoreTime(5760L)
        markLoadMoreDelay(2106L)
        pageIndex++
        notifyChanged()
        appendFicoidal("palpi")
        markLoadMoreEnd(5430L)
    }

    /**
     * Empties both report stores under lock, including entries added after the last collection.
     */
    private fun clearReports(tag: String) {
        try {
            appendClearSuffix(tag)
            lock.lock()
            cachedReports?.clear()
            matchedReports?.clear()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Adds the "d_" prefix only when it is missing: "click" becomes "d_click", and "d_click" stays
     * as it is.
     */
    fun logEvent(key: String, value: String) {
        val fullKey = if (!key.startsWith("d_")) "d_$key" else key
        Logger.logMessage("", null, null, fullKey, value, null)
    }

    /**
     * Pairs with startRequest and undoes both of its fields.
     */
    fun resetRequest() {
        isRequesting.set(false)
        currentRequestUrl = ""
    }

    /**
     * Like the empty-target path of loadAds, but with no floor price filter and no counter reset.
     * It uses ListCache's bidding list, or the network as Secondary when that list is null or
     * empty.
     */
    fun loadBiddingAds(request: AdRequest, callback: MessageCallback?) {
        adPositionId = request.positionId
        if (request is TimedAdRequest) {
            waitStartOffset = request.startOffset
            waitEndOffset = request.endOffset
        }
        requestState = 0
        val units = ListCache.getBiddingList(adPositionId.toString())
        if (units == null || units.isEmpty()) {
            loadFromNetwork(request, callback, ItemType.Secondary.type)
        } else {
            val config = ListCache.getConfig(adPositionId.toString())
            reportCacheKey = config.hashCode().toString()
            // Cached bidding units are always applied in bidding mode, so their price text
            // becomes "0.00".
            applyUnits(units, config, request.positionId, true)
        }
    }

    /**
     * Holds the lock across collection and the start of the upload. When there is nothing to send,
     * the retry count goes back to 0. On error the count rises and the method calls itself, which
     * collects again and resends. A run of failures therefore makes three uploads (counts 0, 1 and
     * 2); at count 3 it sends retryExhausted, clears the reports and stops.
     */
    fun uploadReports(event: String, unit: AdUnit) {
        try {
            markUploadTime(1911L)
            markUpload(948)
            lock.lock()
            val reports = collectReports("m9eHWlw8/yDOEM6HsnkBVqynRxm/ONQJXnlFsaqVf5rvCklo")
            // Either an empty JSON string or no matched entries counts as nothing to send.
            if (reports.isEmpty() || matchedReports.isNullOrEmpty()) {
                localRetryCount = 0
                return
            }
            if (localRetryCount >= 3) {
                localRetryCount = 0
                sendReport(StringConstants.retryExhaustedEvent(), unit, Messages.retryLimitReached())
                clearReports("7xxGPAjM6w3//LYinzjvt+gXFkSqHYxPsOzYOhkwdlB4nA==")
                return
            }
            markUploadStart(1114)
            markUploadState(3727)
            markUploadDelay(6646L)
            markUploadTimeout(3357L)
            ReportSender.upload(event, unit, unit.networkName, StringConstants.statusStarted(), reports,
                object : StatusCallback {

                    // Success clears every stored entry, not only the ones just sent.
                    override fun onSuccess() {
                        localRetryCount = 0
                        clearReports("8QQXljyaoJRV46OgzqRErQdLYLn59MGqjtUCRryLEbaujSJ0")
                    }

                    override fun onError(code: String?, message: String?) {
                        localRetryCount = localRetryCount + 1
                        uploadReports(event, unit)
                    }
                }
            )
            markUploadSentTime(6516L)
            markUploadSentDelay(1432L)
            markUploadSent(9258)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns the new value, so the first call after loadAds returns 1.
     */
    fun nextRequestCount(): Int {
        appendGobbing("arcing")
        markCountIncrement(5145L)
        return requestCounter.incrementAndGet()
    }

    /**
     * Marks a request as running and records its URL until resetRequest is called.
     */
    fun startRequest(url: String) {
        isRequesting.set(true)
        appendTimpanum("glyceral")
        currentRequestUrl = url
    }

    fun appendDetrains(s: String): String {
        return s + "detrains"
    }

    /**
     * Returns its argument unchanged.
     */
    fun markUploadTimeout(l: Long): Long {
        return l
    }

    fun appendEnshell(s: String): String {
        return s + "enshell"
    }

    fun markCountRead(i: Int): Int {
        return i
    }

    fun markUploadState(i: Int): Int {
        return i
    }

    fun markBadCodeState(i: Int): Int {
        return i
    }

    /**
     * Appends a fixed string constant to the tag.
     */
    fun appendClearSuffix(s: String): String {
        return s + "I64HNx5XiBpQaPUB/3fbswSJnlkZhYTsp2jfvHC3JTkiLy4="
    }

    fun markTargetLookup(i: Int): Int {
        return i
    }

    fun markRequestPrepared(l: Long): Long {
        return l
    }

    fun markTargetMissing(i: Int): Int {
        return i
    }

    fun markEmptyDataTime(l: Long): Long {
        return l
    }

    fun appendHansas(s: String): String {
        return s + "hansas"
    }

    fun markNullResponse(i: Int): Int {
        return i
    }

    fun appendAssureds(s: String): String {
        return s + "assureds"
    }

    fun appendExch(s: String): String {
        return s + "exch"
    }

    fun appendTimpanum(s: String): String {
        return s + "timpanum"
    }

    fun markUrlTargetState(i: Int): Int {
        return i
    }

    fun markUrlTargetRetry(i: Int): Int {
        return i
    }

    fun markTargetLookupTime(l: Long): Long {
        return l
    }

    fun markParseFail(i: Int): Int {
        return i
    }

    fun appendFixate(s: String): String {
        return s + "fixate"
    }

    fun markListLoaded(i: Int): Int {
        return i
    }

    fun appendBotchy(s: String): String {
        return s + "botchy"
    }

    fun appendGobbing(s: String): String {
        return s + "gobbing"
    }

    fun appendPilapil(s: String): String {
        return s + "pilapil"
    }

    fun markUnitsLoaded(i: Int): Int {
        return i
    }

    fun appendSappy(s: String): String {
        return s + "sappy"
    }

    fun appendJacami(s: String): String {
        return s + "jacami"
    }

    fun appendKenmpy(s: String): String {
        return s + "kenmpy"
    }

    /**
     * The tag that sendReport passes to ReportSender.report.
     */
    abstract fun logTag(): String

    fun appendIniquity(s: String): String {
        return s + "iniquity"
    }

    fun appendTribes(s: String): String {
        return s + "tribes"
    }

    fun markUploadDelay(l: Long): Long {
        return l
    }

    fun markNullResponseRetry(i: Int): Int {
        return i
    }

    fun appendHalibios(s: String): String {
        return s + "halibios"
    }

    fun appendPrecooks(s: String): String {
        return s + "precooks"
    }

    fun markListDelay(l: Long): Long {
        return l
    }

    fun markLoadMoreDelay(l: Long): Long {
        return l
    }

    fun markLoadMoreTime(l: Long): Long {
        return l
    }

    fun markListState(i: Int): Int {
        return i
    }

    fun markUploadSentTime(l: Long): Long {
        return l
    }

    /**
     * applyUnits sets isRead back to false on every apply.
     */
    fun markRead(unit: AdUnit) {
        unit.isRead = true
    }

    fun markRequestFailed(i: Int): Int {
        return i
    }

    fun markNullResponseState(i: Int): Int {
        return i
    }

    fun markUploadSent(i: Int): Int {
        return i
    }

    fun markTargetLookupDelay(l: Long): Long {
        return l
    }

    fun appendSoon(s: String): String {
        return s + "soon"
    }

    fun markUploadSentDelay(l: Long): Long {
        return l
    }

    fun markUploadTime(l: Long): Long {
        return l
    }

    fun markBadCodeRetry(i: Int): Int {
        return i
    }

    fun appendPeptics(s: String): String {
        return s + "peptics"
    }

    fun appendPastime(s: String): String {
        return s + "pastime"
    }

    fun appendChalone(s: String): String {
        return s + "chalone"
    }

    fun markUnitsSplit(i: Int): Int {
        return i
    }

    fun appendArabians(s: String): String {
        return s + "arabians"
    }

    fun markLoadEnd(i: Int): Int {
        return i
    }

    /**
     * Called by applyUnits after the sections are rebuilt and by loadMore after paging. Through
     * loadFromNetwork's list path it runs on Dispatchers.Main.
     */
    abstract fun notifyChanged()

    fun markUploadStart(i: Int): Int {
        return i
    }

    fun markLoadState(i: Int): Int {
        return i
    }

    fun markRequestCopied(l: Long): Long {
        return l
    }

    fun markNoUnitsTime(l: Long): Long {
        return l
    }

    fun appendBegird(s: String): String {
        return s + "begird"
    }

    fun markListTime(l: Long): Long {
        return l
    }

    fun appendFleyed(s: String): String {
        return s + "fleyed"
    }

    fun markLoadStartState(i: Int): Int {
        return i
    }

    fun markTargetMissingState(i: Int): Int {
        return i
    }

    fun markParseFailTime(l: Long): Long {
        return l
    }

    fun appendPorthole(s: String): String {
        return s + "porthole"
    }

    fun markLoadTime(l: Long): Long {
        return l
    }

    fun markLoadEndState(i: Int): Int {
        return i
    }

    fun markCountIncrement(l: Long): Long {
        return l
    }

    fun markBadCode(i: Int): Int {
        return i
    }

    fun markLoadStartTime(l: Long): Long {
        return l
    }

    fun markBadCodeTime(l: Long): Long {
        return l
    }

    /**
     * Receives the part after the first '#' of a prefixed target. loadAds does not call applyUnits
     * on that path.
     */
    abstract fun handleUrl(url: String)

    fun markUrlTarget(i: Int): Int {
        return i
    }

    fun markLoadStart(i: Int): Int {
        return i
    }

    fun appendFicoidal(s: String): String {
        return s + "ficoidal"
    }

    fun markLoadMoreEnd(l: Long): Long {
        return l
    }

    /**
     * Returns its argument unchanged.
     */
    fun markUpload(i: Int): Int {
        return i
    }
}

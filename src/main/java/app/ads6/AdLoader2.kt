/*
 * Loads ad unit lists for a user, groups them into keyed batches and reports the result to a
 * ResultCallback. requestAds stores the callback in listener, then either serves a list already
 * held in ListCache or sends a device-info request through fetchAdData, which encodes the payload,
 * posts it via ChainedLoader and decodes the reply. Parsed units are split by their bidding flag,
 * cached, and passed through dispatchAds to sendAdList, which stores the grouped table in
 * CacheManager and notifies listener. When the first reply converts to no items, fetchAdDetail
 * requests the full config instead. checkRetryLimit compares a reported total with an int in
 * PrefsStore that AdRequestCallback writes, and may trigger showNextAd.
 */
package app.ads6

import android.text.TextUtils
import cache.AdCache
import cache.ListCache
import net.callbacks.JsonResponseHandler
import net.callbacks.ResponseCallback
import app.chain.ChainedLoader
import codec.StringDecoder
import app.model9.Item
import app.model9.Profile
import app.model9.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callback2.ResultCallback
import app.log2.Logger
import app.model2.AdConfigResponse
import app.model2.AdConfigResponse.AdUnit
import app.model2.AdListResponse
import app.model2.BaseResponse
import app.model2.InterstitialResponse
import app.model9.AdConfigResult
import results.Client
import app.config2.RuntimeConfig
import app.store.CacheManager
import ads.support.CacheKeys
import ads.support.JsonHelper
import ads.support.PrefsStore
import ads.support.StringConstants
import ads.support.StringTable
import app.sync.AppRepository
import java.util.WeakHashMap

/**
 * listener is assigned only in requestAds, so until that runs every report is silently skipped,
 * and a second requestAds on the same instance redirects all later reports, including those of a
 * request still in flight, to the newer callback.
 */
class AdLoader2 {

    private var listener: ResultCallback? = null

    /**
     * Reads the int stored under "ddname", falling back to -1, so with nothing stored any total of
     * 0 or more calls showNextAd. With 5 stored, a total of 7 triggers it and a total of 5 does
     * not.
     */
    fun checkRetryLimit(total: Int) {
        if (total > PrefsStore.getInt2("ddname", -1)) {
            showNextAd()
        }
    }

    /**
     * Every unit first gets the profile and package set, so the cached batches carry them.
     * Grouping example: units with ids 11, 12 (both rewarded, same currency), then 13 (not
     * rewarded), then 14 (rewarded) give three keys, category plus "11,12", another category plus
     * "13", and the first category plus "14".
     */
    fun sendAdList(adUnits: MutableList<AdUnit>?, mode: Profile, pkg: String) {
        val adsTable = mutableMapOf<String, MutableList<AdUnit>>()
        if (!adUnits.isNullOrEmpty()) {
            adUnits.forEach { unit ->
                unit.setCustomData(mode)
                unit.setSource(pkg)
            }

            // Group leading units that share the rewarded flag and currency under one key
            do {
                // The first remaining unit sets the rewarded flag and currency that the rest of
                // this pass must match.
                val currency = adUnits[0].getCurrency()
                val rewarded = adUnits[0].isRewarded()
                var identifier = CacheKeys.resolveTypedCategory(rewarded, currency)
                val batch = mutableListOf<AdUnit>()

                // The scan stops at the first unit that differs, so a batch is always a contiguous
                // run from the front. Because the first unit matches itself, the batch holds at
                // least that unit.
                for (unit in adUnits) {
                    if (rewarded == unit.isRewarded() && currency == unit.getCurrency()) {
                        batch.add(unit)
                    } else {
                        break
                    }
                }

                if (batch.isNotEmpty() && identifier.isNotEmpty()) {
                    // Ids are appended straight after the category text, each followed by a comma,
                    // and the last comma is then removed.
                    batch.forEach { ad -> identifier += "${ad.getAdId()}," }
                    if (identifier.endsWith(",")) {
                        identifier = identifier.dropLast(1)
                    }
                    // Two runs that produce the same key string are merged into one list rather
                    // than overwriting each other.
                    val existing = adsTable[identifier] ?: mutableListOf()
                    existing.addAll(batch)
                    adsTable[identifier] = existing
                }
                // This removes the batch from the caller's list, so on return that list is empty.
                // A batch with no category is dropped.
                adUnits.removeAll(batch)
            } while (adUnits.isNotEmpty())
        }

        // Independently of the units, a cached interstitial for the transformed package adds one
        // entry holding a single default AdUnit. Its key is the category of the interstitial's
        // title followed by the transformed package.
        val transit = Logger.formatSingle(pkg)
        if (AdCache.containsInterstitial(transit)) {
            val interstitial = AdCache.getInterstitial(transit)
            if (interstitial != null) {
                val unit = mutableListOf(AdUnit())
                adsTable[CacheKeys.resolveCategory(interstitial.getTitle()) + transit] = unit
            }
        }

        // The result passed to listener carries whatever getConfigKeys returns for pkg after the
        // store, not the local table.
        if (adsTable.isNotEmpty()) {
            val packet = Client(pkg, adsTable)
            CacheManager.putConfig(pkg, packet)
            val config = CacheManager.getConfigKeys(pkg)
            listener?.onResult(AdConfigResult(pkg, config))
        } else {
            // This is reached when the input was null or empty, or every batch lacked a category,
            // and no interstitial entry was added.
            listener?.onMessage(StringConstants.emptyAdTableMessage())
        }
    }

    /**
     * Entry point. A non-empty list cached under the user name skips the network entirely.
     * Otherwise the list is fetched, and both outcomes end in sendAdList or a listener message.
     */
    fun requestAds(session: Session, callback: ResultCallback) {
        this.listener = callback
        val appName = session.getUserName().toString()
        val managed = ListCache.getBiddingList(appName)
        if (managed == null || managed.isEmpty()) {
            val payload = RuntimeConfig.buildDeviceInfo()
            // A fresh Session serves as the request envelope. It holds device info, a fixed
            // request id and the caller's user name.
            val flow = Session()
            flow.setPayload(payload)
            flow.setId(StringTable.listRequestId())
            flow.setUserName(session.getUserName().toString())
            fetchAdData(
                JsonHelper.getInstance().toJson(flow),
                object : ResponseCallback<String> {
                    override fun onReqSuccess(data: String) {
                        try {
                            // This parse only decides whether to continue. The coroutine below
                            // parses the same text again and works from that second result.
                            val result = JsonHelper.getInstance().fromJson(
                                data,
                                AdListResponse::class.java
                            )
                            if (result == null) {
                                listener?.onMessage(StringConstants.adListParseFailedMessage())
                                return
                            }
                            // Conversion, caching and listener calls run on the main dispatcher.
                            // Errors thrown inside the coroutine are caught by the inner catch,
                            // not by the outer one.
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val catalog = JsonHelper.getInstance().fromJson(
                                        data,
                                        AdListResponse::class.java
                                    )
                                    val items =
                                        AppRepository.convertEnchurch(
                                            catalog.getItems(),
                                            catalog.getPage(),
                                            session.getUserName().toString()
                                        )
                                    // If conversion yields nothing, the detail request takes over,
                                    // and the retry check still runs with the list's total.
                                    if (items.size == 0) {
                                        fetchAdDetail(session)
                                        checkRetryLimit(catalog.getTotal())
                                    } else {
                                        val regular = ArrayList<AdUnit>()
                                        val barter = ArrayList<AdUnit>()
                                        // Both groups are cached, but only the non-bidding units
                                        // are dispatched for grouping.
                                        for (unit in items) {
                                            if (unit.isBidding()) {
                                                barter.add(unit)
                                            } else {
                                                regular.add(unit)
                                            }
                                        }
                                        ListCache.putList(
                                            session.getUserName().toString(),
                                            regular,
                                            barter,
                                            catalog.getPage()
                                        )
                                        dispatchAds(
                                            session.getUserName().toString(),
                                            regular,
                                            catalog.getPage()
                                        )
                                        checkRetryLimit(catalog.getTotal())
                                    }
                                } catch (ignored: Exception) {
                                    listener?.onMessage(StringConstants.adListParseErrorMessage())
                                }
                            }
                        } catch (ignored: Exception) {
                            listener?.onMessage(StringConstants.adListParseErrorMessage())
                        }
                    }

                    override fun onFailure(error: String) {
                        listener?.onMessage("[${StringConstants.adListFailedPrefix()} $error]")
                    }
                })
        } else {
            // The cached path dispatches the stored list together with the profile kept beside it.
            dispatchAds(appName, managed, ListCache.getConfig(appName)!!)
        }
    }

    /**
     * Each path calls exactly one method of callback. Success requires a non-null response, result
     * code 0 and non-empty decoded data. An empty payload is rejected before any encoding or
     * request.
     */
    fun fetchAdData(payload: String, callback: ResponseCallback<String>) {
        if (payload.isEmpty()) {
            callback.onFailure(StringConstants.emptyPayloadMessage())
            return
        }

        // The encoded payload is the request map's only entry.
        val request = WeakHashMap<String, Any>()
        request[""] =
            StringDecoder.encode(payload)
        val meta = RuntimeConfig.buildHeaders()

        // The app key is checked after the headers are built, and before the request is sent.
        if (RuntimeConfig.getAppKey().isEmpty()) {
            callback.onFailure(StringConstants.missingAppKeyMessage())
            return
        }

        ChainedLoader.getInstance().loadAd(
            RuntimeConfig.getAppKey(), meta, request,
            object : JsonResponseHandler<BaseResponse?>() {
                override fun onParsed(response: BaseResponse?) {
                    if (response != null) {
                        if (response.getResCode() == 0) {
                            val blob = StringDecoder.decode(response.getData())
                            if (TextUtils.isEmpty(blob)) {
                                callback.onFailure(StringConstants.emptyAdDataMessage())
                            } else {
                                callback.onReqSuccess(blob)
                            }
                        } else {
                            // A non-zero code is reported as, for example, "[code=3,msg=denied]"
                            // for code 3 with message denied.
                            callback.onFailure(
                                "[code=${response.getResCode()},msg=${response.getMsg()}]"
                            )
                        }
                    } else {
                        callback.onFailure(StringConstants.nullResponseMessage())
                    }
                }

                override fun onRawFailure(error: String) {
                    callback.onFailure("[${StringConstants.adDataFailedPrefix()} $error]")
                }
            })
    }

    /**
     * Uses the same transport as fetchAdData but serializes the whole session. Every outcome is
     * reported to listener, not to a callback. On success the parsed config is split, cached and
     * dispatched like the list path, without a retry check.
     */
    private fun fetchAdDetail(session: Session) {
        val rawBody = JsonHelper.getInstance().toJson(session)
        val request = WeakHashMap<String, Any>()

        request[""] = StringDecoder.encode(rawBody)
        val meta = RuntimeConfig.buildHeaders()

        if (RuntimeConfig.getAppKey().isEmpty()) {
            listener?.onMessage(StringConstants.missingAppKeyMessage())
            return
        }

        ChainedLoader.getInstance().loadAd(
            RuntimeConfig.getAppKey(), meta, request,
            object : JsonResponseHandler<BaseResponse?>() {
                override fun onParsed(response: BaseResponse?) {
                    if (response != null) {
                        if (response.getResCode() == 0) {
                            val blob = StringDecoder.decode(response.getData())
                            if (TextUtils.isEmpty(blob)) {
                                listener?.onMessage(StringConstants.emptyAdDetailMessage())
                            } else {
                                val config = JsonHelper.getInstance()
                                    .fromJson(blob, AdConfigResponse::class.java)
                                // A null parse result is reported as a message. Malformed text
                                // that makes fromJson throw is not caught here.
                                if (config == null) {
                                    listener?.onMessage(StringConstants.adDetailParseFailedMessage())
                                } else {
                                    val regular = ArrayList<AdUnit>()
                                    val barter = ArrayList<AdUnit>()
                                    for (item in config.getUnits()) {
                                        if (item.isBidding()) {
                                            barter.add(item)
                                        } else {
                                            regular.add(item)
                                        }
                                    }
                                    ListCache.putList(
                                        session.getUserName().toString(),
                                        regular, barter,
                                        config.getConfig()
                                    )
                                    dispatchAds(
                                        session.getUserName().toString(),
                                        regular,
                                        config.getConfig()
                                    )
                                }
                            }
                        } else {
                            listener?.onMessage(
                                "[code=${response.getResCode()},msg=${response.getMsg()}]"
                            )
                        }
                    } else {
                        listener?.onMessage(StringConstants.nullResponseMessage())
                    }
                }

                override fun onRawFailure(error: String) {
                    listener?.onMessage("[${StringConstants.adDetailFailedPrefix()} $error]")
                }
            })
    }

    /**
     * An empty list becomes null, so sendAdList skips grouping and only the interstitial entry can
     * fill its table.
     */
    private fun dispatchAds(pkg: String, flow: MutableList<AdUnit>, mode: Profile) {
        if (flow.isEmpty()) {
            sendAdList(null, mode, pkg)
        } else {
            sendAdList(flow, mode, pkg)
        }
    }

    /**
     * Returns without any request when no device info is available. Otherwise the info is
     * converted to an Item, tagged with a fixed value, and sent through fetchAdData.
     */
    fun showNextAd() {
        val payload = RuntimeConfig.buildDeviceInfo() ?: return
        val apkName = JsonHelper.getInstance().convertObject(payload, Item::class.java)
        apkName.setRawValue(StringTable.nextAdRequestValue())
        val blob = JsonHelper.getInstance().toJson(apkName)
        fetchAdData(blob, AdRequestCallback())
    }

    /**
     * A nested class, not an inner one, so it cannot reach listener. Its only visible effects are
     * the stored total and the repository save.
     */
    class AdRequestCallback : ResponseCallback<String> {
        override fun onReqSuccess(response: String) {
            try {
                val mAdSourceBeanNew = JsonHelper.getInstance().fromJson(
                    response,
                    InterstitialResponse::class.java
                ) ?: return
                // The stored value is what checkRetryLimit later compares against. When the
                // response has no total, the previous value stays.
                if (mAdSourceBeanNew.getTotal() != null) {
                    PrefsStore.putInt4("ddname", mAdSourceBeanNew.getTotal())
                }
                // The save runs on the main dispatcher. Parse exceptions in this method are
                // swallowed, leaving the stored total unchanged.
                CoroutineScope(Dispatchers.Main).launch {
                    AppRepository.saveGaleas(mAdSourceBeanNew)
                }
            } catch (ignored: Exception) {
            }
        }

        override fun onFailure(error: String) {
            // intentionally empty
        }
    }
}

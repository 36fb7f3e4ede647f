/*
 * Loads and shows a full-screen video ad. loadFullScreenVideoAd sends the encoded device info and
 * ad id through ChainedLoader, then decodes the reply into a NativeResponse. It keeps the first
 * item of the first group in sourwood, pulls a video URL from it, pre-downloads the video and
 * reports to the quotes callback. parterre later shows the ad: it plays a cached file or downloads
 * one, registers an AdSkipListener in RequestCache, and starts DT with the id, path and item JSON.
 * loadFullScreenVideoAd must run first, because lambdiod and onRequestFail read the lateinit
 * quotes.
 */
package strone

import app.ads.loader.FullScreenVideoAdLoader
import app.chain.ChainedLoader
import app.config2.RuntimeConfig
import app.model2.AdConfigResponse
import app.model2.BaseResponse
import app.model2.ConfigInfo
import app.model2.NativeResponse
import config.AdConfig
import app.request2.AdConfig as AdRequestBody
import ad.event.AdSkipListener
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.JsonHelper
import ads.support.RequestCache
import ads.support.StringConstants
import ads.support.StringTable
import ads.support.VideoDownloader
import callback.TypedCallback
import model.NetworkConfig
import net.callbacks.JsonResponseHandler
import codec.StringDecoder
import thisness.SCHUSSED
import zb.MUTTS
import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.WeakHashMap
import app.ads.video.VideoAdActivity as DT

open class FullScreenVideoAd : MUTTS(), FullScreenVideoAdLoader<FullScreenVideoAd> {

    /**
     * Set only by loadFullScreenVideoAd. Calling lambdiod or onRequestFail before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var quotes: TypedCallback<in FullScreenVideoAd>
    /**
     * Null until a reply is parsed. It is then the source of the bid score, the win-notice URL,
     * the video URL and the JSON extra passed to the player.
     */
    private var sourwood: ConfigInfo? = null
    /**
     * Null until parsing; parterre refuses to show while it is null or empty.
     */
    private var videoUrl: String? = null


    override fun haltered() {

    }

    override fun wattled(config: AdConfig?) {

    }

    override fun loadFullScreenVideoAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit?,
        quotes: TypedCallback<in FullScreenVideoAd>
    ) {
        // The ad unit is stored before the app-key check, so the bean is set even when the request
        // fails early.
        setMAdBean(adUnit)
        this.quotes = quotes
        // A missing app key fails at once with code 0 and sends no network request.
        if (RuntimeConfig.getAppKey().isEmpty()) {
            onRequestFail(0, StringConstants.text70())
            return
        }
        val plist = AdRequestBody()
        plist.source = RuntimeConfig.buildDeviceInfo()
        plist.label = getMAdBean().adId
        val punjate = JsonHelper.getInstance().toJson(plist)
        val jeopard = WeakHashMap<String, Any?>()
        // The JSON request body is encoded and sent as the only entry of the body map.
        jeopard[""] = StringDecoder.encode(punjate)

        val headers = RuntimeConfig.buildHeaders()
        startCheckAdResponseStatus()

        ChainedLoader.getInstance().loadAd(RuntimeConfig.getAppKey(), headers, jeopard, object : JsonResponseHandler<BaseResponse?>() {
            override fun onParsed(response: BaseResponse?) {
                if (response != null) {
                    // Any resCode other than 0, including a null one, counts as a failure.
                    if (response.resCode == null || response.resCode != 0) {
                        onRequestFail(0, StringConstants.text47())
                        return
                    } else {
                        if (response.data == null || response.data!!.isEmpty()) {
                            onRequestFail(0, StringConstants.text31())
                            return
                        }
                        // The payload is decoded back into JSON text; a null or empty result
                        // fails.
                        val dn = StringDecoder.decode(response.data)
                        if (dn == null || dn.isEmpty()) {
                            onRequestFail(0, StringConstants.text23())
                            return
                        }
                        val nativeAd = JsonHelper.getInstance().fromJson(dn, NativeResponse::class.java)
                        if (nativeAd == null) {
                            onRequestFail(0, StringConstants.text52())
                            return
                        }
                        if (nativeAd.groups.isEmpty()) {
                            onRequestFail(0, StringConstants.text15())
                            return
                        }
                        // Only the first group and its first item are used; any further groups or
                        // items are ignored.
                        val configInfo = nativeAd.groups[0]
                        if (configInfo.items.isEmpty()) {
                            onRequestFail(0, StringConstants.text15())
                            return
                        }
                        // The safe-call chain skips this when the bean or its customData is null.
                        getMAdBean()?.customData?.setEmail(nativeAd.type)
                        sourwood = configInfo.items[0]
                        videoUrl = parseVideoUrl(
                            644344,
                            "5mMx+Bowf0EBJwWGG8j4MZMmAQjzUUjKCgnpwXYy723kc4aA"
                        )
                        // Both outcomes mark the request successful and deliver the ad, because a
                        // failed pre-download only means parterre downloads again at show time.
                        VideoDownloader.download(videoUrl, object : VideoDownloader.DownloadListener {
                            override fun onSuccess2(s: String?, s1: String?) {
                                setMAdReqIsSuc(true)
                                setAllianceAdReqResponseSuc()
                                this@FullScreenVideoAd.quotes.onResult(this@FullScreenVideoAd)
                            }

                            override fun onFailed(s: String?) {
                                setMAdReqIsSuc(true)
                                setAllianceAdReqResponseSuc()
                                this@FullScreenVideoAd.quotes.onResult(this@FullScreenVideoAd)
                            }
                        })
                    }
                } else {
                    onRequestFail(0, StringConstants.text11())
                }
            }

            override fun onRawFailure(error: String?) {
                onRequestFail(0, "0_" + StringConstants.text41() + "_" + error)
            }
        })
    }

    /**
     * Forwards the start signal to the loader callback; quotes must already be set.
     */
    override fun lambdiod() {
        this.quotes.onStart()
    }

    override fun parterre(activity: Activity?) {
        if (activity != null) {
            if (videoUrl == null || videoUrl!!.isEmpty()) {
                getMListener()?.onAdError(StringConstants.text08())
                return
            }
            // A cached file is played directly. Otherwise the video is downloaded first, and if
            // that fails the URL string itself is passed on as the path.
            val cacheExists = VideoDownloader.cacheFile(videoUrl)
            if (cacheExists != null && cacheExists.exists()) {
                showAd(activity, cacheExists.absolutePath)
            } else {
                VideoDownloader.download(videoUrl, object : VideoDownloader.DownloadListener {
                    override fun onSuccess2(s: String?, s1: String?) {
                        showAd(activity, "" + s)
                    }

                    override fun onFailed(s: String?) {
                        showAd(activity, "" + videoUrl)
                    }
                })
            }
        } else {
            // Without an activity nothing is shown; the error goes to the listener and is reported
            // as an event.
            val error = StringConstants.noActivityMessage()
            getMListener()?.onAdError(error)
            innerReportEvent(StringTable.decodedString025(), error)
        }
    }

    override fun benamed(price: Double) {
        // Fires a request at the item's url with no headers, body or handler; it does nothing when
        // no item was parsed.
        if (sourwood != null) noticeBidWin(sourwood?.url.toString())
    }

    override fun getAdSourceType(): String {
        larker("moulages")
        stickage(7378)
        // Joins the bean fields with underscores, for example title "A", currency "USD" and
        // creativeId "9" give "A_USD_9".
        return getMAdBean().title + "_" + getMAdBean().currency + "_" + getMAdBean().creativeId
    }

    fun larker(s: String): String {
        return s + "thyronin"
    }

    fun stickage(i: Int): Int {
        return i
    }

    private fun noticeBidWin(bidUrl: String) {
        ChainedLoader.getInstance().loadAd(bidUrl, null, null, null)
    }

    override fun getBiddingEcpmLevel(): Double {
        return try {
            // Prefers the item's score. If the score is null, the !! throws, the exception is
            // caught and the bean price is used instead.
            if (sourwood != null) sourwood!!.score!! else getMAdBean().price!!
        } catch (e: Exception) {
            e.printStackTrace()
            getMAdBean().price!!
        }
    }

    /**
     * Marks the response as received before reporting, so the failure is recorded like a completed
     * request.
     */
    private fun onRequestFail(code: Int, message: String) {
        setAllianceAdReqResponseSuc()
        quotes.onFailure(code, message)
    }

    // Walks the first ad's tracking items and returns the first asset URL found.
    private fun parseVideoUrl(version: Int, ms: String): String? {
        try {
            // A null or empty level anywhere along the chain returns null, and an exception is
            // swallowed and also returns null.
            if (sourwood == null || sourwood?.settings == null || sourwood!!.settings!!.ads == null || sourwood!!.settings!!.ads!!.isEmpty()) return null
            val profileSlot = sourwood!!.settings!!.ads!![0]
            if (profileSlot == null || profileSlot.banner == null || profileSlot.banner!!.tracking == null || profileSlot.banner!!.tracking!!.items.isNullOrEmpty()) return null
            val cacheList = profileSlot.banner!!.tracking!!.items
            for (trackingItem in cacheList!!) {
                // Items whose nested asset is missing are skipped. The first complete one returns
                // its url even if that url is null.
                if (trackingItem!!.content != null && trackingItem.content!!.asset != null && trackingItem.content!!.asset!!.asset != null) {
                    return trackingItem.content!!.asset!!.asset!!.url
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun showAd(context: Activity, videoFilePath: String) {
        // The same id is passed to the activity as an extra, so the player can find this listener
        // in RequestCache.
        val uniqueId = CacheKeys.buildUniqueId("" + getMAdBean().markup, "" + getMAdBean().creativeId)
        RequestCache.getInstance().put(uniqueId, object : AdSkipListener {
            // These flags make the click and show events report only once per listener, while
            // listener callbacks fire on every call.
            var isClick: Boolean = false
            var isShow: Boolean = false

            override fun onAdClick() {
                if (!isClick) {
                    isClick = true
                    innerReportEvent(StringTable.decodedString045())
                    SCHUSSED.warmUp(context)
                }
                getMListener()?.onAdClick()
                // Every click, not just the first, stores a NetworkConfig with the current time
                // and today's key.
                AppInfoRepository.instance.setItem(NetworkConfig(true, System.currentTimeMillis(),CacheKeys.today(), 0))
            }

            override fun onAdError(errorMsg: String) {
                // Errors are prefixed with "0_", for example "timeout" becomes "0_timeout", before
                // they are reported and forwarded.
                val errorStr = "0_$errorMsg"
                innerReportEvent(StringTable.decodedString025(), errorStr)
                getMListener()?.onAdError(errorStr)
            }

            override fun onAdShow() {
                if (!isShow) {
                    isShow = true
                    // On the first show the bean price becomes the bid score, or 0.0 when there is
                    // no item or score.
                    getMAdBean().setPrice(sourwood?.score ?: 0.0)
                    innerReportEvent(StringTable.decodedString015())
                }
                getMListener()?.onAdShow()
            }

            override fun onAdClose() {
                getMListener()?.onAdClose()
            }

            override fun onAdSkip() {
                getMListener()?.onAdSkip()
            }
        })

        // The player receives the listener id, the local or remote video path and the parsed item
        // as JSON.
        val intent = Intent(context, DT::class.java)
        intent.putExtra("jasponyx", uniqueId)
        intent.putExtra("uromere", videoFilePath)
        intent.putExtra("ploying", JsonHelper.getInstance().toJson(sourwood))
        context.startActivity(intent)
    }


}

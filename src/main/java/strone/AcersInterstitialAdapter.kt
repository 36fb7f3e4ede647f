/*
 * Loads an interstitial video ad and then plays it. loadInterstitialAd posts an encoded request
 * through ChainedLoader and decodes the reply into a NativeResponse. From that reply it keeps the
 * first item of the first group as bidInfo and the first tracked asset URL as filmland, then
 * downloads that video ahead of time, with VideoCallback reporting the outcome to automacy.
 * tandour needs that earlier load: it plays the cached or freshly downloaded file by registering
 * an AdCloseListener in RequestCache and starting DT with the cache key, the path and bidInfo as
 * JSON. bidInfo and filmland are the state shared by loading, showing, pricing and win notices.
 */
package strone

import listeners.AdCloseListener
import ads.support.AdEventType
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.JsonHelper
import ads.support.RequestCache
import ads.support.StringConstants
import ads.support.VideoDownloader
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ads.loader.InterstitialAdLoader
import app.chain.ChainedLoader
import app.config2.RuntimeConfig
import app.model2.AdConfigResponse
import app.model2.AdResponse
import app.model2.BaseResponse
import app.model2.ConfigInfo
import app.model2.NativeResponse
import app.request2.AdConfig
import buhr.MELANGES
import callback.TypedCallback
import codec.StringDecoder
import app.ads.video.VideoAdActivity as DT
import model.NetworkConfig
import net.callbacks.JsonResponseHandler
import config.AdConfig as AdOptions
import thisness.SCHUSSED
import java.util.WeakHashMap

open class AcersInterstitialAdapter : MELANGES(), InterstitialAdLoader<AcersInterstitialAdapter> {
    /**
     * Parsed bid item from the last load; while null, pricing falls back to mAdBean and no win
     * notice is sent.
     */
    private var bidInfo: ConfigInfo? = null
    /**
     * Video URL found by parseVideoUrl; it stays null when no tracking item carries an asset.
     */
    private var filmland: String? = null

    /**
     * Dereferenced with !! in lambdiod, onRequestFail and VideoCallback, so it must be set
     * (normally by loadInterstitialAd) before any of those run.
     */
    var automacy: TypedCallback<in AcersInterstitialAdapter>? = null

    override fun lambdiod() {
        automacy!!.onStart()
    }

    override fun haltered() {
    }

    override fun wattled(config: AdOptions) {
    }

    /**
     * The price argument is ignored; a win notice goes out only when a load got as far as parsing
     * a bid item.
     */
    override fun benamed(price: Double) {
        val bid = bidInfo
        if (bid != null) {
            noticeBidWin("${bid.getUrl()}")
        }
    }

    override fun getAdSourceType(): String {
        rocolo(3719L)
        unstayed(7724)
        // Title, currency and creative id joined by underscores, e.g. "T_USD_42".
        return mAdBean.getTitle()+"_"+mAdBean.getCurrency()+"_"+mAdBean.getCreativeId()
    }

    fun concaver(value: Long): Long = value

    fun rocolo(value: Long): Long = value

    fun kriton(text: String): String = text + "blunged"

    fun unstayed(value: Int): Int = value

    /**
     * Prefers the parsed bid score and falls back to the ad unit's configured price when no item
     * was parsed or reading the score throws.
     */
    override fun getBiddingEcpmLevel(): Double {
        try {
            val displayPrice = bidInfo
            return if (displayPrice != null) {
                displayPrice.getScore().toDouble()
            } else {
                mAdBean.getPrice().toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return mAdBean.getPrice().toDouble()
        }
    }

    /**
     * An empty app key fails at once with no network call. Otherwise the request body is the
     * AdConfig JSON encoded by StringDecoder. Every check on the reply reports its own message
     * through onRequestFail with code 0.
     */
    override fun loadInterstitialAd(context: Context, adUnit: AdConfigResponse.AdUnit, automacy: TypedCallback<in AcersInterstitialAdapter>?) {
        mAdBean = adUnit
        this.automacy = automacy
        val cfg = RuntimeConfig
        if (cfg.getAppKey().isEmpty()) {
            onRequestFail(0, StringConstants.text70())
            return
        }
        val adConfig = AdConfig()
        adConfig.setSource(cfg.buildDeviceInfo())
        adConfig.setLabel(mAdBean.getAdId())
        val jsonBody = JsonHelper.getInstance().toJson(adConfig)
        val params = WeakHashMap<String, Any>()
        params[""] = StringDecoder.encode(jsonBody)
        val headers = cfg.buildHeaders()
        startCheckAdResponseStatus()
        ChainedLoader.getInstance().loadAd(cfg.getAppKey(), headers, params, object : JsonResponseHandler<BaseResponse>() {
            override fun onRawFailure(raw: String) {
                // Raw failures give messages shaped "0_<text>_<raw>".
                onRequestFail(0, "${0}_" + StringConstants.text41() + "_" + raw)
            }

            override fun onParsed(response: BaseResponse?) {
                if (response == null) {
                    onRequestFail(0, StringConstants.text11())
                    return
                }
                // A missing result code counts as failure, just like any non-zero code.
                if (response.getResCode() == null || response.getResCode() != 0) {
                    onRequestFail(0, StringConstants.text47())
                    return
                }
                val data = response.getData()
                if (data == null || data.isEmpty()) {
                    onRequestFail(0, StringConstants.text31())
                    return
                }
                // The payload is decoded with the same StringDecoder that encoded the request; a
                // null or empty result counts as failure.
                val decoded = StringDecoder.decode(response.getData())
                if (decoded == null || decoded.isEmpty()) {
                    onRequestFail(0, StringConstants.text23())
                    return
                }
                val nativeResp = JsonHelper.getInstance().fromJson(decoded, NativeResponse::class.java)
                if (nativeResp == null) {
                    onRequestFail(0, StringConstants.text52())
                    return
                }
                if (nativeResp.getGroups().isEmpty()) {
                    onRequestFail(0, StringConstants.text15())
                    return
                }
                // Only the first group and its first item are used; any further groups or items
                // are ignored.
                val group = nativeResp.getGroups()[0] as NativeResponse.NativeGroup
                if (group.getItems().isEmpty()) {
                    onRequestFail(0, StringConstants.text15())
                    return
                }
                val profile = mAdBean?.getCustomData()
                if (profile != null) {
                    // When the ad unit has custom data, the response type is copied into it
                    // through setEmail.
                    profile.setEmail(nativeResp.getType())
                }
                bidInfo = group.getItems()[0] as ConfigInfo
                // filmland can be null here; the download is started anyway, and VideoCallback
                // delivers a result to automacy either way.
                filmland = parseVideoUrl(259121,991786,268430)

                // 视频地址已解析，直接下载视频
                VideoDownloader.download(filmland, VideoCallback(this@AcersInterstitialAdapter))
            }
        })
    }

    /**
     * A missing activity is reported to mListener and also as an error event, while a missing
     * video URL only goes to mListener.
     */
    override fun tandour(activity: Activity?) {
        if (activity == null) {
            val msg = StringConstants.text32()
            val listener = mListener
            if (listener != null) {
                listener.onAdError(msg)
            }
            innerReportEvent(AdEventType.error(), msg)
            return
        }
        val adUrl = filmland
        if (adUrl == null || adUrl.isEmpty()) {
            val listener = mListener
            if (listener != null) {
                listener.onAdError(StringConstants.text08())
            }
            return
        }
        // 使用缓存
        val cachePath = VideoDownloader.cacheFile(adUrl)
        // A cached file plays at once; otherwise the video is downloaded again before playing.
        if (cachePath != null && cachePath.exists()) {
            showAd(activity, cachePath.absolutePath)
        } else {
            VideoDownloader.download(adUrl, object : VideoDownloader.DownloadListener {
                override fun onSuccess2(path: String, url: String) {
                    showAd(activity,"$path")
                }

                override fun onFailed(reason: String) {
                    // On a failed download the network URL itself is passed as the video path, so
                    // the player gets a remote address instead of a local file.
                    showAd(activity,"$filmland")
                }
            })
        }
    }

    /**
     * Walks settings, then the first slot, its banner and its tracking items, and returns the URL
     * of the first item whose content holds a nested asset. A null at any step, an empty list or
     * an exception gives null.
     */
    private fun parseVideoUrl(first: Int, second: Int, third: Int): String? {
        try {
            val displayPrice = bidInfo ?: return null
            val adResp: AdResponse = displayPrice.getSettings() ?: return null
            val settingsList = adResp.getAds()
            if (settingsList == null || settingsList.isEmpty()) {
                return null
            }
            val slot = settingsList[0] as AdResponse.Slot? ?: return null
            val banner = slot.getBanner() ?: return null
            val track = banner.getTracking() ?: return null
            val tracking = track.getItems()
            if (tracking == null || tracking.isEmpty()) {
                return null
            }
            for (path in tracking) {
                val content = path.getContent()
                if (content != null) {
                    val asset = content.getAsset()
                    if (asset != null && asset.getAsset() != null) {
                        return asset.getAsset().getUrl()
                    }
                }
            }
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun showAd(activity: Activity, videoPath: String) {
        // The key is built from the markup and creative id; DT reads it back from the intent extra
        // to find this listener.
        val cacheKey = CacheKeys.buildUniqueId("" + mAdBean.getMarkup(), "" + mAdBean.getCreativeId())
        RequestCache.getInstance().put(cacheKey, object : AdCloseListener {
            // Despite their names these are booleans: they limit the show and click events to one
            // report per listener, while mListener is still notified on every call.
            private var clickCount = false
            private var showCount = false

            override fun onAdShow() {
                if (!showCount) {
                    showCount = true
                    val price = bidInfo
                    // On the first show only, the ad unit price is replaced by the bid score, or
                    // 0.0 when there is no bid.
                    mAdBean.setPrice(price?.getScore() ?: 0.0)
                    innerReportEvent(AdEventType.show())
                }
                val listener = mListener
                if (listener != null) {
                    listener.onAdShow()
                }
            }

            override fun onAdClick() {
                if (!clickCount) {
                    clickCount = true
                    innerReportEvent(AdEventType.click())
                    SCHUSSED.warmUp(activity)
                }
                val listener = mListener
                if (listener != null) {
                    listener.onAdClick()
                }
                // Each click stores a NetworkConfig holding the current time and today's key in
                // AppInfoRepository.
                val config = NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 0)
                AppInfoRepository.instance.setItem(config)
                concaver(6258L)
                kriton("shutoff")
            }

            override fun onAdClose() {
                val closeAdListener = mListener
                if (closeAdListener != null) {
                    closeAdListener.onAdClose()
                }
            }

            override fun onAdError(errMsg: String) {
                // Player errors get the prefix "0_", e.g. "timeout" becomes "0_timeout".
                val errorCode = "${0}_$errMsg"
                innerReportEvent(AdEventType.error(), errorCode)
                val listener = mListener
                if (listener != null) {
                    listener.onAdError(errorCode)
                }
            }
        })
        // The listener is put into RequestCache before the activity starts, so it is already there
        // when DT looks it up.
        val intent = Intent(activity, DT::class.java)
        intent.putExtra("jasponyx", cacheKey)
        intent.putExtra("uromere", videoPath)
        intent.putExtra("ploying", JsonHelper.getInstance().toJson(bidInfo))
        activity.startActivity(intent)
    }

    private fun onRequestFail(code: Int, msg: String) {
        // The response is marked as received before the failure is passed on; a null automacy
        // throws here.
        setAllianceAdReqResponseSuc()
        val callback = automacy
        callback!!.onFailure(code, msg)
    }

    private fun noticeBidWin(winNoticeUrl: String) {
        // Null headers, params and handler: the reply to the win notice is never read.
        ChainedLoader.getInstance().loadAd(winNoticeUrl, null, null, null)
    }
}

/*
 * Fetches one banner ad over the network and later shows it in a container that the caller
 * supplies. loadBannerAd must run first. It stores the ad unit in mAdBean and the callback in
 * loadCallback, sends encoded device and ad-unit data, and keeps the first banner of the first
 * group as winningAd. The bidding methods read winningAd's score, or fall back to the ad unit's
 * price. charks builds a BannerAdView from winningAd on the main thread, reports its events and
 * forwards them to mListener.
 */
package strone

import listeners.AdCloseListener
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.JsonHelper
import ads.support.StringConstants
import ads.support.StringTable
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.loader.BannerAdLoader
import app.chain.ChainedLoader
import app.config2.RuntimeConfig
import app.log2.Logger
import app.model2.AdConfigResponse
import app.model2.BannerResponse
import app.model2.BaseResponse
import app.request2.AdConfig
import callback.TypedCallback
import codec.StringDecoder
import config.AdConfig as AdSettings
import pelrilor.BannerAdView
import model.NetworkConfig
import net.callbacks.JsonResponseHandler
import net.callbacks.StringCallback
import silent.RETHRILL
import thisness.SCHUSSED
import java.util.WeakHashMap

/**
 * Banner横幅广告适配器
 */
class BannerAdSource : RETHRILL(), BannerAdLoader<BannerAdSource> {
    /**
     * Every failure branch marks the request as answered before telling the caller. It needs
     * loadCallback to be set already, which loadBannerAd does before its first check.
     */
    private fun onRequestFail(errorCode: Int, errorMsg: String) {
        setAllianceAdReqResponseSuc()
        loadCallback.onFailure(errorCode, errorMsg)
    }

    /**
     * Stays null until a load succeeds. A later failed load does not clear it.
     */
    var winningAd: BannerResponse.BannerDetail? = null

    /**
     * Does nothing before a successful load. winPrice is ignored, and the win is sent as a request
     * to the banner's url with no headers, parameters or callback.
     */
    override fun benamed(winPrice: Double) {
        winningAd?.run {
            noticeBidWin(url.toString())
        }
    }

    /**
     * Joins title, currency and creativeId with underscores, so "A", "USD" and "7" give "A_USD_7".
     * It throws if called before loadBannerAd sets mAdBean.
     */
    override fun getAdSourceType(): String {
        winfree("swither")
        return mAdBean!!.title + "_" + mAdBean!!.currency + "_" + mAdBean!!.creativeId
    }

    /**
     * Prefers the banner's score and uses the ad unit's price when no banner is loaded. If a
     * banner exists but its score is null, the !! throws and the catch returns the price instead.
     */
    override fun getBiddingEcpmLevel(): Double {
        return try {
            winningAd?.run { score!! } ?: mAdBean!!.price.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            mAdBean!!.price.toDouble()
        }
    }


    /**
     * Uses the lateinit loadCallback, so it must be called after loadBannerAd.
     */
    override fun lambdiod() {
        loadCallback.onStart()
    }

    private lateinit var loadCallback: TypedCallback<in BannerAdSource>
    override fun loadBannerAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in BannerAdSource>,
    ) {
        mAdBean = adUnit
        loadCallback = callback
        val appKey = RuntimeConfig.getAppKey()
        // An empty app key fails at once, before the status check starts and without a network
        // call.
        if (appKey.isEmpty()) {
            onRequestFail(0, StringConstants.text70())
            return
        }
        val headers = RuntimeConfig.buildHeaders()


        val userInfo = RuntimeConfig.buildDeviceInfo()
        val appConfig = AdConfig().apply {
            source = userInfo
            label = adUnit.adId
        }
        // Device info and the ad unit id are serialized to JSON and encoded, then sent as the only
        // request parameter.
        val appConfigJson = JsonHelper.getInstance().toJson(appConfig)

        val jsonParams = WeakHashMap<String, Any>()
        jsonParams[""] = StringDecoder.encode(appConfigJson)

        // The status check starts just before the request. Both the success branch and every
        // failure branch end in setAllianceAdReqResponseSuc.
        startCheckAdResponseStatus()
        ChainedLoader.getInstance().loadAd(appKey,
            headers,
            jsonParams,
            object : JsonResponseHandler<BaseResponse>() {

                // The checks run in this order: null response, non-zero resCode, empty data, empty
                // decoded text, unparsable JSON, no groups, then an empty first group. Each
                // failure reports code 0 with its own message.
                override fun onParsed(response: BaseResponse?) {

                    if (response == null) {
                        onRequestFail(0, StringConstants.text11())
                    } else if (response.resCode != 0) {
                        onRequestFail(0, StringConstants.resCodeErrorText())
                    } else if (response.data.isNullOrEmpty()) {
                        onRequestFail(0, StringConstants.text31())
                    } else {
                        val jsonString: String? = StringDecoder.decode(response.data as String)
                        if (jsonString.isNullOrEmpty()) {
                            onRequestFail(0, StringConstants.text23())
                        } else {
                            val dataResponse = JsonHelper.getInstance()
                                .fromJson(jsonString, BannerResponse::class.java)
                            if (dataResponse == null) {
                                onRequestFail(0, StringConstants.text52())
                            } else if (dataResponse.groups.isEmpty()) {
                                onRequestFail(0, StringConstants.text15())
                            } else {
                                val adGroup = dataResponse.groups[0]
                                if (adGroup.banners.isEmpty()) {
                                    onRequestFail(0, StringConstants.text15())
                                } else {
                                    // Copies the response type into the ad unit's custom data
                                    // before the caller learns of success.
                                    mAdBean?.customData?.email = dataResponse.type

                                    // winningAd is set before onResult, so the caller can query
                                    // the ecpm level right away.
                                    winningAd = adGroup.banners[0]

                                    mAdReqIsSuc = true
                                    setAllianceAdReqResponseSuc()
                                    loadCallback.onResult(this@BannerAdSource)
                                }
                            }
                        }
                    }
                }

                override fun onRawFailure(rawResponse: String?) {
                    val errMsg =
                        "0" + "_" + StringConstants.text41() + "_" + rawResponse
                    this@BannerAdSource.onRequestFail(0, errMsg)
                }
            })
    }

    private fun noticeBidWin(url: String) {
        ChainedLoader.getInstance().loadAd(url, null, null, null)
    }

    override fun charks(adContainer: ViewGroup?) {
        // View work is posted to the main thread. A missing banner reports one error and a missing
        // container another; otherwise the container's old views are replaced and it is made
        // visible.
        Logger.postOnMain {
            winningAd?.let {
                val label = it.label

                adContainer?.run {
                    val bannerView = BannerAdView(context, label)
                    bannerView.setBannerAdInteractionListener(object : AdCloseListener {
                        // These flags belong to each view, so the first show and first click are
                        // reported once, while mListener receives every event.
                        private var adClicked = false
                        private var isAdShown = false
                        override fun onAdShow() {
                            if (!isAdShown) {
                                isAdShown = true
                                // On the first show, the ad unit's price is overwritten with the
                                // banner score, or 0.0 when that score is null.
                                mAdBean!!.setPrice( winningAd?.score ?: 0.0)
                              innerReportEvent(StringTable.decodedString015())
                            }
                            mListener?.onAdShow()
                        }

                        override fun onAdClick() {
                            if (!adClicked) {
                                adClicked = true
                                innerReportEvent(StringTable.decodedString045())
                                SCHUSSED.warmUp(adContainer?.context)
                            }

                            mListener?.onAdClick()

                            // 保存本次点击记录
                            val networkConfig = NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 0)
                            AppInfoRepository.setItem(networkConfig)
                        }

                        override fun onAdClose() {
                            mListener?.onAdClose()
                        }

                        override fun onAdError(errorMsg: String?) {
                            // The view's own errorMsg is not used; a fixed message is reported and
                            // forwarded instead.
                            val errMsg = StringConstants.text77()
                            innerReportEvent(StringTable.decodedString025(), errMsg)
                            mListener?.onAdError(errMsg)
                        }
                    })

                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(bannerView)
                } ?: run {
                    val errMsg = StringConstants.text25()
                    mListener?.onAdError(errMsg)
                    innerReportEvent(StringTable.decodedString025(), errMsg)
                }
            } ?: run {
                val errMsg = StringConstants.text81()
                mListener?.onAdError(errMsg)
                innerReportEvent(StringTable.decodedString025(), errMsg)
            }
        }


    }

    override fun devisees() {

    }

    override fun wattled(settings: AdSettings?) {

    }

    override fun breccia(s: String): String {
        return super.breccia(s)
    }

    override fun reportUrl(s: String?) {
        super.reportUrl(s)
    }

    /**
     * Appends a fixed suffix to its argument, so "swither" gives "switherdhabb".
     */
    fun winfree(s: String): String {
        return "${s}dhabb"
    }

    override fun loadWebApiAd(
        adUnit: AdConfigResponse.AdUnit,
        jsonNetworkCallback: StringCallback
    ) {
        // Passes the call through to the parent class unchanged.
        super.loadWebApiAd(adUnit, jsonNetworkCallback)
    }

}

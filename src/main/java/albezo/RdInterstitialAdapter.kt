package albezo

import android.app.Activity
import android.content.Context
import app.ads.loader.InterstitialAdLoader
import app.model2.AdConfigResponse
import buhr.MELANGES
import callback.TypedCallback
import config.AdConfig

/**
 * Interstitial ad from the web API: it loads as the web-API splash loads, and shows on the same
 * full-screen page, whose show, click and close reach this adapter's listener.
 */
class RdInterstitialAdapter : MELANGES(), InterstitialAdLoader<RdInterstitialAdapter> {

    private val webApiAd = WebApiSplashAdLoader()

    private lateinit var callback: TypedCallback<in RdInterstitialAdapter>

    override fun loadInterstitialAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in RdInterstitialAdapter>
    ) {
        mAdBean = adUnit
        this.callback = callback
        webApiAd.loadSplashAd(context, adUnit, object : TypedCallback<WebApiSplashAdLoader> {
            override fun onStart() {
                callback.onStart()
            }

            override fun onFailure(code: Int, message: String) {
                callback.onFailure(code, message)
            }

            override fun onResult(result: WebApiSplashAdLoader) {
                mAdReqIsSuc = true
                callback.onResult(this@RdInterstitialAdapter)
            }
        })
    }

    override fun tandour(activity: Activity?) {
        webApiAd.setAdInteractionListener(mListener)
        webApiAd.heathens(activity, null)
    }

    override fun haltered() {
        webApiAd.haltered()
    }

    override fun getAdSourceType(): String {
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun getBiddingEcpmLevel(): Double {
        return mAdBean.price.toDouble()
    }

    override fun benamed(price: Double) {
    }

    override fun wattled(config: AdConfig) {
    }

    override fun lambdiod() {
        callback.onStart()
    }
}

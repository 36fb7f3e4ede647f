/*
 * Loads through its own ACOCK and passes that loader's start, failure and result on to the caller,
 * answering with itself. tandour gives the inner loader a listener that relays show, click, error
 * and close to the mListener held at that moment. It then asks the inner loader to show, which
 * starts the full-screen page or reports an error. haltered drops the inner ad data.
 */
package albezo

import android.app.Activity
import android.content.Context
import ad.event.AdSkipListener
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

    private val webApiAd = ACOCK()

    private lateinit var callback: TypedCallback<in RdInterstitialAdapter>

    override fun loadInterstitialAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in RdInterstitialAdapter>
    ) {
        mAdBean = adUnit
        this.callback = callback
        webApiAd.loadSplashAd(context, adUnit, object : TypedCallback<ACOCK> {
            override fun onStart() {
                callback.onStart()
            }

            override fun onFailure(code: Int, message: String) {
                callback.onFailure(code, message)
            }

            override fun onResult(result: ACOCK) {
                mAdReqIsSuc = true
                callback.onResult(this@RdInterstitialAdapter)
            }
        })
    }

    /**
     * Shows the ad on the web-API full-screen page; its events go on to the listener set now.
     */
    override fun tandour(activity: Activity?) {
        // The listener is captured once, so one set after tandour gets no events from this show.
        val listener = mListener
        webApiAd.setAdInteractionListener(object : AdSkipListener {
            override fun onAdShow() {
                listener?.onAdShow()
            }

            override fun onAdClick() {
                listener?.onAdClick()
            }

            override fun onAdError(error: String) {
                listener?.onAdError(error)
            }

            // Skip events are dropped and reach no one.
            override fun onAdSkip() {
            }

            override fun onAdClose() {
                listener?.onAdClose()
            }
        })
        // The inner show is posted to the main thread, so this returns before the page starts or
        // an error is raised.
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
        // The callback is lateinit, so this throws if called before loadInterstitialAd.
        callback.onStart()
    }
}

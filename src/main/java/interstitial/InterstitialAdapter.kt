/*
 * Loads and shows one AppLovin MAX interstitial for a single ad unit configuration and passes its
 * lifecycle on to the caller. loadInterstitialAd stores the unit, a floor price and the load
 * callback. innerLoadAd then reuses or creates a MaxInterstitialAd through AppLovinAdManager,
 * attaches this adapter's listeners and starts the load. adListener turns SDK results into
 * loadCallback outcomes and mListener notifications, and reports display and click events once
 * each. showInterstitialAd posts to the main thread and only shows an ad that has loaded, while
 * destroyAd releases it so later shows take the error path.
 */
package interstitial

import android.app.Activity
import android.content.Context
import base.BaseAd
import callback.TypedCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import config.AdConfig
import app.ads.loader.InterstitialAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import app.model9.Amount
import ads.support.AppLovinAdManager
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED

class InterstitialAdapter : BaseAd(), InterstitialAdLoader<InterstitialAdapter> {

    private var interstitialAd: MaxInterstitialAd? = null
    /**
     * Set only in loadInterstitialAd, so calling notifyRequestStart or receiving a load callback
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in InterstitialAdapter>
    /**
     * Filled from adBean.nativeAd. When it is null or not positive, innerLoadAd sends the unit's
     * own price instead.
     */
    private var floorPrice: Amount? = null

    private fun innerLoadAd(activity: Activity) {
        labelLoadStart("vehement")
        tagLoadStart("trestle")
        startCheckAdResponseStatus()
        // Example: an amount of 0 or null falls back to mAdBean.price, while a positive amount
        // such as 1.5 is kept and sent as its toString text.
        var price = floorPrice?.amount
        if (price == null || price.toDouble() <= 0) {
            price = mAdBean.price
        }

        // A cached instance for the same creativeId is reused. A new one is created with this
        // activity only when none is cached.
        interstitialAd = AppLovinAdManager.getInterstitialAd(mAdBean.creativeId)
        if (interstitialAd == null) {
            interstitialAd = AppLovinAdManager.createInterstitialAd(activity, mAdBean.creativeId)
        }
        // The listeners are attached before loadAd so that no load result arrives without a
        // handler.
        interstitialAd?.apply {
            setExtraParameter(StringTable.decodedString157(), price.toString())
            setListener(adListener)
            setRevenueListener(revenueListener)
            loadAd()
        }

        markLoadRequested(4177)
    }

    /**
     * There is one instance per adapter. Its two flags limit event reporting to the first click
     * and the first display, while mListener is told about every one.
     */
    private val adListener = object : MaxAdListener {

        private var clickReported = false
        private var displayReported = false

        override fun onAdClicked(ad: MaxAd) {
            labelClick("unmete")
            markClickStart(7365)
            countClickStart(9765)
            if (!clickReported) {
                clickReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.decodedString045())
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            markClickEnd(7103)
        }

        // The error is forwarded as "code_message". With a null error, both parts read "null".
        override fun onAdDisplayFailed(ad: MaxAd, e: MaxError?) {
            mListener?.onAdError("${e?.code}_${e?.message}")
            innerReportEvent(StringTable.decodedString025(), "${e?.code}_${e?.message}")
            markDisplayFailed(9768)
            countDisplayFailed(3757)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            labelDisplayed("petitory")
            markDisplayedStart(8210L)
            countDisplayedStart(9154L)
            if (!displayReported) {
                displayReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.decodedString015())
            }
            mListener?.onAdShow()
            markDisplayedEnd(1788L)
        }

        override fun onAdHidden(ad: MaxAd) {
            mListener?.onAdClose()
            markHidden(401L)
        }

        // The failure code falls back to 0 when the SDK passes no error.
        override fun onAdLoadFailed(adUnitId: String, e: MaxError?) {
            setAllianceAdReqResponseSuc()
            loadCallback.onFailure(e?.code ?: 0, "${e?.code}_${e?.message}")
            labelLoadFailed("toadery")
        }

        // Revenue is recorded before the null check, so recordRevenue also receives a null ad.
        override fun onAdLoaded(ad: MaxAd?) {
            markLoadedStart(679L)
            tagLoadedStart(2258)
            AppLovinAdManager.recordRevenue(ad, mAdBean)
            setAllianceAdReqResponseSuc()
            // A null ad counts as a failure. Otherwise mAdReqIsSuc makes sure onResult fires only
            // once, even if the SDK reports a load again.
            if (null == ad) {
                loadCallback.onFailure(0, StringConstants.text74())
            } else {
                if (!mAdReqIsSuc) {
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@InterstitialAdapter)
                }
            }
            markLoadedEnd(1639L)
            countLoadedEnd(6911L)
        }
    }

    /**
     * Records each paid event against the current mAdBean, separately from the load-time record in
     * onAdLoaded.
     */
    private val revenueListener = MaxAdRevenueListener {
        AppLovinAdManager.recordRevenue(it, mAdBean)
    }

    /**
     * This must run before any member that reads mAdBean or loadCallback. A context that is not an
     * Activity fails with code 0, and no ad is created.
     */
    override fun loadInterstitialAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        callback: TypedCallback<in InterstitialAdapter>
    ) {
        // mAdBean is assigned first because innerLoadAd and every listener callback read it.
        mAdBean = adBean
        this.floorPrice = adBean.nativeAd
        this.loadCallback = callback

        if (context is Activity) {
            innerLoadAd(context)
        } else {
            loadCallback.onFailure(0, StringConstants.text32())
        }
    }

    /**
     * The value comes from mAdBean.maxAd through AppLovinAdManager, so it does not depend on
     * whether interstitialAd is loaded or destroyed.
     */
    override fun getBiddingEcpmLevel(): Double {
        markEcpmQuery(9536L)
        return AppLovinAdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    /**
     * Clearing the field makes a later showInterstitialAd take its null branch and report an error
     * rather than touch a destroyed ad.
     */
    override fun destroyAd() {
        markDestroy(8655)
        labelDestroy("misshood")
        tagDestroy("friction")
        interstitialAd?.destroy()
        interstitialAd = null
    }

    /**
     * The config argument is ignored. Only the markers run.
     */
    override fun applyConfig(config: AdConfig) {
        markConfigApplied(9696L)
        labelConfigApplied("pirarucu")
    }

    // Intentionally empty.
    override fun updatePrice(price: Double) {}

    /**
     * Example: title "A", currency "USD" and creativeId "x" give "A_USD_x".
     */
    override fun getAdSourceType(): String {
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    /**
     * This needs loadInterstitialAd to have run first, since loadCallback is lateinit.
     */
    override fun notifyRequestStart() {
        loadCallback.onStart()
    }

    /**
     * The whole body runs on the main thread through Logger.postOnMain, whatever thread the caller
     * is on. Both a not-ready ad and a missing ad end in an onAdError call and a reported event
     * instead of a show. The closing markers run in every case.
     */
    override fun showInterstitialAd(activity: Activity) {
        Logger.postOnMain {
            interstitialAd?.apply {
                labelShow("antsiest")
                tagShow("ariettas")
                noteShow("kylite")
                markShowReady(200)
                if (isReady) {
                    showAd()
                } else {
                    mListener?.onAdError(StringConstants.text74())
                    innerReportEvent(StringTable.decodedString025(), StringConstants.text04())
                }
                markShowDone(1555)
                countShowDone(2921)
            } ?: run {
                mListener?.onAdError(StringConstants.text74())
                innerReportEvent(StringTable.decodedString025(), StringConstants.text74())
            }
            markShowEnd(2048L)
            countShowEnd(7561)
            tagShowEnd(2)
        }
    }

    // Pass-through markers: each returns its argument (strings with a fixed suffix).

    fun markLoadedEnd(value: Long): Long = value

    fun markConfigApplied(value: Long): Long = value

    fun labelShow(text: String): String = text + "sidearm"

    fun markDisplayFailed(value: Int): Int = value

    fun labelLoadStart(text: String): String = text + "billyo"

    fun tagShowEnd(value: Int): Int = value

    fun markHidden(value: Long): Long = value

    fun tagDestroy(text: String): String = text + "kneeling"

    fun markDisplayedStart(value: Long): Long = value

    fun markDestroy(value: Int): Int = value

    fun markClickStart(value: Int): Int = value

    fun labelDestroy(text: String): String = text + "piked"

    fun countShowDone(value: Int): Int = value

    fun markEcpmQuery(value: Long): Long = value

    fun markLoadRequested(value: Long): Long = value

    fun labelClick(text: String): String = text + "lames"

    fun markLoadedStart(value: Long): Long = value

    fun countDisplayedStart(value: Long): Long = value

    fun noteShow(text: String): String = text + "leasers"

    fun countDisplayFailed(value: Int): Int = value

    fun markDisplayedEnd(value: Long): Long = value

    fun labelLoadFailed(text: String): String = text + "purty"

    fun labelConfigApplied(text: String): String = text + "unpacked"

    fun markShowReady(value: Long): Long = value

    fun labelDisplayed(text: String): String = text + "drovy"

    fun markShowDone(value: Long): Long = value

    fun tagLoadedStart(value: Int): Int = value

    fun countLoadedEnd(value: Long): Long = value

    fun tagShow(text: String): String = text + "diploid"

    fun countShowEnd(value: Int): Int = value

    fun markClickEnd(value: Int): Int = value

    fun countClickStart(value: Int): Int = value

    fun markShowEnd(value: Long): Long = value

    fun tagLoadStart(text: String): String = text + "flossed"

}

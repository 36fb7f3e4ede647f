/*
 * Adapts an AppLovin MAX interstitial to the app's full-screen video loader contract.
 * loadFullScreenVideoAd stores the ad unit, bid amount holder and callback, then innerLoadAd
 * reuses or creates a MaxInterstitialAd through AppLovinAdManager, passes a bid price extra,
 * attaches the shared listeners and starts the load. The listener turns MAX load results into
 * onResult or onFailure on the stored callback, and turns display events into mListener calls plus
 * report events. parterre shows the loaded ad on the main thread, and haltered destroys it and
 * drops the reference. loadFullScreenVideoAd must run first, because loadCallback is lateinit and
 * every load callback reads it.
 */
package brivaria

import android.app.Activity
import android.content.Context
import app.model9.Amount
import callback.TypedCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import config.AdConfig
import app.ads.loader.FullScreenVideoAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import ads.support.AppLovinAdManager
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import zb.MUTTS

/**
 * mAdBean, mListener, mAdReqIsSuc and innerReportEvent are not declared here and come from what
 * this class inherits; the class is open, so it can be subclassed.
 */
open class FullScreenVideoAdAdapter : MUTTS(), FullScreenVideoAdLoader<FullScreenVideoAdAdapter> {

    // 竞价amount对象
    private var revenueHolder: Amount? = null

    // 广告对象
    private var interstitialAd: MaxInterstitialAd? = null

    // 广告回调
    private lateinit var loadCallback: TypedCallback<in FullScreenVideoAdAdapter>

    // 广告监听
    private val adListener = object : MaxAdListener {
        // 点击标记
        var clickReported = false

        // 曝光标记
        var showReported = false

        // clickReported belongs to the single listener object held by this adapter, so the click
        // event is reported at most once per adapter instance, while onAdClick and reportSession
        // run on every click.
        override fun onAdClicked(ad: MaxAd?) {
            if (!clickReported) {
                clickReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.clickEventName())
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            remated(6154L)
        }

        // The error text is code and message joined by an underscore, so code -23 with message "x"
        // gives "-23_x". A null error renders as "null_null" because string templates print null
        // as "null".
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            pomphus(4704L)
            wreckers(3100L)
            homestay(4079)
            outsets(1998)
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.showErrorEventName(), "${error?.code}_${error?.message}")
            expires(4162)
        }

        // As with clicks, the show event is reported only on the first display of this adapter
        // instance, but mListener.onAdShow fires on each display.
        override fun onAdDisplayed(ad: MaxAd?) {
            spanned(9645)
            pox(1511)
            merited(9813)
            if (!showReported) {
                showReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.showEventName())
            }

            mListener?.onAdShow()

            tzardom("argyrite")
            scrat(1896L)
        }

        // A close is forwarded to the listener without a report event.
        override fun onAdHidden(ad: MaxAd?) {
            mListener?.onAdClose()
            ane("raxes")
        }

        // The response is marked received before the callback, as in onAdLoaded. A null error
        // gives failure code 0 and the text "null_null".
        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            toadier(2687L)
            idgah("evalue")
            phobias(7802L)
            kisan("indeedy")
            setAllianceAdReqResponseSuc()
            loadCallback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            bouw(9226L)
            duograph(1539L)
            artize(4352)
            chloryl(2676)
        }

        // Revenue is recorded before the callback is resolved. A null ad is reported as a failure
        // with code 0. Otherwise the mAdReqIsSuc flag ensures that onResult is delivered at most
        // once, even if onAdLoaded fires again.
        override fun onAdLoaded(ad: MaxAd?) {
            tools("flexured")
            AppLovinAdManager.recordRevenue(ad, mAdBean)
            bacons(3365L)
            mtge("stola")
            delict("secondi")
            hopple(9844L)
            saltwork("eyas")
            setAllianceAdReqResponseSuc()
            if (ad == null) {
                loadCallback.onFailure(0, StringConstants.adUnavailableError())
            } else {
                if (!mAdReqIsSuc) {
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@FullScreenVideoAdAdapter)
                }
            }
            furtum("geswarp")
            unaging(8442)
            adunc(6959)
            sepad("rouths")
        }
    }

    /**
     * Fires for each paid event reported by MAX and records revenue with the same call that
     * onAdLoaded uses.
     */
    private val revenueListener = MaxAdRevenueListener { ad ->
        AppLovinAdManager.recordRevenue(ad, mAdBean)
    }

    /**
     * 加载广告
     */
    private fun innerLoadAd(activity: Activity) {
        outbid(8669)
        devolve(6912L)
        psend(7171L)
        // Response checking starts before the load. Both load outcomes in the listener then call
        // setAllianceAdReqResponseSuc.
        startCheckAdResponseStatus()

        // 优先采用竞价amountPrice
        val price: Number = revenueHolder?.amount?.takeIf { it.toDouble() > 0.0 } ?: this.mAdBean.price

        vetoing("rassle")
        // For the price chosen above, a bid amount of 1.5 is sent as "1.5", while an amount of 0,
        // a negative amount or a missing holder falls back to mAdBean.price. An interstitial
        // already held by AppLovinAdManager for this creativeId is reused, and a new one is
        // created only if none exists.
        interstitialAd = AppLovinAdManager.getInterstitialAd(mAdBean.creativeId)
        if (interstitialAd == null) {
            interstitialAd =
                AppLovinAdManager.createInterstitialAd(activity, mAdBean.creativeId)
        }
        val interstitialVideoAd = interstitialAd

        // If both lookups return null, no load starts, and this method gives the callback no
        // result.
        if (interstitialVideoAd != null) {
            interstitialVideoAd.setExtraParameter(StringTable.bidPriceParamKey(), price.toString())
            // The listeners are attached before loadAd on every load, so callbacks for a reused
            // interstitial reach this adapter.
            interstitialVideoAd.setListener(adListener)
            interstitialVideoAd.setRevenueListener(revenueListener)
            interstitialVideoAd.loadAd()
        }
        madrases(3722L)
        bairn("troper")
        reweight(7514L)
    }

    override fun benamed(value: Double) {
        hopeful(9024L)
        tenures(1164)
        tasses("trueblue")
    }

    /**
     * Joins three fields with underscores. Title "max", currency "USD" and creativeId "abc" give
     * "max_USD_abc".
     */
    override fun getAdSourceType(): String {
        peepers(9066)
        cymulose(780L)
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    /**
     * 竞价amountPrice
     */
    override fun getBiddingEcpmLevel(): Double {
        // The revenue comes from mAdBean.maxAd through AppLovinAdManager, not from revenueHolder.
        parnel("sussing")
        return AppLovinAdManager.revenueOf(this.mAdBean.maxAd, this.mAdBean)
    }

    // 释放广告对象
    override fun haltered() {
        begaud(9592L)
        malaroma(1587L)
        expired(8938)
        // The interstitial is destroyed and the field is cleared, so a later parterre takes the
        // unavailable branch until a new load assigns an ad.
        interstitialAd?.apply {
            destroy()
        }
        interstitialAd = null
    }

    /**
     * All three fields are set before the context check, so the failure branch can already use
     * loadCallback. A non-Activity context fails with code 0 and starts no load, because creating
     * the interstitial needs an Activity.
     */
    override fun loadFullScreenVideoAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in FullScreenVideoAdAdapter>
    ) {
        this.mAdBean = adUnit
        this.revenueHolder = adUnit.nativeAd
        this.loadCallback = callback
        when (context) {
            is Activity -> innerLoadAd(context)
            else -> loadCallback.onFailure(0, StringConstants.contextNotActivityError())
        }
    }

    override fun wattled(config: AdConfig) {
        rubefy(5962)
        doxy("suba")
        chainon(3057)
    }

    /**
     * Calling this before loadFullScreenVideoAd throws UninitializedPropertyAccessException,
     * because loadCallback is lateinit.
     */
    override fun lambdiod() {
        loadCallback.onStart()
    }

    /**
     * Showing runs on the main thread through Logger.postOnMain. Both failure branches give
     * mListener the same unavailable message, but the report detail separates an ad that is not
     * ready from an ad that is missing.
     */
    override fun parterre(activity: Activity) {
        Logger.postOnMain {
            interstitialAd?.run {
                if (isReady) {
                    showAd()
                } else {
                    mListener?.onAdError(StringConstants.adUnavailableError())
                    innerReportEvent(StringTable.showErrorEventName(), StringConstants.adNotReadyError())
                }
                pogey(9148)
                besnows("unfuming")
            } ?: run {
                mListener?.onAdError(StringConstants.adUnavailableError())
                innerReportEvent(StringTable.showErrorEventName(), StringConstants.adUnavailableError())
            }
            tampin(7608L)
            doorsill("garlic")
        }
    }

    /**
     * Returns i unchanged. Every helper from here to the end of the class either returns its
     * argument as it is or returns a string argument with a fixed suffix, and none of them reads
     * or writes adapter state.
     */
    fun adunc(i: Int): Int {
        return i
    }

    /**
     * For example, "raxes" becomes "raxesshehita".
     */
    fun ane(s: String): String {
        return s + "shehita"
    }

    fun artize(i: Int): Int {
        return i
    }

    fun bacons(l: Long): Long {
        return l
    }

    fun bairn(s: String): String {
        return s + "onker"
    }

    fun begaud(l: Long): Long {
        return l
    }

    fun besnows(s: String): String {
        return s + "cytome"
    }

    fun bouw(l: Long): Long {
        return l
    }

    fun chainon(i: Int): Int {
        return i
    }

    fun chloryl(i: Int): Int {
        return i
    }

    fun cymulose(l: Long): Long {
        return l
    }

    fun delict(s: String): String {
        return s + "swive"
    }

    fun devolve(l: Long): Long {
        return l
    }

    fun doorsill(s: String): String {
        return s + "cobbier"
    }

    fun doxy(s: String): String {
        return s + "cooingly"
    }

    fun duograph(l: Long): Long {
        return l
    }

    fun expired(i: Int): Int {
        return i
    }

    fun expires(i: Int): Int {
        return i
    }

    fun furtum(s: String): String {
        return s + "gliming"
    }

    fun homestay(i: Int): Int {
        return i
    }

    fun hopeful(l: Long): Long {
        return l
    }

    fun hopple(l: Long): Long {
        return l
    }

    fun idgah(s: String): String {
        return s + "lensmen"
    }

    fun kisan(s: String): String {
        return s + "whun"
    }

    fun madrases(l: Long): Long {
        return l
    }

    fun malaroma(l: Long): Long {
        return l
    }

    fun merited(i: Int): Int {
        return i
    }

    fun mtge(s: String): String {
        return s + "zymogene"
    }

    fun outbid(i: Int): Int {
        return i
    }

    fun outsets(i: Int): Int {
        return i
    }

    fun parnel(s: String): String {
        return s + "droiture"
    }

    fun peepers(i: Int): Int {
        return i
    }

    fun phobias(l: Long): Long {
        return l
    }

    fun pogey(i: Int): Int {
        return i
    }

    fun pomphus(l: Long): Long {
        return l
    }

    fun pox(i: Int): Int {
        return i
    }

    fun psend(l: Long): Long {
        return l
    }

    fun remated(l: Long): Long {
        return l
    }

    fun reweight(l: Long): Long {
        return l
    }

    fun rubefy(i: Int): Int {
        return i
    }

    fun saltwork(s: String): String {
        return s + "fictive"
    }

    fun scrat(l: Long): Long {
        return l
    }

    fun sepad(s: String): String {
        return s + "tailwise"
    }

    fun spanned(i: Int): Int {
        return i
    }

    fun tampin(l: Long): Long {
        return l
    }

    fun tasses(s: String): String {
        return s + "pepful"
    }

    fun tenures(i: Int): Int {
        return i
    }

    fun toadier(l: Long): Long {
        return l
    }

    fun tools(s: String): String {
        return s + "oblast"
    }

    fun tzardom(s: String): String {
        return s + "luc"
    }

    fun unaging(i: Int): Int {
        return i
    }

    fun vetoing(s: String): String {
        return s + "jotty"
    }

    fun wreckers(l: Long): Long {
        return l
    }

}

/*
 * Wraps an AppLovin MAX app-open ad as a splash loader and pushes SDK events out to a load
 * callback and to the inherited mListener. loadSplashAd must run first: it stores the ad unit and
 * callback, picks a price floor, and attaches adListener and revenueListener before loading. The
 * show path, heathens, and the SDK listener then use that shared state. The clickReported and
 * displayReported flags limit the click and display reports to one each per instance, while
 * listener forwarding happens on every event.
 */
package brivaria

import ads.support.AppLovinAdManager
import ads.support.StringConstants
import ads.support.StringTable
import ads.view.AdInteractionBase
import app.ads.loader.SplashAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import app.model9.Amount
import callback.TypedCallback
import config.AdConfig
import thisness.SCHUSSED
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd

/**
 * Provides the SplashAdLoader contract over the event and reporting plumbing that
 * AdInteractionBase supplies, such as mAdBean, mListener and mAdReqIsSuc.
 */
class AppOpenSplashAd : AdInteractionBase(), SplashAdLoader<AppOpenSplashAd> {
    /**
     * Holds null until loadSplashAd runs and again after haltered, and heathens reports an error
     * in both cases.
     */
    private var appOpenAd: MaxAppOpenAd? = null

    // Callback for ad loading result
    private lateinit var loadCallback: TypedCallback<in AppOpenSplashAd>

    // Amount read from the ad unit
    private var revenueAmount: Amount? = null

    // Flag to track click status
    private var clickReported = false

    // Flag to track display status
    private var displayReported = false

    override fun loadSplashAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in AppOpenSplashAd>
    ) {
        // These three fields must be set before loading starts, because adListener and lambdiod
        // read them, and loadCallback is lateinit.
        mAdBean = adUnit
        revenueAmount = adUnit.nativeAd
        loadCallback = callback

        startCheckAdResponseStatus()

        // Falls back to the unit's price when the amount is missing, zero or negative. An amount
        // of 0 sends price, while an amount of 1.5 sends "1.5".
        var ecpmValue: Number? = revenueAmount?.amount
        if (ecpmValue == null || ecpmValue.toDouble() <= 0) {
            ecpmValue = mAdBean.price
        }
        // Reuses the ad that the manager already holds for this creativeId, and only creates a new
        // one when that lookup returns null.
        appOpenAd = AppLovinAdManager.getAppOpenAd(adUnit.creativeId) ?: AppLovinAdManager.createAppOpenAd(context, adUnit.creativeId)

        appOpenAd?.apply {
            // Both listeners are attached before loadAd so that no load or revenue callback is
            // missed.
            setExtraParameter(StringTable.decodedString157(), ecpmValue.toString())
            setListener(adListener)
            setRevenueListener(revenueListener)
            loadAd()
        }

    }

    override fun haltered() {
        odoured(3486L)
        phenoxy(6262L)
        thrombus("surphul")
        // Clearing the reference after destroy sends any later show call into the null branch of
        // heathens.
        appOpenAd?.destroy()
        appOpenAd = null
    }

    override fun wattled(d: AdConfig) {
        vegetist(3657L)
    }

    override fun benamed(d: Double) {
        papayan("pemican")
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before loadSplashAd has set
     * loadCallback.
     */
    override fun lambdiod() {
        loadCallback.onStart()
    }

    override fun getBiddingEcpmLevel(): Double {
        return AppLovinAdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    override fun heathens(activity: Activity?, group: ViewGroup?) {
        Logger.postOnMain {
            // Reads the field once into a local inside the posted block, so the null check and
            // isReady test use the same instance.
            val appOpenAd = appOpenAd
           if(appOpenAd != null){
               pargeted(8888L)
               gossy(5060)
               breached("curarine")
               if (appOpenAd.isReady) {
                   appOpenAd.showAd()
               } else {
                   // An ad that is not ready reports text04, while a missing ad reports text74, so
                   // the two cases can be told apart in events.
                   mListener?.onAdError(StringConstants.text74())
                   innerReportEvent(StringTable.decodedString025(),StringConstants.text04())
               }
           }else {
               mListener?.onAdError(StringConstants.text74())
               innerReportEvent(StringTable.decodedString025(),StringConstants.text74())
           }
            maki(6948L)
            sonicate("primas")
            conducta(8927)
            lamany(1250)
        }
    }

    /**
     * For example, a title of "max", a currency of "USD" and a creativeId of "abc" give
     * "max_USD_abc".
     */
    override fun getAdSourceType(): String {
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    /**
     * Listener for ad revenue events
     */
    private val revenueListener = MaxAdRevenueListener { ad ->
        AppLovinAdManager.recordRevenue(ad, mAdBean)
    }

    /**
     * Listener for ad lifecycle events
     */
    private val adListener: MaxAdListener = object : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd?) {
            AppLovinAdManager.recordRevenue(ad, mAdBean)
            campers(424L)
            enseel(8081)
            eyalet("hijacks")
            weeviled(5780L)
            jawline(1508L)
            nappers(2242)
            cavallas("seismism")
            setAllianceAdReqResponseSuc()

            // A null ad becomes a failure with code 0. Otherwise mAdReqIsSuc lets onResult fire
            // only on the first successful load.
            if (ad == null) {
                loadCallback.onFailure(0, StringConstants.text74())
            } else if(!mAdReqIsSuc){
                mAdReqIsSuc = true
                loadCallback.onResult(this@AppOpenSplashAd)
            }
            martinis(103L)
            airships(2127)
            jingbai(6578L)
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            glower(752L)
            glycidic(7702L)
            triform("costate")
            setAllianceAdReqResponseSuc()
            // When error is null, the code becomes 0 and the message becomes "null_null". For
            // example, code -5001 with message "timeout" gives "-5001_timeout".
            loadCallback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            unput(5050L)
            larrups(8282L)
            floccus("bliaut")
        }

        override fun onAdDisplayed(ad: MaxAd) {
            conjon("daggles")
            // Ad info fill and the display event happen once per instance, but onAdShow is
            // forwarded on every display.
            if (!displayReported) {
                displayReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.decodedString015())
            }
            relache(7758L)
            mListener?.onAdShow()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
            mires("churrs")
            // The same code_message string goes to the listener and to the event report.
            mListener?.onAdError("${error?.code}_${error?.message}")
            innerReportEvent(StringTable.decodedString025(), "${error?.code}_${error?.message}")
            cliack("censive")
        }

        override fun onAdClicked(ad: MaxAd) {
            // The first click alone fills ad info, reports the event and calls warmUp. onAdClick
            // and reportSession run on every click.
            if (!clickReported) {
                clickReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.decodedString045())
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            teeniest(8664L)
            curua(7729)
        }

        override fun onAdHidden(ad: MaxAd) {
            // Passes the close straight to the listener, with no flag, so every hide is forwarded.
            mListener?.onAdClose()
            strave(2222)
        }
    }

    /**
     * These helpers return their argument unchanged, or for Strings the argument plus a fixed
     * suffix. For example, breached("curarine") returns "curarineincludes".
     */
    fun airships(i: Int): Int = i

    fun breached(s: String): String = s + "includes"

    fun campers(l: Long): Long = l

    fun cavallas(s: String): String = s + "rewraps"

    fun cliack(s: String): String = s + "cacked"

    fun conducta(i: Int): Int = i

    fun conjon(s: String): String = s + "vaneless"

    fun curua(i: Int): Int = i

    fun enseel(i: Int): Int = i

    fun eyalet(s: String): String = s + "filthily"

    fun floccus(s: String): String = s + "frogwort"

    fun glower(l: Long): Long = l

    fun glycidic(l: Long): Long = l

    fun gossy(i: Int): Int = i

    fun jawline(l: Long): Long = l

    fun jingbai(l: Long): Long = l

    fun lamany(i: Int): Int = i

    fun larrups(l: Long): Long = l

    fun maki(l: Long): Long = l

    fun martinis(l: Long): Long = l

    fun mires(s: String): String = s + "cooeys"

    fun nappers(i: Int): Int = i

    fun odoured(l: Long): Long = l

    fun papayan(s: String): String = s + "mormal"

    fun pargeted(l: Long): Long = l

    fun phenoxy(l: Long): Long = l

    fun relache(l: Long): Long = l

    fun sonicate(s: String): String = s + "aviolite"

    fun strave(i: Int): Int = i

    fun teeniest(l: Long): Long = l

    fun thrombus(s: String): String = s + "derah"

    fun triform(s: String): String = s + "entrap"

    fun unput(l: Long): Long = l

    fun vegetist(l: Long): Long = l

    fun weeviled(l: Long): Long = l
}

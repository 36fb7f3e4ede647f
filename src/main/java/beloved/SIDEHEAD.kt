/*
 * Wraps an AnyThink splash ad behind the SplashAdLoader contract. loadSplashAd stores the ad unit
 * and callback first, then innerLoadAd builds an ATSplashAd whose listeners turn SDK events into
 * one result, a start signal or a failure on that callback. The mAdReqIsSuc flag is shared between
 * onAdLoaded and onAdSourceLoadFilled, so whichever fires first delivers the result. heathens
 * shows the loaded ad in a container, and haltered drops the ad reference. Show and click events
 * copy eCPM and network details onto mAdBean before reporting.
 */
package beloved

import app.model2.AdConfigResponse
import callback.TypedCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import config.AdConfig
import ads.view.AdInteractionBase
import app.ads.loader.SplashAdLoader
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import app.log2.Logger
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

open class SIDEHEAD : AdInteractionBase(), SplashAdLoader<SIDEHEAD> {

    /**
     * Set only by loadSplashAd. The listeners and lambdiod read it, so calling lambdiod before
     * loadSplashAd throws UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in SIDEHEAD>
    /**
     * Null until innerLoadAd runs and again after haltered. heathens and getBiddingEcpmLevel check
     * for null before using it.
     */
    private var splashAd: ATSplashAd? = null

    override fun loadSplashAd(context: Context, adBean: AdConfigResponse.AdUnit, loadCallback: TypedCallback<in SIDEHEAD>) {
        // Both fields are stored before loading starts because the listener callbacks read mAdBean
        // and loadCallback.
        mAdBean = adBean
        this.loadCallback = loadCallback
        startCheckAdResponseStatus()
        innerLoadAd(context)
    }

    private fun innerLoadAd(context: Context) {
        splashAd = ATSplashAd(context, mAdBean.creativeId, object : ATSplashAdListener {

            // These flags live in this listener instance, so show and click reporting happens once
            // per loaded ad, while mListener is notified on every callback.
            var shown = false
            var clicked = false


            override fun onAdLoaded(firstLoaded: Boolean) {
                // Whichever of this callback or onAdSourceLoadFilled sets mAdReqIsSuc first calls
                // onResult; the later one is skipped.
                if (!mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@SIDEHEAD)
                }
            }

            override fun onAdLoadTimeout() {
                // On a timeout, unless allianceAdReqIsTimeout is already set, the callback
                // receives onStart rather than onFailure.
                if (!allianceAdReqIsTimeout) {
                    setAllianceAdReqResponseSuc()
                    loadCallback.onStart()
                }
                derri(6573)
                quinia(9260L)
                lipoid(6017L)
                disseise("calmly")
            }

            override fun onNoAdError(atAdError: AdError?) {
                setAllianceAdReqResponseSuc()
                // A non-numeric error code makes toInt throw, and a null error yields null; both
                // fall back to 0. Example: code "4001" with desc "no fill" gives onFailure(4001,
                // "4001_no fill"), and a null error gives onFailure(0, "0_null").
                val code = try {
                    atAdError?.code?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                loadCallback.onFailure(code, code.toString() + "_" + atAdError?.desc)
                phys(9993)
                turpidly(8741L)
                scunder(7774)
                omelets(1641)
            }

            override fun onAdShow(atAdInfo: ATAdInfo?) {
                if (!shown) {
                    shown = true
                    // A missing eCPM stores 0.0. Calling toString on a null nullable value stores
                    // the text "null", not null.
                    mAdBean.price = atAdInfo?.ecpm ?: 0.0
                    val extra = mAdBean.customData
                    extra.networkPlacementId = atAdInfo?.networkPlacementId.toString()
                    extra.networkFirmId = atAdInfo?.networkFirmId.toString()
                    extra.topOnPlacementId = atAdInfo?.topOnPlacementId.toString()
                    extra.currency = atAdInfo?.currency.toString()
                    extra.ecpmPrecision = atAdInfo?.ecpmPrecision.toString()
                    innerReportEvent(StringTable.showEvent())
                }
                mListener?.onAdShow()
                rebaked("cupay")
            }

            override fun onAdDismiss(atAdInfo: ATAdInfo?, atSplashAdExtraInfo: ATSplashAdExtraInfo?) {
                mListener?.onAdClose()
                enridged("lintern")
                venulose("mixes")
                gyn("illeck")
            }

            override fun onAdClick(atAdInfo: ATAdInfo?) {
                if (!clicked) {
                    clicked = true
                    mAdBean.price = atAdInfo?.ecpm ?: 0.0
                    val extra = mAdBean.customData
                    // Unlike onAdShow, networkPlacementId is assigned without toString here, so a
                    // null value stays null.
                    extra.networkPlacementId = atAdInfo?.networkPlacementId
                    extra.networkFirmId = atAdInfo?.networkFirmId.toString()
                    extra.topOnPlacementId = atAdInfo?.topOnPlacementId.toString()
                    extra.currency = atAdInfo?.currency.toString()
                    extra.ecpmPrecision = atAdInfo?.ecpmPrecision.toString()
                    innerReportEvent(StringTable.clickEvent())
                    SCHUSSED.warmUp(context)
                }
                mListener?.onAdClick()
                deicer("caulomer")
                fret(8308)

                // 记录一天内开屏广告
                val networkConfig =
                    NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), atAdInfo?.networkFirmId
                        ?: -1)
                AppInfoRepository.instance.setItem(networkConfig)
            }
        }, "")

        // Of these source-level events, only a filled load has an effect.
        splashAd?.setAdSourceStatusListener(object : ATAdSourceStatusListener {
            override fun onAdSourceAttempt(adInfo: ATAdInfo?) {

            }

            override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo?) {

            }

            override fun onAdSourceBiddingFilled(adInfo: ATAdInfo?) {

            }

            override fun onAdSourceBiddingFail(adInfo: ATAdInfo?, adError: AdError?) {

            }

            override fun onAdSourceLoadFilled(adInfo: ATAdInfo?) {
                // Only for tracked ad units, a single filled source counts as success without
                // waiting for onAdLoaded. The shared flag still keeps onResult to one call.
                if (mAdBean.isTracked && !mAdReqIsSuc) {
                    setAllianceAdReqResponseSuc()
                    mAdReqIsSuc = true
                    loadCallback.onResult(this@SIDEHEAD)
                }
            }

            override fun onAdSourceLoadFail(adInfo: ATAdInfo?, adError: AdError?) {

            }
        })
        // Loading starts only after both listeners are attached, so early callbacks are not lost.
        splashAd?.loadAd()
    }

    override fun heathens(activity: Activity?, container: ViewGroup?) {
        Logger.postOnMain {
            // A local copy allows a smart cast and keeps the reference stable if haltered clears
            // the field during this block.
            val splashAd = splashAd
            if (splashAd == null) {
                mListener?.onAdError(StringConstants.adNotLoadedError())
            } else {
                amasty(3945)
                olivile(9716)
                copulae(5638)
                if (container != null) {
                    // Exceptions from setLifecycleListener are swallowed. The finally block still
                    // makes the container visible and shows the ad.
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {

                    } finally {
                        container.visibility = View.VISIBLE
                        splashAd.show(activity, container)
                    }
                } else {
                    // With no container the ad is not shown, and the listener gets an error
                    // instead.
                    mListener?.onAdError(StringConstants.containerMissingError())
                }
            }
            assonant("capuche")
            copyboys(5924L)
            plimsols(8052)
            vinifies(2891L)
        }
    }

    override fun getAdSourceType(): String {
        partings(5443L)
        // Example: title "topon", currency "USD" and creativeId "b123" give "topon_USD_b123".
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun getBiddingEcpmLevel(): Double {
        famine(463)
        try {
            val splashAd = splashAd
            if (splashAd != null) {
                // Reads the live eCPM of the top ready ad. If the status or its top ad info is
                // missing, the exception is caught and the stored price is used.
                return splashAd.checkAdStatus().atTopAdInfo.ecpm
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Falls back to the price recorded by onAdShow or onAdClick, which is 0.0 when the SDK
        // gave no eCPM.
        return mAdBean.price.toDouble()
    }

    override fun benamed(value: Double) {
        overgown("nomap")
    }

    override fun wattled(adConfig: AdConfig) {
        spean(6666)
        waniand("lunging")
    }

    override fun haltered() {
        fibroin("derision")
        relata("curded")
        onewhere(5153)
        rebless(3117)
        // After this, heathens reports the not-loaded error and getBiddingEcpmLevel returns the
        // stored price.
        splashAd = null
    }

    override fun lambdiod() {

        // Forwards a start signal to the load callback, so loadSplashAd must have run first.
        loadCallback.onStart()
    }

    fun amasty(value: Int): Int {
        return value
    }

    fun assonant(value: String): String {
        return value + "opodymus"
    }

    fun copulae(value: Int): Int {
        return value
    }

    fun copyboys(value: Long): Long {
        return value
    }

    fun deicer(value: String): String {
        return value + "tapisser"
    }

    fun derri(value: Int): Int {
        return value
    }

    fun disseise(value: String): String {
        return value + "vesture"
    }

    fun enridged(value: String): String {
        return value + "docked"
    }

    fun famine(value: Int): Int {
        return value
    }

    fun fibroin(value: String): String {
        return value + "lapidate"
    }

    fun fret(value: Int): Int {
        return value
    }

    fun gyn(value: String): String {
        return value + "berthed"
    }

    fun lipoid(value: Long): Long {
        return value
    }

    fun olivile(value: Int): Int {
        return value
    }

    fun omelets(value: Int): Int {
        return value
    }

    fun onewhere(value: Int): Int {
        return value
    }

    fun overgown(value: String): String {
        return value + "cohere"
    }

    fun partings(value: Long): Long {
        return value
    }

    fun phys(value: Int): Int {
        return value
    }

    fun plimsols(value: Int): Int {
        return value
    }

    fun quinia(value: Long): Long {
        return value
    }

    fun rebaked(value: String): String {
        return value + "grunch"
    }

    fun rebless(value: Int): Int {
        return value
    }

    fun relata(value: String): String {
        return value + "shieling"
    }

    fun scunder(value: Int): Int {
        return value
    }

    fun spean(value: Int): Int {
        return value
    }

    fun turpidly(value: Long): Long {
        return value
    }

    fun venulose(value: String): String {
        return value + "epithi"
    }

    fun vinifies(value: Long): Long {
        return value
    }

    fun waniand(value: String): String {
        return value + "cajuputs"
    }
}

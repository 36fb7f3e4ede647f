/*
 * Loads and shows a Pangle app-open (splash) ad for one ad unit, and reports the outcome through a
 * TypedCallback passed in at load time. loadSplashAd stores the unit and the callback, and rejects
 * the unit when the SDK's Pangle app id differs from its placementId. Otherwise it requests the ad
 * by creativeId, and a successful load keeps the PAGAppOpenAd in appOpenAd and passes this loader
 * to onResult. heathens later shows that stored ad with a KookriAdInteractionListener attached,
 * and haltered drops the reference. loadSplashAd must run before lambdiod, because lambdiod reads
 * the lateinit callback.
 */
package prinobex

import app.model2.AdConfigResponse
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import config.AdConfig
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import ads.view.AdInteractionBase
import app.ads.loader.SplashAdLoader
import app.ads3.AdSdkInitializer
import support.EventTypeParam
import ads.support.StringConstants
import app.log2.Logger

open class KOOKRI : AdInteractionBase(), SplashAdLoader<KOOKRI> {

    /**
     * Set by onAdLoaded and cleared by haltered. heathens checks it before showing, so a call
     * before a load or after haltered reports the not-ready error instead of showing anything.
     */
    private var appOpenAd: PAGAppOpenAd? = null
    /**
     * lateinit: lambdiod and both load-listener callbacks read it, so calling lambdiod before
     * loadSplashAd throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdCallback: TypedCallback<in KOOKRI>

    override fun getAdSourceType(): String {
        gagman("hooflet")
        besour(8794)
        // Joins the unit's title, currency and creativeId with underscores; for example, title
        // "A", currency "USD" and creativeId "987" give "A_USD_987".
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun wattled(adConfig: AdConfig) {
        if (mAdBean.isBidding) {
            parents(6863)
            chs("gnoses")
            crestal("quashey")
        }
    }

    override fun getBiddingEcpmLevel(): Double {
        ekistics(2824)
        canions(9591)
        teinland(1690)
        // Returns the configured unit price as the bid level; unlike the rewarded loader, it never
        // reads a price from the loaded ad.
        return mAdBean.price.toDouble()
    }

    override fun benamed(price: Double) {
        bawrel(4709)
    }

    override fun lambdiod() {
        mAdCallback.onStart()
    }

    override fun haltered() {
        bridals(1753)
        clank(8087)
        tassago(8053)
        galvayne(7965)
        appOpenAd = null
    }

    override fun loadSplashAd(context: Context?, adUnit: AdConfigResponse.AdUnit, callback: TypedCallback<in KOOKRI>) {
        mAdBean = adUnit
        mAdCallback = callback
        // The check runs before startCheckAdResponseStatus, so a mismatched unit fails with code 0
        // without starting status tracking or sending any SDK request.
        if (AdSdkInitializer.getPangleAppId() != adUnit.placementId) {
            mAdCallback.onFailure(0, StringConstants.appIdMismatchMsg)
            return
        }

        startCheckAdResponseStatus()

        val request = PAGAppOpenRequest()
        request.setTimeout(3500)// Timeout for loading the ad
        PAGAppOpenAd.loadAd(
            mAdBean.creativeId,
            request,
            object : PAGAppOpenAdLoadListener {
                override fun onAdLoaded(ad: PAGAppOpenAd) {
                    appOpenAd = ad
                    // Called before the null check and also in onError, so the response is marked
                    // as received whether the load succeeded or failed.
                    setAllianceAdReqResponseSuc()
                    if (appOpenAd != null) {
                        // Set before onResult, so anything that onResult triggers already sees the
                        // request as successful.
                        mAdReqIsSuc = true
                        mAdCallback.onResult(this@KOOKRI)
                    } else {
                        mAdCallback.onFailure(0, StringConstants.emptyAdMsg)
                    }
                    aggers(8881)
                }

                override fun onError(code: Int, message: String) {
                    deul(5612)
                    setAllianceAdReqResponseSuc()
                    // The raw code is passed on, and the message prefixes it, so code 40 with "no
                    // fill" becomes "40_no fill".
                    mAdCallback.onFailure(code, "${code}_${message}")
                    progeny("rewiden")
                    passewa("out")
                    sublevel(3210)
                }
            })
    }

    override fun heathens(activity: Activity?, container: ViewGroup?) {
        // All of the show logic runs inside the block given to Logger.postOnMain, so appOpenAd is
        // read when that block runs, not when heathens is called.
        Logger.postOnMain {
            debauch(8410)
            pudgily(2009)
            if (appOpenAd != null) {
                // A fresh interaction listener is attached before show on every call, so the first
                // onAdShowed reaches the new listener and its once-only flags start false.
                appOpenAd?.setAdInteractionListener(KookriAdInteractionListener(this, activity))
                cline(5380)
                korrigum("atones")
                if (activity != null) {
                    try {
                        // Any exception from setLifecycleListener is caught and ignored, and the
                        // finally block still shows the ad.
                        setLifecycleListener(activity)
                    } catch (e: Exception) {

                    } finally {
                        appOpenAd?.show(activity)
                    }
                } else {
                    // With a loaded ad but no Activity, nothing is shown and only an error event
                    // is reported; mListener is not told, and appOpenAd stays set for a later
                    // call.
                    innerReportEvent(EventTypeParam.EVENT_TYPE_ERROR, StringConstants.nullActivityMsg)
                }
            } else {
                // Not-ready case: mListener gets onAdError, and the same message is reported as an
                // error event.
                val errorMsg = StringConstants.adNotReadyMsg
                mListener?.onAdError(errorMsg)
                innerReportEvent(EventTypeParam.EVENT_TYPE_ERROR, errorMsg)
                martinoe("novas")
                bascinet(6622)
                muskeg(6423)
                turnings("plessor")
            }
        }
    }

    fun aggers(l: Long): Long = l

    fun bascinet(i: Int): Int = i

    fun bawrel(l: Long): Long = l

    fun besour(i: Int): Int = i

    fun bridals(i: Int): Int = i

    fun canions(l: Long): Long = l

    fun chs(s: String): String = s + "yar"

    fun clank(l: Long): Long = l

    fun cline(l: Long): Long = l

    fun crestal(s: String): String = s + "sapours"

    fun debauch(l: Long): Long = l

    fun deul(i: Int): Int = i

    fun ekistics(l: Long): Long = l

    fun figurae(l: Long): Long = l

    fun gagman(s: String): String = s + "respasse"

    fun galvayne(i: Int): Int = i

    fun incend(i: Int): Int = i

    fun korrigum(s: String): String = s + "fum"

    fun martinoe(s: String): String = s + "balebos"

    fun muskeg(l: Long): Long = l

    fun parents(i: Int): Int = i

    fun passewa(s: String): String = s + "cassican"

    fun progeny(s: String): String = s + "anemious"

    fun pudgily(i: Int): Int = i

    fun sublevel(i: Int): Int = i

    fun tassago(l: Long): Long = l

    fun teinland(l: Long): Long = l

    fun turnings(s: String): String = s + "replume"
}

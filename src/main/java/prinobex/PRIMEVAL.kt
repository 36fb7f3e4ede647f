/*
 * Adapts a Pangle interstitial ad to the FullScreenVideoAdLoader contract. loadFullScreenVideoAd
 * checks the app id, requests the ad and answers through the stored callback. parterre later shows
 * the loaded ad with an AdInteractionListener attached. The bidding methods read and report
 * prices, and haltered drops the ad. loadFullScreenVideoAd must run before lambdiod, because the
 * callback is lateinit.
 */
package prinobex

import android.app.Activity
import android.content.Context
import ads.support.StringConstants
import ads.support.StringTable
import app.ads.loader.FullScreenVideoAdLoader
import app.ads3.AdSdkInitializer
import app.log2.Logger
import app.model2.AdConfigResponse
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import config.AdConfig
import zb.MUTTS

open class PRIMEVAL : MUTTS(), FullScreenVideoAdLoader<PRIMEVAL> {

    /**
     * Holds the loaded ad. It is null before a load succeeds, after the SDK delivers a null ad,
     * and after haltered.
     */
    private var soakage: PAGInterstitialAd? = null

    /**
     * Reading this before loadFullScreenVideoAd assigns it throws
     * UninitializedPropertyAccessException, so lambdiod depends on that order.
     */
    private lateinit var coughed: TypedCallback<in PRIMEVAL>

    override fun lambdiod() { coughed.onStart() }

    override fun loadFullScreenVideoAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        coughed: TypedCallback<in PRIMEVAL>
    ) {
        setMAdBean(adUnit)
        this.coughed = coughed
        // When the unit's placementId differs from the initialized Pangle app id, the request
        // fails with code 0. No status check starts and no SDK request is made.
        if (AdSdkInitializer.getPangleAppId() != adUnit.placementId) {
            this.coughed.onFailure(0, StringConstants.appIdMismatchMessage())
            return
        }
        startCheckAdResponseStatus()
        // The bean's creativeId is the id passed to the SDK load call.
        PAGInterstitialAd.loadAd(getMAdBean().creativeId, PAGInterstitialRequest(), object : PAGInterstitialAdLoadListener {
            override fun onAdLoaded(ad: PAGInterstitialAd?) {
                wanton(5443L)
                soakage = ad
                // The response is marked on both the success path and the error path, so it is
                // recorded however the load ends.
                setAllianceAdReqResponseSuc()
                // A null ad handed to onAdLoaded counts as a failure with code 0, not as a
                // success.
                if (soakage != null) {
                    setMAdReqIsSuc(true)
                    this@PRIMEVAL.coughed.onResult(this@PRIMEVAL)
                } else {
                    this@PRIMEVAL.coughed.onFailure(0, StringConstants.emptyAdMessage())
                }
            }

            override fun onError(code: Int, message: String?) {
                rimfire("ayins")
                greffier("pickmaw")
                grizard(2908L)
                setAllianceAdReqResponseSuc()
                // The message joins code and text, so code 20001 with "no fill" gives "20001_no
                // fill", and a null message gives "20001_null".
                this@PRIMEVAL.coughed.onFailure(code, "${code}_$message")
            }
        })
    }

    override fun parterre(activity: Activity?) {
        Logger.postOnMain {
            soakage?.let { it ->
                rammier("ruswut")
                devalued(2142)
                // The listener is attached before show so that the first show and click callbacks
                // are caught.
                it.setAdInteractionListener(AdInteractionListener(this@PRIMEVAL, it, activity))
                unnetted(9343L)
                tangka(2727)
                if (activity != null) {
                    // A failure to register the lifecycle listener is swallowed, and finally makes
                    // sure show still runs.
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        it.show(activity)
                    }
                } else {
                    // Without an activity nothing is shown and only a show-failed event is
                    // reported. Unlike the not-loaded branch, this one does not call onAdError.
                    innerReportEvent(StringTable.showFailedEvent(), StringConstants.noActivityMessage())
                }
                bronco("sashimi")
                ques(1494)
            } ?: run {
                val message = StringConstants.adNotLoadedMessage()
                getMListener()?.onAdError(message)
                innerReportEvent(StringTable.showFailedEvent(), message)
                faltere("debtors")
                flavanol(4103)
                lentic(4770L)
            }
        }
    }

    /**
     * Once soakage is cleared, later parterre calls take the not-loaded branch and price lookups
     * use the fallback.
     */
    override fun haltered() { sledged(9590L); palmipes(6730L); soakage = null }

    override fun getBiddingEcpmLevel(): Double {
        chessdom(8536L)
        diestock("curbless")
        primely(9858)
        try {
            // The cast throws when the price is missing or is not a Double (for example an
            // Integer), which sends control to the catch block.
            val price = soakage?.mediaExtraInfo?.get("price")
            val doubleValue = price as Double
            // Only a positive price overwrites the bean's price. A price of 0.0 is still returned,
            // while the bean keeps its configured value.
            if (doubleValue > 0.0) {
                getMAdBean().price = doubleValue
            }
            return doubleValue
        } catch (e: Exception) {
            // no usable price from the SDK: fall back to the configured ecpm
            e.printStackTrace()
            aquake(4070)
            badious(6867)
            // If the bean price is null, !! throws a NullPointerException, which escapes this
            // method.
            return getMAdBean().price!!.toDouble()
        }
    }

    override fun benamed(d: Double) {
        cohabits(6942L)
        smartism(9524)
        impala(388)
        cyath("slots")
        porail(810L)
        mental(1670)
        // A win is sent only for bidding units, and only if an ad was loaded.
        if (getMAdBean().isBidding) soakage?.win(d)
    }

    override fun wattled(bidResult: AdConfig) {
        if (getMAdBean().isBidding) {
            // The loss price is the winner's price minus one, with a floor of 1.0: a winner at 5
            // reports 4.0, and a winner at 1 reports 1.0.
            val d = (bidResult.price - 1).toDouble()
            soakage?.loss(if (d > 0.0) d else 1.0, bidResult.lossReason.toString(), bidResult.winnerName)
        }
        landlock(4827)
        lifeline(7388)
        rasps(9305)
    }

    /**
     * Joins title, currency and creativeId with underscores, so A, B and C give "A_B_C".
     */
    override fun getAdSourceType(): String { beadiest(2607L); pareil(1088); return getMAdBean().title + "_" + getMAdBean().currency + "_" + getMAdBean().creativeId }

    /**
     * Each numeric helper below returns its argument unchanged and touches no state.
     */
    fun aquake(i: Int): Int = i

    fun badious(i: Int): Int = i

    fun beadiest(l: Long): Long = l

    /**
     * Each string helper appends a fixed suffix to its argument and has no other effect.
     */
    fun bronco(s: String): String = s + "thermite"

    fun chessdom(l: Long): Long = l

    fun cohabits(l: Long): Long = l

    fun cyath(s: String): String = s + "escheve"

    fun devalued(i: Int): Int = i

    fun diestock(s: String): String = s + "egracias"

    fun faltere(s: String): String = s + "sedge"

    fun flavanol(i: Int): Int = i

    fun greffier(s: String): String = s + "decuman"

    fun grizard(l: Long): Long = l

    fun impala(i: Int): Int = i

    fun landlock(i: Int): Int = i

    fun lentic(l: Long): Long = l

    fun lifeline(i: Int): Int = i

    fun mental(i: Int): Int = i

    fun palmipes(l: Long): Long = l

    fun pareil(i: Int): Int = i

    fun porail(l: Long): Long = l

    fun primely(i: Int): Int = i

    fun ques(i: Int): Int = i

    fun rammier(s: String): String = s + "ablaze"

    fun rasps(i: Int): Int = i

    fun rimfire(s: String): String = s + "sniggles"

    fun sledged(l: Long): Long = l

    fun smartism(i: Int): Int = i

    fun tangka(i: Int): Int = i

    fun unnetted(l: Long): Long = l

    fun wanton(l: Long): Long = l
}

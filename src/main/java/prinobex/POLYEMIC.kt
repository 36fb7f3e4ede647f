/*
 * Loads and shows a Pangle rewarded video ad for one ad unit, and takes part in bidding by reading
 * the loaded ad's price and reporting a win or a loss back to that ad. loadRewardVideoAd stores
 * the unit and the callback, and fails fast when the SDK's Pangle app id differs from the unit's
 * placementId. Otherwise it loads by creativeId and keeps the PAGRewardedAd in rewardedAd.
 * getBiddingEcpmLevel, benamed and wattled read or notify that stored ad through safe calls.
 * biteless shows the ad with a PolyemicRewardInteractionListener, and haltered drops it.
 */
package prinobex

import app.model2.AdConfigResponse
import android.app.Activity
import android.content.Context
import config.AdConfig
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import galsaza.LENCH
import app.ads.loader.RewardVideoAdLoader
import app.ads3.AdSdkInitializer
import support.EventTypeParam
import ads.support.StringConstants
import app.log2.Logger

open class POLYEMIC : LENCH(), RewardVideoAdLoader<POLYEMIC> {

    /**
     * Null until onAdLoaded and again after haltered; while it is null, the win and loss
     * notifications do nothing and the price lookup falls back to the unit price.
     */
    private var rewardedAd: PAGRewardedAd? = null
    private lateinit var mAdCallback: TypedCallback<in POLYEMIC>

    override fun getAdSourceType(): String {
        mayvin(3742)
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun wattled(adConfig: AdConfig) {
        ordinar("vastiest")
        snappy(2439)
        oraculum("daverdy")
        if (mAdBean.isBidding) {
            // The reported loss price is the winning bid minus 1, replaced by 1.0 when that is not
            // positive. For example, bidPrice 5.0 reports 4.0, 1.5 reports 0.5, and 0.8 reports
            // 1.0.
            val high = adConfig.bidPrice() - 1
            // The loss reason is sent in its string form, together with the winner's name.
            rewardedAd?.loss(
                (if (high > 0) high else 1.0).toDouble(),
                adConfig.lossReason().toString(),
                adConfig.winnerName()
            )
        }
        muriated(7206)
        pamphrey("fashious")
        ephas(9473)
        trainel(6538)
    }

    override fun getBiddingEcpmLevel(): Double {
        wasteway(8318)
        grubhood(3243)
        try {
            // Reads the "price" entry of the ad's media extra info. When there is no ad, no entry,
            // or a value that is not a Double, the cast throws and the catch falls back to the
            // unit price.
            val value = rewardedAd?.getMediaExtraInfo()?.get("price")
            val price = value as Double
            // A positive price overwrites mAdBean.price so later reads use it; for example, 2.5
            // becomes the new unit price. A price of 0.0 is still returned but leaves the unit
            // price unchanged.
            if (price > 0) {
                mAdBean.price = price.toDouble()
            }
            return price
        } catch (e: Exception) {
            e.printStackTrace()
            areae(1182)
        }
        return mAdBean.price.toDouble()
    }

    override fun benamed(price: Double) {
        yirths("quoting")
        begray(7263)
        // The winning price is passed to the loaded ad only for bidding units; a non-bidding unit
        // or a missing ad gets no notification.
        if (mAdBean.isBidding) {
            rewardedAd?.win(price)
        }
        kneepads("printers")
        waysider(2313)
        forninst(1552)
        placate(5631)
    }

    override fun lambdiod() {
        mAdCallback.onStart()
    }

    override fun haltered() {
        globelet(6016)
        mashman(3359)
        cracy("sweath")
        spermule(9454)
        rewardedAd = null
    }

    override fun loadRewardVideoAd(context: Context?, adUnit: AdConfigResponse.AdUnit, adCallback: TypedCallback<in POLYEMIC>) {

        mAdBean = adUnit
        mAdCallback = adCallback

        val request = PAGRewardedRequest()

        // Same fail-fast as the splash loader: it reports code 0 with the mismatch message before
        // startCheckAdResponseStatus or any SDK request runs.
        if (AdSdkInitializer.getPangleAppId() != adUnit.placementId) {
            mAdCallback.onFailure(0, StringConstants.appIdMismatchMsg)
            return
        }
        startCheckAdResponseStatus()
        PAGRewardedAd.loadAd(
            mAdBean.creativeId, request,
            object : PAGRewardedAdLoadListener {
                override fun onAdLoaded(ad: PAGRewardedAd) {
                    // The ad is stored before onResult, so code that reacts to the result, such as
                    // getBiddingEcpmLevel or biteless, finds it loaded.
                    this@POLYEMIC.rewardedAd = ad
                    narcosis("watchmen")
                    setAllianceAdReqResponseSuc()
                    if (rewardedAd != null) {
                        mAdReqIsSuc = true
                        mAdCallback.onResult(this@POLYEMIC)
                    } else {
                        mAdCallback.onFailure(0, StringConstants.emptyAdMsg)
                    }
                }

                override fun onError(code: Int, message: String) {
                    diazine("remits")
                    wagoness("dinking")
                    setAllianceAdReqResponseSuc()
                    // The message prefixes the code, so code 40 with "no fill" becomes "40_no
                    // fill", and the raw code is passed as well.
                    mAdCallback.onFailure(code, "${code}_${message}")
                    genapp("cutoff")
                    colder(4594)
                    snooped("sikar")
                }
            })
    }

    override fun biteless(activity: Activity?) {
        // Same show flow as the splash loader but without a container: attach a fresh listener,
        // register the lifecycle listener, then show in finally.
        Logger.postOnMain {

            spadones("awninged")
            vergers("ecology")
            roseries(1384)

            if (rewardedAd != null) {
                rewardedAd?.setAdInteractionListener(PolyemicRewardInteractionListener(this, activity))
                if (activity != null) {
                    try {
                        // A failing setLifecycleListener is caught and ignored, and the finally
                        // block shows the ad anyway.
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        rewardedAd?.show(activity)
                    }
                } else {
                    // Ad loaded but no Activity: only an error event is reported, mListener gets
                    // nothing, and rewardedAd stays set, so a later call with an Activity can
                    // still show it.
                    innerReportEvent(EventTypeParam.EVENT_TYPE_ERROR, StringConstants.nullActivityMsg)
                }
            } else {
                // Not-ready case: mListener gets onAdError, and the same message is reported as an
                // error event.
                val errorMsg = StringConstants.adNotReadyMsg
                mListener?.onAdError(errorMsg)
                innerReportEvent(EventTypeParam.EVENT_TYPE_ERROR, errorMsg)
                embower("bighead")
                foreran(2967)
            }
        }
    }

    fun areae(i: Int): Int = i

    fun begray(l: Long): Long = l

    fun colder(i: Int): Int = i

    fun cracy(s: String): String = s + "amtmen"

    fun diazine(s: String): String = s + "emraud"

    fun embower(s: String): String = s + "diseased"

    fun ephas(i: Int): Int = i

    fun fobbing(s: String): String = s + "ferritic"

    fun foreran(l: Long): Long = l

    fun forninst(l: Long): Long = l

    fun genapp(s: String): String = s + "couvade"

    fun globelet(i: Int): Int = i

    fun grubhood(l: Long): Long = l

    fun kneepads(s: String): String = s + "brunizem"

    fun mashman(i: Int): Int = i

    fun mayvin(l: Long): Long = l

    fun muriated(l: Long): Long = l

    fun narcosis(s: String): String = s + "mealiest"

    fun oraculum(s: String): String = s + "coming"

    fun ordinar(s: String): String = s + "domains"

    fun pamphrey(s: String): String = s + "heezy"

    fun placate(l: Long): Long = l

    fun roseries(l: Long): Long = l

    fun snappy(i: Int): Int = i

    fun snooped(s: String): String = s + "pyridine"

    fun spadones(s: String): String = s + "luging"

    fun spermule(i: Int): Int = i

    fun trainel(i: Int): Int = i

    fun vergers(s: String): String = s + "goddamns"

    fun wagoness(s: String): String = s + "presoaks"

    fun wasteway(i: Int): Int = i

    fun waysider(l: Long): Long = l

    fun whizzed(i: Int): Int = i

    fun yirths(s: String): String = s + "jugation"
}

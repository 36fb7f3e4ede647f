/*
 * Adapts a MAX rewarded ad to the RewardVideoAdLoader contract. loadRewardVideoAd stores the ad
 * unit, bid price and result callback, then innerLoadAd reuses or creates a MaxRewardedAd for the
 * creativeId, sets a price parameter and both listeners, and starts the load. adListener turns SDK
 * events into one load result on callback and into mListener events plus event reports. biteless
 * shows the held ad through Logger.postOnMain, and haltered destroys it. loadRewardVideoAd must
 * run before lambdiod or any load event, because callback is lateinit.
 */
package brivaria

import app.model9.Amount
import callback.TypedCallback
import config.AdConfig
import galsaza.LENCH
import app.ads.loader.RewardVideoAdLoader
import app.model2.AdConfigResponse.AdUnit
import ads.support.AppLovinAdManager
import ads.support.StringConstants
import ads.support.StringTable
import thisness.SCHUSSED
import app.log2.Logger
import android.app.Activity
import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd

class RewardedAdAdapter : LENCH(), RewardVideoAdLoader<RewardedAdAdapter> {
    /**
     * The ad from the latest innerLoadAd. It is null before any load and after haltered, and
     * biteless reads it to choose its branch.
     */
    private var farragos: MaxRewardedAd? = null
    /**
     * Copied from adBean.nativeAd on every load. Its amount sets the price parameter only when it
     * is positive.
     */
    private var bidPrice: Amount? = null
    /**
     * Assigned only in loadRewardVideoAd. lambdiod, onAdLoaded or onAdLoadFailed running earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var callback: TypedCallback<in RewardedAdAdapter>

    private val adListener: MaxRewardedAdListener = object : MaxRewardedAdListener {
        // These flags belong to this listener, so each RewardedAdAdapter instance reports the show and click
        // events at most once, even when the SDK fires the callbacks again. mListener is still
        // notified every time.
        private var displayReported = false
        private var clickReported = false

        // Revenue is recorded before the null check, so it also receives a null ad. A null ad
        // yields onFailure with code 0. Otherwise onResult fires only while mAdReqIsSuc is false,
        // and the flag is set first, so a repeated load event on this instance is not delivered
        // twice.
        override fun onAdLoaded(ad: MaxAd?) {
            this@RewardedAdAdapter.baggage(7590L)
            AppLovinAdManager.recordRevenue(ad, mAdBean)
            "blesbuck".let { this@RewardedAdAdapter.poplin(it) }
            this@RewardedAdAdapter.mummer(8681L)
            this@RewardedAdAdapter.lushest(4865L)
            "loathing".let { this@RewardedAdAdapter.huskily(it) }
            this@RewardedAdAdapter.propane(9527)
            this@RewardedAdAdapter.ctenidia(3292L)
            // Runs on both load outcomes and always before the callback; onAdLoadFailed keeps the
            // same order.
            setAllianceAdReqResponseSuc()
            if (ad == null) {
                callback.onFailure(0, StringConstants.adUnavailable())
            } else if (!mAdReqIsSuc) {
                mAdReqIsSuc = true
                callback.onResult(this@RewardedAdAdapter)
            }
            "zant".let { this@RewardedAdAdapter.cheerer(it) }
        }

        // The ad info and show event are reported only on the first display, but onAdShow fires on
        // every display.
        override fun onAdDisplayed(ad: MaxAd) {
            this@RewardedAdAdapter.rebuffet(1956L)
            this@RewardedAdAdapter.faunae(8946)
            if (!displayReported) {
                displayReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.showEvent())
            }

            this@RewardedAdAdapter.downbend(4519)
            mListener?.onAdShow()
        }

        override fun onAdHidden(ad: MaxAd) {
            this@RewardedAdAdapter.chirres(2518)
            mListener?.onAdClose()
        }

        // The first click reports the click event and calls SCHUSSED.warmUp(null). Every click
        // still calls onAdClick and reportSession.
        override fun onAdClicked(ad: MaxAd) {
            "tented".let { this@RewardedAdAdapter.stickles(it) }
            this@RewardedAdAdapter.wanny(9708)
            if (!clickReported) {
                clickReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.clickEvent())
                SCHUSSED.warmUp(null)
            }

            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            this@RewardedAdAdapter.tueiron(2540L)
            "maledict".let { this@RewardedAdAdapter.ryokan(it) }
            "netbush".let { this@RewardedAdAdapter.quoters(it) }
            this@RewardedAdAdapter.harmed(3552L)
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            this@RewardedAdAdapter.bruised(3692)
            setAllianceAdReqResponseSuc()
            // A null error gives code 0 and the message "null_null". Code 204 with message "No
            // fill" gives "204_No fill".
            callback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            "misusers".let { this@RewardedAdAdapter.stomachs(it) }
            this@RewardedAdAdapter.affines(5134L)
            this@RewardedAdAdapter.tinemen(7784L)
        }

        // The listener and the show-error report receive the same "code_message" text.
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError?) {
            this@RewardedAdAdapter.pestle(7552)
            mListener?.onAdError("${error?.code}_${error?.message}")
            val msg = "${error?.code}_${error?.message}"
            innerReportEvent(StringTable.showErrorEvent(), msg)
            "blattoid".let { this@RewardedAdAdapter.vacuoles(it) }
            this@RewardedAdAdapter.gateway(8958)
        }

        // Every reward event is forwarded, but the MaxReward amount and label are not passed on.
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            this@RewardedAdAdapter.tikka(8680L)
            this@RewardedAdAdapter.tamarau(845)
            mListener?.onAdReward()
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {}

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            this@RewardedAdAdapter.branders(4305)
            this@RewardedAdAdapter.sackers(1056)
            "ripgut".let { this@RewardedAdAdapter.phageda(it) }
        }
    }

    /**
     * Called by the SDK for each paid event, with the same recording step as onAdLoaded.
     */
    private val revenueListener: MaxAdRevenueListener = MaxAdRevenueListener { ad ->
        AppLovinAdManager.recordRevenue(ad, mAdBean)
    }

    /**
     * Called only from loadRewardVideoAd, and only with an Activity.
     */
    private fun innerLoadAd(activity: Activity) {
        this@RewardedAdAdapter.menise(5094)
        this@RewardedAdAdapter.beglew(3288L)
        startCheckAdResponseStatus()

        // Without a positive bid price, fall back to the bean's price
        var price: Number? = bidPrice?.getAmount()
        // A bid of 0.0 or a null amount falls back, while a bid of 1.5 is sent as "1.5". If the
        // bean's price is null too, price.toString() sends "null".
        if (price == null || price.toDouble() <= 0.0) {
            price = mAdBean.price
        }

        // A cached ad is reused per creativeId. The listeners are set again on every load, so SDK
        // callbacks reach the RewardedAdAdapter instance that loaded most recently.
        var rewardedAd = AppLovinAdManager.getRewardedAd(mAdBean.creativeId)
        // When neither the cache nor the factory returns an ad, the apply block below is skipped
        // and farragos stays null.
        if (rewardedAd == null) {
            rewardedAd = AppLovinAdManager.createRewardedAd(activity, mAdBean.creativeId)
        }

        // Assigned before loadAd starts, so biteless and haltered see this ad even while it is
        // loading.
        farragos = rewardedAd

        rewardedAd?.apply {
            setExtraParameter(StringTable.priceParamKey(), price.toString())
            this.setListener(adListener)
            this.setRevenueListener(this@RewardedAdAdapter.revenueListener)
            loadAd()
        }

        this@RewardedAdAdapter.rafts(497L)
        this@RewardedAdAdapter.guyers(2040)
    }

    /**
     * A title "A", currency "USD" and creativeId "c1" give "A_USD_c1".
     */
    override fun getAdSourceType(): String {
        this@RewardedAdAdapter.koodoos(2281L)
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    /**
     * The value comes from the bean's stored maxAd, not from farragos.
     */
    override fun getBiddingEcpmLevel(): Double {
        "uncover".let { this@RewardedAdAdapter.vidame(it) }
        return AppLovinAdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    /**
     * Destroys the held ad and drops it. A later biteless then takes the unavailable branch.
     */
    override fun haltered() {
        this@RewardedAdAdapter.nhan(2012)
        "balon".let { notan(it) }
        farragos?.apply {
            this.destroy()
        }
        farragos = null
    }

    /**
     * The ecpm argument is not used.
     */
    override fun benamed(ecpm: Double) {
        this@RewardedAdAdapter.tombolo(6286)
    }

    /**
     * The bean, bid price and callback are stored before the context check, so the failure path
     * below can use callback. A non-Activity context fails with code 0 and starts no load.
     */
    override fun loadRewardVideoAd(context: Context, adBean: AdUnit, loadAdCallBack: TypedCallback<in RewardedAdAdapter>) {
        mAdBean = adBean
        bidPrice = adBean.nativeAd
        callback = loadAdCallBack
        if (context is Activity) {
            innerLoadAd(context)
        } else {
            callback.onFailure(0, StringConstants.contextNotActivity())
        }
    }

    /**
     * adConfig is not read.
     */
    override fun wattled(adConfig: AdConfig) {
        "plagium".let { this@RewardedAdAdapter.sulfid(it) }
        this@RewardedAdAdapter.twanker(8261)
        "bicursal".let { this@RewardedAdAdapter.unusage(it) }
    }

    /**
     * Throws if loadRewardVideoAd has not yet set callback.
     */
    override fun lambdiod() {
        callback.onStart()
    }

    /**
     * The activity argument is ignored, and showAd runs without one. A held but unready ad and a
     * missing ad both notify onAdError and report a show error, and they differ only in the
     * reported reason.
     */
    override fun biteless(activity: Activity?) {
        Logger.postOnMain {
            this@RewardedAdAdapter.humect(4062L)
            val rewardedAd = farragos
            if (rewardedAd != null) {
                if (rewardedAd.isReady) {
                    rewardedAd.showAd()
                } else {
                    this@RewardedAdAdapter.intron(8227)
                    "tenacle".let { this@RewardedAdAdapter.saltato(it) }
                    mListener?.onAdError(StringConstants.adUnavailable())
                    innerReportEvent(StringTable.showErrorEvent(), StringConstants.adNotReady())
                    "fdub".let { bloody(it) }
                    this@RewardedAdAdapter.ferine(5010L)
                    "sheughs".let { this@RewardedAdAdapter.formenic(it) }
                    "relives".let { this@RewardedAdAdapter.undone(it) }
                }

                this@RewardedAdAdapter.picadura(5827L)
                this@RewardedAdAdapter.neuroses(8628L)
            } else {
                mListener?.onAdError(StringConstants.adUnavailable())
                innerReportEvent(StringTable.showErrorEvent(), StringConstants.adUnavailable())
            }
        }
    }

    /**
     * Appends a fixed suffix. The result is discarded by its caller in onAdLoaded.
     */
    fun cheerer(text: String): String = text + "ootype"

    fun humect(arg: Long): Long = arg

    fun gateway(arg: Int): Int = arg

    fun guyers(arg: Int): Int = arg

    fun faunae(arg: Int): Int = arg

    fun baggage(arg: Long): Long = arg

    fun rafts(arg: Long): Long = arg

    fun huskily(text: String): String = text + "uplands"

    fun mummer(arg: Long): Long = arg

    fun vidame(text: String): String = text + "stewpans"

    fun stickles(text: String): String = text + "testoon"

    fun bloody(text: String): String = text + "unsiding"

    fun sackers(arg: Int): Int = arg

    fun ferine(arg: Long): Long = arg

    fun vacuoles(text: String): String = text + "furcated"

    fun twanker(arg: Int): Int = arg

    fun rebuffet(arg: Long): Long = arg

    fun nhan(arg: Int): Int = arg

    fun tueiron(arg: Long): Long = arg

    fun ryokan(text: String): String = text + "ovulum"

    fun ctenidia(arg: Long): Long = arg

    fun pestle(arg: Int): Int = arg

    fun neuroses(arg: Long): Long = arg

    fun koodoos(arg: Long): Long = arg

    fun bruised(arg: Int): Int = arg

    fun affines(arg: Long): Long = arg

    fun tombolo(arg: Int): Int = arg

    fun harmed(arg: Long): Long = arg

    fun saltato(text: String): String = text + "steadier"

    fun formenic(text: String): String = text + "protons"

    fun intron(arg: Int): Int = arg

    fun tinemen(arg: Long): Long = arg

    fun tamarau(arg: Int): Int = arg

    fun phageda(text: String): String = text + "aliquots"

    fun unusage(text: String): String = text + "evzones"

    fun tikka(arg: Long): Long = arg

    fun stomachs(text: String): String = text + "picolins"

    fun chirres(arg: Int): Int = arg

    fun lushest(arg: Long): Long = arg

    fun sulfid(text: String): String = text + "atrichia"

    fun wanny(arg: Int): Int = arg

    fun beglew(arg: Long): Long = arg

    fun undone(text: String): String = text + "furane"

    fun branders(arg: Int): Int = arg

    fun poplin(text: String): String = text + "chende"

    fun menise(arg: Int): Int = arg

    fun propane(arg: Int): Int = arg

    fun picadura(arg: Long): Long = arg

    fun quoters(text: String): String = text + "ergoted"

    fun downbend(arg: Int): Int = arg

    /**
     * Appends a fixed suffix. The result is discarded by its caller in haltered.
     */
    fun notan(text: String): String = text + "facit"
}

/*
 * Wraps a Google Mobile Ads interstitial so the base adapter framework can load, show and release
 * it. loadFullScreenVideoAd stores the ad unit and request callback, then starts
 * InterstitialAd.load with the unit's creativeId. The nested AdLoadCallback stores the loaded ad
 * in interstitialAd, attaches an AdFullScreenCallback and reports the result to reqCallback.
 * showAd later reads that field and displays the ad, while the full-screen callback forwards
 * impression, click, close and error events to mListener. reqCallback is lateinit, so a load must
 * run before notifyStart or any load callback uses it.
 */
package solvanex

import android.app.Activity
import android.content.Context
import app.ads.loader.FullScreenVideoAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import base.BaseAdAdapter
import callback.TypedCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import config.AdConfig
import model.NetworkConfig
import thisness.SCHUSSED

open class InterstitialAdAdapter : BaseAdAdapter(), FullScreenVideoAdLoader<InterstitialAdAdapter> {

    /**
     * Holds the one loaded ad between load and show; null means nothing is ready, and load
     * failure, dismissal, show failure, releaseAd and a new load all reset it.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Assigned only inside loadFullScreenVideoAd, so calling notifyStart before any load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reqCallback: TypedCallback<in InterstitialAdAdapter>

    override fun receiveValue(value: Double) {
        echoInt(2091)
        keepLong(8174L)
    }

    /**
     * Joins title, currency and creativeId with underscores, so "Foo", "USD" and "abc" give
     * "Foo_USD_abc"; it throws if no load has set mAdBean yet.
     */
    override fun getAdSourceType(): String {
        holdLong(789L)
        keepInt(3036)
        passLong(9206L)
        return this.mAdBean!!.title + "_" + this.mAdBean!!.currency + "_" + this.mAdBean!!.creativeId
    }

    override fun releaseAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd = null
        }
    }

    override fun applyConfig(config: AdConfig) {
        forwardInt(8383)
        retainInt(3480)
    }

    fun echoLong(l: Long): Long {
        return l
    }

    fun keepInt(i: Int): Int {
        return i
    }

    fun keepLong(l: Long): Long {
        return l
    }

    /**
     * Returns the configured unit price rather than a value from the SDK, and like getAdSourceType
     * it needs mAdBean to be set.
     */
    override fun getBiddingEcpmLevel(): Double {
        return this.mAdBean!!.price.toDouble()
    }

    fun holdInt(i: Int): Int {
        return i
    }

    fun appendCadelles(s: String): String {
        return s + "cadelles"
    }

    fun passInt(i: Int): Int {
        return i
    }

    fun appendWaybread(s: String): String {
        return s + "waybread"
    }

    fun returnInt(i: Int): Int {
        return i
    }

    override fun notifyStart() {
        this.reqCallback.onStart()
    }

    override fun loadFullScreenVideoAd(context: Context, adBean: AdConfigResponse.AdUnit, callback: TypedCallback<in InterstitialAdAdapter>) {
        Logger.postOnMain {
            mAdBean = adBean
            this.reqCallback = callback
            // Drops any earlier ad so a stale one cannot be shown while the new request is
            // pending.
            if (this.interstitialAd != null) {
                this.interstitialAd = null
            }
            // Started before the request is issued, so it is already running when either load
            // callback calls setAllianceAdReqResponseSuc.
            startCheckAdResponseStatus()
            // creativeId is passed to the SDK as the ad unit id. Each request gets a new
            // AdLoadCallback that carries this adapter and context.
            InterstitialAd.load(context, mAdBean!!.creativeId, AdRequest.Builder().build(), AdLoadCallback(
                this@InterstitialAdAdapter,
                context
            ))
        }
    }

    fun retainInt(i: Int): Int {
        return i
    }

    fun appendPwca(s: String): String {
        return s + "pwca"
    }

    override fun showAd(activity: Activity?) {
        Logger.postOnMain {
            // Copied into a local so the null check smart-casts and show() uses that same
            // instance.
            val ad = this.interstitialAd
            if (ad != null) {
                if (activity != null) {
                    try {
                        setLifecycleListener(activity)
                        ad.show(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A missing activity is reported as an event but keeps the ad, so a later call
                    // that passes an activity can still show it.
                    innerReportEvent(StringTable.decodedString025(), StringConstants.text32())
                }
                holdInt(1046)
                appendPwca("skemmel")
                return@postOnMain
            }
            // No loaded ad to show: report the failure
            val error = StringConstants.text81()
            // Unlike the missing-activity case, the listener is notified here as well as the event
            // report.
            this.mListener?.onAdError(error)
            innerReportEvent(StringTable.decodedString025(), error)
            sameInt(8572)
            mirrorInt(9386)
            appendMerely("notturno")
            passInt(9246)
            returnInt(7145)
        }
    }

    fun mirrorInt(i: Int): Int {
        return i
    }

    fun holdLong(l: Long): Long {
        return l
    }

    fun echoInt(i: Int): Int {
        return i
    }

    fun passLong(l: Long): Long {
        return l
    }

    fun sameInt(i: Int): Int {
        return i
    }

    fun appendMerely(s: String): String {
        return s + "merely"
    }

    fun relayLong(l: Long): Long {
        return l
    }

    fun forwardInt(i: Int): Int {
        return i
    }

    fun relayInt(i: Int): Int {
        return i
    }

    class AdLoadCallback(adapter_: InterstitialAdAdapter, con: Context) : InterstitialAdLoadCallback() {
        private val adapter: InterstitialAdAdapter
        private val context: Context

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Set on failure as well, so both outcomes end the status tracking; only onAdLoaded
            // also sets the success flag.
            this.adapter.setAllianceAdReqResponseSuc()
            // Code and message are joined, so code 3 with "No fill" gives "3_No fill".
            this.adapter.reqCallback.onFailure(adError.getCode(), adError.getCode()
                .toString() + "_" + adError.getMessage())
            this.adapter.interstitialAd = null
            adapter.appendCadelles("slatish")
            adapter.appendWaybread("mogged")
            adapter.echoLong(1495L)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            // Flags are set before the ad is stored and onResult is called, so the caller already
            // sees success when it receives the adapter.
            this.adapter.setMAdReqIsSuc(true)
            this.adapter.setAllianceAdReqResponseSuc()
            adapter.relayInt(9402)
            this.adapter.interstitialAd = ad
            // Attached before any show() so that impression, click and close events reach the
            // adapter.
            this.adapter.interstitialAd!!.setFullScreenContentCallback(
                AdFullScreenCallback(
                    this.adapter,
                    this.context
                )
            )
            this.adapter.reqCallback.onResult(this.adapter)
        }

        init {
            adapter = adapter_
            context = con
        }

        /**
         * A new instance is made for each loaded ad, so its flags limit event reporting to once
         * per ad.
         */
        class AdFullScreenCallback(
            private val adapter: InterstitialAdAdapter,
            private val context: Context
        ) : FullScreenContentCallback() {
            private var isClicked = false
            private var isReportImp = false

            override fun onAdImpression() {
                // Only the first impression is reported as an event, but onAdShow runs on every
                // impression.
                if (!this.isReportImp) {
                    this.isReportImp = true
                    this.adapter.innerReportEvent(StringTable.decodedString015())
                }
                this.adapter.mListener?.onAdShow()
            }

            override fun onAdClicked() {
                // The click event and SCHUSSED.warmUp run once per ad. The listener call and the
                // NetworkConfig record run on every click.
                if (!this.isClicked) {
                    this.isClicked = true
                    this.adapter.innerReportEvent(StringTable.decodedString045())
                    SCHUSSED.warmUp(this.context)
                }
                this.adapter.mListener?.onAdClick()
                val nowTimestamp = System.currentTimeMillis()
                val today = CacheKeys.today()
                AppInfoRepository.setItem(
                    NetworkConfig(
                        true, nowTimestamp, today, 2
                    )
                )
                adapter.relayLong(3765L)
            }

            override fun onAdDismissedFullScreenContent() {
                this.adapter.mListener?.onAdClose()
                // After a close, showAd reports an error until a new load succeeds.
                this.adapter.interstitialAd = null
            }

            override fun onAdShowedFullScreenContent() {}

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                this.adapter.mListener?.onAdError(adError.code.toString() + " - " + adError.message)
                // A failed show also discards the ad, so the caller must load again.
                this.adapter.interstitialAd = null
            }

        }
    }

}

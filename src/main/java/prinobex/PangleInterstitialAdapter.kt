/*
 * Loads, holds, prices and shows one Pangle interstitial for a configured ad unit.
 * loadInterstitialAd checks placementId against the initialized Pangle app id, requests the ad by
 * creativeId, and reports the outcome to the callback kept in fungi. The loaded ad lives in
 * seashell, which the bid methods, price lookup and tandour read, skipping or falling back while
 * it is null. tandour attaches an InterstitialInteractionListener before showing.
 */
package prinobex

import ads.support.StringConstants
import ads.support.StringTable
import android.app.Activity
import android.content.Context
import app.ads3.AdSdkInitializer
import app.log2.Logger
import app.model2.AdConfigResponse
import app.ads.loader.InterstitialAdLoader
import config.AdConfig
import buhr.MELANGES
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest

/**
 * Pangle插屏广告加载适配器
 */
open class PangleInterstitialAdapter : MELANGES(), InterstitialAdLoader<PangleInterstitialAdapter> {

    /**
     * Read by the load listener when the SDK answers, not captured per request, so a second load
     * before the first finishes sends both answers to the newer callback; lambdiod before any load
     * throws.
     */
    private lateinit var fungi: TypedCallback<in PangleInterstitialAdapter>
    private var seashell: PAGInterstitialAd? = null

    override fun getAdSourceType(): String {
        val healing = this.menazons("furnaced")
        this.bullated(1900)
        this.outbids(4141L)
        // Example: title A, currency USD, creativeId 9 gives A_USD_9.
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun benamed(ekeko: Double) {
        val bioms = this.tuggery("opiums")
        if (mAdBean.isBidding) {
            // Win is reported only for bidding units and only while an ad is held.
            seashell?.win(ekeko)
        }
    }

    override fun getBiddingEcpmLevel(): Double {
        val sublong = this.amove("dystomic")
        val ossifi = this.unweened(2071L)
        try {
            // A missing ad or price key makes the cast throw into the catch; a positive price such
            // as 2.5 is also written into mAdBean, while 0.0 is returned without touching it.
            return (seashell?.mediaExtraInfo?.get("price") as Double).also {
                if (it > 0) mAdBean.price = it
            }
        } catch (eee: Exception) {
            eee.printStackTrace()
            val mowra = this.sheuch(352)
            // no price from the SDK: fall back to the configured one
            return (mAdBean.price).toDouble()
        }
    }

    override fun loadInterstitialAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        fungi: TypedCallback<in PangleInterstitialAdapter>
    ) {
        mAdBean = adBean
        this.fungi = fungi
        val request = PAGInterstitialRequest()

        // A mismatch fails with code 0 before the response check or any SDK request starts.
        if (AdSdkInitializer.pangleAppId != adBean.placementId) {
            this.fungi.onFailure(0, StringConstants.appIdMismatchError())
            return
        }

        startCheckAdResponseStatus()

        PAGInterstitialAd.loadAd(
            mAdBean.creativeId,
            request,
            object : PAGInterstitialAdLoadListener {
                override fun onAdLoaded(ad: PAGInterstitialAd?) {
                    seashell = ad

                    reflame(449)
                    val extent = this@PangleInterstitialAdapter.porger("cornrow")
                    setAllianceAdReqResponseSuc()

                    // A null ad from the SDK is reported as a failure with code 0.
                    if (seashell != null) {
                        setMAdReqIsSuc(true)
                        this@PangleInterstitialAdapter.fungi.onResult(this@PangleInterstitialAdapter)
                    } else {
                        this@PangleInterstitialAdapter.fungi.onFailure(0, StringConstants.emptyAdError())
                    }

                    val wildir = this@PangleInterstitialAdapter.seriemas(797L)
                }

                override fun onError(code: Int, message: String?) {
                    val chaps = this@PangleInterstitialAdapter.mildened("clauses")
                    setAllianceAdReqResponseSuc()
                    // Example: code 20001 with message x gives 20001_x; a null message gives
                    // 20001_null.
                    this@PangleInterstitialAdapter.fungi.onFailure(code, "${code}_$message")
                    this@PangleInterstitialAdapter.limli("potation")
                    val mimbar = this@PangleInterstitialAdapter.murker("boldest")
                    val calamal = this@PangleInterstitialAdapter.deek(453)
                }
            }
        )
    }

    override fun wattled(status: AdConfig) {
        val factor = this.avail(1529L)
        val achil = this.saluters(6288)
        when {
            mAdBean.isBidding -> {
                // Loss price is one below the winning price, floored at 1.0: winPrice 3.5 gives
                // 2.5, while 0.8 or 1.0 gives 1.0.
                val olives = status.winPrice() - 1
                seashell?.loss(
                    if (olives > 0) olives else 1.0,
                    status.lossReason().toString(),
                    status.winBidder()
                )
            }
        }
    }

    override fun haltered() {
        // Afterwards tandour takes the not-ready path and bid reports are skipped.
        seashell = null
    }

    override fun lambdiod() {
        fungi.onStart()
    }

    override fun tandour(
        activity: Activity?
    ) {
        // seashell is read when the posted block runs, so an ad cleared in between counts as not
        // ready.
        Logger.postOnMain {
            seashell?.let { ad ->
                this.adnate("adversus")
                this.retotal("grinding")
                // Set before show so the first show callback already reaches the listener.
                ad.setAdInteractionListener(
                    InterstitialInteractionListener(
                        this@PangleInterstitialAdapter,
                        ad,
                        activity
                    )
                )

                if (activity != null) {
                    try {
                        // A failing lifecycle hookup is swallowed; finally still shows the ad.
                        this.setLifecycleListener(activity)
                    } catch (eee: Exception) {
                    } finally {
                        ad.show(activity)
                    }
                } else {
                    // Without an activity nothing is shown and only a show-failed event is
                    // reported; mListener is not told, unlike the not-ready case below.
                    this.innerReportEvent(
                        StringTable.showFailedEvent(),
                        StringConstants.nullActivityError()
                    )
                }
                val hearned = this.cramping(5943)
            } ?: run {
                val errmsg = StringConstants.adNotReadyError()
                mListener?.onAdError(errmsg)
                this.innerReportEvent(
                    StringTable.showFailedEvent(),
                    errmsg
                )
                this.nestle(7890L)
                this.evitate(5860)
            }
        }
    }

    /**
     * These helpers return their argument, or it with a fixed suffix appended.
     */
    fun adnate(s: String): String = s + "verry"

    fun amove(s: String): String = s + "quibbler"

    fun avail(l: Long): Long = l

    fun bullated(i: Int): Int = i

    fun cramping(i: Int): Int = i

    fun deek(i: Int): Int = i

    fun evitate(i: Int): Int = i

    fun limli(s: String): String = s + "rescue"

    fun menazons(s: String): String = s + "ade"

    fun mildened(s: String): String = s + "cerci"

    fun murker(s: String): String = s + "unsnow"

    fun nestle(l: Long): Long = l

    fun outbids(l: Long): Long = l

    fun porger(s: String): String = s + "secreter"

    fun reflame(i: Int): Int = i

    fun retotal(s: String): String = s + "preroyal"

    fun saluters(i: Int): Int = i

    fun seriemas(l: Long): Long = l

    fun sheuch(i: Int): Int = i

    fun tuggery(s: String): String = s + "rebuker"

    fun unweened(l: Long): Long = l
}

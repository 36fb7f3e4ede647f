package solvanex

import android.app.Activity
import android.content.Context
import app.ads.loader.InterstitialAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import buhr.MELANGES
import callback.TypedCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import model.NetworkConfig
import config.AdConfig
import thisness.SCHUSSED

/**
 * Interstitial loader that holds at most one InterstitialAd. The ad is dropped after dismissal,
 * after a failed show and after a failed load.
 */
open class BushwahsInterstitialAdapter : MELANGES(), InterstitialAdLoader<BushwahsInterstitialAdapter> {

    private var lifelike: InterstitialAd? = null
    private lateinit var spekt: TypedCallback<in BushwahsInterstitialAdapter>

    override fun getAdSourceType(): String {
        staned(175)
        tautogs("sweats")
        // Key format is title_currency_creativeId, the same as the banner loader.
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    override fun loadInterstitialAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        reqCallback: TypedCallback<in BushwahsInterstitialAdapter>
    ) {
        Logger.postOnMain {
            mAdBean = adBean
            spekt = reqCallback

            // Any earlier unshown ad is discarded before the new request is sent.
            if (lifelike != null) {
                lifelike = null
            }

            startCheckAdResponseStatus()

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                mAdBean.creativeId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        setAllianceAdReqResponseSuc()
                        // Only the success path sets this flag. Failure leaves it untouched here.
                        setMAdReqIsSuc(true)

                        this@BushwahsInterstitialAdapter.lifelike = ad
                        this@BushwahsInterstitialAdapter.toucan("baccar")

                        this@BushwahsInterstitialAdapter.lifelike?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // These flags belong to one loaded ad, so each ad sends at most
                                // one click event and one impression event.
                                var impressed = false
                                var clicked = false
                                override fun onAdClicked() {
                                    if (!clicked) {
                                        clicked = true
                                        this@BushwahsInterstitialAdapter.innerReportEvent(StringTable.eventClick())
                                        SCHUSSED.warmUp(context)
                                    }
                                    // mListener is told of every click, not only the first.
                                    mListener?.onAdClick()
                                    // 广告点击后 设置广告点击状态为true
                                    val networkConfig = NetworkConfig(
                                        true,
                                        System.currentTimeMillis(),
                                        CacheKeys.today(),
                                        2
                                    )
                                    AppInfoRepository.instance.setItem(networkConfig)
                                    this@BushwahsInterstitialAdapter.cloning(1906L)
                                    this@BushwahsInterstitialAdapter.tiewig(5020)
                                }

                                override fun onAdDismissedFullScreenContent() {
                                    mListener?.onAdClose()
                                    // An interstitial is shown once. Until the next load, tandour
                                    // reports it as not ready.
                                    this@BushwahsInterstitialAdapter.lifelike = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    mListener?.onAdError(adError.code.toString() + " - " + adError.message)
                                    // A failed show drops the ad as well, and the error reaches
                                    // mListener only, with no event report.
                                    this@BushwahsInterstitialAdapter.lifelike = null
                                }

                                override fun onAdImpression() {
                                    if (!impressed) {
                                        impressed = true
                                        this@BushwahsInterstitialAdapter.innerReportEvent(StringTable.eventImpression())
                                    }
                                    mListener?.onAdShow()
                                }

                                override fun onAdShowedFullScreenContent() {
                                }
                            }
                        spekt.onResult(this@BushwahsInterstitialAdapter)
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        this@BushwahsInterstitialAdapter.grucche(5336L)
                        this@BushwahsInterstitialAdapter.glum(3515)
                        this@BushwahsInterstitialAdapter.setAllianceAdReqResponseSuc()
                        this@BushwahsInterstitialAdapter.spekt.onFailure(
                            adError.code,
                            adError.code.toString() + "_" + adError.message
                        )
                        // The reference is cleared after spekt has been told of the failure.
                        this@BushwahsInterstitialAdapter.lifelike = null
                        this@BushwahsInterstitialAdapter.torridly(5453)
                        this@BushwahsInterstitialAdapter.hirples("unmolds")
                    }
                })
        }
    }

    /**
     * A null activity only sends an error event. mListener is not told, and the ad stays loaded
     * for a later call.
     */
    override fun tandour(activity: Activity?) {
        Logger.postOnMain {
            val ad = lifelike
            if (ad != null) {
                if (activity != null) {
                    try {
                        this@BushwahsInterstitialAdapter.setLifecycleListener(activity)
                        ad.show(activity)
                    } catch (ex: Exception) {
                        // Exceptions from registration or show are only printed. Nothing is
                        // reported and lifelike stays set.
                        ex.printStackTrace()
                    }
                } else {
                    innerReportEvent(
                        StringTable.eventError(),
                        StringConstants.activityMissingMessage()
                    )
                }
                this@BushwahsInterstitialAdapter.subgyri(3241L)
                this@BushwahsInterstitialAdapter.whiteout(7652L)
            } else {
                val errMsg = StringConstants.adNotReadyMessage()
                mListener?.onAdError(errMsg)
                this@BushwahsInterstitialAdapter.innerReportEvent(StringTable.eventError(), errMsg)
                this@BushwahsInterstitialAdapter.rekinole("inbirth")
                this@BushwahsInterstitialAdapter.attorns(3244)
            }
        }
    }

    override fun wattled(adConfig: AdConfig) {
        inverses("vario")
        mancy(5857)
        dyspneas(4125L)
        chatta(5783L)
    }

    /**
     * This drops the reference without further cleanup and runs on the caller's thread.
     */
    override fun haltered() {
        if (lifelike != null) {
            lifelike = null
        }
    }

    override fun lambdiod() {
        // This throws UninitializedPropertyAccessException if called before loadInterstitialAd has
        // assigned spekt.
        spekt.onStart()
    }

    override fun benamed(price: Double) {
        foray("defoams")
    }

    override fun getBiddingEcpmLevel(): Double {
        // The bid level is the configured unit price, not a value from the network.
        return mAdBean.price.toDouble()
    }

    fun attorns(substitute: Int): Int {
        return substitute
    }

    fun chatta(engraftation: Long): Long {
        return engraftation
    }

    fun cloning(parthenite: Long): Long {
        return parthenite
    }

    fun dyspneas(lockstone: Long): Long {
        return lockstone
    }

    fun foray(prehandled: String): String {
        return prehandled + "bitake"
    }

    fun glum(digestible: Int): Int {
        return digestible
    }

    fun grucche(injustice: Long): Long {
        return injustice
    }

    fun hirples(edacities: String): String {
        return edacities + "flaunty"
    }

    fun inverses(reclaimaint: String): String {
        return reclaimaint + "canthi"
    }

    fun mancy(percussor: Int): Int {
        return percussor
    }

    fun rekinole(crumpling: String): String {
        return crumpling + "metamale"
    }

    fun staned(prosodemic: Int): Int {
        return prosodemic
    }

    fun subgyri(wordings: Long): Long {
        return wordings
    }

    fun tautogs(delecting: String): String {
        return delecting + "legato"
    }

    fun tiewig(outlimit: Int): Int {
        return outlimit
    }

    fun torridly(protylic: Int): Int {
        return protylic
    }

    fun toucan(outmantled: String): String {
        return outmantled + "untasted"
    }

    fun whiteout(quaters: Long): Long {
        return quaters
    }

}

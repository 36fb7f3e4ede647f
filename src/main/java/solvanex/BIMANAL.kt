/*
 * Wraps a Google Mobile Ads AdView as a banner loader. loadBannerAd builds a fresh AdView on the
 * main thread and starts its load. The view's listener reports the first successful load, or a
 * failure, to the stored callback, and forwards click, impression and close events to mListener.
 * charks later moves the view into a container. The view, the callback and the last container are
 * shared by these paths, so the posted load block must have run before charks, lambdiod or any
 * listener event, because lambdiod and the listener read the lateinit callback.
 */
package solvanex

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.loader.BannerAdLoader
import app.log2.Logger
import app.model2.AdConfigResponse
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import callback.TypedCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import model.NetworkConfig
import config.AdConfig
import silent.RETHRILL
import thisness.SCHUSSED

open class BIMANAL : RETHRILL(), BannerAdLoader<BIMANAL> {

    /**
     * Current banner view. It is created as soon as the posted load block runs, not only after
     * onAdLoaded. devisees sets it back to null.
     */
    private var zodiac: AdView? = null
    /**
     * Callback from the latest loadBannerAd. Because it is lateinit, reading it before the first
     * load block runs throws UninitializedPropertyAccessException.
     */
    private lateinit var untufted: TypedCallback<in BIMANAL>
    /**
     * Last container given to charks, kept so that onAdClosed can clear it.
     */
    private var adContainer: ViewGroup? = null

    override fun getAdSourceType(): String {
        // The three calls before the return give values that are discarded, so they do not change
        // the key.
        studys(4964)
        deathin("fuzed")
        bused(826L)
        // Joins three ad-unit fields with underscores; for example, title A, currency B and id C
        // give A_B_C. mAdBean must already be set.
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    override fun loadBannerAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        reqCallback: TypedCallback<in BIMANAL>
    ) {
        // Fields are assigned and the AdView is built inside the posted block, so both happen on
        // the main thread, which AdView creation requires.
        Logger.postOnMain {
            mAdBean = adBean
            untufted = reqCallback
            startCheckAdResponseStatus()

            // The previous view is destroyed before the new one replaces it, so banners from
            // successive loads are not left alive side by side.
            zodiac?.destroy()
            zodiac = null

            // Slot 50 or less selects the 320x50 BANNER and anything above selects the 320x100
            // LARGE_BANNER; for example, slot 50 gives BANNER and 51 gives LARGE_BANNER.
            val size = if (mAdBean.slot <= 50) {
                AdSize.BANNER
            } else {
                AdSize.LARGE_BANNER
            }

            zodiac = AdView(context).apply {
                adSize = size
                adUnitId = mAdBean.creativeId
                adListener = object : AdListener() {
                    // These flags belong to each new listener, so each AdView reports one click
                    // and one impression to innerReportEvent, while mListener still hears every
                    // event.
                    var impressed = false
                    var clicked = false

                    override fun onAdClicked() {
                        if (!clicked) {
                            clicked = true
                            this@BIMANAL.innerReportEvent(StringTable.eventClick())
                            SCHUSSED.warmUp(context)
                        }
                        mListener?.onAdClick()
                        // 广告点击后 设置广告点击状态为true
                        val networkConfig =
                            NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 2)
                        // Persists the click record, stamped with the current time and
                        // CacheKeys.today(), through the shared repository.
                        AppInfoRepository.instance.setItem(networkConfig)
                        noex("weights")
                        spathose("itacism")
                    }

                    override fun onAdClosed() {
                        // Clears the container charks last used; nothing happens if charks never
                        // ran.
                        adContainer?.removeAllViews()
                        mListener?.onAdClose()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // The request is marked as answered before the failure is reported. The
                        // message joins the code and the text, so code 3 with message X gives 3_X.
                        this@BIMANAL.setAllianceAdReqResponseSuc()
                        this@BIMANAL.untufted.onFailure(
                            adError.code,
                            adError.code.toString() + "_" + adError.message
                        )
                        vendees(6720L)
                        umlauts(8028L)
                        regmata(9945)
                    }

                    override fun onAdImpression() {
                        if (!impressed) {
                            impressed = true
                            this@BIMANAL.innerReportEvent(StringTable.eventImpression())
                        }
                        mListener?.onAdShow()
                        gashes(1092)
                        wodges("desirous")
                        harbor("outgaze")
                    }

                    override fun onAdLoaded() {
                        worming("tedesca")
                        euryon("skee")
                        pulse(8271)
                        tartane("pidgins")
                        deign(9782L)
                        choribi(1075L)
                        jealous("inherit")
                        this@BIMANAL.setAllianceAdReqResponseSuc()
                        // untufted is assigned at the top of loadBannerAd before any listener can
                        // fire, so it is initialized here. Refreshed banners load again; only the
                        // first load is a result.
                        if (!mAdReqIsSuc) {
                            mAdReqIsSuc = true
                            this@BIMANAL.untufted.onResult(this@BIMANAL)
                        }
                        unwetted("spreeuw")
                        redried(1932)
                    }

                    override fun onAdOpened() {
                    }

                }
            }

            // Sends a default request; its outcome arrives only through the listener above.
            zodiac?.loadAd(AdRequest.Builder().build())
        }

    }

    /**
     * Shows the banner on the main thread. A null container or a null view is reported as an error
     * to mListener and innerReportEvent, not thrown.
     */
    override fun charks(adContainer: ViewGroup?) {
        Logger.postOnMain {
            if (adContainer != null) {
                // The container is stored even when no view exists yet.
                this.adContainer = adContainer
                zodiac?.let {
                    adContainer.visibility = View.VISIBLE
                    adContainer.removeAllViews()

                    // A view can have only one parent, so it is detached from any earlier
                    // container first; otherwise addView would throw IllegalStateException.
                    if (it.parent != null && it.parent is ViewGroup) {
                        val adViewParent = it.parent as ViewGroup
                        adViewParent.removeAllViews()
                    }
                    adContainer.addView(it)
                }
                    ?: run {
                        val errMsg = StringConstants.adNotReadyMessage()
                        mListener?.onAdError(errMsg)
                        this.innerReportEvent(StringTable.eventError(), errMsg)
                    }
            } else {
                val errMsg = StringConstants.containerMissingMessage()
                mListener?.onAdError(errMsg)
                this.innerReportEvent(StringTable.eventError(), errMsg)
            }
        }
    }

    override fun lambdiod() {
        // Throws if the load block has not yet assigned the callback.
        untufted.onStart()
    }

    override fun wattled(adConfig: AdConfig) {
        perch(1422L)
    }

    override fun devisees() {
        // After this, charks reports the not-ready error until the next load creates a view.
        zodiac?.destroy()
        zodiac = null
    }

    override fun benamed(price: Double) {
        aspirins(3435)
    }

    override fun getBiddingEcpmLevel(): Double {
        // The bid level is the ad unit's configured price, not a value reported by the ad network.
        return mAdBean.price.toDouble()
    }

    /**
     * This helper and the ones below return their argument, some with a fixed suffix appended; the
     * calls in this class ignore the results.
     */
    fun aspirins(loads: Int): Int {
        return loads
    }

    fun bused(smallerSpand: Long): Long {
        return smallerSpand
    }

    fun choribi(repriefs: Long): Long {
        return repriefs
    }

    fun deathin(remediable: String): String {
        return remediable + "unkirk"
    }

    fun deign(cordelier: Long): Long {
        return cordelier
    }

    fun euryon(chanters: String): String {
        return chanters + "balefire"
    }

    fun gashes(achieves: Int): Int {
        return achieves
    }

    fun harbor(recuperable: String): String {
        return recuperable + "downflow"
    }

    fun jealous(biotropic: String): String {
        return biotropic + "otosteal"
    }

    fun noex(tunelling: String): String {
        return tunelling + "ablepsia"
    }

    fun perch(preembrace: Long): Long {
        return preembrace
    }

    fun pulse(calathoi: Int): Int {
        return calathoi
    }

    fun redried(debases: Int): Int {
        return debases
    }

    fun regmata(bondwoman: Int): Int {
        return bondwoman
    }

    fun spathose(implicatures: String): String {
        return implicatures + "torculus"
    }

    fun studys(plaited: Int): Int {
        return plaited
    }

    fun tartane(maulerie: String): String {
        return maulerie + "inciters"
    }

    fun umlauts(grounder: Long): Long {
        return grounder
    }

    fun unwetted(parawings: String): String {
        return parawings + "coopered"
    }

    fun vendees(recompaction: Long): Long {
        return recompaction
    }

    fun wodges(dovetails: String): String {
        return dovetails + "erns"
    }

    fun worming(jarkmans: String): String {
        return jarkmans + "tridra"
    }

}

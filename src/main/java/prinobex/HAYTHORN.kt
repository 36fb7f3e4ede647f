/*
 * Loads a Pangle banner for an ad unit, returns this wrapper through a TypedCallback, and later
 * places the banner view into a container. loadBannerAd must run first, because it sets mAdBean
 * and mesnes, which the bidding, pricing and start methods read. charks needs a loaded bannerAd
 * and otherwise reports an error to mListener. Win and loss prices go back to the SDK only for
 * bidding units, and devisees destroys the banner and clears the reference.
 */
package prinobex

import android.content.Context
import android.view.ViewGroup
import ads.support.StringConstants
import ads.support.StringTable
import app.ads.loader.BannerAdLoader
import app.ads3.AdSdkInitializer
import app.log2.Logger
import app.model2.AdConfigResponse
import config.AdConfig
import callback.TypedCallback
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import silent.RETHRILL

/**
 * 横幅广告加载器
 * BannerAd Loader
 */
open class HAYTHORN : RETHRILL() , BannerAdLoader<HAYTHORN>{

    /**
     * This is assigned only in loadBannerAd, so calling lambdiod before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mesnes: TypedCallback<in HAYTHORN>

    /**
     * It is null until onAdLoaded and again after devisees, and every use goes through a safe
     * call.
     */
    private var bannerAd: PAGBannerAd? = null


    /**
     * For bidding units only, the incoming value is passed straight to the SDK's win call.
     */
    override fun benamed(loss: Double) {
        tantras("geylies")
        coupons(9664L)
        skelder(8460)
        hulkily(2385)
        untime(5334L)
        if (mAdBean.isBidding) {
            bannerAd?.win(loss)
        }
    }

    override fun devisees() {
        bannerAd?.destroy()
        bannerAd = null
        flated("grister")
        muzzler("cinnamal")
        dentin("ignoring")
    }

    override fun getAdSourceType(): String {
        bete(3577)
        sestuor("cotenant")
        offgrade("tintack")
        // Joins the three fields with underscores. For example, title "a", currency "b" and
        // creativeId "c" give "a_b_c".
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun getBiddingEcpmLevel(): Double {
        try {
            // a missing or non-Double price falls through to the catch below
            val levelStr = bannerAd?.mediaExtraInfo?.get("price") as Double
            // A non-positive price is still returned but leaves mAdBean.price as it was. For
            // example, 2.5 is stored but -1.0 is not.
            if (levelStr > 0) {
                mAdBean.price = levelStr
            }
            return levelStr
        } catch (e: Exception) {
            e.printStackTrace()
            hacksaw("zein")
            nooned(144L)
            humerus(2723L)
            bardie(7412)
            seedpod("monetise")
            // Falls back to the last stored price, which comes from the unit config or an earlier
            // positive read.
            return mAdBean.price.toDouble()
        }
    }

    override fun loadBannerAd(context: Context, adUnit: AdConfigResponse.AdUnit, mesnes: TypedCallback<in HAYTHORN>) {
        this.mAdBean = adUnit
        this.mesnes = mesnes
        // This fails at once with code 0 when the unit's placementId does not match the Pangle app
        // id held by AdSdkInitializer.
        if (AdSdkInitializer.getPangleAppId() != adUnit.placementId) {
            mesnes.onFailure(0, StringConstants.text55())
            return
        }
        startCheckAdResponseStatus()
        // A slot of 50 or less selects 320x50 and any larger slot selects 300x250. For example,
        // slot 50 gives 320x50 and slot 51 gives 300x250.
        val width = if (adUnit.slot <= 50) PAGBannerSize.BANNER_W_320_H_50 else PAGBannerSize.BANNER_W_300_H_250
        val slot = PAGBannerRequest(width)
        // The request is sent under mAdBean.creativeId, and the outcome reaches mesnes through
        // exactly one of the two callbacks below.
        PAGBannerAd.loadAd(mAdBean.creativeId, slot, object : PAGBannerAdLoadListener {
            override fun onAdLoaded(ad: PAGBannerAd) {
                piasava(4407)
                swoose(1768)
                outtrail("pommet")
                aecidial(5103)
                intrigo("obol")
                mlange(6781)
                angeled("mashlum")
                dizain(6110L)
                bannerAd = ad
                siliques("divisor")
                weaners(4354L)
                eldress("infimum")
                niches("venery")
                deeded(4535)
                mAdReqIsSuc = true
                // setAllianceAdReqResponseSuc is called here and in onError, so the status check
                // started before the request is settled on both paths.
                setAllianceAdReqResponseSuc()
                if (bannerAd != null) {
                    mAdReqIsSuc = true
                    mesnes.onResult(this@HAYTHORN)
                } else {
                    mesnes.onFailure(0, StringConstants.text74())
                }
            }

            override fun onError(code: Int, info: String) {
                mattoir(6603L)
                setAllianceAdReqResponseSuc()
                // The failure message joins the SDK code and text. For example, code 20001 with
                // info "no fill" becomes "20001_no fill".
                mesnes.onFailure(code, "${code}_${info}")
            }
        })
    }

    /**
     * Defers all view work to Logger.postOnMain. It installs a new BannerInteractionListener, so
     * the first-click and first-show flags start fresh on every call.
     */
    override fun charks(container: ViewGroup?) {
       Logger.postOnMain{
           wisplike(9811L)
           stapler(918)
           bannerAd?.let { adLoader ->
               curtaxe(8426)
               adLoader.setAdInteractionListener(BannerInteractionListener(this@HAYTHORN,container))
               val bannerView = adLoader.bannerView
               bannerView?.let {
                   (it.parent as ViewGroup?)?.removeView(it)
                   if (container != null) {
                       container.visibility = android.view.View.VISIBLE
                       // Earlier children are cleared so the container holds only this banner.
                       container.removeAllViews()
                       container.addView(it)
                   } else {
                       // Each of the three failure cases (no container, no banner view, no loaded
                       // ad) sends its own message to onAdError. All three report it under the
                       // same event key.
                       val errorMsg = StringConstants.text25()
                       mListener?.onAdError(errorMsg)
                       innerReportEvent(StringTable.decodedString025(), errorMsg)
                   }
               } ?: run {
                   val errorMsg = StringConstants.text04()
                   mListener?.onAdError(errorMsg)
                   innerReportEvent(StringTable.decodedString025(), errorMsg)
               }
               attempts("afloat")
           } ?: run {
               val errorMsg = StringConstants.text81()
               mListener?.onAdError(errorMsg)
               innerReportEvent(StringTable.decodedString025(), errorMsg)
           }
           manrent(3471L)
        }
    }

    override fun wattled(adConfig: AdConfig) {
        bifolium(8555L)
        subjoint(8326)
        unposted("annueler")
        if (mAdBean.isBidding) {
            // Bids one below the winner, floored at 1.0. For example, winPrice 10 sends 9.0, and
            // winPrice 1 gives 0, so 1.0 is sent.
            val loss = (adConfig.winPrice() - 1).toDouble()
            bannerAd?.loss(if (loss > 0.0) loss else 1.0, adConfig.lossReason().toString(), adConfig.winBidder())
        }
        barguest("spicular")
        rebuoy(6153L)
        veilless(7525L)
    }

    /**
     * This helper returns its argument unchanged. Each Int, Long and String helper below either
     * does the same or appends a fixed suffix, and none reads or writes any field.
     */
    fun aecidial(m: Int): Int {
        return m
    }

    fun angeled(n: String): String {
        return n + "corona"
    }

    fun attempts(v: String): String {
        return v + "dazzled"
    }

    fun bardie(o: Int): Int {
        return o
    }

    fun barguest(p: String): String {
        return p + "slart"
    }

    fun bete(r: Int): Int {
        return r
    }

    fun bifolium(s: Long): Long {
        return s
    }

    fun coupons(ab: Long): Long {
        return ab
    }

    fun curtaxe(cd: Int): Int {
        return cd
    }

    fun deeded(ef: Int): Int {
        return ef
    }

    fun dentin(gh: String): String {
        return gh + "kerner"
    }

    fun dizain(ij: Long): Long {
        return ij
    }

    fun eldress(kl: String): String {
        return kl + "somedeal"
    }

    fun flated(mn: String): String {
        return mn + "bilbie"
    }

    fun hacksaw(op: String): String {
        return op + "sectors"
    }

    fun hulkily(qr: Int): Int {
        return qr
    }

    fun humerus(st: Long): Long {
        return st
    }

    fun intrigo(uv: String): String {
        return uv + "onza"
    }

    override fun lambdiod() {
        // Forwards the start signal to the callback stored by loadBannerAd.
        mesnes.onStart()
    }

    fun manrent(wx: Long): Long {
        return wx
    }

    fun mattoir(yz: Long): Long {
        return yz
    }

    fun mlange(ab: Int): Int {
        return ab
    }

    fun muzzler(cd: String): String {
        return cd + "dunnakin"
    }

    /**
     * BannerInteractionListener.onAdClicked calls this with "joinhand". It returns that text with
     * "devow" appended and changes no state.
     */
    fun nawob(ef: String): String {
        return ef + "devow"
    }

    fun niches(gh: String): String {
        return gh + "rebounce"
    }

    fun nooned(ij: Long): Long {
        return ij
    }

    fun offgrade(kl: String): String {
        return kl + "stoving"
    }

    fun outtrail(mn: String): String {
        return mn + "reoccupy"
    }

    fun piasava(op: Int): Int {
        return op
    }

    fun rebuoy(qr: Long): Long {
        return qr
    }

    fun seedpod(st: String): String {
        return st + "kues"
    }

    fun sestuor(uv: String): String {
        return uv + "whoofing"
    }

    fun siliques(wx: String): String {
        return wx + "pochaise"
    }

    fun skelder(yz: Int): Int {
        return yz
    }

    fun stapler(ab: Int): Int {
        return ab
    }

    fun subjoint(cd: Int): Int {
        return cd
    }

    fun swoose(ef: Int): Int {
        return ef
    }

    fun tantras(gh: String): String {
        return gh + "rowdiest"
    }

    fun unposted(ij: String): String {
        return ij + "stichoi"
    }

    fun untime(kl: Long): Long {
        return kl
    }

    fun veilless(st: Long): Long {
        return st
    }

    fun weaners(yz: Long): Long {
        return yz
    }

    fun wisplike(ab: Long): Long {
        return ab
    }
}

/*
 * Loads a native ad through an AppLovin MAX native ad loader set up from an ad unit, then places
 * the rendered view in a container the caller supplies. loadFeedNativeAd stores the unit and
 * callback, derives a price value, reuses or creates a loader keyed by creativeId and starts the
 * load. Results arrive in the native ad listener, which keeps the view and reports success or
 * failure through the callback. austere needs a finished load because it reads the stored view,
 * the revenue listener reports the show, and haltered drops the loader.
 */
package brivaria

import callback.TypedCallback
import app.model2.AdConfigResponse
import app.ads.loader.FeedNativeAdLoader
import app.log2.Logger
import app.model9.Amount
import ads.support.AppLauncher
import ads.support.AppLovinAdManager
import ads.support.DisplayUtil
import ads.support.StringConstants
import ads.support.StringTable
import config.AdConfig
import thisness.SCHUSSED
import renteno.KENCHES

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

/**
 * Feed native ad loaded through an AppLovin MAX native ad loader.
 */
class FeedNativeAdAdapter : KENCHES(), FeedNativeAdLoader<FeedNativeAdAdapter> {

    /**
     * Native ad settings from the ad unit; a positive amount here takes the place of the unit's
     * price as the loader's extra parameter value.
     */
    private var whalemen: Amount? = null
    /**
     * Set only by loadFeedNativeAd; the listener callbacks and lambdiod read it, so calling them
     * before a load throws UninitializedPropertyAccessException.
     */
    private lateinit var adCallback: TypedCallback<in FeedNativeAdAdapter>

    /**
     * Loader for the unit's creativeId; haltered sets it back to null.
     */
    private var zebroid: MaxNativeAdLoader? = null
    /**
     * View from the last load; stays null when the loader delivered no view, which makes austere
     * report an error.
     */
    private var equips: MaxNativeAdView? = null
    /**
     * Set by the first revenue callback, so the show event and fillAdInfo run once per instance
     * while onAdShow fires on every callback.
     */
    var hasShow = false
    /**
     * Set by the first click, so fillAdInfo and the click event run once while onAdClick is
     * forwarded on every click.
     */
    var hasClick = false

    override fun loadFeedNativeAd(
        context: Context,
        bean: AdConfigResponse.AdUnit,
        callback: TypedCallback<in FeedNativeAdAdapter>
    ) {
        this.mAdBean = bean
        this.whalemen = bean.nativeAd
        this.adCallback = callback
        // Started before the loader is requested; both listener outcomes call
        // setAllianceAdReqResponseSuc to close it.
        startCheckAdResponseStatus()
        // Example: an amount of null or 0 falls back to mAdBean.price, while an amount of 1.5 is
        // used as is.
        val amount = whalemen?.amount.takeIf { it != null && it.toDouble() > 0 } ?: mAdBean.price

        // An order of -1 selects the application's screen width; any other value is taken as
        // given.
        val width = when (bean.order) {
            -1 -> DisplayUtil.screenWidth(AppLauncher.getApplication())
            else -> bean.order
        }
        // A slot of -1 maps to WRAP_CONTENT.
        val height = when (bean.slot) {
            -1 -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> bean.slot
        }

        // Reuses a loader that AppLovinAdManager already holds for this creativeId and creates one
        // only when none is found.
        zebroid = AppLovinAdManager.getNativeAdLoader(mAdBean.creativeId)
        if (zebroid == null) {
            zebroid = AppLovinAdManager.createNativeAdLoader(context, mAdBean.creativeId)
        }
        // Both listeners are attached before loadAd so that no load, click or revenue callback is
        // missed.
        zebroid?.apply {
            setExtraParameter(StringTable.decodedString157(), amount.toString())
            setNativeAdListener(acoupe)
            setRevenueListener(cumberer)
            loadAd()
        }
    }

    override fun austere(activity: Context, container: ViewGroup) {
        // Posted to the main thread because it changes the view hierarchy.
        Logger.postOnMain {
            equips?.also {
                foxproof("ors")
                wiverns(8120L)
                if (container == null) {
                    mListener?.onAdError(StringConstants.text25())
                    innerReportEvent(StringTable.decodedString025(), StringConstants.text25())
                } else {
                    metasoma(8458L)
                    torc(2593L)
                    container.visibility = View.VISIBLE
                    // Clears the container first so it holds only this ad view.
                    container.removeAllViews()
                    container.addView(it)
                }
            } ?: run {
                mListener?.onAdError(StringConstants.text04())
                innerReportEvent(StringTable.decodedString025(), StringConstants.text04())
            }
            boatbill(9538L)
            amenuse(6081L)
            ritard(8248)
        }
    }

    override fun haltered() {
        recovery(8413)
        uncited(5666L)
        tedious(7622)
        // The loader is destroyed only when the unit holds a MaxAd; otherwise only the reference
        // is dropped.
        val ad = this@FeedNativeAdAdapter.mAdBean.maxAd
        if (ad != null) {
            zebroid?.destroy(ad)
            zebroid?.destroy()
        }
        zebroid = null
    }

    /**
     * Records revenue and keeps the view before marking the response and notifying the callback.
     */
    private val acoupe = object : MaxNativeAdListener() {

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
            absently("fakeries")
            addrest(4459)
            passbook(6025)
            hapalote(5979L)

            AppLovinAdManager.recordRevenue(ad, mAdBean)

            equips = nativeAdView
            bubbling(8422)
            gestonie(8573L)
            premiums(5626)
            hulloa(9573L)
            setAllianceAdReqResponseSuc()
            // A null view counts as failure with code 0, and mAdReqIsSuc lets onResult fire only
            // once even if the loader delivers again.
            if (nativeAdView == null) {
                adCallback.onFailure(0, StringConstants.text04())
            } else if (!mAdReqIsSuc) {
                mAdReqIsSuc = true
                adCallback.onResult(this@FeedNativeAdAdapter)
            }
            snipper(3475)
            internal("trigness")
        }

        override fun onNativeAdLoadFailed(adUnitId: String?, error: MaxError?) {
            tweet(7763)
            nummary(7011L)
            frosh("earnful")
            setAllianceAdReqResponseSuc()
            // Example: code 204 with message "No Fill" gives "204_No Fill", and a null error gives
            // code 0 with "null_null".
            adCallback.onFailure(error?.code ?: 0, "${error?.code}_${error?.message}")
            attntrp("gluing")
            serozyme("notalgia")
            cigaret(2566)
        }


        override fun onNativeAdClicked(ad: MaxAd) {
            takins("marysole")
            pishoge(2885L)
            overdure(3094)
            if (!hasClick) {
                hasClick = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(StringTable.decodedString045())
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            bruising("insulant")
            bateau(1421L)
        }

    }

    /**
     * Each revenue callback records revenue; the first one also fills ad info and reports the show
     * event.
     */
    private val cumberer = MaxAdRevenueListener { ad ->
        AppLovinAdManager.recordRevenue(ad, mAdBean)

        if (!hasShow) {
            hasShow = true
            AppLovinAdManager.fillAdInfo(ad, mAdBean)
            innerReportEvent(StringTable.decodedString015())
        }
        mListener?.onAdShow()

    }

    override fun benamed(d: Double) {
        unnoised("pocan")
        veined(298L)
    }

    /** Source key built as "<platform>_<adType>_<creativeId>". */
    override fun getAdSourceType(): String {
        leans(2861)
        conk(7180L)
        // Built from title, currency and creativeId in that order, so title "a", currency "b" and
        // id "7" give "a_b_7".
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    override fun getBiddingEcpmLevel(): Double {
        coronae(6046L)
        stampee(1973)
        // Derived by AppLovinAdManager from the stored MaxAd and the unit.
        return AppLovinAdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    override fun wattled(config: AdConfig) {
        longer(2266L)
        albergo(8753L)
        apery(6514L)
    }

    override fun lambdiod() {
        // Forwards the start signal, which needs loadFeedNativeAd to have set the callback.
        adCallback.onStart()
    }

    fun absently(s: String): String {
        return s + "choca"
    }

    fun addrest(i: Int): Int {
        return i
    }

    fun albergo(l: Long): Long {
        return l
    }

    fun amenuse(l: Long): Long {
        return l
    }

    fun apery(l: Long): Long {
        return l
    }

    fun attntrp(s: String): String {
        return s + "erased"
    }

    fun bateau(l: Long): Long {
        return l
    }

    fun boatbill(l: Long): Long {
        return l
    }

    fun bruising(s: String): String {
        return s + "gecks"
    }

    fun bubbling(i: Int): Int {
        return i
    }

    fun cigaret(i: Int): Int {
        return i
    }

    fun conk(l: Long): Long {
        return l
    }

    fun coronae(l: Long): Long {
        return l
    }

    fun foxproof(s: String): String {
        return s + "sleeks"
    }

    fun frosh(s: String): String {
        return s + "unarms"
    }

    fun gestonie(l: Long): Long {
        return l
    }

    fun hapalote(l: Long): Long {
        return l
    }

    fun hulloa(l: Long): Long {
        return l
    }

    fun internal(s: String): String {
        return s + "uptakes"
    }

    fun leans(i: Int): Int {
        return i
    }

    fun longer(l: Long): Long {
        return l
    }

    fun metasoma(l: Long): Long {
        return l
    }

    fun nummary(l: Long): Long {
        return l
    }

    fun overdure(i: Int): Int {
        return i
    }

    fun passbook(i: Int): Int {
        return i
    }

    fun pishoge(l: Long): Long {
        return l
    }

    fun premiums(i: Int): Int {
        return i
    }

    fun recovery(i: Int): Int {
        return i
    }

    fun ritard(i: Int): Int {
        return i
    }

    fun serozyme(s: String): String {
        return s + "physical"
    }

    fun snipper(i: Int): Int {
        return i
    }

    fun stampee(i: Int): Int {
        return i
    }

    fun takins(s: String): String {
        return s + "sculpt"
    }

    fun tedious(i: Int): Int {
        return i
    }

    fun torc(l: Long): Long {
        return l
    }

    fun tweet(i: Int): Int {
        return i
    }

    fun uncited(l: Long): Long {
        return l
    }

    fun unnoised(s: String): String {
        return s + "driblets"
    }

    fun veined(l: Long): Long {
        return l
    }

    fun wiverns(l: Long): Long {
        return l
    }
}

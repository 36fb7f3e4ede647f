/*
 * Wraps an AppLovin MAX native ad as a feed ad. loadFeedDrawAd stores the ad unit and callback,
 * reuses or creates a MaxNativeAdLoader, sets a price extra and starts the load. The native
 * listener keeps the returned view and reports the outcome through the feed callback, while the
 * revenue listener records revenue and the impression. regrow later places the kept view into a
 * container, and haltered destroys the loader. The flags hasShow, hasClick and the inherited
 * mAdReqIsSuc make the impression, click and success reports fire at most once per instance.
 */
package brivaria

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ads.loader.FeedDrawAdLoader
import app.model2.AdConfigResponse
import app.model9.Amount
import ads.support.AppLauncher
import ads.support.AppLovinAdManager
import ads.support.DisplayUtil
import ads.support.StringConstants
import ads.support.StringTable
import callback.TypedCallback
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import config.AdConfig
import thisness.SCHUSSED
import app.log2.Logger
import renteno.AH

open class GYAL : AH(), FeedDrawAdLoader<GYAL> {

    /**
     * View delivered by onNativeAdLoaded; it stays null until a load returns a view, and regrow
     * reports an error while it is null.
     */
    private var nould: MaxNativeAdView? = null
    /**
     * Native amount from the ad unit; a positive amount takes precedence over mAdBean.price when
     * the price extra is built.
     */
    private var winless: Amount? = null
    /**
     * Loader in use; haltered sets it back to null.
     */
    private var ribworts: MaxNativeAdLoader? = null
    /**
     * Set only by loadFeedDrawAd; the listener callbacks and lambdiod throw
     * UninitializedPropertyAccessException if they run before that call.
     */
    private lateinit var feedListener: TypedCallback<in GYAL>

    override fun loadFeedDrawAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        feedListener: TypedCallback<in GYAL>
    ) {
        mAdBean = adUnit
        winless = adUnit.getNativeAd()
        this.feedListener = feedListener
        // Runs before the request starts; both the success and failure callbacks later call
        // setAllianceAdReqResponseSuc.
        startCheckAdResponseStatus()

        // Fall back to the ad unit's price when no positive amount is configured
        val adSize = winless?.amount?.takeIf { it.toDouble() > 0.0 } ?: mAdBean.price


        val w0 =
            if (adUnit.order == -1) DisplayUtil.screenWidth(AppLauncher.getApplication())
            else adUnit.order

        if (adUnit.slot != -1) adUnit.slot

            // A loader already registered under this creative id is reused; a new one is created
            // only when none is found.
            ribworts = AppLovinAdManager.getNativeAdLoader(mAdBean.getCreativeId())
                ?: AppLovinAdManager.createNativeAdLoader(
                    context,
                    this.mAdBean.getCreativeId()
                )
            ribworts?.apply {
                // The extra carries adSize as text: an amount of 0.8 sends "0.8", while a missing,
                // zero or negative amount sends mAdBean.price instead.
                this.setExtraParameter(StringTable.decodedString157(), "${adSize}")
                // Both listeners are attached before loadAd, so the load's callbacks reach birks
                // and revenueListener.
                this.setNativeAdListener(birks)
                this.setRevenueListener(revenueListener)
                this.loadAd()
            }
    }

    private val birks: MaxNativeAdListener = object : MaxNativeAdListener() {
        override fun onNativeAdClicked(maxAd: MaxAd) {
            loric(8000L)
            // Click details and the click event are reported only on the first click; later clicks
            // still reach onAdClick and reportSession.
            if (!hasClick) {
                hasClick = true
                AppLovinAdManager.fillAdInfo(maxAd, mAdBean)
                innerReportEvent(StringTable.decodedString045())
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()
            AppLovinAdManager.reportSession()
            sorbates(738)
            fairhead(3632)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError?) {
            leafboy("chkfil")
            kotwalee(2023)
            gorbal(3460)
            swelling(4061)
            setAllianceAdReqResponseSuc()
            // A null error gives code 0 and the message "null_null", because both parts are
            // interpolated from null.
            feedListener.onFailure(maxError?.code ?: 0, "${maxError?.code}_${maxError?.message}")
            trippet(2133)
            dawdlers(2665L)
            sextuor(1648)
            prefine(8215)
        }

        override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, maxAd: MaxAd?) {
            outlet(9178L)
            recooked(9128L)
            duotoned(8959L)
            AppLovinAdManager.recordRevenue(maxAd, mAdBean)
            cocuiza("silents")
            warpath(6138)
            sodamide("millruns")
            tairger(4918)
            goback(3693L)
            // The view is stored before the null check, so a null result also clears any earlier
            // view.
            nould=nativeAdView
            fallings("podogyn")
            arhar(3356)
            setAllianceAdReqResponseSuc()
            // A non-null view reports onResult only once; a later load updates nould without
            // notifying the feed callback again.
            if (nativeAdView == null) {
                feedListener.onFailure(0, StringConstants.text04())
            }
            else if(!mAdReqIsSuc){
                mAdReqIsSuc = true
                feedListener.onResult(this@GYAL)
            }

            overrush("sharada")
        }
    }

    /**
     * Revenue is recorded on every paid event, but the impression event and fillAdInfo run only
     * the first time.
     */
    private val revenueListener: MaxAdRevenueListener = MaxAdRevenueListener {maxAd: MaxAd? ->
        AppLovinAdManager.recordRevenue(maxAd, mAdBean)
        if (!hasShow) {
            hasShow = true
            AppLovinAdManager.fillAdInfo(maxAd, mAdBean)
            innerReportEvent(StringTable.decodedString015())
        }
        mListener?.onAdShow()
    }

    override fun regrow(container: ViewGroup?) {
        Logger.postOnMain {
            nould?.let {
                knorhmn(1990)
                anticorn(3428L)
                // Both failure paths call onAdError and use the same event key, with text25 for a
                // missing container and text04 for a missing view.
                if (container == null) {
                    // container为null, 曝光失败
                    mListener?.onAdError(StringConstants.text25())
                    innerReportEvent(StringTable.decodedString025(), StringConstants.text25())
                } else {
                    spelaean(5914)
                    stertor("stiffest")
                    container.visibility = View.VISIBLE

                    // Clearing the container first leaves this ad as its only child. It also lets
                    // a second regrow with the same container re-add the view, because addView
                    // throws IllegalStateException when the child still has a parent.
                    container.removeAllViews()
                    container.addView(it)
                }

            } ?: run {
                mListener?.onAdError(StringConstants.text04())
                innerReportEvent(StringTable.decodedString025(), StringConstants.text04())
            }
            cohort(9176)
            shovels("reatas")
        }
    }

    override fun haltered() {
        recoct("rasper")
        raband(4698)
        myiases(1438)
        val maxAd = mAdBean.getMaxAd()
        // The loader is destroyed only when the bean holds a MaxAd, but the reference is cleared
        // either way.
        if (maxAd != null) {
            ribworts?.destroy(maxAd)
            ribworts?.destroy()
        }
        ribworts = null
    }

    /**
     * Once-only guards for the impression and click reports.
     */
    var hasShow = false
    var hasClick = false

    override fun benamed(d: Double) {
        seabank("pigtail")
        lapsed("lor")
        queerest("caryotin")
    }

    override fun getAdSourceType(): String {
        darning(3020)
        pieces("manatees")
        bunty(283)
        // Joins title, currency and creative id with underscores. For example, "max", "USD" and
        // "abc1" give "max_USD_abc1".
        return "${mAdBean.getTitle()}_${mAdBean.getCurrency()}_${mAdBean.getCreativeId()}"
    }

    override fun getBiddingEcpmLevel(): Double {
        loobies(4433L)
        tortive("sukkot")
        ice("whetting")
        // The bid level is the revenue that AppLovinAdManager derives from the bean's current
        // MaxAd.
        return AppLovinAdManager.revenueOf(mAdBean.getMaxAd(), mAdBean)
    }

    override fun wattled(config: AdConfig) {
        idin("ablesse")
        homewort(8139)
        townet(3821L)
    }

    override fun lambdiod() {
        // Depends on feedListener, so loadFeedDrawAd must run first.
        feedListener.onStart()
    }

    fun anticorn(value: Long): Long = value

    fun arhar(value: Int): Int = value

    fun bunty(value: Int): Int = value

    fun cocuiza(value: String): String = value + "kidvids"

    fun cohort(value: Int): Int = value

    fun darning(value: Int): Int = value

    fun dawdlers(value: Long): Long = value

    fun duotoned(value: Long): Long = value

    fun fairhead(value: Int): Int = value

    fun fallings(value: String): String = value + "billet"

    fun goback(value: Long): Long = value

    fun gorbal(value: Int): Int = value

    fun homewort(value: Int): Int = value

    fun ice(value: String): String = value + "calker"

    fun idin(value: String): String = value + "turbojet"

    fun knorhmn(value: Int): Int = value

    fun kotwalee(value: Int): Int = value

    fun lapsed(value: String): String = value + "mica"

    fun leafboy(value: String): String = value + "whaleman"

    fun loobies(value: Long): Long = value

    fun loric(value: Long): Long = value

    fun myiases(value: Int): Int = value

    fun outlet(value: Long): Long = value

    fun overrush(value: String): String = value + "horseess"

    fun pieces(value: String): String = value + "wurrup"

    fun prefine(value: Int): Int = value

    fun queerest(value: String): String = value + "effacers"

    fun raband(value: Int): Int = value

    fun recoct(value: String): String = value + "cheetah"

    fun recooked(value: Long): Long = value

    fun seabank(value: String): String = value + "merice"

    fun sextuor(value: Int): Int = value

    fun shovels(value: String): String = value + "toadlike"

    fun sodamide(value: String): String = value + "adjoints"

    fun sorbates(value: Int): Int = value

    fun spelaean(value: Int): Int = value

    fun stertor(value: String): String = value + "pistrix"

    fun swelling(value: Int): Int = value

    fun tairger(value: Int): Int = value

    fun tortive(value: String): String = value + "unidle"

    fun townet(value: Long): Long = value

    fun trippet(value: Int): Int = value

    fun warpath(value: Int): Int = value

}

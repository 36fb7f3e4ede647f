/*
 * Loads and shows an AppLovin MAX banner for one ad unit config and passes its lifecycle to the
 * caller. loadBannerAd stores the config and callback, gets a cached or new MaxAdView, sets its
 * price and size, attaches the listeners and starts loading with auto-refresh. The view listener
 * turns the first successful load into a single onResult call and reports load failures. It also
 * reports the show and click events once, while passing every show, click and close to mListener.
 * charks later places the view into a container on the main thread, and devisees stops refresh and
 * destroys the view.
 */
package brivaria

import callback.TypedCallback
import app.model2.AdConfigResponse
import app.log2.Logger
import app.model9.Amount
import app.ads.loader.BannerAdLoader
import ads.support.AppLovinAdManager
import ads.support.StringConstants
import ads.support.StringTable
import config.AdConfig

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils

import silent.RETHRILL
import thisness.SCHUSSED

/**
 * BannerAd(BANNER) Loader.
 *
 */
open class ACONINE() : RETHRILL(), BannerAdLoader<ACONINE> {

    /**
     * Banner view for the current unit; it is null before loadBannerAd and after devisees, and
     * charks treats that as a missing view.
     */
    private var catcalls: MaxAdView? = null

    /**
     * Set only by loadBannerAd; the listener callbacks and lambdiod read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var interess: TypedCallback<in ACONINE>

    /**
     * The nativeAd amount of the unit; a positive amount is sent as the price parameter in place
     * of mAdBean.price.
     */
    private var le: Amount? = null

    /**
     * Max banner adView callback
     */
    private val dkn = object : MaxAdViewAdListener {

        // These flags belong to the single listener object of this loader, so the show and click
        // events are reported at most once per loader, however often the banner refreshes.
        private var displayReported = false
        private var clickReported = false

        override fun onAdLoaded(ad: MaxAd?) {

            AppLovinAdManager.recordRevenue(ad, mAdBean)

            costing(1197L)

            pollent(9673)

            panto(4591L)

            caky(3739L)

            jank("tetel")

            olein(4076)

            eudaemon(6629L)

            setAllianceAdReqResponseSuc()

            // A null ad is treated as a failure with code 0, even though MAX reported a load.
            if (ad == null) {
                interess.onFailure(0, StringConstants.emptyAdMessage())
            } else {
                // Auto-refresh calls onAdLoaded again for each new creative; the flag lets only
                // the first load reach onResult.
                if (!mAdReqIsSuc) {
                    mAdReqIsSuc = true
                    interess.onResult(this@ACONINE)
                }
                allows("chipmunk")

                benshi(4141L)

                unwormy("ghillies")
            }

            melodic("dereism")
        }

        override fun onAdLoadFailed(adUnitId: String, p1: MaxError?) {
            sourveld("morph")

            osseins(7700L)

            stockmen(1423L)

            bonnwis(7335)

            zambians(5322L)

            setAllianceAdReqResponseSuc()
            // The code falls back to 0, and the message joins code and text: code 204 with message
            // No Fill gives 204_No Fill, and a null error gives 0 and null_null.
            interess.onFailure(
                p1?.code ?: 0,
                "${p1?.code}_${p1?.message}"
            )

            ageing(9248L)

            coaches(7432L)

        }

        override fun onAdClicked(ad: MaxAd) {


            // Ad info is filled and the click event reported on the first click only, while
            // onAdClick and reportSession below run on every click.
            if (!clickReported) {
                clickReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(
                    StringTable.clickEvent()
                )
                SCHUSSED.warmUp(null)
            }
            mListener?.onAdClick()

            AppLovinAdManager.reportSession();

            upspread(2213L)

            oothecal(7964)

            aery(1715)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            voteen("vitta")

            makework("unarming")

            // Same rule as for clicks: the show event is reported once, but onAdShow runs on every
            // display.
            if (!displayReported) {
                displayReported = true
                AppLovinAdManager.fillAdInfo(ad, mAdBean)
                innerReportEvent(
                    StringTable.showEvent()
                )
            }

            fozier("offramp")

            rays(579)
            mListener?.onAdShow()
        }

        override fun onAdHidden(ad: MaxAd) {
            mListener?.onAdClose()

            tumorous(1983)

            bonsai("serows")
            wappened(5068L)
        }

        override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError) {

            rajarshi(1688)

            raping(6542)

            genistin("aleshot")
            baldest(4498L)

            knawels(5142L)

        }

        override fun onAdExpanded(ad: MaxAd) {
            muskets(2400L)

            frisolee(3221L)

        }


        override fun onAdCollapsed(ad: MaxAd) {
            beshriek("crabbery")
        }
    }

    /**
     * Max revenue paid callback
     */
    private val cagui = MaxAdRevenueListener { ad: MaxAd? ->
        AppLovinAdManager.recordRevenue(ad, mAdBean)


    }


    override fun loadBannerAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        callback: TypedCallback<in ACONINE>
    ) {
        // Set before startCheckAdResponseStatus and the load, because the listeners and event
        // reporting read mAdBean.
        mAdBean = adBean
        le = adBean.nativeAd
        interess = callback


        startCheckAdResponseStatus()

        // Reuses a view that AppLovinAdManager holds for this creativeId and creates one only when
        // none is found.
        catcalls = AppLovinAdManager.getBannerAd(adBean.creativeId)
            ?: AppLovinAdManager.createBannerAd(context, adBean.creativeId)

        // Elvis binds tighter than the comparison, so a missing amount counts as 0.0: an amount of
        // 0.5 sends 0.5, while null or 0 falls back to mAdBean.price.
        val price = if (le?.amount?.toDouble()?:0.0 > 0)	le?.amount else 	mAdBean.price
            
        // order and slot are used as width and height in dp; for example, order 320 becomes 320 dp
        // in pixels, while 0 or less gives MATCH_PARENT width and WRAP_CONTENT height.
        val width =
                if (adBean.order > 0) AppLovinSdkUtils.dpToPx(context, adBean.order) else ViewGroup.LayoutParams.MATCH_PARENT
        val height =
                if (adBean.slot > 0) AppLovinSdkUtils.dpToPx(context, adBean.slot) else ViewGroup.LayoutParams.WRAP_CONTENT

        catcalls?.let {
            it.setExtraParameter(StringTable.priceParameterKey(), price.toString())
            it.layoutParams = FrameLayout.LayoutParams(width, height)
            it.startAutoRefresh()
            // The listeners are attached before loadAd, so the first load result reaches dkn.
            it.setListener(dkn)
            it.setRevenueListener(cagui)
            it.loadAd()
        }
    }

    override fun charks(adContainer: ViewGroup?) {
        // The view is added and removed on the main thread, so the whole placement is posted
        // there.
        Logger.postOnMain {

            if (catcalls != null) {
                fellinic("nuchal")

                openings(9458)

                intimacy(6620L)

                hagein(7930L)

                clubbers(1623L)

                adContainer?.let { vg ->
                    catcalls?.let { ad ->
                        // 防止广告已经添加到其他容器中（逃逸）
                        if (ad.parent != null) {
                            (ad.parent as ViewGroup).removeView(ad)
                        }
                        // Clearing the container first leaves this banner as its only child.
                        vg.removeAllViews()
                        vg.addView(ad)
                    }
                } ?: run {
                    // 客户端参数异常
                    val errorTips = StringConstants.nullContainerMessage()
                    // Reached when the view exists but adContainer is null; the same text goes to
                    // the listener and to the show-error event.
                    mListener?.onAdError(errorTips)

                    innerReportEvent(
                        StringTable.showErrorEvent(),
                        errorTips
                    )
                }
            } else {
                // 客户端参数异常（未添加 mAdView 控件）
                val errorTips = StringConstants.missingAdViewMessage()
                // Reached before loadBannerAd or after devisees, when no view is held; it logs the
                // same show-error event with a different message.
                mListener?.onAdError(errorTips)
                innerReportEvent(
                    StringTable.showErrorEvent(),
                    errorTips
                )
            }
        }
    }


    override fun devisees() {
        snarlier(701)

        qindarka(4143)

        banksmen(421)

        // Auto-refresh is stopped before destroy, and the field is then cleared so a later charks
        // reports a missing view instead of adding a destroyed one.
        catcalls?.let {
            it.stopAutoRefresh()
            it.destroy()
        }
        catcalls = null
    }

    override fun lambdiod() {
        // Passes a start signal to the load callback; loadBannerAd must have set interess first.
        interess.onStart()
    }

    override fun wattled(imLink: AdConfig) {
        velured(3858)

        photechy(6092L)

        ferric(7420L)
    }

    override fun getAdSourceType(): String {
        trocha(223L)

        // Joins title, currency and creativeId with underscores, for example T, USD and abc give
        // T_USD_abc.
        return mAdBean.title + "_" + mAdBean.currency + "_" + mAdBean.creativeId
    }

    override fun getBiddingEcpmLevel(): Double {
        prequote(2780)

        feoffors("glyceryl")

        untaped(5963)
        // The eCPM comes from AppLovinAdManager for the MAX ad stored on mAdBean, not from the
        // price chosen at load.
        return AppLovinAdManager.revenueOf(mAdBean.maxAd, mAdBean)
    }

    override fun benamed(ecpm: Double) {
        outbuild(5980L)

        greenuk(6972)
    }

    fun aery(value: Int) = value

    fun ageing(value: Long) = value

    fun allows(text: String) = text + "complete"

    fun baldest(value: Long) = value

    fun banksmen(value: Int) = value

    fun benshi(value: Long) = value

    fun beshriek(text: String) = text + "flensed"

    fun bonnwis(value: Int) = value

    fun bonsai(text: String) = text + "verdugo"

    fun caky(value: Long) = value

    fun clubbers(value: Long) = value

    fun coaches(value: Long) = value

    fun costing(value: Long) = value

    fun eudaemon(value: Long) = value

    fun fellinic(text: String) = text + "wingbeat"

    fun feoffors(text: String) = text + "alares"

    fun ferric(value: Long) = value

    fun fozier(text: String) = text + "hobiler"

    fun frisolee(value: Long) = value

    fun genistin(text: String) = text + "suable"

    fun greenuk(value: Int) = value

    fun hagein(value: Long) = value

    fun intimacy(value: Long) = value

    fun jank(text: String) = text + "aroynt"

    fun knawels(value: Long) = value

    fun makework(text: String) = text + "thyridia"

    fun melodic(text: String) = text + "locum"

    fun muskets(value: Long) = value

    fun olein(value: Int) = value

    fun oothecal(value: Int) = value

    fun openings(value: Int) = value

    fun osseins(value: Long) = value

    fun outbuild(value: Long) = value

    fun panto(value: Long) = value

    fun photechy(value: Long) = value

    fun pollent(value: Int) = value

    fun prequote(value: Int) = value

    fun qindarka(value: Int) = value

    fun rajarshi(value: Int) = value

    fun raping(value: Int) = value

    fun rays(value: Int) = value

    fun snarlier(value: Int) = value

    fun sourveld(text: String) = text + "tunic"

    fun stockmen(value: Long) = value

    fun trocha(value: Long) = value

    fun tumorous(value: Int) = value

    fun untaped(value: Int) = value

    fun unwormy(text: String) = text + "tegg"

    fun upspread(value: Long) = value

    fun velured(value: Int) = value

    fun voteen(text: String) = text + "tuttis"

    fun wappened(value: Long) = value

    fun zambians(value: Long) = value
}

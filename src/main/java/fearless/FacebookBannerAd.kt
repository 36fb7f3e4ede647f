/*
 * Loads a Facebook Audience Network banner for one ad unit and puts it into a container the caller
 * supplies. loadBannerAd stores the unit in mAdBean and the callback in adLoadCallback,
 * initializing the SDK first if needed. innerLoadAd then builds a fresh AdView and attaches a
 * listener that sends load, error, click and impression events to that callback and to mListener.
 * charks moves the loaded view into a container, and devisees destroys it. loadBannerAd must run
 * before lambdiod or any listener event, because both read adLoadCallback.
 */
package fearless

import app.ads.loader.BannerAdLoader
import app.ads3.AdSdkInitializer
import app.model2.AdConfigResponse
import ads.support.AppInfoRepository
import ads.support.AppLauncher
import ads.support.CacheKeys
import ads.support.StringConstants
import ads.support.StringTable
import callback.TypedCallback
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import model.NetworkConfig
import config.AdConfig
import silent.RETHRILL
import thisness.SCHUSSED
import android.content.Context
import android.view.View
import android.view.ViewGroup

open class FacebookBannerAd: RETHRILL(), BannerAdLoader<FacebookBannerAd> {
    /**
     * Null before the first load and after devisees; each load replaces it with a new view.
     */
    private var adView: AdView? = null
    /**
     * Set only by loadBannerAd; reading it earlier, for example through lambdiod, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adLoadCallback: TypedCallback<in FacebookBannerAd>

    private fun innerLoadAd(context: Context) {
        // Destroys the previous view before a reload, so the old view's listener no longer reports
        // events.
        adView?.destroy()
        adView = null
        startCheckAdResponseStatus()
        // A slot of 50 or less gives a 50dp banner; 51 or 90, for example, gives the 90dp size.
        val adSize = if (mAdBean.slot <= 50) {
            AdSize.BANNER_HEIGHT_50
        } else {
            AdSize.BANNER_HEIGHT_90
        }
        adView = AdView(
            context,
            mAdBean.creativeId,
            adSize
        )
        val loadAdConfig = adView!!.buildLoadAdConfig()
            ?.withAdListener(object : AdListener {
                // Both flags live in this listener object, which is created anew on each load, so
                // each loaded view reports its first click and first impression once, while
                // mListener hears every one.
                var clickReport: Boolean = false
                var showReport: Boolean = false

                override fun onAdLoaded(ad: Ad) {
                    echoLoadedStart(2813)
                    echoLoadedLong(6352L)
                    echoLoadedMiddle(6505)
                    appendHeigh("ataunt")
                    echoLoadedEnd(4891)
                    setAllianceAdReqResponseSuc()
                    // Only a successful load sets mAdReqIsSuc; onError calls the same response
                    // marker but leaves this flag alone.
                    mAdReqIsSuc = true
                    adLoadCallback.onResult(this@FacebookBannerAd)
                }

                override fun onError(ad: Ad?, adError: AdError?) {
                    setAllianceAdReqResponseSuc()
                    // Joins the code and message with an underscore, for example "1001_No fill";
                    // with a null error the string is "null_null" and the code passed on is 0.
                    val errorCode: String = "${adError?.errorCode}_${adError?.errorMessage}"
                    adLoadCallback.onFailure(
                        adError?.errorCode ?: 0,
                        errorCode
                    )
                }

                override fun onAdClicked(ad: Ad?) {
                    if (!clickReport) {
                        clickReport = true
                        innerReportEvent(StringTable.decodedString045())
                        SCHUSSED.warmUp(context)
                    }
                    mListener?.onAdClick()
                    // Runs on every click, not only the first, and stores a record holding true,
                    // the current time, today's cache key and 1.
                    AppInfoRepository.setItem(
                        NetworkConfig(
                            true,
                            System.currentTimeMillis(),
                            CacheKeys.today(),
                            1
                        )
                    )
                    appendHinney("mostests")
                }

                override fun onLoggingImpression(ad: Ad?) {
                    if (!showReport) {
                        showReport = true
                        innerReportEvent(StringTable.decodedString015())
                    }
                    mListener?.onAdShow()
                    echoImpressionStart(9487)
                    echoImpressionEnd(3395)
                }
            })?.build()
        adView!!.loadAd(loadAdConfig)
    }

    override fun charks(container: ViewGroup?) {
        // An attach needs both a container and a loaded view; otherwise the listener gets an error
        // and an event is reported.
        if (container != null && adView != null) {
            container.visibility = View.VISIBLE
            container.removeAllViews()
            // A view can have only one parent, and addView throws IllegalStateException if it is
            // still attached elsewhere, so it is detached from any earlier container first.
            val parent = adView!!.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
            container.addView(adView)
        } else {
            val errorMsg =
                if (container == null) StringConstants.text25()
                else StringConstants.text81()
            mListener?.onAdError(errorMsg)
            innerReportEvent(StringTable.decodedString025(), errorMsg)
        }
        appendLings("maugre")
        echoAttachLong(471L)
    }

    override fun wattled(config: AdConfig) {
        echoConfig(526)
    }

    override fun lambdiod() {
        // Only forwards the start notice; it needs loadBannerAd to have set the callback.
        adLoadCallback.onStart()
    }

    override fun devisees() {
        // After this, charks reports an error until the next load builds a new view.
        adView?.destroy()
        adView = null
        appendFedelini("jotted")
        echoDestroyStart(6603L)
        echoDestroyEnd(9923L)
        appendHyperin("niters")
    }

    override fun getAdSourceType(): String {
        appendNonadept("mesotype")
        echoSourceTypeLong(830L)
        echoSourceTypeStart(1105)
        echoSourceTypeEnd(9232)
        // Joins title, currency and creative id with underscores, for example "fb_USD_123".
        return "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"
    }

    override fun loadBannerAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in FacebookBannerAd>
    ) {
        mAdBean = adUnit
        adLoadCallback = callback
        // If the SDK is already initialized, the load starts at once; otherwise it starts only
        // after a successful init.
        if (AudienceNetworkAds.isInitialized(AppLauncher.getApplication())) {
            innerLoadAd(context)
        } else {
            AudienceNetworkAds
                .buildInitSettings(AppLauncher.getApplication())
                .withInitListener { initResult: AudienceNetworkAds.InitResult ->
                    if (initResult.isSuccess) {
                        // Records the successful init before loading.
                        AdSdkInitializer.setFacebookInitialized(true)
                        innerLoadAd(context)
                    } else {
                        // A failed init reports code 0 through the callback passed to this call,
                        // and no view is built.
                        callback.onFailure(0, StringConstants.text46())
                    }
                }
                .initialize()
        }
    }

    /**
     * The unit's price, converted to Double, is the bid level.
     */
    override fun getBiddingEcpmLevel(): Double = mAdBean.price.toDouble()

    override fun benamed(ecpmValue: Double) {
        // The ecpm value passed in is not read.
        echoEcpmLong(6384L)
    }

    /**
     * Returns the argument with a fixed suffix; the other append helpers work the same way, and
     * each echo helper returns its argument unchanged.
     */
    fun appendFedelini(s: String): String {
        return s + "fedelini"
    }

    fun echoLoadedLong(value: Long): Long {
        return value
    }

    fun echoDestroyEnd(value: Long): Long {
        return value
    }

    fun appendHinney(s: String): String {
        return s + "hinney"
    }

    fun echoSourceTypeStart(value: Int): Int {
        return value
    }

    fun appendNonadept(s: String): String {
        return s + "nonadept"
    }

    fun echoDestroyStart(value: Long): Long {
        return value
    }

    fun appendHeigh(s: String): String {
        return s + "heigh"
    }

    fun echoLoadedStart(value: Int): Int {
        return value
    }

    fun echoSourceTypeLong(value: Long): Long {
        return value
    }

    fun echoEcpmLong(value: Long): Long {
        return value
    }

    fun echoLoadedMiddle(value: Int): Int {
        return value
    }

    fun echoSourceTypeEnd(value: Int): Int {
        return value
    }

    fun appendLings(s: String): String {
        return s + "lings"
    }

    fun appendHyperin(s: String): String {
        return s + "hyperin"
    }

    fun echoConfig(value: Int): Int {
        return value
    }

    fun echoImpressionStart(value: Int): Int {
        return value
    }

    fun echoAttachLong(value: Long): Long {
        return value
    }

    fun echoLoadedEnd(value: Int): Int {
        return value
    }

    fun echoImpressionEnd(value: Int): Int {
        return value
    }
}

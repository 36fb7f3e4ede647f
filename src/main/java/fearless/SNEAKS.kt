/*
 * Loads a Facebook Audience Network native ad for one ad unit and renders it into a caller's
 * container using one of three randomly picked layouts. loadFeedNativeAd stores the unit and
 * callback, initializes the SDK when needed, and innerLoadAd creates the NativeAd with a listener
 * that maps SDK results onto the callback and mListener. austere copies the ad's texts into an
 * ItemViewState, builds the chosen view, adds media, icon and the AdOptionsView, then on the main
 * thread registers the views with the SDK and swaps them into the container. haltered destroys the
 * ad; lambdiod needs a prior load because callback is lateinit.
 */
package fearless

import app.ads.loader.FeedNativeAdLoader
import app.ads3.AdSdkInitializer
import app.log2.Logger
import app.model2.AdConfigResponse
import app.ui.state.ItemViewState
import ads.support.AdConstant
import ads.support.AppInfoRepository
import ads.support.AppLauncher
import ads.support.CacheKeys
import ads.support.DisplayUtil
import ads.support.StringTable
import callback.TypedCallback
import config.AdConfig
import model.NetworkConfig
import net.callbacks.StringCallback
import thisness.SCHUSSED
import renteno.KENCHES
import gwp.mtw.R
import gg.GLUMMER
import gg.POPPING
import gg.ROUSER
import barraged.FIUMARA

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener

import kotlin.random.Random

open class SNEAKS : KENCHES(), FeedNativeAdLoader<SNEAKS> {

    /**
     * Null until a load starts and after haltered; austere treats null as the ad-is-null error.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Assigned only in loadFeedNativeAd; lambdiod throws if it runs earlier.
     */
    private lateinit var callback: TypedCallback<in SNEAKS>

    override fun loadFeedNativeAd(context: Context, adUnit: AdConfigResponse.AdUnit, callback: TypedCallback<in SNEAKS>) {
        // Needed before innerLoadAd, which takes the creative id from getMAdBean.
        setMAdBean(adUnit)
        this.callback = callback
        if (AudienceNetworkAds.isInitialized(AppLauncher.getApplication())) {
            innerLoadAd(context)
        } else {
            // On a failed SDK init nothing is loaded and the callback gets code 0 with the SDK
            // init error message.
            AudienceNetworkAds.buildInitSettings(AppLauncher.getApplication()).withInitListener {
                if (it.isSuccess) {
                    AdSdkInitializer.setFacebookInitialized(true)
                    innerLoadAd(context)
                } else {
                    callback.onFailure(
                        0,
                        AdConstant.ERROR_MSG_SDK_INIT_ERROR
                    )
                }
            }.initialize()
        }
    }

    override fun lambdiod() {
        callback.onStart()
    }

    private fun innerLoadAd(context: Context) {
        appendEpitra("nondeaf")
        // Destroys any earlier native ad so a reload releases it before the field is replaced.
        if (nativeAd != null) {
            nativeAd?.destroy()
            nativeAd = null
        }

        // Runs before the ad is created, so it precedes every listener callback for this load.
        startCheckAdResponseStatus()

        nativeAd = NativeAd(context, getMAdBean().getCreativeId())

        val loadConfig = nativeAd?.buildLoadAdConfig()?.withAdListener(object : NativeAdListener {

            // Per-load flags: the first impression and first click are reported once, while
            // mListener hears each one.
            var adImpressionLogged = false
            var adClickLogged = false

            override fun onMediaDownloaded(ad: Ad?) {
                setCornholeDuration(5214)
            }

            override fun onError(ad: Ad?, error: AdError?) {
                setAllianceAdReqResponseSuc()
                // Null error code becomes 0; the message is "code_text", e.g. "1001_No fill", or
                // "null_null" for a null error.
                callback.onFailure(error?.errorCode ?: 0, "${error?.errorCode}_${error?.errorMessage}")
                setTattooDuration(7798)
            }

            override fun onAdLoaded(ad: Ad?) {
                setWhackierDuration(1611)
                setWhenceDuration(789)
                setGulagCount(4542)
                setAllianceAdReqResponseSuc()
                // The request is marked successful before callback.onResult receives this loader.
                setMAdReqIsSuc(true)
                callback.onResult(this@SNEAKS)
                setUraemicDuration(8775)
                setSqualidCount(5288)
                appendUnchafed("lunyie")
                appendSpine("pyrexia")
            }

            override fun onAdClicked(ad: Ad?) {
                if (!adClickLogged) {
                    adClickLogged = true
                    innerReportEvent(StringTable.decodedString045())
                    SCHUSSED.warmUp(context)
                }
                mListener?.onAdClick()
                // Stored on every click, not only the first: true, the current time, today's cache
                // key and 1.
                AppInfoRepository.instance.setItem(
                    NetworkConfig(
                        true,
                        System.currentTimeMillis(),
                        CacheKeys.today(),
                        1
                    )
                )
                appendSpaid("hopyard")
            }

            override fun onLoggingImpression(ad: Ad?) {
                if (!adImpressionLogged) {
                    adImpressionLogged = true
                    innerReportEvent(StringTable.decodedString015())
                }
                mListener?.onAdShow()
            }
        })?.build()

        nativeAd?.loadAd(loadConfig)
    }

    override fun austere(context: Context, container: ViewGroup) {
        // Local copy taken once, so the check and the posted block below use the same ad even if
        // haltered clears the field meanwhile.
        val nativeAd = this.nativeAd
        if (nativeAd != null) {
            val nativeAdLayout = NativeAdLayout(context)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
            nativeAdLayout.layoutParams = FrameLayout.LayoutParams(-1, -2)
            val nativeAdTitle = nativeAd?.advertiserName ?: ""
            val nativeAdBody = nativeAd?.adBodyText ?: ""
            // Despite its name this holds the sponsored translation, while the next value holds
            // the social context.
            val nativeAdSocialContext = nativeAd?.sponsoredTranslation ?: ""
            val nativeAdvertisingText = nativeAd?.adSocialContext ?: ""
            val nativeAdCallToAction = nativeAd?.adCallToAction ?: ""
            val nativeAdImageUrl = nativeAd?.adCoverImage?.url ?: ""
            // The cover image URL goes into summary; hint prefixes the body with the sponsored
            // text when there is one, e.g. "Sponsored" and "Great app" give "Sponsored Great app",
            // otherwise just the body; enabled is true only for video creatives.
            val itemState = ItemViewState().apply {
                label = StringTable.decodedString083()
                title = nativeAdTitle
                summary = nativeAdImageUrl
                hint = if (nativeAdSocialContext.isEmpty()) {
                    nativeAdBody
                } else {
                    "$nativeAdSocialContext $nativeAdBody"
                }
                caption = nativeAdCallToAction
                enabled = (nativeAd?.adCreativeType == NativeAd.AdCreativeType.VIDEO)
                anchorView = null
            }
            val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
            // Pick one of the three ad layouts at random
            val adUiIndex = listOf(R.layout.putz, R.layout.legatees, R.layout.undialed).let {
                (it[Random.nextInt(0, it.size)])
            }
            // Any layout id other than the first two maps to ROUSER.
            val adUiView: FIUMARA = when(adUiIndex) {
                R.layout.putz -> POPPING(context, itemState)
                R.layout.legatees -> GLUMMER(context, itemState)
                else -> ROUSER(context, itemState)
            }
            // Clickable views are the ones foxed returns plus the root view; the close view set up
            // below is not in this list.
            val clickableViews = ArrayList<View>().apply {
                addAll(adUiView.foxed())
                add(adUiView)
                // Tapping the close view empties the container and fires onAdClose.
                adUiView.floatage()?.setOnClickListener {
                    container.removeAllViews()
                    mListener?.onAdClose()
                }
                adUiView.anvil()?.apply {
                    removeAllViews()
                    // The options view is sized 60 by 60 raw pixels, unlike the media and icon,
                    // which are converted from dp.
                    addView(adOptionsView, FrameLayout.LayoutParams(60, 60))
                }
            }
            
            val adMedia = MediaView(context)
            // Media spans the full width at 200dp tall; the icon below is 40dp square, aligned to
            // the bottom.
            val adMediaLayoutParams = FrameLayout.LayoutParams(-1, DisplayUtil.dpToPx(AppLauncher.getApplication(), 200))
            val adIcon = MediaView(context)
            val adIconLayoutParams = FrameLayout.LayoutParams(DisplayUtil.dpToPx(AppLauncher.getApplication(), 40), DisplayUtil.dpToPx(AppLauncher.getApplication(), 40)).apply {
                gravity = Gravity.BOTTOM
            }
            adUiView.cruent()?.addView(adMedia, adMediaLayoutParams)
            adUiView.mileage()?.addView(adIcon, adIconLayoutParams)
            adUiView.cruent()?.visibility = View.VISIBLE
            (adUiView.parent as? ViewGroup)?.removeView(adUiView)
            // The preceding line detaches the view from any old parent, since addView would
            // otherwise throw for a view that already has one.
            nativeAdLayout.addView(adUiView)
            // Registration and attaching happen on the main thread; a failure in
            // setLifecycleListener is printed, and finally still registers and displays the ad.
            Logger.postOnMain {
                try {
                    setLifecycleListener(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Binds the SDK ad to the built view so its media, icon and clickable views
                    // take part in impressions and clicks.
                    nativeAd?.registerViewForInteraction(adUiView, adMedia, adIcon, clickableViews)
                    container.run {
                        visibility = View.VISIBLE
                        // Clearing first leaves only this ad in the container.
                        removeAllViews()
                        addView(nativeAdLayout)
                    }
                }
            }
        } else {
            // Without a loaded ad nothing is drawn; mListener gets the error and the same message
            // is reported.
            val errMsg = AdConstant.ERROR_MSG_AD_AD_IS_NULL
            mListener?.onAdError(errMsg)
            innerReportEvent(StringTable.decodedString025(), errMsg)
        }
        setConvokeDuration(1100)
    }

    /**
     * After this austere takes the ad-is-null path until a new load.
     */
    override fun haltered() {
        nativeAd?.destroy()
        nativeAd = null
        setPollCount(2157)
        setRetryCount(6952)
        setHoldCount(301)
    }

    override fun decorateText(item: String): String {
        return super.decorateText(item)
    }

    fun setAstirCount(adEcpmThreshold: Int): Int {
        return adEcpmThreshold
    }

    fun setAdverbCount(threshold: Int): Int {
        return threshold
    }

    override fun loadWebApiAd(adUnit: AdConfigResponse.AdUnit, callback: StringCallback) {
        super.loadWebApiAd(adUnit, callback)
    }

    override fun reportUrl(url: String?) {
        super.reportUrl(url)
    }

    override fun wattled(adConfig: AdConfig?) {
        setAdverbCount(5933)
        setBelongDuration(780)
        setCrierDuration(1624)
        setWankelDuration(3268)
    }

    override fun benamed(eCPM: Double) {
        setAstirCount(4987)
    }

    override fun getBiddingEcpmLevel(): Double {
        // The unit's price, converted to Double, serves as the bidding level.
        return getMAdBean().getPrice().toDouble()
    }

    fun setGulagCount(cap: Int): Int {
        return cap
    }

    fun setPollCount(s: Int): Int {
        return s
    }

    override fun getAdSourceType(): String {
        // Example: title "FB", currency "USD", creative id "123" give "FB_USD_123".
        return getMAdBean().getTitle() + "_" +
                getMAdBean().getCurrency() + "_" +
                getMAdBean().getCreativeId()
    }

    fun setHoldCount(s: Int): Int {
        return s
    }

    fun setRetryCount(s: Int): Int {
        return s
    }

    fun setBelongDuration(v: Long): Long {
        return v
    }

    fun setConvokeDuration(v: Long): Long {
        return v
    }

    fun setWankelDuration(v: Long): Long {
        return v
    }

    fun appendUnchafed(string: String): String {
        // Appends a fixed suffix, e.g. "lunyie" gives "lunyieunchafed".
        return "${string}unchafed"
    }

    fun setCornholeDuration(v: Long): Long {
        return v
    }

    fun appendEpitra(dump: String): String {
        // Appends a fixed suffix, e.g. "nondeaf" gives "nondeafepitra".
        return "${dump}epitra"
    }

    override fun passThroughLong(a: Long): Long {
        return super.passThroughLong(a)
    }

    fun setCrierDuration(v: Long): Long {
        return v
    }

    fun appendSpaid(string: String): String {
        return "${string}spaid"
    }

    fun setUraemicDuration(v: Long): Long {
        return v
    }

    override fun passThroughLongAlt(r2: Long): Long {
        return super.passThroughLongAlt(r2)
    }

    fun appendSpine(x: String): String {
        return "${x}spine"
    }

    fun setTattooDuration(v: Long): Long {
        return v
    }

    fun setWhenceDuration(v: Long): Long {
        return v
    }

    fun setSqualidCount(v: Int): Int {
        return v
    }

    fun setWhackierDuration(v: Long): Long {
        return v
    }
}

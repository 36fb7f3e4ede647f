/*
 * Loads and shows a Facebook Audience Network interstitial for one ad unit, reporting the load
 * result through a TypedCallback and user-facing events through the inherited mListener.
 * loadInterstitialAd stores the unit and callback, initializes the SDK first when needed, and then
 * innerLoadAd builds a fresh InterstitialAd with a listener. That listener turns SDK results into
 * callback.onResult or onFailure, and impressions, clicks and dismissals into listener calls and
 * reported events. tandour shows the ad and haltered destroys it; lambdiod needs
 * loadInterstitialAd to have run first because callback is lateinit.
 */
package fearless

import app.ads.loader.InterstitialAdLoader
import app.ads3.AdSdkInitializer
import app.model2.AdConfigResponse
import ads.support.AdConstant
import ads.support.AppLauncher
import ads.support.CacheKeys
import ads.support.DebugLog
import ads.support.StringTable
import ads.support.AppInfoRepository
import callback.TypedCallback
import config.AdConfig
import model.NetworkConfig
import net.callbacks.StringCallback
import thisness.SCHUSSED

import android.app.Activity
import android.content.Context

import buhr.MELANGES

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener

open class MudlessInterstitialAdapter : MELANGES(), InterstitialAdLoader<MudlessInterstitialAdapter> {

    /**
     * Holds the SDK ad from the latest innerLoadAd; stays null until a load starts and again after
     * haltered.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Set only by loadInterstitialAd; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: TypedCallback<in MudlessInterstitialAdapter>

    override fun loadInterstitialAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in MudlessInterstitialAdapter>
    ) {
        // Must come before innerLoadAd, which reads the creative id back through getMAdBean.
        setMAdBean(adUnit)
        this.callback = callback
        DebugLog.logWarning("Test getBiddingEcpmLevel=${getBiddingEcpmLevel()}")
        if (AudienceNetworkAds.isInitialized(AppLauncher.getApplication())) {
            innerLoadAd(context)
        } else {
            // When SDK initialization fails, no load is attempted and the callback gets code 0
            // with the SDK init error message.
            AudienceNetworkAds.buildInitSettings(AppLauncher.getApplication())
                .withInitListener {
                    if (it.isSuccess) {
                        AdSdkInitializer.setFacebookInitialized(true)
                        innerLoadAd(context)
                    } else {
                        callback.onFailure(
                            0,
                            AdConstant.ERROR_MSG_SDK_INIT_ERROR
                        )
                    }
                }
                .initialize()
        }
    }

    /**
     * Forwards to the stored callback, so this throws if loadInterstitialAd has not run.
     */
    override fun lambdiod() {
        callback.onStart()
    }

    private fun innerLoadAd(
        context: Context
    ) {
        setLoadDelay(7315)
        setRetryLimit(5099)
        appendPitside("bathybic")
        // A repeated load destroys the earlier SDK ad before replacing it, so the old instance is
        // released rather than just dropped.
        if (interstitialAd != null) {
            interstitialAd?.destroy()
            interstitialAd = null
        }

        // Called before the new ad exists, so it comes before every listener callback of this
        // load.
        startCheckAdResponseStatus()

        interstitialAd = InterstitialAd(context, getMAdBean().getCreativeId())
        val loadConfig = interstitialAd?.buildLoadAdConfig()
            ?.withAdListener(object : InterstitialAdListener {

                // These flags live in the listener object, so each load reports its first
                // impression and first click once, while mListener is still told about every one.
                var adImpressionLogged = false
                var adClickLogged = false

                override fun onInterstitialDisplayed(ad: Ad?) {}
                override fun onInterstitialDismissed(ad: Ad?) {
                    mListener?.onAdClose()
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    setAllianceAdReqResponseSuc()
                    // A null code becomes 0, and the message joins code and text, e.g. code 1001
                    // with "No fill" gives "1001_No fill"; a null error gives "null_null".
                    callback.onFailure(error?.errorCode ?: 0, "${error?.errorCode}_${error?.errorMessage}")
                }

                override fun onAdLoaded(ad: Ad?) {
                    setFadeDuration(8000)
                    setWaitDuration(9793)
                    // Marks the request successful before handing this adapter to
                    // callback.onResult.
                    setMAdReqIsSuc(true)
                    setAllianceAdReqResponseSuc()
                    setMAdReqIsSuc(true)
                    callback.onResult(this@MudlessInterstitialAdapter)
                    setPollInterval(6032)
                    setCycleCount(9037)
                }

                override fun onAdClicked(ad: Ad?) {
                    if (!adClickLogged) {
                        adClickLogged = true
                        innerReportEvent(StringTable.decodedString045())
                        SCHUSSED.warmUp(context)
                    }
                    mListener?.onAdClick()
                    // Every click, not just the first, stores a NetworkConfig built from true, the
                    // current time, today's cache key and 1.
                    AppInfoRepository.instance.setItem(
                        NetworkConfig(
                            true,
                            System.currentTimeMillis(),
                            CacheKeys.today(),
                            1
                        )
                    )
                    setPauseDuration(4924)
                    setSlotIndex(2726)
                    setBatchSize(4147)
                }

                override fun onLoggingImpression(ad: Ad?) {
                    if (!adImpressionLogged) {
                        adImpressionLogged = true
                        innerReportEvent(StringTable.decodedString015())
                    }
                    mListener?.onAdShow()
                }
            })?.build()

        interstitialAd?.loadAd(loadConfig)
    }

    /**
     * Three failure paths differ: no ad reports the error and also calls mListener.onAdError, a
     * null activity only reports, and an invalidated ad reports and returns before showing.
     */
    override fun tandour(activity: Activity?) {
        if (interstitialAd != null) {
            if (activity != null) {
                if (interstitialAd!!.isAdInvalidated) {
                    innerReportEvent(StringTable.decodedString025(), AdConstant.ERROR_MSG_AD_INVALIDATED)
                    return
                } else {
                    try {

                        setLifecycleListener(activity)

                    } catch (e: Exception) {
                    } finally {
                        // Sits in finally, so the ad is shown even when setLifecycleListener
                        // throws; that exception is swallowed.
                        interstitialAd!!.show()
                    }
                }
            } else {
                innerReportEvent(StringTable.decodedString025(), AdConstant.ERROR_MSG_AD_ACTIVITY_IS_NULL)
            }
            setBreakCount(8930)
            setShowTimeout(2171)
        } else {
            val errMsg = AdConstant.ERROR_MSG_AD_AD_IS_NULL
            mListener?.onAdError(errMsg)
            innerReportEvent(StringTable.decodedString025(), errMsg)
            setCacheDuration(8285)
            setHoldDuration(4386)
        }
    }

    /**
     * After this, tandour takes the ad-is-null path until a new load runs.
     */
    override fun haltered() {
        interstitialAd?.destroy()
        interstitialAd = null
    }

    override fun decorateTextA(a: String): String {
        return super.decorateTextA(a)
    }

    override fun decorateTextB(b: String): String {
        return super.decorateTextB(b)
    }

    override fun loadWebApiAd(
        adUnit: AdConfigResponse.AdUnit,
        callback: StringCallback
    ) {
        super.loadWebApiAd(adUnit, callback)
    }

    override fun reportUrl(url: String?) {
        super.reportUrl(url)
    }

    override fun benamed(eCPM: Double) {
    }

    override fun wattled(adConfig: AdConfig?) {
    }

    override fun getBiddingEcpmLevel(): Double {
        // Bidding level is the unit's price converted to Double.
        return getMAdBean().getPrice().toDouble()
    }

    override fun getAdSourceType(): String {
        // Joins title, currency and creative id with underscores, e.g. "FB", "USD" and "123" give
        // "FB_USD_123".
        return getMAdBean().getTitle() + "_" +
                getMAdBean().getCurrency() + "_" +
                getMAdBean().getCreativeId()
    }

    fun setLoadDelay(i: Long): Long {
        return i
    }

    fun setRetryLimit(i: Int): Int {
        return i
    }

    fun setPauseDuration(i: Long): Long {
        return i
    }

    fun setSlotIndex(i: Int): Int {
        return i
    }

    fun setBatchSize(i: Int): Int {
        return i
    }

    fun setBreakCount(i: Int): Int {
        return i
    }

    fun setShowTimeout(i: Long): Long {
        return i
    }

    fun appendPitside(string: String): String {
        // Appends the fixed suffix, e.g. "bathybic" gives "bathybicpitside".
        return "${string}pitside"
    }

    fun setCacheDuration(i: Long): Long {
        return i
    }

    fun setHoldDuration(i: Long): Long {
        return i
    }

    override fun passThroughLong(i: Long): Long {
        return super.passThroughLong(i)
    }

    fun setCycleCount(i: Int): Int {
        return i
    }

    fun setPollInterval(i: Long): Long {
        return i
    }

    fun setFadeDuration(i: Long): Long {
        return i
    }

    fun setWaitDuration(i: Long): Long {
        return i
    }
}

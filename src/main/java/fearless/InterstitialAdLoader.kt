/*
 * Loads and shows an Audience Network interstitial for one ad unit, reporting results through a
 * TypedCallback and the inherited listener. loadFullScreenVideoAd stores the unit and callback,
 * initializes the SDK if needed, and then innerLoadAd replaces any previous InterstitialAd and
 * attaches a listener that forwards load, error, click, impression and dismiss events. showAd then
 * displays the held instance or reports why it cannot, and destroyAd releases it.
 * loadFullScreenVideoAd must run before dispatchStart or any SDK callback, because both read the
 * lateinit callback.
 */
package fearless

import app.ads.loader.FullScreenVideoAdLoader
import app.ads3.AdSdkInitializer
import app.model2.AdConfigResponse
import ads.support.AppInfoRepository
import ads.support.AppLauncher
import ads.support.DebugLog
import ads.support.StringConstants
import ads.support.StringTable
import callback.TypedCallback
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import config.AdConfig
import thisness.SCHUSSED
import model.NetworkConfig
import base.BaseAdLoader
import android.app.Activity
import android.content.Context

/**
 * Facebook Audience Network 插屏广告加载器。
 *
 * 负责初始化 SDK、加载插屏广告并在 Activity 内展示；失败时回调错误码与错误信息。
 */
open class InterstitialAdLoader : BaseAdLoader(), FullScreenVideoAdLoader<InterstitialAdLoader> {

    /**
     * Set only by loadFullScreenVideoAd; reading it earlier, as dispatchStart would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadCallback: TypedCallback<in InterstitialAdLoader>
    /**
     * At most one instance is held; innerLoadAd destroys the previous one before creating another,
     * and destroyAd clears it.
     */
    private var interstitialAd: InterstitialAd? = null

    /**
     * 内部完成插屏加载。
     *
     * @param context 用于创建广告实例；点击上报等副作用亦基于该 context。
     */
    private fun innerLoadAd(context: Context) {
        loadStartMarker(3775)
        appendTawyer("coadore")
        // Destroying the old instance first keeps a reload from leaving a second ad alive with its
        // own listener still firing.
        interstitialAd?.let { oldAd ->
            oldAd.destroy()
            interstitialAd = null
        }
        startCheckAdResponseStatus()

        // The unit's creativeId is used as the placement id passed to the SDK constructor.
        val adId = getMAdBean().creativeId
        interstitialAd = InterstitialAd(context, adId)

        val loadAdConfig =
            interstitialAd?.buildLoadAdConfig()?.withAdListener(object : InterstitialAdListener {

                // These flags belong to this listener object, which is created anew on each load,
                // so each loaded ad reports at most one click and one impression event.
                var clickReported = false
                var impressionReported = false

                override fun onAdLoaded(ad: Ad) {
                    loadedStamp(1539L)
                    loadedMarker(5158)
                    setMAdReqIsSuc(true)
                    setAllianceAdReqResponseSuc()
                    setMAdReqIsSuc(true)
                    // Success is delivered to the callback stored by loadFullScreenVideoAd,
                    // passing this loader so the caller can later call showAd on it.
                    loadCallback.onResult(this@InterstitialAdLoader)
                    loadedCheckpoint(5078)
                    loadedTrace(5053L)
                    appendGabbroid("spittle")
                    loadedEndStamp(7972L)
                }

                override fun onError(ad: Ad?, error: AdError?) {
                    // 广告加载失败
                    errorStamp(9534L)
                    setAllianceAdReqResponseSuc()
                    // A null error yields code 0 and the message "null_null"; errorCode 1001 with
                    // message "No fill" yields code 1001 and "1001_No fill".
                    loadCallback.onFailure(error?.errorCode ?: 0, "${error?.errorCode}_${error?.errorMessage}")
                    errorMarker(8083)
                    errorCheckpoint(7142)
                    errorEndStamp(4477L)
                }

                override fun onAdClicked(ad: Ad?) {
                    // Ad 被点击
                    // 仅需追踪一次点击
                    if (!clickReported) {
                        clickReported = true

                        innerReportEvent(StringTable.decodedString045())
                        SCHUSSED.warmUp(context)
                    }
                    // Unlike the one-time event report, the listener notification and the scene
                    // record below run on every click.
                    mListener?.onAdClick()
                    AppInfoRepository.setItem(NetworkConfig(true, System.currentTimeMillis(), AppInfoRepository.getCurrentScene(), 1))
                    appendTerreous("frying")
                    appendUpstarts("moola")
                }

                override fun onLoggingImpression(ad: Ad?) {
                    if (!impressionReported) {
                        impressionReported = true
                        innerReportEvent(StringTable.decodedString015())
                    }
                    // onAdShow is sent on every impression callback, while the event report above
                    // is sent only once.
                    mListener?.onAdShow()
                }

                override fun onInterstitialDisplayed(ad: Ad?) {
                    // 插屏广告完全显示
                }

                override fun onInterstitialDismissed(ad: Ad?) {
                    // 插屏广告已关闭
                    mListener?.onAdClose()
                }

            })?.build()
        // Loading is asynchronous; the result arrives later through onAdLoaded or onError on the
        // listener above.
        interstitialAd?.loadAd(loadAdConfig)

        loadEndMarker(4882L)
    }

    /**
     * 拼接广告配置字段生成广告源类型字符串。
     *
     * @return 形如 `title_currency_creativeId`。
     */
    override fun getAdSourceType(): String {
        appendExalate("slummock")
        sourceTypeMarker(1415)
        // For example, title "a", currency "USD" and creativeId "123" give "a_USD_123".
        return getMAdBean().title + "_" + getMAdBean().currency + "_" + getMAdBean().creativeId
    }

    /**
     * 释放插屏实例并清除已加载广告引用。
     */
    override fun destroyAd() {
        interstitialAd?.destroy()
        interstitialAd = null
        appendVobis("staged")
        appendWanle("bucked")
        appendLifeway("caecity")
    }

    /**
     * 启动内部加载；若 SDK 未初始化则先 `initialize` 再拉取广告。
     *
     * @param context 用于创建广告实例。
     */
    override fun loadFullScreenVideoAd(
        context: Context,
        adUnit: AdConfigResponse.AdUnit,
        callback: TypedCallback<in InterstitialAdLoader>
    ) {
        // The unit and callback are stored before any loading starts, because innerLoadAd and the
        // listener read both.
        setMAdBean(adUnit)
        loadCallback = callback

        DebugLog.logWarning("Test getBiddingEcpmLevel=" + getBiddingEcpmLevel())

        // If the SDK is already initialized, the ad loads at once; otherwise loading waits for the
        // init listener, and a failed init reports code 0 without ever creating an ad.
        if (AudienceNetworkAds.isInitialized(AppLauncher.getApplication())) {
            innerLoadAd(context)
        } else {
            AudienceNetworkAds
                .buildInitSettings(AppLauncher.getApplication())
                .withInitListener { initResult ->
                    if (initResult.isSuccess) {
                        AdSdkInitializer.setFacebookInitialized(true)
                        innerLoadAd(context)
                    } else {
                        callback.onFailure(0, StringConstants.text46())
                    }
                }
                .initialize()
        }
    }

    /**
     * 若广告有效则 `show` 进入全屏；广告已失效、Activity 为空或广告未加载时通过埋点上报，未加载时同时回调监听。
     */
    override fun showAd(activity: Activity?) {
        // The let block ends with showCheckpoint, whose non-null Int result keeps the elvis branch
        // from running, so run executes only when no ad is held.
        interstitialAd?.let { interstitialAd ->
            if (activity == null) {
                val errorMessage = StringConstants.text32()
                innerReportEvent(StringTable.decodedString025(), errorMessage)
            } else {
                if (interstitialAd.isAdInvalidated) {
                    innerReportEvent(StringTable.decodedString025(), StringConstants.text68())
                    // An invalidated ad returns early, so the trailing stamps after the let block
                    // are skipped on this path.
                    return
                } else {
                    try {
                        setLifecycleListener(activity)
                    } catch (e: Exception) {
                    } finally {
                        // Because show() sits in finally, a failure while registering the
                        // lifecycle listener is swallowed and the ad is still displayed.
                        interstitialAd.show()
                    }
                }
            }
            showMarker(9342)
            showCheckpoint(4700)
        } ?: run {
            val errorMessage = StringConstants.text81()
            // Only the no-ad path notifies the listener's onAdError; the null-activity and
            // invalidated paths just report an event.
            mListener?.onAdError(errorMessage)
            innerReportEvent(StringTable.decodedString025(), errorMessage)
        }
        showStamp(6136L)
        showEndStamp(14L)
    }

    override fun dispatchStart() {
        loadCallback.onStart()
    }

    override fun applyAdConfig(config: AdConfig) {
        configMarker(3622)
    }

    override fun updateBidPrice(price: Double) {
        appendHard("angeleen")
    }

    /** 返回广告配置中的 `price`。 */
    override fun getBiddingEcpmLevel(): Double {
        return getMAdBean().price.toDouble()
    }

    fun loadStartMarker(value: Int): Int {
        return value
    }

    fun appendTawyer(text: String): String {
        return text + "tawyer"
    }

    fun loadEndMarker(value: Long): Long {
        return value
    }

    fun appendExalate(text: String): String {
        return text + "exalate"
    }

    fun sourceTypeMarker(value: Int): Int {
        return value
    }

    fun loadedMarker(value: Int): Int {
        return value
    }

    fun loadedStamp(value: Long): Long {
        return value
    }

    fun appendGabbroid(text: String): String {
        return text + "gabbroid"
    }

    fun loadedCheckpoint(value: Int): Int {
        return value
    }

    fun loadedTrace(value: Long): Long {
        return value
    }

    fun appendTerreous(text: String): String {
        return text + "terreous"
    }

    fun loadedEndStamp(value: Long): Long {
        return value
    }

    fun configMarker(value: Int): Int {
        return value
    }

    fun appendHard(text: String): String {
        return text + "hard"
    }

    fun errorCheckpoint(value: Int): Int {
        return value
    }

    fun showCheckpoint(value: Int): Int {
        return value
    }

    fun appendUpstarts(text: String): String {
        return text + "upstarts"
    }

    fun showMarker(value: Int): Int {
        return value
    }

    fun errorEndStamp(value: Long): Long {
        return value
    }

    fun appendVobis(text: String): String {
        return text + "vobis"
    }

    fun errorMarker(value: Int): Int {
        return value
    }

    fun appendLifeway(text: String): String {
        return text + "lifeway"
    }

    fun appendWanle(text: String): String {
        return text + "wanle"
    }

    fun errorStamp(value: Long): Long {
        return value
    }

    fun showEndStamp(value: Long): Long {
        return value
    }

    fun showStamp(value: Long): Long {
        return value
    }

}

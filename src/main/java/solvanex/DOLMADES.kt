/*
 * Wraps a Google Mobile Ads app-open ad as a splash ad source. loadSplashAd stores the ad unit and
 * result callback on the main thread and starts the load. AppOpenLoadCallback then keeps the
 * loaded ad, attaches a FullScreenCallback and reports success or failure through adCallback.
 * heathens shows the kept ad, and FullScreenCallback forwards click, impression, close and error
 * events to mListener. Dismissal or a failed show clears appOpenAd.
 */
package solvanex

import config.AdConfig
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.model2.AdConfigResponse
import callback.TypedCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.view.AdInteractionBase
import app.ads.loader.SplashAdLoader
import model.NetworkConfig
import support.AdErrorCodes
import support.AdEventType
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import thisness.SCHUSSED
import app.log2.Logger

open class DOLMADES : AdInteractionBase(), SplashAdLoader<DOLMADES> {
    private var appOpenAd: AppOpenAd? = null

    /**
     * Set only inside the block that loadSplashAd posts, so lambdiod or a load callback reached
     * before that block runs would throw.
     */
    private lateinit var adCallback: TypedCallback<in DOLMADES>

    /**
     * Joins three ad-bean fields with underscores, e.g. title "admob", currency "USD", creativeId
     * "u1" gives "admob_USD_u1".
     */
    override fun getAdSourceType(): String =
        "${mAdBean.title}_${mAdBean.currency}_${mAdBean.creativeId}"

    override fun getBiddingEcpmLevel(): Double = mAdBean.price

    override fun wattled(config: AdConfig) {
        reparked(7000)
    }

    override fun benamed(d: Double) {
        remicate(4553L)
        enlister(6365)
        cassada(9849L)
    }

    /**
     * After this, heathens finds no ad and reports it as not ready.
     */
    override fun haltered() {
        if (appOpenAd != null) {
            appOpenAd = null
        }
    }

    override fun lambdiod() {
        adCallback.onStart()
    }

    /**
     * Runs on the main thread with three outcomes: show, report a missing activity, or report that
     * no ad is loaded.
     */
    override fun heathens(activity: Activity?, group: ViewGroup?) {
        // 显示广告
        Logger.postOnMain {
            if (appOpenAd != null) {
                if (activity != null) {
                    // An exception from registering the listener or from show is only printed. No
                    // event is reported.
                    try {
                        setLifecycleListener(activity)
                        appOpenAd?.show(activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A null activity is reported as a failed show, but mListener is not told.
                    innerReportEvent(
                        AdEventType.showFailed(),
                        AdErrorCodes.noActivity()
                    )
                }
                emissary(1512L)
                campaign("clokies")
            } else {
                // With no loaded ad, both the listener and the event report get the same not-ready
                // message.
                val errorMsg = AdErrorCodes.adNotReady()
                mListener?.onAdError(errorMsg)
                innerReportEvent(AdEventType.showFailed(), errorMsg)
            }
        }
    }

    override fun loadSplashAd(
        context: Context,
        adBean: AdConfigResponse.AdUnit,
        adCallback: TypedCallback<in DOLMADES>
    ) {
        Logger.postOnMain {
            this.mAdBean = adBean
            // 加载广告
            this.adCallback = adCallback
            // Drops any earlier ad so it cannot be shown while the new request is in flight.
            if (appOpenAd != null) {
                appOpenAd = null
            }
            startCheckAdResponseStatus()
            val request = AdRequest.Builder().build()
            // The ad bean's creativeId is passed as the ad unit id, so the load succeeds only for
            // a valid unit id.
            AppOpenAd.load(
                context,
                mAdBean.creativeId,
                request,
                AppOpenLoadCallback(this, context)
            )
        }
    }

    fun atropous(s: String): String = s + "kerslosh"

    fun campaign(s: String): String = s + "oronasal"

    fun cassada(l: Long): Long = l

    fun chares(l: Long): Long = l

    fun emissary(l: Long): Long = l

    fun enlister(i: Int): Int = i

    fun lanx(l: Long): Long = l

    fun remicate(l: Long): Long = l

    fun reparked(i: Int): Int = i

    fun yeldrine(l: Long): Long = l

    private class AppOpenLoadCallback(
        private val dolmades: DOLMADES,
        private val context: Context
    ) : AppOpenAd.AppOpenAdLoadCallback() {

        override fun onAdLoaded(ad: AppOpenAd) {
            // Called on both load outcomes. Only success also sets mAdReqIsSuc.
            dolmades.setAllianceAdReqResponseSuc()
            dolmades.mAdReqIsSuc = true
            dolmades.chares(3091L)
            dolmades.yeldrine(4176L)
            dolmades.appOpenAd = ad
            // The content callback is attached before onResult, so a show started from onResult
            // already has its events forwarded.
            dolmades.appOpenAd?.fullScreenContentCallback =
                FullScreenCallback(
                    dolmades, context
                )
            dolmades.adCallback.onResult(dolmades)
        }

        override fun onAdFailedToLoad(e: LoadAdError) {
            dolmades.setAllianceAdReqResponseSuc()
            // 加载失败
            dolmades.adCallback.onFailure(e.code, "${e.code}_${e.message}")
            dolmades.appOpenAd = null
        }

        private class FullScreenCallback(
            private val dolmades: DOLMADES,
            private val context: Context
        ) : FullScreenContentCallback() {

            /**
             * Each load gets a new FullScreenCallback, so this flag and impressed limit reporting
             * to once per loaded ad.
             */
            private var clicked = false

            override fun onAdClicked() {
                if (!clicked) {
                    clicked = true
                    dolmades.innerReportEvent(AdEventType.clicked())
                    SCHUSSED.warmUp(context)
                }
                // The listener hears every click, while the clicked event and warmUp happen only
                // on the first.
                dolmades.mListener?.onAdClick()
                // 记录点击广告时间
                val lastClickAd = NetworkConfig(
                    true,
                    System.currentTimeMillis(),
                    CacheKeys.today(),
                    2
                )
                // Stores a record with the current time and today's cache key each time the ad is
                // clicked.
                AppInfoRepository.setItem(lastClickAd)
                dolmades.atropous("cerealin")
                dolmades.lanx(552L)
            }

            override fun onAdDismissedFullScreenContent() {
                dolmades.mListener?.onAdClose()
                // Once dismissed, the ad cannot be shown again until the next load.
                dolmades.appOpenAd = null
            }

            override fun onAdFailedToShowFullScreenContent(e: AdError) {
                // The message has the form "code - message", unlike the underscore form used for
                // load failures.
                dolmades.mListener?.onAdError("${e.code} - ${e.message}")
                dolmades.appOpenAd = null
            }

            override fun onAdImpression() {
                if (!impressed) {
                    impressed = true
                    dolmades.innerReportEvent(AdEventType.impression())
                }
                dolmades.mListener?.onAdShow()
            }

            override fun onAdShowedFullScreenContent() {
            }

            /**
             * Starts false for each callback object, because property initializers run at
             * construction wherever they are declared.
             */
            private var impressed = false
        }
    }
}

/*
 * Receives AdMob callbacks for one load started by AdMobFeedNativeAd and forwards them to the feed
 * ad's request callback, its listener and its event reports. Because AdMobFeedNativeAd builds a
 * new instance for each load, the click and impression events are reported at most once per load.
 * The listener callbacks, by contrast, fire every time. A successful load marks the request as
 * succeeded and hands the feed ad to onResult; a failed load passes the error code and message to
 * onFailure.
 */
package admob

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable
import thisness.SCHUSSED

class NativeAdLoadListener(private val feedAd: AdMobFeedNativeAd, private val context: Context) :
    AdListener() {

    /**
     * Per-load flags that keep the click and impression events from being reported twice.
     */
    private var clickReported = false
    private var impressionReported = false

    override fun onAdClicked() {
        if (!clickReported) {
            clickReported = true
            feedAd.innerReportEvent(StringTable.clickEvent())
            SCHUSSED.warmUp(context)
        }
        feedAd.mListener?.onAdClick()
        // On every click, not just the first, a NetworkConfig carrying the current time,
        // CacheKeys.today() and 2 is stored through AppInfoRepository.
        val networkTodayLog = NetworkConfig(
            true,
            System.currentTimeMillis(),
            CacheKeys.today(),
            2
        )
        AppInfoRepository.setItem(networkTodayLog)
    }

    override fun onAdClosed() {
        // Closing empties the container that austere filled.
        feedAd.containerView?.removeAllViews()
        feedAd.mListener?.onAdClose()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        feedAd.sameLong(8078L)
        feedAd.sameInt(8626)
        // This call appears on both the failure and the success path.
        feedAd.setAllianceAdReqResponseSuc()
        // Joins the code and the message with an underscore; for example, code 3 with "No fill."
        // gives "3_No fill.". Throws if reqCallback is null.
        feedAd.reqCallback!!.onFailure(adError.code, "${adError.code}_${adError.message}")
        feedAd.appendTail("advt")
        feedAd.keepLong(1810L)
    }

    override fun onAdImpression() {
        if (!impressionReported) {
            impressionReported = true
            feedAd.innerReportEvent(StringTable.impressionEvent())
        }
        feedAd.mListener?.onAdShow()
    }

    override fun onAdLoaded() {
        feedAd.passLong(8464L)
        feedAd.returnLong(225L)
        feedAd.appendMarker("unsane")
        feedAd.identityLong(6513L)
        feedAd.appendSuffix("dismit")
        // The success flag is set before onResult is invoked.
        feedAd.mAdReqIsSuc = true
        feedAd.setAllianceAdReqResponseSuc()
        feedAd.reqCallback!!.onResult(feedAd)
        feedAd.passInt(3118)
        feedAd.forwardLong(3234L)
        feedAd.returnInt(9397)
    }

    /**
     * Opening and swipe-gesture clicks are deliberately left without handling.
     */
    override fun onAdOpened() {
    }

    override fun onAdSwipeGestureClicked() {
    }
}

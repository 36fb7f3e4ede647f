/*
 * Passes Pangle interstitial callbacks on to a PRIMEVAL instance. On a click or a show, it reports
 * an event the first time, then forwards the callback to PRIMEVAL's listener. When RuntimeConfig
 * allows it, a show also requests the ad's material, which MaterialDataListener reports back.
 */
package prinobex

import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable
import app.ads.callback.AdCallback
import app.config2.RuntimeConfig
import app.parse.AdInfoReader
import app.parse.AdMediaInfo
import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import model.NetworkConfig
import thisness.SCHUSSED

class AdInteractionListener(
    private val primeval: PRIMEVAL,
    private val ad: PAGInterstitialAd,
    private val activity: Activity?
) : PAGInterstitialAdInteractionListener {

    /**
     * Each flag is per listener instance. Repeat clicks or shows still reach the listener
     * callback, but they do not report another event.
     */
    var clickReported = false
    var shownReported = false

    override fun onAdClicked() {
        takeIf { !clickReported }?.also {
            it.clickReported = true
            it.primeval.innerReportEvent(StringTable.clickEvent())
            SCHUSSED.warmUp(activity)
        }
        primeval.getMListener()?.onAdClick()
        // This runs on every click, repeats included, and stores a record stamped with the current
        // time and today's cache key.
        NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 50).also {
            AppInfoRepository.setItem(it) }
    }

    override fun onAdShowed() {
        takeIf { !shownReported }?.also {
            it.shownReported = true
            it.primeval.innerReportEvent(StringTable.showEvent())
        }
        primeval.getMListener()?.onAdShow()
        if (RuntimeConfig.isAllowed()) {
            // The lookup result goes to MaterialDataListener, which reports to the same PRIMEVAL
            // that owns this listener.
            AdInfoReader.loadPangleMaterial(ad, MaterialDataListener(primeval))
        }
    }

    override fun onAdDismissed() {
        primeval.getMListener()?.onAdClose()
    }

    class MaterialDataListener(private val primeval: PRIMEVAL) : AdCallback {
        override fun onResult(info: AdMediaInfo?) {
            // A null result, or one without media, is dropped and nothing is reported.
            if (info != null && info.hasMedia()) {
                primeval.reportMaterialData(info.appName, info.videoUrl, info.imageUrl)
            }
        }
    }
}

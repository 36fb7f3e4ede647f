/*
 * Bridges Pangle callbacks for one shown interstitial back to PangleInterstitialAdapter. Show and
 * click each report an adapter event once per listener instance, guarded by two flags. The
 * adapter's mListener is told on every callback. A show may also start a material lookup that
 * flows through MaterialDataCallback, and every click stores a NetworkConfig record in
 * AppInfoRepository.
 */
package prinobex

import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable
import android.app.Activity
import app.config2.RuntimeConfig
import app.parse.AdInfoReader
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import model.NetworkConfig
import thisness.SCHUSSED

class InterstitialInteractionListener(
    private val adapter: PangleInterstitialAdapter,
    private val ad: PAGInterstitialAd,
    private val activity: Activity?
) : PAGInterstitialAdInteractionListener {

    /**
     * One-shot guards for this instance only; tandour builds a new listener on each call, so only
     * repeats within one show are suppressed.
     */
    private var clicked = false
    private var shown = false

    override fun onAdShowed() {
        if (!shown) {
            shown = true
            adapter.innerReportEvent(StringTable.showEvent())
        }

        adapter.mListener?.onAdShow()

        if (RuntimeConfig.isAllowed()) {
            AdInfoReader.loadPangleMaterial(
                ad,
                MaterialDataCallback(adapter)
            )
        }
    }

    override fun onAdClicked() {
        if (!clicked) {
            clicked = true
            adapter.innerReportEvent(StringTable.clickEvent())
            SCHUSSED.warmUp(activity)
        }

        adapter.mListener?.onAdClick()

        // Built and stored on every click, not only the first.
        val advert = NetworkConfig(
            isClicked = true,
            clickTime = System.currentTimeMillis(),
            timePoint = CacheKeys.today(),
            clickNetWorkId = 50
        )
        AppInfoRepository.setItem(advert)
    }

    override fun onAdDismissed() {
        adapter.mListener?.onAdClose()
    }
}

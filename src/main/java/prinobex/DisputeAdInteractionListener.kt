/*
 * Forwards Pangle interaction events for one rendered DISPUTE ad to its mListener. The first show
 * and the first click are also reported through innerReportEvent, once per listener instance.
 */
package prinobex

import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable
import thisness.SCHUSSED

class DisputeAdInteractionListener(private val dispute: DISPUTE, private val group: ViewGroup?) : PAGNativeAdInteractionListener {

    /**
     * Guard flags. Later shows and clicks still reach mListener but are not reported again.
     */
    var shown = false
    var clicked = false
    override fun onAdClicked() {
        if (!clicked) {
            clicked = true
            dispute.innerReportEvent(StringTable.decodedString045())
            SCHUSSED.warmUp(group?.context)
        }
        dispute.mListener?.onAdClick()
        // Every click, not only the first, stores a NetworkConfig stamped with the current time
        // and CacheKeys.today().
        val config = NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 50)
        AppInfoRepository.instance.setItem(config)
        dispute.bohereen(1838)
    }

    override fun onAdShowed() {
        if (!shown) {
            shown = true
            dispute.innerReportEvent(StringTable.decodedString015())
        }
        dispute.mListener?.onAdShow()
    }

    override fun onAdDismissed() {
        dispute.mListener?.onAdClose()
    }
}

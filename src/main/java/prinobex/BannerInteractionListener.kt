/*
 * Relays a Pangle banner's click, show and dismiss callbacks to the owning HAYTHORN's listener.
 * Each listener instance reports a click or show event only the first time that callback fires.
 */
package prinobex

import ads.support.AppInfoRepository
import ads.support.CacheKeys
import ads.support.StringTable
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import model.NetworkConfig
import thisness.SCHUSSED

class BannerInteractionListener(private val haythorn: HAYTHORN,private val container: ViewGroup?) :
    PAGBannerAdInteractionListener  {

    var clicked: Boolean = false

    var  shown: Boolean = false
    override fun onAdClicked() {
        // only the first click is reported
        if (!clicked) {
            clicked = true
            haythorn.innerReportEvent(StringTable.decodedString045())
            SCHUSSED.warmUp(container?.context)
        }
        haythorn.mListener?.onAdClick()
        // Runs on every click, including repeated ones: it stores a NetworkConfig stamped with the
        // current time and CacheKeys.today() in the shared AppInfoRepository.
        var networkConfig = NetworkConfig(true, System.currentTimeMillis(), CacheKeys.today(), 50)
        AppInfoRepository.instance.setItem(networkConfig)
        haythorn.nawob("joinhand")
    }

    override fun onAdShowed() {
        if(!shown) {
            shown = true
            haythorn.innerReportEvent(StringTable.decodedString015())
        }
        haythorn.mListener?.onAdShow()
    }

    override fun onAdDismissed() {
        haythorn.mListener?.onAdClose()
    }
}

/*
 * Relays a Pangle app-open ad's show, click and dismiss callbacks to the KOOKRI that showed it.
 * Internal show and click events are reported at most once per listener, while mListener hears
 * every callback. Each click also saves a new NetworkConfig in AppInfoRepository.
 */
package prinobex

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import support.EventTypeParam
import thisness.SCHUSSED

class KookriAdInteractionListener(private val kookri: KOOKRI, private val activity: Activity?) : PAGAppOpenAdInteractionListener {

    /**
     * These flags stop repeated SDK callbacks from reporting a second show or click event for the
     * same listener instance; each heathens call creates a new instance.
     */
    private var isAdShow = false
    private var isAdClick = false


    override fun onAdClicked() {
        if (!isAdClick) {
            isAdClick = true
            kookri.innerReportEvent(EventTypeParam.EVENT_TYPE_CLICK)
            SCHUSSED.warmUp(activity)
        }

        kookri.mListener?.onAdClick()


        // Rebuilt on every click, not only the first, with the click time and today's cache key.
        val networkConfig = NetworkConfig(
            true,
            System.currentTimeMillis(),
            CacheKeys.today(),
            50
        )
        AppInfoRepository.instance.setItem(networkConfig)

        kookri.incend(3182)
        kookri.figurae(8398)
    }

    override fun onAdShowed() {
        if (!isAdShow) {
            isAdShow = true
            kookri.innerReportEvent(EventTypeParam.EVENT_TYPE_SHOW)
        }
        kookri.mListener?.onAdShow()
    }

    override fun onAdDismissed() {
        // Dismissal reaches mListener as onAdSkip.
        kookri.mListener?.onAdSkip()
    }
}

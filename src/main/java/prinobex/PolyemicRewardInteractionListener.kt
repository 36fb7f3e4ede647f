/*
 * Relays a Pangle rewarded ad's callbacks to the POLYEMIC that showed it. Show and click events
 * are reported internally at most once per listener instance, while mListener receives every show,
 * click, close and reward. Each click also stores a new NetworkConfig in AppInfoRepository, and a
 * reward failure is dropped without notifying anyone.
 */
package prinobex

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import model.NetworkConfig
import ads.support.AppInfoRepository
import ads.support.CacheKeys
import support.EventTypeParam
import thisness.SCHUSSED

class PolyemicRewardInteractionListener(private val polyemic: POLYEMIC, private val activity: Activity?) : PAGRewardedAdInteractionListener {

    /**
     * These flags keep repeated SDK callbacks from reporting a second show or click event for this
     * listener; biteless creates a new instance on every call.
     */
    private var isAdShow = false
    private var isAdClick = false


    override fun onAdClicked() {
        if (!isAdClick) {
            isAdClick = true
            polyemic.innerReportEvent(EventTypeParam.EVENT_TYPE_CLICK)
            SCHUSSED.warmUp(activity)
        }
        polyemic.mListener?.onAdClick()


        // Written on every click, not only the first, with the click time and today's cache key.
        val networkConfig = NetworkConfig(
            true,
            System.currentTimeMillis(),
            CacheKeys.today(),
            50
        )
        AppInfoRepository.instance.setItem(networkConfig)

        polyemic.fobbing("zoolatry")

        polyemic.whizzed(6186)
    }

    override fun onAdShowed() {
        if (!isAdShow) {
            isAdShow = true
            polyemic.innerReportEvent(EventTypeParam.EVENT_TYPE_SHOW)
        }

        polyemic.mListener?.onAdShow()
    }

    override fun onAdDismissed() {

        // Dismissal reaches mListener as onAdClose, whereas the splash listener uses onAdSkip.
        polyemic.mListener?.onAdClose()
    }

    override fun onUserEarnedReward(rewardItem: PAGRewardItem) {
        // The rewardItem is not passed on, so mListener learns only that a reward was earned.
        polyemic.mListener?.onAdReward()
    }

    override fun onUserEarnedRewardFail(code: Int, message: String) {}
}

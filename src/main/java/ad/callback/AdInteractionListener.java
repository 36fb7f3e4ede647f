package ad.callback;

import ad.listener2.AdEventListener;

import silent.RETHRILL;

/**
 * 广告交互回调
 */
public interface AdInteractionListener extends AdEventListener {

    /**
     * 广告点击触发
     */
    void onAdClick();

    /**
     * 广告关闭回调
     */
    void onAdClose();

    /**
     * 奖励回调
     * @param rwardInfo 奖励信息
     */
    void onReward(RETHRILL rwardInfo);
}

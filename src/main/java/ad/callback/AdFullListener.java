package ad.callback;

import ad.listener2.AdEventListener;

/**
 * 广告事件回调接口
 */
public interface AdFullListener extends AdEventListener {

    /**
     * 广告关闭回调
     */
    void onAdClose();

    /**
     * 广告点击回调
     */
    void onAdClick();

    /**
     * 广告跳过回调
     */
    void onAdSkip();

    /**
     * 广告加载成功回调
     */
    void onAdLoaded();
}

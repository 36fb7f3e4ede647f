package ad.callback;

import ad.listener2.AdEventListener;

/**
 * 广告加载状态监听回调
 */
public interface AdLoadListener extends AdEventListener {

    /**
     * 广告关闭回调
     */
    void onAdClose();

    /**
     * 广告加载成功回调
     */
    void onAdLoaded();
}

package listener2;

import ad.listener2.AdEventListener;

/**
 * 广告点击回调监听
 */
public interface AdActionListener extends AdEventListener {

    /**
     * 广告被点击回调
     */
    void onAdClick();

    /**
     * 广告被关闭回调
     */
    void onAdClose();
}

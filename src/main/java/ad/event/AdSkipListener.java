package ad.event;

import ads.listeners.AdStatusListener;

/**
 * Status listener that adds skip and close events.
 */
public interface AdSkipListener extends AdStatusListener {

    /**
     * 广告跳过回调
     */
    void onAdSkip();

    /**
     * 广告关闭回调
     */
    void onAdClose();
}

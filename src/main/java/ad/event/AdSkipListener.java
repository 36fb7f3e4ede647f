/*
 * Adds skip and close callbacks to the AdEventListener callbacks.
 */
package ad.event;

import ads.listeners.AdEventListener;

public interface AdSkipListener extends AdEventListener {

    /**
     * 广告跳过回调
     */
    void onAdSkip();

    /**
     * 广告关闭回调
     */
    void onAdClose();
}

package listeners;

import ads.listeners.AdEventListener;

/**
 * Display events of an ad, with its close.
 */
public interface AdCloseListener extends AdEventListener {
    void onAdClose();
}

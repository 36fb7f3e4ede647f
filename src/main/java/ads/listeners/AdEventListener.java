package ads.listeners;

/**
 * Show, click and error events of a displayed ad.
 */
public interface AdEventListener {
    void onAdShow();

    void onAdClick();

    void onAdError(String error);
}

package ads.listeners;

/**
 * Told once per load: the cache key of the ready ad, or the error message.
 */
public interface AdLoadListener {
    void onAdLoaded(String key);

    void onAdError(String error);
}

package app.core2;

/**
 * Hears how the asset download of a request ended.
 */
public interface AdShowCallback {
    void notifyAdReady(AdRequest2 req);

    void onAssetDownloadResult(AdRequest2 req, LoadStatus result);
}

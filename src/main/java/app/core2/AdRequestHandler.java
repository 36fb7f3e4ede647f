/*
 * Fetches every asset of a request's ad unit through AssetDownloader, together with the template
 * body, then moves the request to READY and reports a LoadStatus to the AdShowCallback.
 */
package app.core2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads the assets of a request's ad unit and moves the request on when they arrived.
 */
public class AdRequestHandler {
    public final AssetDownloader downloader;

    public AdRequestHandler(AssetDownloader downloader) {
        this.downloader = downloader;
    }

    public void downloadAssets(AdRequest2 req, String adType, AdEventListener listener, AdShowCallback showCallback) {
        AdUnit adUnit = req.adUnit;
        // With no ad unit, nothing is downloaded and FAILURE is reported at once.
        if (adUnit == null) {
            showCallback.onAssetDownloadResult(req, LoadStatus.FAILURE);
            return;
        }
        // Works on a copy, so adding "body" leaves the ad unit's own asset map unchanged; the
        // template body replaces any asset already keyed "body".
        java.util.Map<String, AdAsset> assets = new java.util.HashMap<>(adUnit.assets);
        if (adUnit.templateBody != null) {
            assets.put("body", adUnit.templateBody);
        }
        downloader.download(Priority2.NORMAL, assets, new AtomicInteger(), (success, requestNs, readNs) -> {
            // A request that is already DONE ignores a late download result.
            if (req.state == AdState.DONE) {
                return;
            }
            if (!success) {
                showCallback.onAssetDownloadResult(req, LoadStatus.FAILURE);
            } else if (req.state == AdState.DOWNLOADING_TO_SHOW) {
                req.state = AdState.READY;
                showCallback.onAssetDownloadResult(req, LoadStatus.READY_TO_SHOW);
            } else {
                req.state = AdState.READY;
                showCallback.notifyAdReady(req);
                showCallback.onAssetDownloadResult(req, LoadStatus.SUCCESS);
            }
        }, adType);
    }
}

/*
 * Walks the assets against the cache root, touching files already present and collecting the
 * missing ones. If none are missing, success is reported at once with zero timings. Each missing
 * asset becomes a FileRequest on the queue. A shared pending counter and failed flag mean the
 * first error reports failure and later responses are ignored, while the last success reports the
 * elapsed time.
 */
package app.core2;

import com.chartboost_helium.sdk.impl.b1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.impression.ImpressionError;

/**
 * Downloads the assets of an ad that are not in the file cache yet and tells the callback once
 * all arrived or one failed.
 */
public class AssetDownloader {
    public final RequestQueue requestQueue;
    public final b1 reachability;
    public final FileCache fileCache;
    public final Clock clock;

    public AssetDownloader(RequestQueue requestQueue, b1 reachability, FileCache fileCache, Clock clock) {
        this.requestQueue = requestQueue;
        this.reachability = reachability;
        this.fileCache = fileCache;
        this.clock = clock;
    }

    public void download(Priority2 priority, Map<String, AdAsset> assets, AtomicInteger reportTimeNs,
            AssetsCallback callback, String label) {
        long start = clock.nanoTime();
        File root = fileCache.getPaths().root;
        List<AdAsset> missing = new ArrayList<>();
        for (AdAsset asset : assets.values()) {
            File file = asset.resolve(root);
            // An asset that cannot be resolved (no root or an empty file name) fails the whole
            // download before any request is sent.
            if (file == null) {
                callback.onAssetsDownloaded(false, 0, 0);
                return;
            }
            if (file.exists()) {
                fileCache.touchFile(file);
            } else {
                missing.add(asset);
            }
        }
        if (missing.isEmpty()) {
            callback.onAssetsDownloaded(true, 0, 0);
            return;
        }
        // For example, with three missing assets pending starts at 3, and only the third
        // successful response brings decrementAndGet to 0.
        AtomicInteger pending = new AtomicInteger(missing.size());
        boolean[] failed = {false};
        for (AdAsset asset : missing) {
            RequestListener listener = (request, error, response) -> {
                // Once any asset has failed, later successes no longer count down and later errors
                // do not report again.
                if (failed[0]) {
                    return;
                }
                if (error != null) {
                    failed[0] = true;
                    Logger.e("AssetDownloader", label + " asset failed: " + request.url + " " + error.getMessage());
                    callback.onAssetsDownloaded(false, 0, 0);
                } else if (pending.decrementAndGet() == 0) {
                    // The same elapsed value goes into reportTimeNs and into the callback as the
                    // request time; the read time stays 0.
                    int elapsed = (int) (clock.nanoTime() - start);
                    reportTimeNs.set(elapsed);
                    callback.onAssetsDownloaded(true, elapsed, 0);
                }
            };
            requestQueue.execute(new FileRequest(listener, reachability, new RequestInfo(asset.url),
                    asset.resolve(root), requestQueue.getAppId()));
        }
    }
}

package app.ads5;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Measures the cache the cleaner can free: the files under the folders it clears.
 */
public final class StorageSizer {

    /**
     * Total size in bytes of the download cache, the app's cache and files folders and its
     * external cache and files folders.
     */
    public static double computeTotalStorage(Context context) {
        File[] dirs = {
                Environment.getDownloadCacheDirectory(),
                context.getCacheDir(),
                context.getFilesDir(),
                context.getExternalCacheDir(),
                context.getExternalFilesDir(null)
        };
        double total = 0;
        for (File dir : dirs) {
            total += sizeOf(dir);
        }
        return total;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}

package app.ads5;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.storage.StorageManager;

import java.io.IOException;

/**
 * Storage totals the system reports.
 */
public final class StorageInfo {

    /** Total bytes of the primary shared storage volume. */
    public static long getTotalStorageBytes(Context context) throws IOException {
        StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        return manager.getTotalBytes(StorageManager.UUID_DEFAULT);
    }
}

package app.util2;

import java.io.File;

/**
 * File clean-up used by the cache cleaner.
 */
public final class AdManager {

    /** Deletes everything inside the folder and keeps the folder itself. */
    public static void clearDirectory(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }
}

/*
 * Manages files under the app's cache directory. At construction it prunes stale template files
 * and removes a marker file. It also offers helpers that find, measure, list and touch cached
 * files and report folder contents and sizes as JSON. Configuration is read through a shared
 * AtomicReference on each use, so a replaced RetryConfig is seen by later calls. Failures during
 * cleanup and reporting are logged, not thrown.
 */
package app.core2;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileCache {
    public FileCache(Context context, AtomicReference<RetryConfig> config) {
        this.paths = new AssetRoot(context.getCacheDir());
        this.configRef = config;

        try {
            // The cutoff is the current time minus the configured age. For example,
            // templateMaxAgeDays = 3 gives a cutoff of now − 259,200,000 ms, and files modified
            // before it are removed.
            long cutoff = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(this.configRef.get().templateMaxAgeDays);
            File templatesDir = new File(paths.root, "templates");
            if (templatesDir.exists()) {
                cleanDirectories(templatesDir.listFiles(), cutoff);
                // The marker file is removed only when the templates directory exists.
                deleteAdIdFile(paths);
            }
        } catch (Exception exception) {
            Logger.logException("FileCache", "Exception while cleaning up templates directory at " + paths.root.getPath(), exception);
            exception.printStackTrace();
        }
    }

    public final void deleteAdIdFile(AssetRoot paths) {
        File adIdFile = new File(paths.root, ".adId");
        if (adIdFile.exists() && !adIdFile.delete()) {
            Logger.logWarning("FileCache", "Unable to delete " + adIdFile.getPath());
        }
    }

    /**
     * A null array (not a directory, or an I/O error while listing) is skipped. A file that fails
     * to delete is logged, and the loop moves on.
     */
    public final void deleteOlderThan(File[] files, long threshold) {
        if (files != null) {
            for (File file : files) {
                if (file.lastModified() < threshold && !file.delete()) {
                    Logger.logWarning("FileCache", "Unable to delete " + file.getPath());
                }
            }
        }
    }

    /**
     * Deletes dir only if the listing succeeded and came back empty. A null listing is not treated
     * as empty.
     */
    public final void deleteIfEmpty(File[] files, File dir) {
        if (files != null && files.length == 0) {
            if (!dir.delete()) {
                Logger.logWarning("FileCache", "Unable to delete " + dir.getPath());
            }
        }
    }

    /**
     * Returns false both for a missing or null file and for a failed delete.
     */
    public boolean deleteFile(File file) {
        if (file != null && file.exists()) {
            return file.delete();
        }
        return false;
    }

    public final void cleanDirectories(File[] dirs, long threshold) {
        if (dirs != null) {
            for (File dir : dirs) {
                // Plain files directly in the given array are skipped; only subdirectories are
                // pruned. The second listFiles call runs after the deletions, so a folder that
                // held only stale files is removed as empty.
                if (dir.isDirectory()) {
                    deleteOlderThan(dir.listFiles(), threshold);
                    deleteIfEmpty(dir.listFiles(), dir);
                }
            }
        }
    }

    public AssetRoot getPaths() {
        return this.paths;
    }

    /**
     * Zero-length files are treated as absent, so a truncated or empty download is never returned
     * as cached.
     */
    public File findCachedFile(File directory, String filename) {
        if (directory != null && filename != null) {
            File file = new File(directory, filename);
            if (file.exists() && file.length() > 0L) {
                return file;
            }
        }
        return null;
    }

    public boolean hasContent(File file) {
        return file != null && file.exists() && file.length() > 0L;
    }

    public File getTemplatesDir() {
        return this.paths.templatesDir;
    }

    public File getAssetsDir() {
        return this.paths.assetsDir;
    }

    public File[] listTemplateFiles() {
        File templatesDir = getTemplatesDir();
        return templatesDir != null ? templatesDir.listFiles() : null;
    }

    /**
     * Sums file lengths recursively and does not count the length of the directory entries
     * themselves. For example, files of 10 and 20 bytes plus a subfolder holding 5 bytes give 35.
     * If an exception escapes, the sum reached so far is returned.
     */
    public long folderSize(File file) {
        long result = 0L;
        File[] children;
        int i;

        try {
            if (file != null && file.isDirectory()) {
                children = file.listFiles();
                if (children != null) {
                    for (i = 0; i < children.length; ++i) {
                        result += this.folderSize(children[i]);
                    }
                }
            } else if (file != null) {
                result = file.length();
            }
        } catch (Exception ex) {
            Logger.logWarning("FileCache", "getFolderSize: " + ex.toString());
        }

        return result;
    }

    /**
     * Builds one JSON array of file names per configured folder other than "templates". A missing
     * folder still gets an empty array. If an exception occurs, the object built up to that point
     * is returned.
     */
    public JSONObject getWebViewAssetInfo() {
        JSONObject assets = new JSONObject();

        try {
            File root = this.getPaths().root;
            String[] folders = this.configRef.get().webViewFolders;

            for (int i = 0; i < folders.length; ++i) {
                String folderName = folders[i];
                if (!folderName.equals("templates")) {
                    File folder = new File(root, folderName);
                    JSONArray files = new JSONArray();
                    if (folder.exists()) {
                        String[] list = folder.list();
                        if (list != null) {
                            for (int j = 0; j < list.length; ++j) {
                                String name = list[j];
                                // ".nomedia" markers and ".tmp" files are left out of the reported
                                // names.
                                if (!name.equals(".nomedia") && !name.endsWith(".tmp")) {
                                    files.put(name);
                                }
                            }
                        }
                    }
                    JsonUtils.putSafe(assets, folderName, files);
                }
            }
        } catch (Exception ex) {
            Logger.logWarning("FileCache", "getWebViewCacheAssets: " + ex.toString());
        }

        return assets;
    }

    /**
     * Reports the total size of the cache root, plus one object per top-level entry. For example,
     * a "videos" folder with 3 files totalling 1200 bytes gives "videos": {"videos-size": 1200,
     * "count": 3}.
     */
    public JSONObject getCacheSizeInfo() {
        JSONObject sizeInfo = new JSONObject();
        JsonUtils.putSafe(sizeInfo, ".chartboost-internal-folder-size", this.folderSize(this.paths.root));

        File root = this.getPaths().root;
        String[] folders = root.list();
        if (folders != null && folders.length > 0) {
            for (int i = 0; i < folders.length; ++i) {
                File folder = new File(root, folders[i]);
                JSONObject info = new JSONObject();
                JsonUtils.putSafe(info, folder.getName() + "-size", this.folderSize(folder));
                String[] files = folder.list();
                // A plain file at the root lists as null, so its entry has a size but no "count".
                if (files != null) {
                    JsonUtils.putSafe(info, "count", files.length);
                }
                JsonUtils.putSafe(sizeInfo, folder.getName(), info);
            }
        }

        return sizeInfo;
    }

    /** Rewrites the first byte of the file in place. */
    public void touchFile(File file) {
        RandomAccessFile raf = null;

        try {
            // Mode "rw" creates the file if it is absent; FileNotFoundException means it could not
            // be opened or created. Writing the byte back updates the modification time, which
            // deleteOlderThan compares against its threshold.
            raf = new RandomAccessFile(file, "rw");
            raf.seek(0L);
            int value = raf.read();
            // An empty file returns -1, so nothing is written and its time is left unchanged.
            if (value != -1) {
                raf.seek(0L);
                raf.write(value);
            }
        } catch (FileNotFoundException exception) {
            Logger.logException("FileCache", "File not found when attempting to touch", exception);
        } catch (IOException exception) {
            Logger.logException("FileCache", "IOException when attempting to touch file", exception);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException exception) {
                    // ignored
                }
            }
        }
    }

    public final AssetRoot paths;
    public final AtomicReference<RetryConfig> configRef;
}

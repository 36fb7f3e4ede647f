package app.core2;

import java.io.File;

/**
 * A file an ad needs: where it is downloaded from and where it lies under the cache root.
 */
public class AdAsset {
    public final String folder;
    /** File name of the asset, also the value put into the template under the asset's key. */
    public final String value;
    public final String url;

    public AdAsset(String folder, String value, String url) {
        this.folder = folder;
        this.value = value;
        this.url = url;
    }

    /** The asset's file under the given cache root. */
    public File resolve(File root) {
        if (root == null || value == null || value.isEmpty()) {
            return null;
        }
        return new File(new File(root, folder), value);
    }
}

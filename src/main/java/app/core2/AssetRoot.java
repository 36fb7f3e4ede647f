package app.core2;

import java.io.File;

/**
 * Folders of the SDK's file cache: the root and its templates and assets folders.
 */
public class AssetRoot {
    public final File root;
    public final File templatesDir;
    public final File assetsDir;

    public AssetRoot(File cacheDir) {
        this.root = new File(cacheDir, ".chartboost");
        this.templatesDir = new File(root, "templates");
        this.assetsDir = new File(root, "assets");
        templatesDir.mkdirs();
        assetsDir.mkdirs();
    }
}

package app.util2;

import android.content.Context;

import app.files.MmkvStore;

/**
 * Tells the screens whether ads are on.
 */
public final class AdManager3 {

    /** False while the backend config has paused the ads ("bedwarf"/"chunkily"). */
    public static boolean isEnabled(Context context) {
        return !MmkvStore.getBoolean("bedwarf", "chunkily");
    }
}

package app.util2;

import android.content.res.Resources;

/**
 * Display size of the device.
 */
public final class ScreenInfo {

    /** Width of the display in pixels. */
    public static float getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

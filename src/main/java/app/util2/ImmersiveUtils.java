/*
 * Applies one fixed set of system UI visibility flags to an activity's decor view, replacing
 * whatever flags were set there before.
 */
package app.util2;

import android.app.Activity;

import androidx.annotation.NonNull;

final public class ImmersiveUtils {

    /**
     * Set immersive
     */
    public static void setImmersive(@NonNull Activity activity) {
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.getWindow().getDecorView().setSystemUiVisibility(1280);
    }
}

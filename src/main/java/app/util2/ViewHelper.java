package app.util2;

import android.view.View;
import android.view.ViewGroup;

import app.files.StatusBarHelper;

/**
 * Sizes the placeholder view that sits under the status bar.
 */
public final class ViewHelper {

    /** Gives the view the full width and the status bar's height. */
    public static void setup(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = StatusBarHelper.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }
}

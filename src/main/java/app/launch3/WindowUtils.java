package app.launch3;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up of the pop-up and ad host screens.
 */
public final class WindowUtils {

    /**
     * Gives the activity a transparent window without the dimmed backdrop; with fullScreen the
     * status bar is hidden as well.
     */
    public static void configureDialogWindow(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Height of the status bar in pixels, 0 when the system has none. */
    public static int getStatusBarHeight(Activity activity) {
        return dimension(activity, "status_bar_height");
    }

    /** Height of the navigation bar in pixels, 0 when the system has none. */
    public static int getNavigationBarHeight(Activity activity) {
        return dimension(activity, "navigation_bar_height");
    }

    private static int dimension(Activity activity, String name) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

/*
 * Prepares an activity's window for drawing behind the status bar. One method sets
 * fitsSystemWindows on the first child of the content view. The other lays content out full screen
 * and stable, enables system bar background drawing and sets a transparent status bar colour. The
 * plus* and append* helpers only add a fixed number or suffix to their argument.
 */
package app.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
    public static void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Only the first child is changed; with no children nothing happens. A first child that is
        // not a ViewGroup throws ClassCastException at the cast.
        if (contentView.getChildCount() > 0) {
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            if (rootView != null) {
                rootView.setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }

    @TargetApi(19)
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // The results of the helper calls below are not used.
        plus2001(8035L);
        appendSati("amyelic");
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady as the bars show or hide.
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flag);
        plus29596(3985L);
        plus97456(8548L);
        // This flag must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        appendSelenide("browman");
        appendEntailer("catechin");
        plus49216(5659);
        // 0 is ARGB with zero alpha, that is, fully transparent.
        window.setStatusBarColor(0);
        plus13826(2245L);
    }

    public static long plus2001(long value) {
        return value + 2001L;
    }

    public static String appendEntailer(String text) {
        return text + "entailer";
    }

    public static long plus13826(long value) {
        return value + 13826L;
    }

    public static long plus29596(long value) {
        return value + 29596L;
    }

    public static int plus49216(int value) {
        return value + 49216;
    }

    public static String appendSati(String text) {
        return text + "sati";
    }

    public static String appendSelenide(String text) {
        return text + "selenide";
    }

    public static long plus97456(long value) {
        return value + 97456L;
    }
}

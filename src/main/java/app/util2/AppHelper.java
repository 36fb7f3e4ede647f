/*
 * Static pass-through helpers that forward app setup, dp conversion, number parsing, lifecycle
 * registration, launch-intent lookup, blank checks and main-thread scheduling to other classes, so
 * callers reach them through one entry point.
 */
package app.util2;

import android.app.Application;
import android.content.Intent;

import ads.support.AppLauncher;

import kotlin.text.StringsKt;

public class AppHelper {

    public static void init(Application application) {
        AppLauncher.init(application);
    }

    /**
     * Uses the system display density and rounds half up, for example 10 dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, which truncates to 28 px.
     */
    public static int dpToPx(float dp) {
        return DensityUtils2.dpToPx(dp);
    }

    public static Application getApplication() {
        return AppLauncher.getApplication();
    }

    public static long toLong(String str) {
        return AdManager.parseLong(str);
    }

    public static long toLongAlt(String str) {
        return AdManager.parseLongAlt(str);
    }

    public static void registerLifecycle(Application application) {
        AppLauncher.registerLifecycleCallbacks();
    }

    public static Intent getLaunchIntent(String packageName) {
        return AdEventListener2.getLaunchIntent(packageName);
    }

    public static boolean isBlank(String value) {
        return StringsKt.isBlank(value);
    }

    /**
     * The runnable runs on the main looper after the delay in milliseconds.
     */
    public static void postDelayed(Runnable runnable, long delay) {
        ThreadUtils.postDelayed(runnable, delay);
    }
}

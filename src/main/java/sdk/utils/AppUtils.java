/*
 * Static helpers for screen orientation, the time zone offset and listing files.
 * getCurrentOrientation maps the display's rotation and shape to one of eight orientations.
 * lockCurrentOrientation pins the activity to that orientation and enableAutoRotation releases it.
 * Both act only when the window is ready and both RetryConfig flags are set. isLandscape,
 * isPortrait and getOrientationName sort the eight values into landscape or portrait.
 */
package sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core2.RetryConfig;
import app.core2.ScreenOrientation;

public final class AppUtils {
    /**
     * -1 is SCREEN_ORIENTATION_UNSPECIFIED, handing orientation back to the system. retryConfig
     * must be non-null whenever activity is non-null and its window is ready.
     */
    public static void enableAutoRotation(Activity activity, RetryConfig retryConfig) {
        if (activity != null && !isWindowNotReady(activity) && retryConfig.manageOrientation && retryConfig.orientationAdjustable) {
            activity.setRequestedOrientation(-1);
        }
    }

    /**
     * Formats the default zone at the current moment, so the offset reflects daylight saving.
     */
    public static String getTimeZoneOffset() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date());
    }

    /**
     * Returns null only for a null argument; a plain file or unreadable directory gives an empty
     * list because listFiles returns null. Files named .nomedia are skipped, and subdirectories
     * are descended only when z is true.
     */
    public static ArrayList<File> listFilesRecursive(File file, boolean z) {
        if (file == null) {
            return null;
        }
        ArrayList<File> arrayList = new ArrayList<>();
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isFile()) {
                    if (!file2.getName().equals(".nomedia")) {
                        arrayList.add(file2);
                    }
                } else if (file2.isDirectory() && z) {
                    arrayList.addAll(listFilesRecursive(file2, z));
                }
            }
        }
        return arrayList;
    }

    /**
     * A null context, window manager or display falls back to PORTRAIT.
     */
    public static ScreenOrientation getCurrentOrientation(Context context) {
        if (context == null) {
            return ScreenOrientation.PORTRAIT;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager == null) {
            return ScreenOrientation.PORTRAIT;
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay == null) {
            return ScreenOrientation.PORTRAIT;
        }
        int rotation = defaultDisplay.getRotation();
        // z means the device's natural shape is tall: it is true when the current display is
        // taller than wide, or square with a configuration orientation other than 2 (landscape).
        boolean z = false;
        if (defaultDisplay.getWidth() == defaultDisplay.getHeight()) {
            if (context.getResources().getConfiguration().orientation != 2) {
                z = true;
            }
        } else if (defaultDisplay.getWidth() < defaultDisplay.getHeight()) {
            z = true;
        }
        // Rotations 1 and 3 (90 and 270 degrees) swap width and height, so z is flipped. Example:
        // a display of 2000 by 1000 at rotation 1 gives z false, then true, and the result is
        // LANDSCAPE_LEFT.
        if (rotation != 0 && rotation != 2) {
            z = !z;
        }
        // Natural tall: 0 PORTRAIT, 1 LANDSCAPE_LEFT, 2 PORTRAIT_REVERSE, 3 LANDSCAPE_RIGHT.
        // Natural wide: 0 LANDSCAPE, 1 PORTRAIT_LEFT, 2 LANDSCAPE_REVERSE, 3 PORTRAIT_RIGHT.
        return z ? rotation != 1 ? rotation != 2 ? rotation != 3 ? ScreenOrientation.PORTRAIT : ScreenOrientation.LANDSCAPE_RIGHT : ScreenOrientation.PORTRAIT_REVERSE : ScreenOrientation.LANDSCAPE_LEFT : rotation != 1 ? rotation != 2 ? rotation != 3 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT_RIGHT : ScreenOrientation.LANDSCAPE_REVERSE : ScreenOrientation.PORTRAIT_LEFT;
    }

    public static void lockCurrentOrientation(Activity activity, RetryConfig retryConfig) {
        if (activity != null && !isWindowNotReady(activity) && retryConfig.manageOrientation && retryConfig.orientationAdjustable) {
            ScreenOrientation currentOrientation = getCurrentOrientation(activity);
            // Requests 1 portrait, 9 reverse portrait, 0 landscape, 8 reverse landscape;
            // LANDSCAPE_REVERSE and LANDSCAPE_RIGHT both fall to 8.
            if (currentOrientation == ScreenOrientation.PORTRAIT || currentOrientation == ScreenOrientation.PORTRAIT_RIGHT) {
                activity.setRequestedOrientation(1);
            } else if (currentOrientation == ScreenOrientation.PORTRAIT_REVERSE || currentOrientation == ScreenOrientation.PORTRAIT_LEFT) {
                activity.setRequestedOrientation(9);
            } else if (currentOrientation == ScreenOrientation.LANDSCAPE || currentOrientation == ScreenOrientation.LANDSCAPE_LEFT) {
                activity.setRequestedOrientation(0);
            } else {
                activity.setRequestedOrientation(8);
            }
        }
    }

    public static boolean isWindowNotReady(Activity activity) {
        // Android 8.0 rejects orientation requests from translucent activities that target a later
        // SDK, so on API 26 a decor background below alpha 255 also counts as not ready.
        return activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null || activity.getWindow().getDecorView().getBackground() == null || (Build.VERSION.SDK_INT == 26 && activity.getApplicationInfo().targetSdkVersion > 26 && activity.getWindow().getDecorView().getBackground().getAlpha() != 255);
    }

    public static boolean isLandscape(ScreenOrientation screenOrientation) {
        return screenOrientation == ScreenOrientation.LANDSCAPE || screenOrientation == ScreenOrientation.LANDSCAPE_REVERSE || screenOrientation == ScreenOrientation.LANDSCAPE_RIGHT || screenOrientation == ScreenOrientation.LANDSCAPE_LEFT;
    }

    public static String getSdkInfo() {
        // The middle part is empty, so two spaces separate the name and the version.
        return String.format("%s %s %s", "Chartboost-Android-SDK", "", "9.1.1");
    }

    public static String getOrientationName(Context context) {
        // getCurrentOrientation never returns null, and any value outside the eight listed maps to
        // unknown.
        switch (getCurrentOrientation(context)) {
            case LANDSCAPE:
            case LANDSCAPE_REVERSE:
            case LANDSCAPE_LEFT:
            case LANDSCAPE_RIGHT:
                return "landscape";
            case PORTRAIT:
            case PORTRAIT_REVERSE:
            case PORTRAIT_LEFT:
            case PORTRAIT_RIGHT:
                return "portrait";
            default:
                return "unknown";
        }
    }

    public static boolean isPortrait(ScreenOrientation screenOrientation) {
        return screenOrientation == ScreenOrientation.PORTRAIT || screenOrientation == ScreenOrientation.PORTRAIT_REVERSE || screenOrientation == ScreenOrientation.PORTRAIT_LEFT || screenOrientation == ScreenOrientation.PORTRAIT_RIGHT;
    }
}

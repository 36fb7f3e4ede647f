package app.files;

import android.os.Build;

import java.util.Locale;

/**
 * Device facts for the feedback mail: phone model, Android version and language.
 */
public class DimensionUtils {

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }
}

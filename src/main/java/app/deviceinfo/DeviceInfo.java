/*
 * Static helpers that each read one device or app fact when called, with nothing cached between
 * calls. Most return "" when the application from AppLauncher is missing or a lookup fails, but
 * getAndroidId returns null in that case. fillInfo collects the package name, version code,
 * version name, language and Android id into any BaseRecord subtype and returns the same object.
 * fillDefaultBaseInfo does the same for a new BaseRecord.
 */
package app.deviceinfo;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import ads.support.AppLauncher;
import ads.support.JsonHelper;
import app.model3.BaseRecord;

/**
 * Facts about the device and the installed app, read when asked.
 */
public class DeviceInfo {

    /**
     * Paths checked by isRooted; only whether a file exists there is tested.
     */
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/vendor/bin/su"
    };

    /**
     * The device model, or "" when the build does not name one.
     */
    public static String getOrEmpty() {
        return TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL;
    }

    public static String getPackageName() {
        Application app = AppLauncher.getApplication();
        return app == null ? "" : app.getPackageName();
    }

    /**
     * Shared by both version getters. It returns null when no application is set or the package
     * manager does not find the app's own package, and the getters turn that null into "".
     */
    private static PackageInfo packageInfo() {
        Application app = AppLauncher.getApplication();
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionCodeString() {
        PackageInfo info = packageInfo();
        // getLongVersionCode needs API 28; a version code of 42 becomes "42".
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    public static String getVersionNameValue() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getLanguage2() {
        // Language code of the default locale; a locale change shows on the next call.
        return Locale.getDefault().getLanguage();
    }

    public static String getAndroidId() {
        Application app = AppLauncher.getApplication();
        if (app == null) {
            return null;
        }
        // Unlike its sibling getters, this returns null rather than "" when no application is set.
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * True when a su binary is found in one of the usual places.
     */
    public static boolean isRooted() {
        // Returns at the first path that exists, so the order only decides how many checks run.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the system routes HTTP through a proxy.
     */
    public static boolean isProxySet() {
        // Only the JVM system property is read, so the result covers only a proxy set there.
        String host = System.getProperty("http.proxyHost");
        return !TextUtils.isEmpty(host);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, or "" when the digest fails.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null text throws inside the try and so also yields "".
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            // Signum 1 keeps the number non-negative and %032x pads leading zeros, so a successful
            // result is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, bytes));
        } catch (Exception e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        // Uses system resources, so no application or context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String toJson(Object value) {
        return JsonHelper.getInstance().toJson(value);
    }

    /**
     * Writes the app and device fields into the record and returns it.
     */
    public static <T extends BaseRecord> T fillInfo(T record) {
        // The setters are called in this order. Title gets the package name, and the Android id
        // may be null.
        record.setTitle(getPackageName());
        record.setVersionCode(getVersionCodeString());
        record.setVersionName(getVersionNameValue());
        record.setLanguage(getLanguage2());
        record.setAndroidId(getAndroidId());
        return record;
    }

    public static BaseRecord fillDefaultBaseInfo() {
        return fillInfo(new BaseRecord());
    }
}

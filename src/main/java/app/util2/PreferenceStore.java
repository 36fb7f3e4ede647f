/*
 * Each method looks up SharedPrefs.getDefault() again on every call and hands the key and value to
 * the method of the same name, with no caching or checks of its own.
 */
package app.util2;

import androidx.annotation.NonNull;

/**
 * Static access to the app's default preference store ({@link SharedPrefs#getDefault()}).
 */
public class PreferenceStore {

    /**
     * Asks the underlying store field directly, so it reports whether the key is stored at all,
     * which the getters cannot tell apart from a stored value equal to the default.
     */
    public static boolean contains(@NonNull String key) {
        return SharedPrefs.getDefault().store.contains(key);
    }

    /**
     * Without a default argument, the value for a missing key is whatever SharedPrefs chooses; the
     * overload below lets the caller pick it.
     */
    public static boolean getBoolean(@NonNull String key) {
        return SharedPrefs.getDefault().getBoolean(key);
    }

    public static boolean getBoolean(@NonNull String key, boolean defaultVal) {
        return SharedPrefs.getDefault().getBoolean(key, defaultVal);
    }

    public static int getInt(@NonNull String key) {
        return SharedPrefs.getDefault().getInt(key);
    }

    public static int getInt(@NonNull String key, int defaultVal) {
        return SharedPrefs.getDefault().getInt(key, defaultVal);
    }

    public static long getLong(@NonNull String key) {
        return SharedPrefs.getDefault().getLong(key);
    }

    public static long getLong(@NonNull String key, long defaultVal) {
        return SharedPrefs.getDefault().getLong(key, defaultVal);
    }

    public static String getString(@NonNull String key) {
        return SharedPrefs.getDefault().getString(key);
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        SharedPrefs.getDefault().putBoolean(key, value);
    }

    public static void putInt(@NonNull String key, int value) {
        SharedPrefs.getDefault().putInt(key, value);
    }

    public static void putLong(@NonNull String key, long value) {
        SharedPrefs.getDefault().putLong(key, value);
    }

    public static void putString(@NonNull String key, String value) {
        SharedPrefs.getDefault().putString(key, value);
    }
}

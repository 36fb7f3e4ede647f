/*
 * Wraps MMKV key-value storage in static helpers: the first argument picks a named MMKV instance
 * and the second names the entry inside it. initialize must run once before any get or put,
 * because every helper opens its instance through getMmkv. Reads fall back to an empty string,
 * false, zero or the given default when the entry is absent.
 */
package app.files;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

public class MmkvStore {

    public static MMKV getMmkv(String key) {
        // Mode 2 is MMKV's multi-process mode, so one ID can be shared by the app's processes. The
        // instance is looked up again on each call rather than held here.
        return MMKV.mmkvWithID(key, 2);
    }

    public static String getString(String key, String subKey) {
        return getMmkv(key).decodeString(subKey, "");
    }

    public static boolean getBoolean(String key, String subKey) {
        return getMmkv(key).decodeBool(subKey, false);
    }

    public static void putBoolean(String key, String subKey, boolean value) {
        getMmkv(key).encode(subKey, value);
    }

    public static void initialize(Application application) {
        MMKV.initialize(application, MMKVLogLevel.LevelDebug);
    }

    public static void putLong(String key, String subKey, long value) {
        getMmkv(key).encode(subKey, value);
    }

    public static long getLong(String key, String subKey) {
        return getMmkv(key).decodeLong(subKey, 0L);
    }

    public static boolean getBoolean(String key, String subKey, boolean defaultValue) {
        return getMmkv(key).decodeBool(subKey, defaultValue);
    }

    public static void putString(String key, String subKey, String value) {
        getMmkv(key).encode(subKey, value);
    }

    public static long getLongOrDefault(String key, String subKey, long defaultValue) {
        return getMmkv(key).decodeLong(subKey, defaultValue);
    }

    public static double getDouble(String key, String subKey) {
        return getMmkv(key).decodeDouble(subKey, 0D);
    }

    public static void putDouble(String key, String subKey, double value) {
        getMmkv(key).encode(subKey, value);
    }
}

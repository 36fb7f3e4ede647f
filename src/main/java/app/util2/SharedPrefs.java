/*
 * Key-value access backed by MMKV, with one cached instance per preference name. Creating an
 * instance copies the matching SharedPreferences file into MMKV and then clears that file. After
 * that, every read and write goes to MMKV. getInstance creates each name at most once per process,
 * so this migration runs once per name. Every instance opens the same MMKV id, so values written
 * under different names share one key space.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import ads.support.AppLauncher;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

@SuppressLint("ApplySharedPref")
final public class SharedPrefs {
    /**
     * Maps each preference name to its instance, and getInstance reads it both outside and inside
     * the class lock.
     */
    public final static Map<String, SharedPrefs> instances = new ConcurrentHashMap<>();
    /**
     * Opened per instance, but always with the same id, so all instances read and write the same
     * data.
     */
    public MMKV store = MMKV.mmkvWithID("spUtils", 2);

    /**
     * The import must run before the clear, or the old values would be lost. commit writes
     * synchronously, so the file is already empty when the constructor returns.
     */
    public SharedPrefs(String prefName, int mode) {
        final SharedPreferences sp = AppLauncher.getApplication().getSharedPreferences(prefName, mode);

        store.importFromSharedPreferences(sp);
        sp.edit().clear().commit();
    }

    /**
     * A blank name is replaced by a fixed fallback name. The mode matters only when the instance
     * for that name is first created, and later calls with another mode get the cached instance. A
     * failure on the first map read returns null. A failure on the second read falls through to
     * creating a new instance.
     */
    public static SharedPrefs getInstance(String sn, int mode) {
        if (isBlank(sn)) {
            sn = "seathe";
        }
        SharedPrefs spu = null;
        try {
            spu = instances.get(sn);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
        if (null == spu) {
            synchronized (SharedPrefs.class) {
                try {
                    spu = instances.get(sn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == spu) {
                    spu = new SharedPrefs(sn, mode);
                    instances.put(sn, spu);
                }
            }
        }
        return spu;
    }

    /**
     * True for null or for a string made only of Character.isWhitespace characters. A zero-length
     * string is blank too, because the loop never runs.
     */
    public static boolean isBlank(String str) {
        if (null == str) return true;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void putInt(@NonNull final String key, final int value) {
        putInt(key, value, false);
    }

    /**
     * isCommit chooses between a synchronous commit and a background apply under the
     * SharedPreferences.Editor contract. The commit result is discarded.
     */
    public void putInt(@NonNull final String key, final int value, final boolean isCommit) {
        if (isCommit) {
            store.edit().putInt(key, value).commit();
        } else {
            store.edit().putInt(key, value).apply();
        }
    }

    public void putLong(@NonNull final String key, final long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull final String key, final long value, final boolean isCommit) {
        if (isCommit) {
            store.edit().putLong(key, value).commit();
        } else {
            store.edit().putLong(key, value).apply();
        }
    }

    public void putString(@NonNull final String key, final String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull final String key, final String value, final boolean isCommit) {
        if (isCommit) {
            store.edit().putString(key, value).commit();
        } else {
            store.edit().putString(key, value).apply();
        }
    }

    public void putBoolean(@NonNull final String key, final boolean value) {
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull final String key, final boolean value, final boolean isCommit) {
        if (isCommit) {
            store.edit().putBoolean(key, value).commit();
        } else {
            store.edit().putBoolean(key, value).apply();
        }
    }

    public static SharedPrefs getDefault() {
        return getInstance("", 0);
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultVal) {
        return store.getBoolean(key, defaultVal);
    }

    public int getInt(@NonNull final String key, final int defaultVal) {
        return store.getInt(key, defaultVal);
    }

    /**
     * A missing key reads as -1, which cannot be told apart from a stored -1, and getLong behaves
     * the same way.
     */
    public int getInt(@NonNull final String key) {
        return getInt(key, -1);
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultVal) {
        return store.getLong(key, defaultVal);
    }

    public String getString(@NonNull final String key, final String defaultVal) {
        return store.getString(key, defaultVal);
    }
}

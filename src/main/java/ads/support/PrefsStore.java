/*
 * Static helpers over one private SharedPreferences file named "antwise", fetched again on every
 * call from AppLauncher's Application. Writes use apply(), which saves to disk asynchronously.
 */
package ads.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static SharedPreferences prefs() {
        return AppLauncher.getApplication().getSharedPreferences("antwise", Context.MODE_PRIVATE);
    }
    public static int getInt2(String key, int def) {
        return prefs().getInt(key, def);
    }
    public static void putString4(String key, String val) {
        prefs().edit().putString(key, val).apply();
    }
    public static void putInt4(String key, int val) {
        prefs().edit().putInt(key, val).apply();
    }
    public static String getString2(String key, String def) {
        return prefs().getString(key, def);
    }
}

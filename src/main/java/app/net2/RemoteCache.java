package app.net2;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

import ads.support.JsonHelper;
import app.config4.ApiClient;
import app.core.AppManager;
import app.files.MmkvStore;
import codec.StringDecoder;

/**
 * Reports app events (a tag and a message) to the backend. While posting is not enabled the
 * events are kept in MMKV ("bedwarf"/"herl") and handed back by {@link #getCachedMap()}.
 */
public class RemoteCache {

    public static void postSimple(String tag, String msg) {
        post(tag, msg);
    }

    public static void postSimpleEmpty(String tag) {
        post(tag, "");
    }

    public static void postPrefixed(String tag, String msg) {
        post(tag, msg);
    }

    public static void postPrefixedEmpty(String tag) {
        post(tag, "");
    }

    public static void record(String event) {
        post(event, "");
    }

    /**
     * Reports an event with an empty message, as the home-screen widget does on each update.
     */
    public static void refresh(String event) {
        post(event, "");
    }

    public static synchronized LinkedHashMap<String, String> getCachedMap() {
        String json = MmkvStore.getString("bedwarf", "herl");
        LinkedHashMap<String, String> map = null;
        if (!TextUtils.isEmpty(json)) {
            map = JsonHelper.getInstance().fromJsonType(json, new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
        }
        return map != null ? map : new LinkedHashMap<>();
    }

    private static synchronized void post(String tag, String msg) {
        ApiClient client = ApiClient.getInstance();
        if (!client.isEnabled()) {
            LinkedHashMap<String, String> map = getCachedMap();
            map.put(tag, msg);
            MmkvStore.putString("bedwarf", "herl", JsonHelper.getInstance().toJson(map));
            return;
        }
        LinkedHashMap<String, String> event = new LinkedHashMap<>();
        event.put("tag", tag);
        event.put("msg", msg);
        client.postWithParams(AppManager.INSTANCE.buildDeviceKey(),
                StringDecoder.encode(JsonHelper.getInstance().toJson(event)), null);
    }
}

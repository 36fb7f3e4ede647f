package events;

import java.util.WeakHashMap;

import net.callbacks.StringCallback;

/**
 * Sends a request to a url with its headers and parameters and answers through the callback.
 */
public interface AdEventListener2 {
    void loadAd(String pageId, WeakHashMap<String, String> params, WeakHashMap<String, Object> config, StringCallback callback);

    void showAd(String pageId, WeakHashMap<String, String> displaySize, WeakHashMap<String, Object> displayOptions, StringCallback callback);
}

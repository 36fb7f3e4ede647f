package events;

import java.util.WeakHashMap;

import net.callbacks.StringCallback;

/**
 * A link of the request chain: sends a request to an address with headers and parameters and
 * hands the answer text to the callback.
 */
public interface AdEventListener2 {

    void loadAd(String pageId, WeakHashMap<String, String> params, WeakHashMap<String, Object> config, StringCallback callback);

    void showAd(String pageId, WeakHashMap<String, String> displaySize, WeakHashMap<String, Object> displayOptions, StringCallback callback);
}

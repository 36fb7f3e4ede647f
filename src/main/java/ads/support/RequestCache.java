/*
 * Keeps one AdEventListener per request id until take() removes and returns it, so a second take()
 * of that id returns null.
 */
package ads.support;

import ads.listeners.AdEventListener;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class RequestCache {
    public static final Map<String, AdEventListener> pending = new HashMap<>();
    public static RequestCache instance = null;

    public static RequestCache getInstance() {
        if (null == instance) {
            instance = new RequestCache();
        }
        return instance;
    }

    public AdEventListener take(String id) {
        // Both take() and put() ignore null or empty ids, and putting an existing id replaces its
        // listener.
        if(TextUtils.isEmpty(id))
            return null;
        return pending.remove(id);
    }

    public void put(String id,  AdEventListener listener) {
        if(TextUtils.isEmpty(id)) {
            return;
        }
        pending.put(id, listener);
    }
    
}

package app.core2;

import java.util.HashMap;
import java.util.Map;

/**
 * Values stored by id, such as the privacy configs the app set.
 */
public class ResourceStore {
    private final Map<String, Object> values = new HashMap<>();

    public synchronized void put(String id, Object value) {
        values.put(id, value);
    }

    public synchronized Map<String, ?> getAll() {
        return new HashMap<>(values);
    }
}

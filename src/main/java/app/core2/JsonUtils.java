/*
 * Wraps org.json operations so that put failures are logged instead of thrown, and provides ways
 * to walk nested objects and build an object from key/value pairs.
 */
package app.core2;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

	public static class JsonPair {
		public final String key;
		public final Object value;

		public JsonPair(String key, Object value) {
			this.key = key;
			this.value = value;
		}
	}

	/**
	 * A JSONException, for example from a null key or a non-finite number, is logged and that key
	 * is left out.
	 */
	public static void putSafe(JSONObject json, String key, Object value) {
		try {
			json.put(key, value);
		} catch (JSONException exception) {
			Logger.logWarning("CBJSON", "put (" + key + ")" + exception.toString());
		}
	}

	/**
	 * For {"a":{"b":{}}}, keys "a","b" return the inner object, while "a","x" return null. With no
	 * keys, the input object is returned.
	 */
	public static JSONObject getNestedObject(JSONObject object, String... keys) {
		for (String key : keys) {
			if (object == null) {
				break;
			}
			object = object.optJSONObject(key);
		}
		return object;
	}

	public static JSONObject buildObject(JsonPair... pairs) {
		JSONObject json = new JSONObject();
		// Later pairs overwrite earlier pairs that have the same key.
		for (JsonPair pair : pairs) {
			putSafe(json, pair.key, pair.value);
		}
		return json;
	}

	public static JsonPair pair(String key, Object value) {
		return new JsonPair(key, value);
	}

}

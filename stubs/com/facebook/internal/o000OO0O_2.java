// Stand-in for the Facebook SDK internal class of this name: URI and JSON helpers.
package com.facebook.internal;

import android.net.Uri;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class o000OO0O_2 {
    private o000OO0O_2() {
    }

    /** Builds https://authority/path with each non-null parameter as a query parameter. */
    @SuppressWarnings("deprecation")
    public static Uri OooO0oO(String authority, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(authority).path(path);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                Object value = parameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
        }
        return builder.build();
    }

    /** Copies each key of the object with its value as a string. */
    public static Map<String, String> OooOOOO(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }
}

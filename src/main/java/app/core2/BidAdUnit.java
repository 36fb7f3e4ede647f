package app.core2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An ad unit read from a bid response body.
 * <p>
 * The body is one JSON object: "ad_id" (required), "ad_unit_id", "creative_id", "type"
 * ("html" or "video"), "html", "base_url", "click_url", "deep_link_url", "to", "cgn",
 * "creative", "reward", "currency_name", "template" (required: {"url", "file"}),
 * "assets" ({key: {"url", "file"}}), "params" ({key: value}) and "events"
 * ({event: [url, ...]}).
 */
public class BidAdUnit extends AdUnit {
    public final BidInfo bidInfo = new BidInfo();

    /** The bid's assets, the template among them, in the shape the downloader takes. */
    public static class BidInfo {
        public final java.util.Map<String, AdAsset> assets = new java.util.HashMap<>();
    }

    public BidAdUnit(AdType adType, JSONObject json) throws JSONException {
        adId = json.getString("ad_id");
        adUnitId = json.optString("ad_unit_id", adId);
        creativeId = json.optString("creative_id");
        trackingKey = adId;
        type = json.optString("type", "html");
        html = json.optString("html");
        baseUrl = json.optString("base_url");
        clickUrl = json.optString("click_url");
        deepLinkUrl = json.optString("deep_link_url");
        to = json.optString("to");
        cgn = json.optString("cgn");
        creative = json.optString("creative");
        reward = json.optInt("reward");
        currencyName = json.optString("currency_name");
        JSONObject template = json.getJSONObject("template");
        templateBody = new AdAsset("templates", template.getString("file"), template.getString("url"));
        bidInfo.assets.put("body", templateBody);
        JSONObject assetsJson = json.optJSONObject("assets");
        if (assetsJson != null) {
            for (Iterator<String> keys = assetsJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject asset = assetsJson.getJSONObject(key);
                AdAsset adAsset = new AdAsset("assets", asset.getString("file"), asset.getString("url"));
                assets.put(key, adAsset);
                bidInfo.assets.put(key, adAsset);
            }
        }
        JSONObject params = json.optJSONObject("params");
        if (params != null) {
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                parameters.put(key, params.getString(key));
            }
        }
        JSONObject events = json.optJSONObject("events");
        if (events != null) {
            for (Iterator<String> keys = events.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray urls = events.getJSONArray(key);
                List<String> list = new ArrayList<>();
                for (int i = 0; i < urls.length(); i++) {
                    list.add(urls.getString(i));
                }
                trackingEvents.put(key, list);
            }
        }
    }
}

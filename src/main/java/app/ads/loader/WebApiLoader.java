package app.ads.loader;

import java.util.WeakHashMap;

import ads.support.JsonHelper;
import app.chain.ChainedLoader;
import app.config2.RuntimeConfig;
import app.model2.AdConfigResponse;
import app.request2.AdConfig;
import codec.StringDecoder;
import net.callbacks.StringCallback;

/**
 * What every network loader can do with the app's own web API: ask it for the unit's ad and
 * send it a notice url.
 */
public interface WebApiLoader {

    /**
     * Sends the notice url (a win or a show) through the web-API chain; the answer is not read.
     */
    default void reportUrl(String url) {
        ChainedLoader.getInstance().loadAd(url, null, null, null);
    }

    /**
     * Requests the unit's ad from the web API with the device info, and hands the raw answer on.
     */
    default void loadWebApiAd(AdConfigResponse.AdUnit adUnit, StringCallback callback) {
        RuntimeConfig cfg = RuntimeConfig.INSTANCE;
        AdConfig adConfig = new AdConfig();
        adConfig.setSource(cfg.buildDeviceInfo());
        adConfig.setLabel(adUnit.getAdId());
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // The encoded JSON body is sent under an empty-string key.
        params.put("", StringDecoder.encode(JsonHelper.getInstance().toJson(adConfig)));
        ChainedLoader.getInstance().loadAd(cfg.getAppKey(), cfg.buildHeaders(), params, callback);
    }
}

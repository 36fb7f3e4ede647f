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
 * What every ad loader shares: the own-server ad request for a unit and the report of a tracking
 * url, both sent through the chained loader the way the web-API ads send their bids and notices.
 */
public interface WebApiAdLoader {

    /**
     * Requests the unit's own-server ad: the device info and the unit's ad id, encoded under the
     * empty key, to the app key's address.
     */
    default void loadWebApiAd(AdConfigResponse.AdUnit adUnit, StringCallback callback) {
        AdConfig adConfig = new AdConfig();
        adConfig.setSource(RuntimeConfig.INSTANCE.buildDeviceInfo());
        adConfig.setLabel(adUnit == null ? null : adUnit.getAdId());
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("", StringDecoder.encode(JsonHelper.getInstance().toJson(adConfig)));
        ChainedLoader.getInstance().loadAd(RuntimeConfig.INSTANCE.getAppKey(),
                RuntimeConfig.INSTANCE.buildHeaders(), params, callback);
    }

    /**
     * Calls a tracking url with no headers, params or response handler; an empty url is skipped.
     */
    default void reportUrl(String url) {
        if (url == null || url.isEmpty()) return;
        ChainedLoader.getInstance().loadAd(url, null, null, null);
    }
}

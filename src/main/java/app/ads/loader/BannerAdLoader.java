package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a banner ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface BannerAdLoader<T> extends WebApiAdLoader {

    void loadBannerAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String breccia(String s) {
        return s;
    }
}

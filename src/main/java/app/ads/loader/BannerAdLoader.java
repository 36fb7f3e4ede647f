package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a banner of one network for a unit.
 *
 * @param <T> the loaded ad type
 */
public interface BannerAdLoader<T> extends WebApiLoader {

    /**
     * Loads the unit's ad; the callback gets the loaded ad, the failure, or onStart when no
     * answer came in time.
     */
    void loadBannerAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String breccia(String text) {
        return text;
    }
}

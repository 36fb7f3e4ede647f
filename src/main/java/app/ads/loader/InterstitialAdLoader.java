package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads an interstitial ad of one network for a unit.
 *
 * @param <T> the loaded ad type
 */
public interface InterstitialAdLoader<T> extends WebApiLoader {

    /**
     * Loads the unit's ad; the callback gets the loaded ad, the failure, or onStart when no
     * answer came in time.
     */
    void loadInterstitialAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String decorateTextA(String text) {
        return text;
    }

    default String decorateTextB(String text) {
        return text;
    }

    default long passThroughLong(long value) {
        return value;
    }
}

package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads an interstitial ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface InterstitialAdLoader<T> extends WebApiAdLoader {

    void loadInterstitialAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String decorateTextA(String s) {
        return s;
    }

    default String decorateTextB(String s) {
        return s;
    }

    default long passThroughLong(long l) {
        return l;
    }
}

package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a splash ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface SplashAdLoader<T> extends WebApiAdLoader {

    void loadSplashAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);
}

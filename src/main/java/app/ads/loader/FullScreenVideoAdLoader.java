package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a full-screen video ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface FullScreenVideoAdLoader<T> extends WebApiAdLoader {

    void loadFullScreenVideoAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default long instill(long l) {
        return l;
    }

    default long parangs(long l) {
        return l;
    }
}

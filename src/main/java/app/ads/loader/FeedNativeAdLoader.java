package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a native feed ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface FeedNativeAdLoader<T> extends WebApiAdLoader {

    void loadFeedNativeAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String decorateText(String s) {
        return s;
    }

    default long passThroughLong(long l) {
        return l;
    }

    default long passThroughLongAlt(long l) {
        return l;
    }
}

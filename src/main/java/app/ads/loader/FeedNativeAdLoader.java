package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a native feed ad of one network for a unit.
 *
 * @param <T> the loaded ad type
 */
public interface FeedNativeAdLoader<T> extends WebApiLoader {

    /**
     * Loads the unit's ad; the callback gets the loaded ad, the failure, or onStart when no
     * answer came in time.
     */
    void loadFeedNativeAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);

    default String decorateText(String text) {
        return text;
    }

    default long passThroughLong(long value) {
        return value;
    }

    default long passThroughLongAlt(long value) {
        return value;
    }
}

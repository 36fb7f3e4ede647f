package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a feed-draw (express native) ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface FeedDrawAdLoader<T> extends WebApiAdLoader {

    void loadFeedDrawAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);
}

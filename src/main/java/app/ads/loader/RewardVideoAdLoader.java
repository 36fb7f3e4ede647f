package app.ads.loader;

import android.content.Context;

import app.model2.AdConfigResponse;
import callback.TypedCallback;

/**
 * Loads a rewarded video ad for a unit and hands it to the callback.
 *
 * @param <T> the ad the callback gets back
 */
public interface RewardVideoAdLoader<T> extends WebApiAdLoader {

    void loadRewardVideoAd(Context context, AdConfigResponse.AdUnit adUnit, TypedCallback<? super T> callback);
}

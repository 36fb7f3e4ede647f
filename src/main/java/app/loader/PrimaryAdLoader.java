/*
 * Answers an ad request from AdCache when a matching interstitial is cached, and otherwise starts
 * a new AdLoader2 load with the same arguments.
 */
package app.loader;

import android.content.Context;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import app.listener.ResponseListener;

import adloader.AdLoader2;

import cache.AdCache;

import response.AdResponse;

public final class PrimaryAdLoader {

    public static final PrimaryAdLoader INSTANCE = new PrimaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           ResponseListener callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // A cache hit needs an enabled config whose URL is cached as an interstitial. The response
        // is then built from the config's fields and delivered synchronously. Every other case,
        // including a missing config, goes to AdLoader2.
        if (config != null && config.isEnabled() && cache.containsInterstitial(config.getUrl())) {
            // A cache hit with a null callback does nothing and starts no load.
            if (callback != null) {
                AdResponse response = new AdResponse(
                        config.isVisible(),
                        config.getSubtitle(),
                        config.getTitle(),
                        config.getUrl(),
                        config.getAmount()
                );
                callback.onResponse(response);
            }
        } else {
            AdLoader2 loader = new AdLoader2();
            loader.load(context, session, callback);
        }
    }
}

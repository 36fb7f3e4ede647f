/*
 * Decides whether a request can be answered with a cached subtitle or needs a new
 * InterstitialAdManager, based on the cached config for the session id.
 */
package app.loader;

import android.content.Context;

import adloader.InterstitialAdManager;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import ads.support.StringTable;

import cache.AdCache;

import adevents.RateLimiter;

import kotlin.jvm.internal.Intrinsics;

public final class SenaryAdLoader {

    public static final SenaryAdLoader INSTANCE = new SenaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           RateLimiter callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // The cache path requires a disabled config whose subtitle is present as a cached banner.
        // A missing config always takes the load branch.
        if (config != null && !config.isEnabled() && cache.hasBanner(config.getSubtitle())) {
            // The table string is the one that AdLoadManager.dispatchLoad uses to choose
            // InterstitialAdAdapter. On a match the subtitle goes to onAdLoaded, and a null
            // callback means nothing happens.
            if (Intrinsics.areEqual(StringTable.decodedString134(), config.getTitle())) {
                if (callback != null) {
                    callback.onAdLoaded(config.getSubtitle());
                }
            } else {
                // A title mismatch and a cache miss both initialize a new manager with the same
                // arguments.
                InterstitialAdManager loader = new InterstitialAdManager();
                loader.init(context, session, callback);
            }
        } else {
            InterstitialAdManager loader = new InterstitialAdManager();
            loader.init(context, session, callback);
        }
    }
}

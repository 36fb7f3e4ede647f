/*
 * Decides whether a request can be answered with a cached subtitle or needs a new SplashAdLoader,
 * based on the cached config for the session id.
 */
package app.loader;

import android.content.Context;

import adloader.SplashAdLoader;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import ads.support.StringTable;

import cache.AdCache;

import kotlin.jvm.internal.Intrinsics;

import splash.SplashAdListener;

public final class QuinaryAdLoader {

    public static final QuinaryAdLoader INSTANCE = new QuinaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           SplashAdListener callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // The cache path requires a disabled config whose subtitle is present as a cached banner.
        // A missing config always takes the load branch.
        if (config != null && !config.isEnabled() && cache.hasBanner(config.getSubtitle())) {
            // The table string is the one that AdLoadManager.dispatchLoad uses to choose
            // AppOpenSplashAd. On a match the subtitle goes to onAdLoaded, and a null callback
            // means nothing happens.
            if (Intrinsics.areEqual(StringTable.decodedString036(), config.getTitle())) {
                if (callback != null) {
                    callback.onAdLoaded(config.getSubtitle());
                }
            } else {
                // A title mismatch and a cache miss both call circulate on a new loader with the
                // same arguments.
                SplashAdLoader loader = new SplashAdLoader();
                loader.circulate(context, session, callback);
            }
        } else {
            SplashAdLoader loader = new SplashAdLoader();
            loader.circulate(context, session, callback);
        }
    }
}

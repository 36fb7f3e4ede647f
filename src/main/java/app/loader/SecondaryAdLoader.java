/*
 * Decides whether a request can be answered with a cached subtitle or needs a new BannerAdManager,
 * based on the cached config for the session id.
 */
package app.loader;

import android.content.Context;

import adloader.BannerAdManager;

import app.contracts.ConfigProvider;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import ads.support.StringTable;

import cache.AdCache;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryAdLoader {

    public static final SecondaryAdLoader INSTANCE = new SecondaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           ConfigProvider callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // The cache path requires a disabled config whose subtitle is present as a cached banner.
        // A missing config always takes the load branch.
        if (config != null && !config.isEnabled() && cache.hasBanner(config.getSubtitle())) {
            // The table string is the one that AdLoadManager.dispatchLoad uses to choose
            // BannerAdAdapter. On a match the subtitle goes to onAdLoaded, and a null callback
            // means nothing happens.
            if (Intrinsics.areEqual(StringTable.decodedString048(), config.getTitle())) {
                if (callback != null) {
                    callback.onAdLoaded(config.getSubtitle());
                }
            } else {
                // A title mismatch and a cache miss both initialize a new manager with the same
                // arguments.
                BannerAdManager manager = new BannerAdManager();
                manager.init(context, session, callback);
            }
        } else {
            BannerAdManager manager = new BannerAdManager();
            manager.init(context, session, callback);
        }
    }
}

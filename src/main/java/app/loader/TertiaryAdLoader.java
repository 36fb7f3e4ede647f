/*
 * Decides whether a request can be answered with a cached subtitle or needs a new
 * AdLoadController, based on the cached config for the session id.
 */
package app.loader;

import android.content.Context;

import ad.event.AdBaseEvent;

import adloader.AdLoadController;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import ads.support.StringTable;

import cache.AdCache;

import kotlin.jvm.internal.Intrinsics;

public final class TertiaryAdLoader {

    public static final TertiaryAdLoader INSTANCE = new TertiaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           AdBaseEvent callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // The cache path requires a disabled config whose subtitle is present as a cached banner.
        // A missing config always takes the load branch.
        if (config != null && !config.isEnabled() && cache.hasBanner(config.getSubtitle())) {
            // The table string is the one that AdLoadManager.dispatchLoad uses to choose
            // FullScreenVideoAdAdapter. On a match the subtitle goes to onAdLoaded, and a null
            // callback means nothing happens.
            if (Intrinsics.areEqual(StringTable.decodedString049(), config.getTitle())) {
                if (callback != null) {
                    callback.onAdLoaded(config.getSubtitle());
                }
            } else {
                // A title mismatch and a cache miss both initialize a new controller with the same
                // arguments.
                AdLoadController controller = new AdLoadController();
                controller.initialize(context, session, callback);
            }
        } else {
            AdLoadController controller = new AdLoadController();
            controller.initialize(context, session, callback);
        }
    }
}

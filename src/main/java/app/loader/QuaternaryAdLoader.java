/*
 * Decides whether a request can be answered with a cached subtitle or needs a new
 * FeedAdController, based on the cached config for the session id.
 */
package app.loader;

import android.content.Context;

import ads2.AdListener2;

import adloader.FeedAdController;

import app.model8.ConfigInfo;

import app.model9.ActiveSession;

import ads.support.StringTable;

import cache.AdCache;

import kotlin.jvm.internal.Intrinsics;

public final class QuaternaryAdLoader {

    public static final QuaternaryAdLoader INSTANCE = new QuaternaryAdLoader();

    public final void load(Context context,
                           ActiveSession session,
                           AdListener2 callback) {
        AdCache cache = AdCache.INSTANCE;
        ConfigInfo config = cache.getNative(String.valueOf(session.getId()));

        // Unlike PrimaryAdLoader, the cache path here requires the config to be disabled and its
        // subtitle to be present as a cached banner.
        if (config != null && !config.isEnabled() && cache.hasBanner(config.getSubtitle())) {
            // The title is compared with the same table string that AdLoadManager.dispatchLoad
            // uses to choose FeedNativeAdAdapter. On a match the cached subtitle goes to
            // onAdLoaded and no load starts.
            if (Intrinsics.areEqual(StringTable.decodedString043(), config.getTitle())) {
                if (callback != null) {
                    callback.onAdLoaded(config.getSubtitle());
                }
            } else {
                // A title mismatch and a cache miss both start a new controller with the same
                // arguments.
                FeedAdController controller = new FeedAdController();
                controller.init(context, session, callback);
            }
        } else {
            FeedAdController controller = new FeedAdController();
            controller.init(context, session, callback);
        }
    }
}

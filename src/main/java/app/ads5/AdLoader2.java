package app.ads5;

import android.app.Activity;
import android.text.TextUtils;

import ad.callback.AdCloseLoadedListener;
import ad.callback.BaseAdListener;
import ad.listener2.AdEventListener;
import ads.AdManager;
import ads.support.StringConstants;
import app.files.AdShowListener;

/**
 * Full-screen ads of the main screen by placement name: loads keep the loaded ad's key in
 * AdManager's cache, shows take it from there.
 */
public final class AdLoader2 {

    public static final AdLoader2 INSTANCE = new AdLoader2();

    private AdLoader2() {
    }

    /**
     * Shows the placement's loaded ad the way the other screens do, telling the handler; without a
     * loaded ad the handler hears an error.
     */
    public void showAd(String placement, Activity activity, boolean cache, AdEventListener handler) {
        String key = AdManager.getInstance().getCachedValue(placement);
        if (TextUtils.isEmpty(key) || !AdManager.getInstance().isAdEnabled(key)) {
            if (handler != null) {
                handler.onAdError(StringConstants.adUnavailableError());
            }
            return;
        }
        AdShowListener shown = new AdShowListener(placement, cache, activity);
        AdManager.getInstance().showAd(activity, placement, key, new AdCloseLoadedListener() {
            @Override
            public void onAdShow() {
                shown.onAdShow();
                if (handler != null) {
                    handler.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                shown.onAdClose();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdError(String error) {
                if (handler != null) {
                    handler.onAdError(error);
                }
            }
        });
    }

    /**
     * Loads an ad for the placement and caches its key; a failed load reaches the handler.
     */
    public void loadAd(String placement, Activity activity, boolean cache, AdEventListener handler) {
        AdManager.getInstance().loadAd(activity, placement, cache, new BaseAdListener() {
            @Override
            public void onMessage(String key) {
                AdManager.getInstance().putCache(placement, key);
            }

            @Override
            public void onAdError(String error) {
                if (handler != null) {
                    handler.onAdError(error);
                }
            }
        });
    }
}

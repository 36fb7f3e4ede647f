// Stand-in part of the AppLovin MAX SDK: what its interstitial, rewarded and app-open ads share.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A load answers on the main looper; a show raises displayed and revenue paid, then hidden, since
 * no user is there to close the ad.
 */
public abstract class FullscreenAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId == null ? "" : adUnitId;
    }

    /**
     * Extra parameters are stored but never read, so they change nothing here, unlike the AppLovin
     * SDK, which applies them to its ad requests.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            MaxAdListener current = listener;
            // With no listener set, this stub drops the load and isReady stays false, whereas the
            // AppLovin SDK loads the ad whether or not a listener is set.
            if (current == null) {
                return;
            }
            if (adUnitId.isEmpty()) {
                current.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
            } else if (!AppLovinSdk.fill) {
                current.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
            } else {
                loadedAd = new MaxAd(adUnitId, AppLovinSdk.revenue);
                current.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        MaxAdListener current = listener;
        MaxAdRevenueListener paid = revenueListener;
        if (current == null) {
            return;
        }
        mainHandler.post(() -> {
            if (ad == null) {
                current.onAdDisplayFailed(new MaxAd(adUnitId, 0.0),
                        new MaxError(MaxError.FULLSCREEN_AD_NOT_READY, "Ad not ready"));
                return;
            }
            current.onAdDisplayed(ad);
            if (paid != null) {
                paid.onAdRevenuePaid(ad);
            }
            onShown(current, ad);
            mainHandler.post(() -> current.onAdHidden(ad));
        });
    }

    /** Called after the display callbacks of a show, before the ad is hidden. */
    void onShown(MaxAdListener listener, MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        revenueListener = null;
        loadedAd = null;
    }
}

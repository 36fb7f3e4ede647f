// Stand-in for the AppLovin MAX SDK class of this name: loads native ads of one ad unit.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A load answers on the main looper with a view of the ad; revenue is paid when that view first
 * reaches a window, and a click on it raises clicked.
 */
public class MaxNativeAdLoader {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Context context;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxNativeAdListener nativeAdListener;
    private MaxAdRevenueListener revenueListener;

    public MaxNativeAdLoader(String adUnitId, AppLovinSdk sdk, Context context) {
        this.adUnitId = adUnitId == null ? "" : adUnitId;
        this.context = context;
    }

    /**
     * Extra parameters are stored but never read here, unlike the AppLovin SDK, which applies them
     * to its native ad requests.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void setNativeAdListener(MaxNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            MaxNativeAdListener listener = nativeAdListener;
            if (listener == null) {
                return;
            }
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
            } else if (!AppLovinSdk.fill) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
            } else {
                MaxAd ad = new MaxAd(adUnitId, AppLovinSdk.revenue);
                MaxNativeAdView view = new MaxNativeAdView(context);
                view.setOnImpression(() -> {
                    if (revenueListener != null) {
                        revenueListener.onAdRevenuePaid(ad);
                    }
                });
                view.setOnClickListener(clicked -> {
                    if (nativeAdListener != null) {
                        nativeAdListener.onNativeAdClicked(ad);
                    }
                });
                listener.onNativeAdLoaded(view, ad);
            }
        });
    }

    /**
     * This stub frees nothing for the given ad, unlike the AppLovin SDK, which destroys that
     * native ad's resources.
     */
    public void destroy(MaxAd ad) {
    }

    public void destroy() {
        nativeAdListener = null;
        revenueListener = null;
    }
}

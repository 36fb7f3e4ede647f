// Stand-in for the AppLovin MAX SDK class of this name: a banner view of one ad unit.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A loaded banner is displayed (displayed and revenue paid) once it is on a window; a click on it
 * raises clicked, and destroying a displayed banner raises hidden.
 */
public class MaxAdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final Map<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;
    private boolean displayed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId == null ? "" : adUnitId;
        setOnClickListener(view -> {
            if (loadedAd != null && listener != null) {
                listener.onAdClicked(loadedAd);
            }
        });
    }

    /**
     * Extra parameters are stored but never read in this stub, unlike the AppLovin SDK, which
     * applies them to its banner requests.
     */
    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    /** The stand-in serves one banner per load and never refreshes it. */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            // With no listener set, this stub drops the load and nothing is displayed, whereas the
            // AppLovin SDK loads and shows the banner without a listener.
            if (listener == null) {
                return;
            }
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.INVALID_AD_UNIT_ID, "Invalid ad unit id"));
            } else if (!AppLovinSdk.fill) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No fill"));
            } else {
                loadedAd = new MaxAd(adUnitId, AppLovinSdk.revenue);
                displayed = false;
                listener.onAdLoaded(loadedAd);
                if (isAttachedToWindow()) {
                    display();
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mainHandler.post(this::display);
    }

    private void display() {
        MaxAd ad = loadedAd;
        if (ad == null || displayed || listener == null || !isAttachedToWindow()) {
            return;
        }
        displayed = true;
        listener.onAdDisplayed(ad);
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }

    public void destroy() {
        if (displayed && listener != null) {
            listener.onAdHidden(loadedAd);
        }
        displayed = false;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}

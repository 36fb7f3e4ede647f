// Stand-in for the AnyThink SDK interstitial (com.anythink.interstitial.api.ATInterstitial): no network, nothing drawn.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * A load answers on the main looper: the ad source fills and the ad is loaded, or the load fails
 * when the placement id is empty or {@link #fill} is false. Show runs the ad through at once:
 * shown, then closed.
 */
public class ATInterstitial {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The eCPM a filled ad reports. */
    public static double ecpm = 0.0;

    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdSourceStatusListener sourceListener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public void load() {
        ATSDK.post(() -> {
            AdError error = AdError.forLoad(placementId, fill);
            ATAdInfo info = new ATAdInfo(placementId, ecpm);
            if (error != null) {
                if (sourceListener != null) {
                    sourceListener.onAdSourceLoadFail(info, error);
                }
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(error);
                }
                return;
            }
            loaded = info;
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadFilled(info);
            }
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    public void show(Activity activity) {
        ATAdInfo info = loaded;
        ATInterstitialListener shown = listener;
        if (info == null || shown == null) {
            return;
        }
        loaded = null;
        ATSDK.post(() -> shown.onInterstitialAdShow(info));
        ATSDK.post(() -> shown.onInterstitialAdClose(info));
    }
}

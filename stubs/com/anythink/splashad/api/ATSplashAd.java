// Stand-in for the AnyThink SDK splash ad (com.anythink.splashad.api.ATSplashAd): no network, nothing drawn.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * A load answers on the main looper: the ad source fills and the ad is loaded, or no ad comes when
 * the placement id is empty or {@link #fill} is false. Show runs the ad through at once: shown,
 * then dismissed.
 */
public class ATSplashAd {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The eCPM a filled ad reports. */
    public static double ecpm = 0.0;

    private final String placementId;
    private final ATSplashAdListener listener;
    private ATAdSourceStatusListener sourceListener;
    private ATAdInfo loaded;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public void loadAd() {
        ATSDK.post(() -> {
            AdError error = AdError.forLoad(placementId, fill);
            ATAdInfo info = new ATAdInfo(placementId, ecpm);
            if (error != null) {
                if (sourceListener != null) {
                    sourceListener.onAdSourceLoadFail(info, error);
                }
                if (listener != null) {
                    listener.onNoAdError(error);
                }
                return;
            }
            loaded = info;
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadFilled(info);
            }
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null || listener == null) {
            return;
        }
        loaded = null;
        ATSDK.post(() -> listener.onAdShow(info));
        ATSDK.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
    }
}

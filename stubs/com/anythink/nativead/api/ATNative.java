// Stand-in for the AnyThink SDK native loader (com.anythink.nativead.api.ATNative): no network, answers on the main looper.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * A request answers on the main looper: the ad source fills and the ad is loaded, or the load
 * fails when the placement id is empty or {@link #fill} is false.
 */
public class ATNative {

    /** Whether a request is filled. */
    public static boolean fill = true;
    /** The eCPM a filled ad reports. */
    public static double ecpm = 0.0;
    /** Whether a filled ad is an express (SDK-drawn) ad rather than one the app draws. */
    public static boolean express = false;

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private ATAdSourceStatusListener sourceListener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceListener = listener;
    }

    public void makeAdRequest() {
        ATSDK.post(() -> {
            AdError error = AdError.forLoad(placementId, fill);
            ATAdInfo info = new ATAdInfo(placementId, ecpm);
            if (error != null) {
                if (sourceListener != null) {
                    sourceListener.onAdSourceLoadFail(info, error);
                }
                if (listener != null) {
                    listener.onNativeAdLoadFail(error);
                }
                return;
            }
            nativeAd = new NativeAd(info, express);
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadFilled(info);
            }
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad, or null when none is loaded. */
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(nativeAd == null ? null : nativeAd.info);
    }
}

// Stand-in for the AnyThink SDK banner view (com.anythink.banner.api.ATBannerView): no network, a plain FrameLayout.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

/**
 * A load answers on the main looper: the ad source fills and the banner is loaded, or the load
 * fails when the placement id is empty or {@link #fill} is false. A loaded banner reports a show
 * each time it is attached to a window and a click when tapped.
 */
public class ATBannerView extends FrameLayout {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The eCPM a filled banner reports. */
    public static double ecpm = 0.0;

    private String placementId;
    private ATBannerListener listener;
    private ATAdSourceStatusListener sourceListener;
    private ATAdInfo loaded;

    public ATBannerView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded != null && listener != null) {
                listener.onBannerClicked(loaded);
            }
        });
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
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
                    listener.onBannerFailed(error);
                }
                return;
            }
            loaded = info;
            if (sourceListener != null) {
                sourceListener.onAdSourceLoadFilled(info);
            }
            if (listener != null) {
                listener.onBannerLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded != null && listener != null) {
            listener.onBannerShow(loaded);
        }
    }

    /** After this the banner reports nothing more. */
    public void destroy() {
        loaded = null;
        listener = null;
    }
}

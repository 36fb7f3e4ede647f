// Stand-in for the AppLovin MAX SDK class of this name: the view of a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Tells its loader once, when it first reaches a window, that the ad made its impression.
 */
public class MaxNativeAdView extends FrameLayout {
    private Runnable onImpression;

    public MaxNativeAdView(Context context) {
        super(context);
    }

    void setOnImpression(Runnable onImpression) {
        this.onImpression = onImpression;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Runnable impression = onImpression;
        onImpression = null;
        if (impression != null) {
            new Handler(Looper.getMainLooper()).post(impression);
        }
    }
}

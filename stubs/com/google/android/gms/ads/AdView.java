// Stand-in for the Google Mobile Ads SDK class of this name: a banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A loaded banner makes its impression once it is on a window; a click on it raises clicked, and
 * destroying a banner that made its impression raises closed.
 */
public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressed;

    public AdView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (loaded && adListener != null) {
                adListener.onAdClicked();
            }
        });
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            if (adListener == null) {
                return;
            }
            LoadAdError error = MobileAds.loadError(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            loaded = true;
            impressed = false;
            adListener.onAdLoaded();
            impress();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mainHandler.post(this::impress);
    }

    private void impress() {
        if (loaded && !impressed && adListener != null && isAttachedToWindow()) {
            impressed = true;
            adListener.onAdImpression();
        }
    }

    public void destroy() {
        if (impressed && adListener != null) {
            adListener.onAdClosed();
        }
        loaded = false;
        impressed = false;
        adListener = null;
    }
}

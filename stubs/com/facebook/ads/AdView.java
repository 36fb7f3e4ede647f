// Stand-in for the Facebook Audience Network SDK class of this name: a banner view of one placement.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * A loaded banner logs its impression once it is on a window; a click on it raises clicked.
 */
public class AdView extends FrameLayout implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private AdListener listener;
    private boolean loaded;
    private boolean impressed;

    /**
     * The adSize argument is ignored in this stub, unlike Audience Network, which sizes the banner
     * by it, so the view takes only the size its layout gives it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(view -> {
            if (loaded && listener != null) {
                listener.onAdClicked(this);
            }
        });
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        listener = config == null ? null : config.listener;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onError(this, error);
                return;
            }
            loaded = true;
            impressed = false;
            listener.onAdLoaded(this);
            impress();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mainHandler.post(this::impress);
    }

    private void impress() {
        if (loaded && !impressed && listener != null && isAttachedToWindow()) {
            impressed = true;
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}

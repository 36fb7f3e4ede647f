// Stand-in for the Facebook Audience Network SDK class of this name: an interstitial ad of one placement.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A load answers on the main looper; a show raises displayed and impression, then dismissed, since
 * no user is there to close the ad. A shown or destroyed ad is invalidated.
 */
public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    /**
     * The context is ignored in this stub, whereas Audience Network needs it to open the ad's own
     * full-screen activity on show.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        mainHandler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onError(this, error);
            } else {
                loaded = true;
                shown = false;
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Only a show or destroy invalidates the ad in this stub, whereas Audience Network also
     * invalidates a loaded ad once it expires.
     */
    public boolean isAdInvalidated() {
        return destroyed || shown;
    }

    public boolean show() {
        InterstitialAdListener current = listener;
        if (!loaded || isAdInvalidated() || current == null) {
            return false;
        }
        shown = true;
        mainHandler.post(() -> {
            current.onInterstitialDisplayed(this);
            current.onLoggingImpression(this);
            mainHandler.post(() -> current.onInterstitialDismissed(this));
        });
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}

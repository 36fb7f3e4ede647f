// Stand-in for the Facebook Audience Network SDK class of this name: a native ad of one placement; it carries no creative assets.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * A load answers on the main looper; the registered view logs the impression once it is on a
 * window, and a click on a registered clickable view raises clicked.
 */
public class NativeAd extends NativeAdBase {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;
    private boolean impressed;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config == null ? null : config.listener;
        mainHandler.post(() -> {
            if (listener == null) {
                return;
            }
            AdError error = AdError.forLoad(placementId);
            if (error != null) {
                listener.onError(this, error);
            } else {
                loaded = true;
                impressed = false;
                listener.onAdLoaded(this);
            }
        });
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    /**
     * Always IMAGE in this stub, whereas Audience Network reports the kind of the creative it
     * loaded.
     */
    public AdCreativeType getAdCreativeType() {
        return AdCreativeType.IMAGE;
    }

    /**
     * mediaView and adIconView are ignored in this stub and stay empty, whereas Audience Network
     * fills them with the ad's media and icon.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        if (clickableViews != null) {
            for (View clickable : clickableViews) {
                clickable.setOnClickListener(clicked -> {
                    if (loaded && listener != null) {
                        listener.onAdClicked(this);
                    }
                });
            }
        }
        if (view.isAttachedToWindow()) {
            mainHandler.post(this::impress);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attached) {
                    attached.removeOnAttachStateChangeListener(this);
                    mainHandler.post(NativeAd.this::impress);
                }

                @Override
                public void onViewDetachedFromWindow(View detached) {
                }
            });
        }
    }

    private void impress() {
        if (loaded && !impressed && listener != null) {
            impressed = true;
            listener.onLoggingImpression(this);
        }
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public enum AdCreativeType {
        IMAGE,
        VIDEO
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}

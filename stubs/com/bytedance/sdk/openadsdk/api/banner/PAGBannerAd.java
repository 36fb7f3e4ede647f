// Stand-in for the Pangle SDK banner ad (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd): no network, a plain view.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A load answers on the main looper with a banner, or with an error when the slot id is empty, the
 * SDK was not initialised or {@link #fill} is false. The banner view reports a show each time it
 * is attached to a window and a click when tapped.
 */
public class PAGBannerAd {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The price the ad reports under "price" in its media extra info. */
    public static double price = 0.0;

    private final FrameLayout bannerView;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(PAGBannerSize size) {
        bannerView = new FrameLayout(PAGSdk.getContext());
        float density = bannerView.getResources().getDisplayMetrics().density;
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (size.getWidth() * density), (int) (size.getHeight() * density)));
        bannerView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(PAGSdk.ERROR_SLOT_ID_EMPTY, "slot id is empty");
            } else if (PAGSdk.getContext() == null) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "sdk not initialized");
            } else if (!fill) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGBannerAd(request.getAdSize()));
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("price", price);
        return info;
    }

    public void win(Double price) {
    }

    public void loss(Double price, String reason, String winBidder) {
    }

    /** After this the banner view reports nothing more. */
    public void destroy() {
        listener = null;
    }
}

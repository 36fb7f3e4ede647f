// Stand-in for the Pangle SDK native ad (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd): no network, the app draws it.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A load answers on the main looper with an ad, or with an error when the slot id is empty, the
 * SDK was not initialised or {@link #fill} is false. Once registered, the ad reports a show each
 * time its container is attached to a window and a click when a registered view is tapped.
 */
public class PAGNativeAd {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The price the ad reports under "price" in its media extra info. */
    public static double price = 0.0;

    private final PAGNativeAdData data = new PAGNativeAdData();

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        PAGSdk.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(PAGSdk.ERROR_SLOT_ID_EMPTY, "slot id is empty");
            } else if (PAGSdk.getContext() == null) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "sdk not initialized");
            } else if (!fill) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGNativeAd());
            }
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dismissView, PAGNativeAdInteractionListener listener) {
        View.OnClickListener click = v -> listener.onAdClicked();
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        for (View view : creativeViews) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (container.isAttachedToWindow()) {
            PAGSdk.post(listener::onAdShowed);
        }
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
}

// Stand-in for the Pangle SDK interstitial ad (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd): no network, nothing drawn.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * A load answers on the main looper with an ad, or with an error when the slot id is empty, the
 * SDK was not initialised or {@link #fill} is false. Show runs the ad through at once: shown,
 * then dismissed, each on the main looper.
 */
public class PAGInterstitialAd {

    /** Whether a load is filled. */
    public static boolean fill = true;
    /** The price the ad reports under "price" in its media extra info. */
    public static double price = 0.0;

    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGSdk.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(PAGSdk.ERROR_SLOT_ID_EMPTY, "slot id is empty");
            } else if (PAGSdk.getContext() == null) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "sdk not initialized");
            } else if (!fill) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGInterstitialAd());
            }
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        PAGSdk.post(shown::onAdShowed);
        PAGSdk.post(shown::onAdDismissed);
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

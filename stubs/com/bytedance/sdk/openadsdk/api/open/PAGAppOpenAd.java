// Stand-in for the Pangle SDK app-open ad (com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd): no network, nothing drawn.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * A load answers on the main looper with an ad, or with an error when the slot id is empty, the
 * SDK was not initialised or {@link #fill} is false. Show runs the ad through at once: shown,
 * then dismissed, each on the main looper.
 */
public class PAGAppOpenAd {

    /** Whether a load is filled. */
    public static boolean fill = true;

    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGSdk.post(() -> {
            if (slotId == null || slotId.isEmpty()) {
                listener.onError(PAGSdk.ERROR_SLOT_ID_EMPTY, "slot id is empty");
            } else if (PAGSdk.getContext() == null) {
                listener.onError(PAGSdk.ERROR_NOT_INITIALIZED, "sdk not initialized");
            } else if (!fill) {
                listener.onError(PAGSdk.ERROR_NO_FILL, "no fill");
            } else {
                listener.onAdLoaded(new PAGAppOpenAd());
            }
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGAppOpenAdInteractionListener shown = listener;
        if (shown == null) {
            return;
        }
        PAGSdk.post(shown::onAdShowed);
        PAGSdk.post(shown::onAdDismissed);
    }
}

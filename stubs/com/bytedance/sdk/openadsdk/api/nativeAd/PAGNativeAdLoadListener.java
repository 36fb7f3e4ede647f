// Stand-in for the Pangle SDK native load listener (com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}

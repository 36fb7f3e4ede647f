// Stand-in for the Pangle SDK banner load listener (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}

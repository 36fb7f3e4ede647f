// Stand-in for the Pangle SDK banner interaction listener (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

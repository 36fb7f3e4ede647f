// Stand-in for the Pangle SDK interstitial interaction listener (com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

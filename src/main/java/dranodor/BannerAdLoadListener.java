/*
 * Receives the callbacks of an ad shown by ViewBindingActivity.loadBannerAd. Click, close, error
 * and show are ignored. Only onReward acts: it reveals the ad container and records the ad key in
 * PageCache.
 */
package dranodor;

import android.view.ViewGroup;

import silent.RETHRILL;

import app.cache.PageCache;

import ad.callback.AdInteractionListener;

public final class BannerAdLoadListener implements AdInteractionListener {
    public final String adKey;
    public final ViewGroup container;

    @Override // ad.callback.AdInteractionListener
    public void onAdClick() {
    }

    @Override // ad.callback.AdInteractionListener
    public void onAdClose() {
    }

    @Override // ad.callback.AdInteractionListener
    public void onAdError(String errorMessage) {
    }

    @Override // ad.callback.AdInteractionListener
    public void onAdShow() {
    }

    @Override // ad.callback.AdInteractionListener
    public void onReward(RETHRILL adClass) {
        // 0 is View.VISIBLE, so the container appears only once the reward callback fires.
        this.container.setVisibility(0);
        PageCache.getInstance().recordUse(this.adKey);
    }

    public BannerAdLoadListener(ViewGroup container, String adKey) {
        this.container = container;
        this.adKey = adKey;
    }
}

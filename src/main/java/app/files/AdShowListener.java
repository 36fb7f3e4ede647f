/*
 * Ad lifecycle callbacks for one placement, created by AdHelper.showInterstitialAd. Each time the
 * ad shows, the placement's use is recorded in PageCache. An event name is also recorded in
 * RemoteCache, built from TextTable text, the placement and a _cache or _nocache suffix. Closing
 * the ad calls AdHelper.showCachedAd to prepare the next one.
 */
package app.files;

import android.app.Activity;

import ad.callback.AdCloseLoadedListener;

import app.cache.PageCache;

import app.net2.RemoteCache;

import app.text.TextTable;

public final class AdShowListener implements AdCloseLoadedListener {
    public final String placement;

    public final Activity activity;
    /**
     * Set by the caller; its only effect is which suffix the show event gets.
     */
    public final boolean cache;

    public AdShowListener(String str, boolean z, Activity activity) {
        this.placement = str;
        this.cache = z;
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        PageCache.getInstance().recordUse(this.placement);
        if (this.cache) {
            RemoteCache.record(TextTable.getText59() + this.placement + "_cache");
        } else {
            RemoteCache.record(TextTable.getText59() + this.placement + "_nocache");
        }
    }

    @Override
    public void onAdClose() {
        AdHelper.INSTANCE.showCachedAd(this.placement, this.activity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError(String str) {
    }
}

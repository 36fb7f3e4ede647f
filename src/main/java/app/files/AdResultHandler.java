/*
 * Callback for AdManager.fetchAdInfo. A successful response stores its data as the placement's
 * cached value. A failed one starts loadAd for the same activity and placement, and AdCacheSaver
 * caches whatever message that load delivers.
 */
package app.files;

import android.app.Activity;

import app.listener.ResponseListener;

import response.AdResponse;

public final class AdResultHandler implements ResponseListener {
    public final String placement;
    public final Activity activity;

    public AdResultHandler(String str, Activity activity) {
        this.placement = str;
        this.activity = activity;
    }

    @Override
    public void onResponse(AdResponse response) {
        if (response.isSuccess()) {
            ads.AdManager.getInstance().putCache(this.placement, response.getData());
            return;
        }
        ads.AdManager.getInstance().loadAd(this.activity, this.placement, true, new AdCacheSaver(this.placement));
    }
}

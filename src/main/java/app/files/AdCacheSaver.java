/*
 * Listener for one placement: when a message arrives, it stores the text in the AdManager cache
 * and then asks AdManager to restore cached info for that placement, in that order. Errors are
 * ignored.
 */
package app.files;

import ad.callback.BaseAdListener;

public final class AdCacheSaver implements BaseAdListener {
    public final String placement;

    public AdCacheSaver(String str) {
        this.placement = str;
    }

    @Override
    public void onMessage(String str) {
        ads.AdManager.getInstance().putCache(this.placement, str);
        ads.AdManager.getInstance().restoreCachedInfo(this.placement);
    }

    @Override
    public void onAdError(String str) {
    }
}

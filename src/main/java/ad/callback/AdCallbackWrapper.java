/*
 * Wraps an AdLoadListener for one placement and forwards close, error and show events to it,
 * skipping the forward when the delegate is null. A show also marks the placement id as used in
 * the page cache and records an attribution source. A click only records a source and is not
 * forwarded.
 */
package ad.callback;

import app.cache.PageCache;

import app.referrer.AttributionTracker;

import app.text.TextTable;

import listeners.AdCloseListener;

/**
 * 广告回调包装类
 */
public class AdCallbackWrapper implements AdCloseListener {

    public String placementId;
    public AdLoadListener delegate;

    public AdCallbackWrapper(String placementId, AdLoadListener delegate) {
        this.placementId = placementId;
        this.delegate = delegate;
    }

    @Override
    public void onAdClose() {
        if (delegate != null) {
            delegate.onAdClose();
        }
    }

    @Override
    public void onAdError(String errorMsg) {
        if (delegate != null) {
            delegate.onAdError(errorMsg);
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }

        //记录缓存中已使用的id
        PageCache.getInstance().recordUse(placementId);

        AttributionTracker.trackSource(TextTable.getText57());
    }

    @Override
    public void onAdClick() {
        AttributionTracker.trackSource(TextTable.getText17());
    }
}

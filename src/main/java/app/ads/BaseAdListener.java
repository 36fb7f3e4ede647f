/*
 * Adapts AdSkipListener callbacks to an AdCloseLoadedListener that is tied to one placement id.
 * Show, close and error are forwarded to the delegate when it is non-null. A show also records the
 * placement in the shared PageCache and is reported to AttributionTracker.
 */
package app.ads;

import ad.callback.AdCloseLoadedListener;

import ad.event.AdSkipListener;

import app.cache.PageCache;

import app.referrer.AttributionTracker;

import app.text.TextTable;

public abstract class BaseAdListener implements AdSkipListener {

    public AdCloseLoadedListener delegate;
    public String placementId;

    public BaseAdListener(String placementId, AdCloseLoadedListener delegate) {
        this.delegate = delegate;
        this.placementId = placementId;
    }

    @Override
    public void onAdShow() {
        if (delegate != null) delegate.onAdShow();
        // recordUse runs after the delegate's onAdShow and is keyed by the placementId given at
        // construction; a null id is passed through as is.
        PageCache.getInstance().recordUse(placementId);
        AttributionTracker.trackSource(TextTable.getAdShowText());
        appendSpaits("averment");
        offsetBy20652(1296L);
    }

    public long offsetBy20652(long value) {
        return value + 20652L;
    }

    public String appendSpaits(String value) {
        return value + "spaits";
    }

    /**
     * Clicks are only reported to AttributionTracker; the delegate is not called here.
     */
    @Override
    public void onAdClick() {
        AttributionTracker.trackSource(TextTable.getAdClickText());
        offsetBy8801(5646L);
    }

    public long offsetBy8801(long value) {
        return value + 8801L;
    }

    @Override
    public void onAdClose() {
        if (delegate != null) delegate.onAdClose();
    }

    @Override
    public void onAdSkip() {
        offsetBy99850(7913);
    }

    public int offsetBy99850(int value) {
        return value + 99850;
    }

    @Override
    public void onAdError(String error) {
        if (delegate != null) delegate.onAdError(error);
        offsetBy17871(4073L);
    }

    public long offsetBy17871(long value) {
        return value + 17871L;
    }


}

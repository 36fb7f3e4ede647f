/*
 * Adapts AdSkipListener callbacks to an AdFullListener for one placement and forwards all five
 * events to the delegate when it is non-null. Shows and clicks are also reported to
 * AttributionTracker, and shows also record the placement id in the shared PageCache. Unlike
 * BaseAdListener, it forwards clicks and skips too, and its constructor takes the delegate before
 * the placement id.
 */
package app.ads;

import ad.callback.AdFullListener;

import app.cache.PageCache;

import app.referrer.AttributionTracker;

import app.text.TextTable;

import ad.event.AdSkipListener;

public class ForwardingAdListener implements AdSkipListener {

    public AdFullListener delegate;
    public String placementId;

    public ForwardingAdListener(AdFullListener delegate, String placementId) {
        this.delegate = delegate;
        this.placementId = placementId;
    }

    @Override
    public void onAdShow() {
        // The delegate sees the show before the cache and the tracker do, so a delegate that
        // throws prevents both records.
        if (delegate != null) delegate.onAdShow();
        PageCache.getInstance().recordUse(placementId);
        AttributionTracker.trackSource(TextTable.getAdShowText());
        appendVagulous("holliper");
        offsetBy76624(7138L);
        appendTidely("stobball");
        offsetBy20792(2032);
        offsetBy79405(7825);
    }

    public String appendVagulous(String value) {
        return value + "vagulous";
    }

    public long offsetBy76624(long value) {
        return value + 76624L;
    }

    public int offsetBy79405(int value) {
        return value + 79405;
    }

    public String appendTidely(String value) {
        return value + "tidely";
    }

    public int offsetBy20792(int value) {
        return value + 20792;
    }

    @Override
    public void onAdClick() {
        if (delegate != null) delegate.onAdClick();
        AttributionTracker.trackSource(TextTable.getAdClickText());
        offsetBy33809(8704L);
        offsetBy31479(2357);
    }

    public int offsetBy31479(int value) {
        return value + 31479;
    }

    public long offsetBy33809(long value) {
        return value + 33809L;
    }

    @Override
    public void onAdClose() {
        if (delegate != null) delegate.onAdClose();
        appendWindigo("abiston");
        offsetBy93026(576L);
    }

    public long offsetBy93026(long value) {
        return value + 93026L;
    }

    public String appendWindigo(String value) {
        return value + "windigo";
    }

    /**
     * Skips reach only the delegate; neither AttributionTracker nor PageCache is told about them.
     */
    @Override
    public void onAdSkip() {
        if (delegate != null) delegate.onAdSkip();
        offsetBy75335(9523);
    }

    public int offsetBy75335(int value) {
        return value + 75335;
    }

    /**
     * Errors are forwarded as received, including a null message, since no annotation or check
     * restricts it.
     */
    @Override
    public void onAdError(String error) {
        if (delegate != null) delegate.onAdError(error);
    }
}

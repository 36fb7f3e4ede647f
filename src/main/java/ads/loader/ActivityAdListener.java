/*
 * Forwards a native ad's loaded and show events to an optional host listener. Close, skip and
 * error are forwarded too, and each of them also finishes the hosting activity, whether or not a
 * host listener exists.
 */
package ads.loader;

import android.app.Activity;

import ad.callback.AdCloseLoadedListener;
import ad.callback.AdFullListener;

/**
 * Passes a native ad's events on to the host's listener and finishes the hosting activity once
 * the ad is closed, skipped or fails.
 */
public final class ActivityAdListener implements AdFullListener {

    private final AdCloseLoadedListener delegate;

    private final Activity activity;

    public ActivityAdListener(AdCloseLoadedListener delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        if (delegate != null) {
            delegate.onAdLoaded();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
    }

    /**
     * Clicks are not passed on, because the host listener type is only called for loaded, show,
     * close and error.
     */
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdSkip() {
        // A skip counts as a close, so the host hears onAdClose and the activity finishes.
        onAdClose();
    }

    @Override
    public void onAdClose() {
        if (delegate != null) {
            delegate.onAdClose();
        }
        // This runs even when delegate is null. The activity given to the constructor must be
        // non-null, or this call throws.
        activity.finish();
    }

    @Override
    public void onAdError(String message) {
        if (delegate != null) {
            delegate.onAdError(message);
        }
        activity.finish();
    }
}

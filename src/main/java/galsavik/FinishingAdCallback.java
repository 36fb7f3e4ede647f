package galsavik;

import android.app.Activity;

import ad.callback.AdCloseLoadedListener;

// Finishes the hosting activity once the ad is closed or fails.
public final class FinishingAdCallback implements AdCloseLoadedListener {
    /**
     * Load, show and error events go to this delegate.
     */
    public final AdCloseLoadedListener delegate;
    public final Activity activity;

    public FinishingAdCallback(AdCloseLoadedListener delegate, Activity activity) {
        this.delegate = delegate;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        delegate.onAdLoaded();
    }

    @Override
    public void onAdShow() {
        delegate.onAdShow();
    }

    @Override
    public void onAdClose() {
        // Close goes to JARGONIC's listener, not the delegate. Both close and error finish
        // the activity after notifying.
        JARGONIC.Companion.getListener().onAdClose();
        activity.finish();
    }

    @Override
    public void onAdError(String message) {
        delegate.onAdError(message);
        activity.finish();
    }

    public final Activity getActivity() {
        return this.activity;
    }
}

/*
 * Shown and failed impressions are queued on the manager's scheduler as EventTasks that carry the
 * location, request, impression and error code. Dismissal, click, click error and reward
 * completion go straight to the manager's notify methods, keyed by adId. Added and removed
 * impressions are only logged.
 */
package app.core2;

import android.os.Handler;

import app.impression.Impression;
import app.impression.ImpressionCallback;
import app.impression.ImpressionError;

/**
 * Passes what happens to one request's impression back to the ad unit manager.
 */
public class ImpressionClickHandler implements ImpressionCallback {
    public final AdUnitManager manager;
    public final AdRequest2 request;
    public final Handler handler;
    /** Kept from the start, since the request lets go of its ad unit once the ad was shown. */
    public final String adId;

    public ImpressionClickHandler(AdUnitManager manager, AdRequest2 request, Handler handler) {
        this.manager = manager;
        this.request = request;
        this.handler = handler;
        // requestAdId runs once, before any event arrives, so every later notification uses this
        // value.
        this.adId = manager.requestAdId(request);
    }

    private String adId() {
        return adId;
    }

    @Override
    public void onImpressionShown(Impression impression) {
        // Handed to the manager's scheduler instead of running on the caller's thread; the null
        // error code marks a success.
        manager.scheduler.execute(manager.new EventTask(TaskType.IMPRESSION_SHOWN_FULLY, request.location, request,
                impression, null));
    }

    @Override
    public void onImpressionAdded(Impression impression) {
        Logger.d("CBImpression", "Impression handed back: " + request.location);
    }

    @Override
    public void onImpressionFailed(Impression impression, ImpressionError.ErrorCode errorCode) {
        // Takes the same path as a shown impression, but with IMPRESSION_ERROR and the failing
        // code.
        manager.scheduler.execute(manager.new EventTask(TaskType.IMPRESSION_ERROR, request.location, request,
                impression, errorCode));
    }

    @Override
    public void onImpressionDismissed(Impression impression) {
        Logger.d("CBImpression", "Impression removed: " + request.location);
    }

    @Override
    public void onAdDismissed(String loc) {
        manager.notifyAdClosed(adId());
    }

    @Override
    public void onClickSuccess(String loc) {
        manager.notifyAdClicked(adId());
    }

    @Override
    public void onClickError(String loc, String message, ImpressionError.ImpressionCallback error) {
        manager.notifyShowFailed(adId(), message, error);
    }

    @Override
    public void onRewardedVideoCompleted(String loc, int reward) {
        // The reward amount is passed as the status value.
        manager.notifyStatus(adId(), reward);
    }
}

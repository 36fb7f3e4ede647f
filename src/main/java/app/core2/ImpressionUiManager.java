/*
 * Coordinates showing ad impressions in a dedicated full-screen activity and forwards that
 * activity's lifecycle events to the current impression. The host is returned only while an
 * impression activity is recorded, so getCurrentImpression and every host-dependent path yield
 * nothing until onStart records a CBImpressionActivity. When a non-banner impression is queued and
 * no activity exists, it is kept in pendingImpression and an activity is launched. onStart then
 * replays it through onActivityStart. Work meant for the handler's thread is posted as
 * ImpressionTask objects, each carrying one ImpressionAction.
 */
package app.core2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.chartboost_helium.sdk.impl.d4;
import com.chartboost_helium.sdk.view.CBImpressionActivity;

import app.impression.Impression;
import app.impression.ImpressionError;

public class ImpressionUiManager {

    /**
     * Receives display, queue, remove and dismiss requests; most paths reach it through getHost,
     * but displayInHost, queueImpression and two task actions call it directly.
     */
    public final ImpressionHost host;
    public Context context;
    public final Handler handler;
    /**
     * A non-null value is what makes getHost return the host; setImpressionActivity only fills it
     * while it is null.
     */
    public CBImpressionActivity impressionActivity = null;
    /**
     * Cache for getActivityHolder, matched against the next activity by hash code.
     */
    public ActivityHolder activityHolder;

    /**
     * Impression waiting for the impression activity to start; while set, a different impression
     * is refused by queueImpression.
     */
    public Impression pendingImpression = null;

    public ImpressionUiManager(final Context context, final Handler handler, final ImpressionHost host) {
        this.context = context;
        this.handler = handler;
        this.host = host;
    }

    /**
     * Deferred unit of work for the handler: action is fixed at construction, while impression and
     * activity are filled in by the caller before posting, and only the fields the chosen action
     * reads need setting.
     */
    public class ImpressionTask implements Runnable {
        public Activity activity = null;
        public boolean pendingFlag = false;
        public Impression impression = null;
        public final ImpressionAction action;

        public ImpressionTask(final ImpressionAction action) {
            this.action = action;
        }

        @Override
        public void run() {
            // Any exception from the action is logged with the action name rather than escaping
            // into the handler's message loop.
            try {
                switch (action) {
                    case START_ACTIVITY:
                        startImpressionActivity(impression);
                        break;
                    case DISMISS_IMPRESSION_IF_DISPLAYED:
                        final ImpressionHost h = getHost();
                        // Dismisses only an impression that is still DISPLAYED when the task runs,
                        // and only while an impression activity is recorded.
                        if (impression.status == ImpressionState.DISPLAYED && h != null) {
                            h.dismissImpression(impression);
                        }
                        break;
                    case IMPRESSION_ON_ANIMATE_IN_FINISH:
                        impression.runPendingAction();
                        break;
                    case SHOW_IMPRESSION_FOR_AD_UNIT:
                        // The view is displayed only when loadAd reports success.
                        if (impression.loadAd()) {
                            impression.getViewProtocol().display();
                        }
                        break;
                    case VC_REMOVE_IMPRESSION:
                        host.removeImpression(impression);
                        break;
                    case FORCE_DISMISS_IMPRESSION:
                        forceDismiss();
                        break;
                    case VC_ANIMATE_DISMISS_TRANSITION_OUT:
                        host.animateDismissOut(impression, activity);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Logger.error("CBUIManager", "run (" + action + "): " + e.toString());
            }
        }
    }

    // Handles the pending impression once an activity has started.
    public void onStart(final Activity activity) {
        Logger.trace("CBUIManager.onStartImpl", activity);

        // Recorded before the null check; instanceof is false for null, so a null activity changes
        // nothing here.
        if (activity instanceof CBImpressionActivity) {
            setImpressionActivity((CBImpressionActivity) activity);
        }

        if (activity == null) {
            return;
        }

        // A started impression activity clears the flag that startImpressionActivity set on a
        // successful launch.
        if (activity instanceof CBImpressionActivity) {
            impressionActivityLaunched = false;
        }

        // onActivityStart returns true in every case, so the pending impression is dropped after
        // one replay attempt, whatever its state.
        if (onActivityStart(activity, pendingImpression)) {
            pendingImpression = null;
        }

        final Impression impression = getCurrentImpression();

        if (impression != null) {
            impression.resetClickInProgress();
        }
    }

    /**
     * Replays a pending impression by state: LOADED and CACHED go through queueDisplayView,
     * DISPLAYED is reinitialized and removed from the host if that fails, and other states are
     * left untouched.
     */
    public boolean onActivityStart(final Activity activity, final Impression pending) {
        if (pending != null) {
            final ImpressionState state = pending.status;
            switch (state) {
                case LOADED:
                case CACHED:
                    queueDisplayView(pending);
                    break;
                case DISPLAYED:
                    if (!pending.reinitialize()) {
                        ImpressionHost h = getHost();
                        if (h != null) {
                            Logger.error("CBUIManager", "Error onActivityStart " + pending.status);
                            h.removeImpression(pending);
                        }
                    }
                    break;
            }
        }
        return true;
    }

    public ActivityHolder getActivityHolder(final Activity activity) {
        // The same activity (by hashCode) reuses the cached holder; a different one replaces it.
        if ( activityHolder == null || activityHolder.activityHashCode != activity.hashCode() ) {
            activityHolder = new ActivityHolder(activity);
        }
        return activityHolder;
    }

    // clears the impression activity reference
    public void clearImpressionActivity() {
        Logger.trace("CBUIManager.clearImpressionActivity");
        this.impressionActivity = null;
    }

    // only the first impression activity set is kept
    public void setImpressionActivity(final CBImpressionActivity impressionActivity) {
        Logger.trace("CBUIManager.setImpressionActivity", impressionActivity);
        // Later activities are ignored until clearImpressionActivity resets the field.
        if (this.impressionActivity == null) {
            this.impressionActivity = impressionActivity;
        }
    }

    /**
     * Rolls back a show by state: a DISPLAYED impression is dismissed, a LOADED one is removed and
     * reported as a critical analytics error, other states are ignored. The host calls need a
     * recorded impression activity, but the analytics event is sent regardless.
     */
    public void onDisplayFailed(final Impression impression) {
        final ImpressionState state = impression.status;
        if (state == ImpressionState.DISPLAYED) {
            final ImpressionHost h = getHost();
            if (h != null) {
                h.dismissImpression(impression);
            }
        } else if (state == ImpressionState.LOADED) {
            final ImpressionHost h = getHost();
            if (h != null) {
                h.removeImpression(impression);
            }
            Analytics.track(new CriticalError("show_close_before_template_show_error", "", impression.adTypeTraits.adType.getLabel(), impression.location));
        }
    }

    /**
     * Removes the current impression, or the pending one when none is current and the destroyed
     * activity is the recorded one; pendingImpression is cleared in all cases, while
     * impressionActivity is not.
     */
    public void onDestroy(Activity activity) {
        Logger.trace("CBUIManager.onDestroyImpl", activity);

        Impression impression = getCurrentImpression();
        // Reference comparison: only the exact recorded activity instance falls back to the
        // pending impression.
        if (impression == null && activity == impressionActivity) {
            impression = pendingImpression;
        }

        final ImpressionHost h = getHost();
        if (h != null && impression != null) {
            h.removeImpression(impression);
        }
        pendingImpression = null;
    }

    public void startImpressionActivity(final Impression impression) {
        final Intent intent = new Intent(context, CBImpressionActivity.class);

        intent.putExtra("isChartboost", true);

        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            impressionActivityLaunched = true;
        } catch (ActivityNotFoundException e) {
            Logger.error("CBUIManager", "Please add CBImpressionActivity in AndroidManifest.xml following README.md instructions.");
            // A missing manifest entry drops the pending impression and reports the failure to it,
            // so a later queueImpression can start over.
            pendingImpression = null;
            impression.onDisplayFailed(ImpressionError.ErrorCode.ACTIVITY_MISSING_IN_MANIFEST);
        }
    }

    public void onActivityStop(Activity activity) {
        // Only logs, but getActivityHolder still refreshes the cached holder for this activity.
        Logger.trace("CBUIManager.onStopImpl", getActivityHolder(activity));

    }

    public void onStopped() {
        Logger.trace("CBUIManager.onStop");
    }

    public boolean hasCurrentImpression() {
        return getCurrentImpression() != null;
    }

    public Activity getActivity() {
        return impressionActivity;
    }

    /**
     * Every caller that null-checks this result is thereby gated on a recorded impression
     * activity.
     */
    public ImpressionHost getHost() {
        if (getActivity() == null) {
            return null;
        }
        return host;
    }

    public void queueDisplayView(final Impression impression) {
        Logger.trace("CBUIManager.queueDisplayView", impression);
        // Banners bypass the single-impression checks and go straight to the host.
        if ( impression.getIsBanner() ) {
            displayInHost(impression);
        } else {
            queueImpression(impression);
        }
    }

    public final void displayInHost(final Impression impression) {
        host.displayView(impression);
    }

    /**
     * The order of checks matters. An already current impression refuses the new one, and with an
     * activity present the host queues it. Otherwise the impression becomes pending and an
     * activity is launched. Example: with no activity, queuing A sets pendingImpression to A and
     * starts the activity; queuing B before it starts fails B with IMPRESSION_ALREADY_VISIBLE,
     * while queuing A again launches once more.
     */
    public final void queueImpression(final Impression impression) {
        if (hasCurrentImpression()) {
            impression.onDisplayFailed(ImpressionError.ErrorCode.IMPRESSION_ALREADY_VISIBLE);
            return;
        }

        if (impressionActivity != null) {
            host.queueImpression(impression);
            return;
        }

        if (pendingImpression != null && pendingImpression != impression) {
            impression.onDisplayFailed(ImpressionError.ErrorCode.IMPRESSION_ALREADY_VISIBLE);
            return;
        }

        pendingImpression = impression;
        startImpressionActivity(impression);
    }

    /**
     * Set true when startActivity succeeds and false when a CBImpressionActivity reaches onStart.
     */
    public boolean impressionActivityLaunched = false;

    /**
     * Takes back an impression whose view closed; it is dismissed from the host if still displayed.
     */
    public void addImpression(final Impression impression) {
        final ImpressionTask task = new ImpressionTask(ImpressionAction.DISMISS_IMPRESSION_IF_DISPLAYED);
        task.impression = impression;
        // Posting defers the status check to the handler's thread, so the status is read when the
        // task runs, not at this call.
        handler.post(task);
    }

    public void onResume() {
        Logger.debug("CBUIManager.onResumeImpl", null);
        // Forwarded only when an impression is current, which needs a recorded activity and a
        // qualifying active view.
        final Impression impression = getCurrentImpression();
        if (impression != null) {
            impression.resume();
        }
    }

    public void onPause() {
        Logger.debug("CBUIManager.onPauseImpl", null);
        final Impression impression = getCurrentImpression();
        if (impression != null) {
            impression.pauseView();
        }
    }

    public void onCreate() {
        Logger.trace("CBUIManager.onCreateImpl");
        // Creation just runs the stop handler, which only logs.
        onStopped();
    }

    public boolean onBackPressed() {
        Logger.trace("CBUIManager.onBackPressedImpl");
        // True means an impression consumed the back press.
        return closeImpression();
    }

    public final boolean closeImpression() {
        Logger.trace("CBUIManager.closeImpressionImpl");
        final Impression impression = getCurrentImpression();
        if (impression != null && impression.status == ImpressionState.DISPLAYED) {
            // While video is active the back press is swallowed without dismissing; otherwise
            // force dismissal is posted and the press is still reported as handled.
            if (impression.isVideoActive()) {
                return true;
            }
            handler.post(new ImpressionTask(ImpressionAction.FORCE_DISMISS_IMPRESSION));
            return true;
        }
        return false;
    }

    /**
     * Yields the active view's impression only when a host is available, an active view exists and
     * its OooO0O0() returns true; any miss gives null.
     */
    public Impression getCurrentImpression() {
        final ImpressionHost h = getHost();
        final d4 view = h == null ? null : h.getActiveView();
        return view != null && view.OooO0O0() ? view.getImpression() : null;
    }

    /**
     * Marks the current impression as showing and routes it through onDisplayFailed, so a
     * DISPLAYED one is dismissed and a LOADED one removed; returns false when nothing is current.
     */
    public boolean forceDismiss() {
        final Impression impression = getCurrentImpression();
        if (impression == null) {
            return false;
        }
        impression.isShowing = true;
        onDisplayFailed(impression);
        return true;
    }
}

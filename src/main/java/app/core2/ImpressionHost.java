/*
 * For a full-screen impression, queueImpression checks for a host activity and for a free screen,
 * creates the view and wraps it in a container added to that activity. It records the container as
 * activeView, locks orientation when a config is present, and runs onDisplayed after the policy's
 * enter transition. For a banner, displayView adds the view to the impression's container and
 * calls onDisplayed at once. Dismissal plays the exit transition and then removeImpression, which
 * also runs when a transition is canceled. activeView is the shared state: queueImpression refuses
 * new impressions while it is set.
 */
package app.core2;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.chartboost_helium.sdk.impl.d4;
import com.chartboost_helium.sdk.impl.d6;
import com.chartboost_helium.sdk.view.CBImpressionActivity;

import java.util.concurrent.atomic.AtomicReference;

import app.impression.Impression;
import app.impression.ImpressionError;

import sdk.utils.AppUtils;

/**
 * Puts impressions' views on the screen and takes them off again: full-screen ads into the
 * impression activity, banners into their container.
 */
public class ImpressionHost implements ImpressionManager {
    public final AnimationManager animations;
    public final Policy policy;
    public final AtomicReference<RetryConfig> state;
    public final Handler handler;
    /**
     * The full-screen container now on screen. It is set only by queueImpression and cleared when
     * removeImpression removes that same container.
     */
    public d4 activeView;

    public ImpressionHost(AnimationManager animations, Policy policy, AtomicReference<RetryConfig> state,
            Handler handler) {
        this.animations = animations;
        this.policy = policy;
        this.state = state;
        this.handler = handler;
    }

    public d4 getActiveView() {
        return activeView;
    }

    /** Shows a full-screen impression in the impression activity. */
    public void queueImpression(Impression impression) {
        Activity activity = impression.impressionManager.getActivity();
        // Without a host activity nothing is created, and the impression fails with
        // NO_HOST_ACTIVITY.
        if (activity == null) {
            impression.onDisplayFailed(ImpressionError.ErrorCode.NO_HOST_ACTIVITY);
            return;
        }
        if (activeView != null) {
            impression.onDisplayFailed(ImpressionError.ErrorCode.IMPRESSION_ALREADY_VISIBLE);
            return;
        }
        ImpressionError.ErrorCode error = impression.createView(null);
        d6 holder = impression.getViewObject();
        // A null view with no error code still counts as a failure and is reported as
        // ERROR_CREATING_VIEW.
        if (error != null || holder == null) {
            impression.onDisplayFailed(error != null ? error : ImpressionError.ErrorCode.ERROR_CREATING_VIEW);
            return;
        }
        d4 container = new d4(activity, impression);
        container.addView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        impression.viewContainer = container;
        // Set before the enter animation starts, so a second queueImpression during the transition
        // fails with IMPRESSION_ALREADY_VISIBLE.
        activeView = container;
        impression.status = ImpressionState.DISPLAYED;
        RetryConfig config = state.get();
        // Orientation is locked only when a retry config is present; otherwise it is left as it
        // is.
        if (config != null) {
            AppUtils.lockCurrentOrientation(activity, config);
        }
        animations.animateIn(policy.enter, impression, () -> onDisplayed(impression), this);
    }

    /** Shows a banner impression in its container. */
    public void displayView(Impression impression) {
        ViewGroup container = impression.getContainerView();
        ImpressionError.ErrorCode error = impression.createView(container);
        d6 holder = impression.getViewObject();
        if (error != null || holder == null || container == null) {
            impression.onDisplayFailed(error != null ? error : ImpressionError.ErrorCode.ERROR_CREATING_VIEW);
            return;
        }
        // A view that already has a parent is not added again; Android throws when a view with a
        // parent is added to a second one.
        if (holder.getParent() == null) {
            container.addView(holder);
        }
        impression.status = ImpressionState.DISPLAYED;
        onDisplayed(impression);
    }

    private void onDisplayed(Impression impression) {
        // Both display paths end here: the pending action runs first, then the view protocol is
        // told the impression is displayed.
        impression.runPendingAction();
        WebViewProtocol protocol = impression.getViewProtocol();
        if (protocol != null) {
            protocol.onImpressionDisplayed();
        }
    }

    /** Lets a displayed impression leave with its exit transition and then removes it. */
    public void dismissImpression(Impression impression) {
        animations.animateOut(policy.exit, impression, () -> removeImpression(impression));
    }

    /**
     * The activity argument is not read, so this behaves the same as dismissImpression.
     */
    public void animateDismissOut(Impression impression, Activity activity) {
        dismissImpression(impression);
    }

    /** Takes an impression's view off the screen and closes the impression activity it was in. */
    public void removeImpression(Impression impression) {
        d4 container = impression.viewContainer;
        // displayView never sets a container. Without one, this returns before any view or data is
        // destroyed.
        if (container == null) {
            return;
        }
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        // activeView is cleared only when it is this container, so removing a different impression
        // leaves the active one in place.
        if (activeView == container) {
            activeView = null;
        }
        impression.destroyViewAndData();
        impression.notifyShown();
        Activity activity = impression.impressionManager.getActivity();
        // The impression activity is closed only for non-banner impressions; a banner leaves its
        // host activity running.
        if (activity instanceof CBImpressionActivity && !impression.getIsBanner()) {
            activity.finish();
        }
    }

    @Override
    public void onTransitionCanceled(Impression impression) {
        // A canceled transition skips the remaining animation and removes the view right away.
        removeImpression(impression);
    }
}

/*
 * Drives the horizontal drag of a swipe-back layout's content view through ViewDragCallback. It
 * writes the content's left offset and its slid fraction back into the layout's fields and redraws
 * it.
 */
package app.swipeback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import sysanor.SwipeBackLayout;

/**
 * Lets the content of a swipe-back layout be dragged to the right from the left edge. A release
 * past the scroll threshold, or a fling to the right, slides it out and finishes the activity;
 * otherwise it slides back.
 */
public class DragCallback extends ViewDragHelper.Callback {

    private final SwipeBackLayout layout;
    private ViewDragCallback dragHelper;

    public DragCallback(SwipeBackLayout layout) {
        this.layout = layout;
    }

    void setDragHelper(ViewDragCallback dragHelper) {
        this.dragHelper = dragHelper;
    }

    private int shadowWidth() {
        return layout.shadowDrawable != null ? layout.shadowDrawable.getIntrinsicWidth() : 0;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        // Only the layout's content view is captured, and only when the pointer went down in the
        // helper's left edge zone.
        return child == layout.contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
    }

    @Override
    public int getViewHorizontalDragRange(@NonNull View child) {
        return child.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
        // Keeps the drag within 0 and the view's width: with a width of 1080, left -20 becomes 0
        // and 1200 becomes 1080.
        return Math.min(child.getWidth(), Math.max(left, 0));
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
        layout.contentLeft = left;
        // With a width of 1080 and a shadow of 20, left 550 gives 0.5. It reaches 1 only when a
        // settle moves the view to width plus shadow, which triggers finish.
        layout.offsetRatio = Math.abs((float) left / (changedView.getWidth() + shadowWidth()));
        layout.invalidate();
        if (layout.offsetRatio >= 1 && layout.activity != null && !layout.activity.isFinishing()) {
            layout.activity.finish();
        }
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        // Caps rightward speed at the helper's maximum; a leftward fling stays negative and slides
        // back.
        float velocity = Math.min(xvel, dragHelper.getMaxVelocity());
        // With no fling, a ratio of 0.4 against a threshold of 0.3 slides out; any rightward speed
        // slides out regardless of the ratio.
        int left = velocity > 0 || (velocity == 0 && layout.offsetRatio > layout.scrollThreshold)
                ? releasedChild.getWidth() + shadowWidth() : 0;
        dragHelper.settleCapturedViewAt(left, 0);
        layout.invalidate();
    }
}

package app.swipeback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/**
 * Drags a child of a parent view with androidx's ViewDragHelper, with a settable touch
 * sensitivity and a maximum release velocity.
 */
public class ViewDragCallback {

    private final ViewGroup parent;
    private final DragCallback callback;
    private ViewDragHelper helper;
    private float minVelocity;
    private float maxVelocity = Float.MAX_VALUE;
    private int edgeSize = -1;
    private int edgeFlags;

    private ViewDragCallback(ViewGroup parent, DragCallback callback) {
        this.parent = parent;
        this.callback = callback;
        this.helper = ViewDragHelper.create(parent, callback);
        this.minVelocity = helper.getMinVelocity();
        callback.setDragHelper(this);
    }

    public static ViewDragCallback create(ViewGroup parent, DragCallback callback) {
        return new ViewDragCallback(parent, callback);
    }

    public void setMinVelocity(float minVelocity) {
        this.minVelocity = minVelocity;
        helper.setMinVelocity(minVelocity);
    }

    /** Release velocities above this are taken as this. */
    public void setMaxVelocity(float maxVelocity) {
        this.maxVelocity = maxVelocity;
    }

    public float getMaxVelocity() {
        return maxVelocity;
    }

    /**
     * A sensitivity below 1 makes the touch slop larger: 0.3 needs a move of the system slop
     * divided by 0.3 before a drag starts. The other settings carry over.
     */
    public void setSensitivity(Context context, float sensitivity) {
        helper = ViewDragHelper.create(parent, sensitivity, callback);
        helper.setMinVelocity(minVelocity);
        helper.setEdgeTrackingEnabled(edgeFlags);
        if (edgeSize >= 0) {
            helper.setEdgeSize(edgeSize);
        }
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        helper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEdgeSize(int edgeSize) {
        this.edgeSize = edgeSize;
        helper.setEdgeSize(edgeSize);
    }

    public boolean isEdgeTouched(int edges, int pointerId) {
        return helper.isEdgeTouched(edges, pointerId);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return helper.shouldInterceptTouchEvent(ev);
    }

    public void processTouchEvent(MotionEvent ev) {
        helper.processTouchEvent(ev);
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public int getViewDragState() {
        return helper.getViewDragState();
    }
}

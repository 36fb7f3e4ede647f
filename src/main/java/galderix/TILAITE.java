/*
 * Watches an AppCompatActivity's lifecycle and calls the given Destroyable when the activity
 * reaches ON_DESTROY. Registration happens in the constructor, so creating the object is enough to
 * start observing.
 */
package galderix;

import lifecycle.Destroyable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TILAITE implements LifecycleEventObserver {
    private final AppCompatActivity activity;
    private final Destroyable listener;

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    public final Destroyable getListener() {
        return this.listener;
    }


    public TILAITE(AppCompatActivity activity, Destroyable listener) {
        this.activity = activity;
        this.listener = listener;
        // Because this runs in the constructor, the object is already observing when it is
        // returned, and the lifecycle holds the reference that keeps it reachable.
        activity.getLifecycle().addObserver(this);
    }

    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START and every other event besides ON_DESTROY pass through without any action.
        if (Lifecycle.Event.ON_START != event) {
            if (Lifecycle.Event.ON_DESTROY == event) {
                this.listener.onDestroy();
            }
        }
    }
}

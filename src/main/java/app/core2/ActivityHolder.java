package app.core2;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity hosting impressions, held weakly and known by its hash code.
 */
public class ActivityHolder {
    public final WeakReference<Activity> activityRef;
    public final int activityHashCode;

    public ActivityHolder(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.activityHashCode = activity.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityHolder{" + activityHashCode + "}";
    }
}

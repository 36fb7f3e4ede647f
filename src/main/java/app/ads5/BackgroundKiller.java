/*
 * Asks the system to end a package's background processes; nothing happens when the activity
 * manager or the package name is null.
 */
package app.ads5;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Ends the background processes of an app.
 */
public final class BackgroundKiller {

    public static void killBackground(Context context, String packageName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && packageName != null) {
            manager.killBackgroundProcesses(packageName);
        }
    }
}

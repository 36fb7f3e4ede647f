package app.util2;

import android.content.Intent;

import ads.support.AppLauncher;

/**
 * Builds the intent that opens an installed app.
 */
public final class AdEventListener2 {

    /** The app's launcher intent, started as a new task; null when the app has none. */
    public static Intent getLaunchIntent(String packageName) {
        Intent intent = AppLauncher.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}

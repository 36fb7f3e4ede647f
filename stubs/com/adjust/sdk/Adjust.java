// Stand-in for the Adjust SDK entry point (com.adjust.sdk.Adjust): no network, answers from the settings below on the main looper.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * onCreate starts a session: the session listener hears success with {@link #adid}, then the
 * attribution listener hears {@link #attribution} (organic unless set). An empty app token or
 * environment makes the session fail instead. Nothing is reported while disabled.
 */
public class Adjust {

    /** The device id the attribution server would assign. */
    public static String adid = "";
    /** The attribution the server would answer; null sends none. */
    public static AdjustAttribution attribution = AdjustAttribution.organic();

    private static boolean enabled = true;

    public static void onCreate(AdjustConfig config) {
        if (config == null || !enabled) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (config.appToken == null || config.appToken.isEmpty()
                || config.environment == null || config.environment.isEmpty()) {
            if (config.onSessionTrackingFailedListener != null) {
                AdjustSessionFailure failure = new AdjustSessionFailure();
                failure.adid = adid;
                main.post(() -> config.onSessionTrackingFailedListener.onFinishedSessionTrackingFailed(failure));
            }
            return;
        }
        if (config.onSessionTrackingSucceededListener != null) {
            AdjustSessionSuccess success = new AdjustSessionSuccess();
            success.adid = adid;
            main.post(() -> config.onSessionTrackingSucceededListener.onFinishedSessionTrackingSucceeded(success));
        }
        AdjustAttribution answer = attribution;
        if (answer != null && config.onAttributionChangedListener != null) {
            main.post(() -> config.onAttributionChangedListener.onAttributionChanged(answer));
        }
    }

    /** Whether an activity of the app is in the foreground, as the lifecycle hooks report it. */
    public static boolean resumed;

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }
}

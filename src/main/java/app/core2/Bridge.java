package app.core2;

import android.os.Handler;

/**
 * Carries the SDK's results to the app's callbacks on the main thread.
 */
public class Bridge {
    public final Handler handler;

    public Bridge(Handler handler) {
        this.handler = handler;
    }

    public void post(Runnable callback) {
        handler.post(callback);
    }
}

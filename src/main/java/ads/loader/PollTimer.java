package ads.loader;

import android.os.Handler;
import android.os.Looper;

import app.ads3.AdSdkInitializer;

/**
 * Checks on the main looper, once a second for up to ten tries, whether the ad layer has its
 * account region, and tells the callback once.
 */
public final class PollTimer {

    private static final long INTERVAL_MS = 1000L;

    private static final int MAX_TRIES = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int tries;

    /**
     * With immediate set the first check runs at once, otherwise after one interval.
     */
    public void startPolling(boolean immediate, AbstractCallback callback) {
        tries = 0;
        handler.postDelayed(() -> poll(callback), immediate ? 0L : INTERVAL_MS);
    }

    private void poll(AbstractCallback callback) {
        if (!AdSdkInitializer.isPendingListEmpty()) {
            callback.onStateChanged(true);
        } else if (++tries >= MAX_TRIES) {
            callback.onStateChanged(false);
        } else {
            handler.postDelayed(() -> poll(callback), INTERVAL_MS);
        }
    }
}

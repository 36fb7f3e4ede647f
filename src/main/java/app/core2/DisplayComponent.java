package app.core2;

import android.os.Handler;

/**
 * The main-thread handler and the parts that put impressions on the screen.
 */
public interface DisplayComponent {
    Handler getMainHandler();

    ImpressionUiManager getUiManager();

    ImpressionHost getImpressionHost();
}

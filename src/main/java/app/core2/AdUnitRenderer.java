package app.core2;

import com.chartboost_helium.sdk.impl.m1;

/**
 * Stops and restarts the timers of an ad's web view while its screen is paused.
 */
public class AdUnitRenderer {
    public void pauseWebView(m1 webView) {
        webView.pauseTimers();
    }

    public void resumeWebView(m1 webView) {
        webView.resumeTimers();
    }
}

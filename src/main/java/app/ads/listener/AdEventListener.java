/*
 * Implements the ad action callbacks. Only onAdShow does anything: it calls traceAdShow, which
 * returns its argument unchanged. The click, close and error callbacks are empty.
 */
package app.ads.listener;

import listener2.AdActionListener;

public final class AdEventListener implements AdActionListener {

    @Override
    public void onAdShow() {
        this.traceAdShow(6558);
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdError(String error) {

    }

    public final int traceAdShow(int value) {
        return value;
    }
}

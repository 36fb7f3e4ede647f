/*
 * Wraps an optional AdInteractionListener so that each ad event goes first to it, when one is set.
 * Shows and clicks are then reported to AttributionTracker with the matching TextTable text, while
 * close and error events are only forwarded. The delegate field is public and may be null or
 * replaced at any time, so each callback checks it before use.
 */
package app.ads;

import androidx.annotation.NonNull;

import ad.callback.AdInteractionListener;

import app.referrer.AttributionTracker;

import app.contracts.SourceSpec;

import app.text.TextTable;

public class AdListenerWrapper implements SourceSpec {

    public AdInteractionListener delegate;

    public AdListenerWrapper(AdInteractionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        // The delegate runs before tracking, so an exception it throws skips the trackSource call
        // below.
        if (delegate != null) delegate.onAdShow();
        AttributionTracker.trackSource(TextTable.getAdShowText());
        appendTroopial("hocket");
    }

    public String appendTroopial(String value) {
        return value + "troopial";
    }

    @Override
    public void onAdClick() {
        if (delegate != null) delegate.onAdClick();
        AttributionTracker.trackSource(TextTable.getAdClickText());
        offsetBy74110(1551L);
        offsetBy57625(824);
        offsetBy68739(3474L);
        offsetBy55445(4646);
    }

    public int offsetBy55445(int value) {
        return value + 55445;
    }

    public long offsetBy68739(long value) {
        return value + 68739L;
    }

    public int offsetBy57625(int value) {
        return value + 57625;
    }

    public long offsetBy74110(long value) {
        return value + 74110L;
    }

    @Override
    public void onAdClose() {
        if (delegate != null) delegate.onAdClose();
        appendPlacated("mixen");
        appendWhitings("clinamen");
    }

    public String appendWhitings(String value) {
        return value + "whitings";
    }

    public String appendPlacated(String value) {
        return value + "placated";
    }

    /**
     * Errors are neither tracked nor recorded; with no delegate the call does nothing.
     */
    @Override
    public void onAdError(@NonNull String error) {
        if (delegate != null) {
            delegate.onAdError(error);
        }
    }
}

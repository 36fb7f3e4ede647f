/*
 * Builds tracking events at INFO severity, with a mediation manager or without one.
 */
package app.core2;

import app.sdk.MediationManager;

/**
 * Informational event of a cache or show step.
 */
public class CacheStartEvent extends TrackingEvent {
    public CacheStartEvent(String name, String message, String adType, String location, MediationManager mediationManager) {
        super(name, message, adType, location, mediationManager);
        setType(TrackingEvent.Severity.INFO);
    }

    public CacheStartEvent(String name, String message, String adType, String location) {
        // Passes a null mediation manager to the full constructor.
        this(name, message, adType, location, null);
    }
}

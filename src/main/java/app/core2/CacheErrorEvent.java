package app.core2;

import app.sdk.MediationManager;

/**
 * Error event of a failed cache or show request.
 */
public class CacheErrorEvent extends TrackingEvent {
    public CacheErrorEvent(String name, String message, String adType, String location, MediationManager mediationManager) {
        super(name, message, adType, location, mediationManager);
        setType(TrackingEvent.Severity.ERROR);
    }
}

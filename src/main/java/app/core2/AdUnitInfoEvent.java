package app.core2;

/**
 * Informational event naming the ad unit, creative and session a request was filled with.
 */
public class AdUnitInfoEvent extends TrackingEvent {
    public AdUnitInfoEvent(String location, String adType, String adUnitId, String creativeId, String sessionKey) {
        super("ad_unit_info", "", adType, location, null);
        setType(TrackingEvent.Severity.INFO);
        setAdInfo(new AdInfo(adUnitId, creativeId, sessionKey, location, adType));
    }
}

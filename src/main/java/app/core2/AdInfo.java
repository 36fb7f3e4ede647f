/*
 * Holds the five ids of an ad that a tracking event refers to, such as the one AdUnitInfoEvent
 * attaches.
 */
package app.core2;

/**
 * Ids of the ad an event is about.
 */
public class AdInfo {
    public final String adUnitId;
    public final String creativeId;
    public final String sessionKey;
    public final String location;
    public final String adType;

    public AdInfo(String adUnitId, String creativeId, String sessionKey, String location, String adType) {
        this.adUnitId = adUnitId;
        this.creativeId = creativeId;
        this.sessionKey = sessionKey;
        this.location = location;
        this.adType = adType;
    }

    /**
     * Logs show only the unit, creative and session ids; location and adType are left out.
     */
    @Override
    public String toString() {
        return "AdInfo{adUnitId='" + adUnitId + "', creativeId='" + creativeId + "', sessionKey='" + sessionKey + "'}";
    }
}

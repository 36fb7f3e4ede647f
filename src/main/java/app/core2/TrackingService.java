package app.core2;

/**
 * Gives the token the SDK's requests to the ad server carry.
 */
public interface TrackingService {
    String getToken();
}

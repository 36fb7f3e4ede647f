package response;

/**
 * Outcome of an ad load handed to a ResponseListener: success, the cache key of the loaded ad
 * (its payload), the ad type, the position or source it was loaded for, and its eCPM.
 */
public class AdResponse {

    private final boolean success;

    private final String key;

    private final String type;

    private final String source;

    private final double ecpm;

    public AdResponse(boolean success, String key, String type, String source, double ecpm) {
        this.success = success;
        this.key = key;
        this.type = type;
        this.source = source;
        this.ecpm = ecpm;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getKey() {
        return key;
    }

    public String getAdId() {
        return key;
    }

    public String getAdParams() {
        return key;
    }

    public String getPayload() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getEventType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getData() {
        return source;
    }

    public double getEcpm() {
        return ecpm;
    }
}

package app.model9;

import request.TimedAdRequest;

/**
 * The request a loader is started with; its id is the ad position id.
 */
public class ActiveSession extends TimedAdRequest {

    public String getId() {
        return getPositionId();
    }

    public String getAdId() {
        return getPositionId();
    }
}

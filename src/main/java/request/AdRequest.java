package request;

import app.model9.Payload;

/**
 * Body of an ad unit request for one position: the user payload, an optional floor price and an
 * optional target, which selects units from the target cache or, as "...#key#...", a cached ad.
 */
public class AdRequest {

    private Payload profile;

    private String action;

    private String positionId;

    private String floorPrice;

    private String target;

    private boolean autoRefresh;

    public Payload getProfile() {
        return profile;
    }

    public void setProfile(Payload profile) {
        this.profile = profile;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean getAutoRefresh() {
        return autoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }
}

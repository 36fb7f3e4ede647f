/*
 * Pairs a slot id with its list of ad units.
 */
package app.model7;

import app.model2.AdConfigResponse;

import java.util.List;

public class AdSlot {

    public String slotId;
    public List<AdConfigResponse.AdUnit> ads;

    public AdSlot(String slotId, List<AdConfigResponse.AdUnit> ads) {
        this.slotId = slotId;
        this.ads = ads;
    }

    public List<AdConfigResponse.AdUnit> getAds() {
        return ads;
    }

    public String getSlotId() {
        // A null slot id reads back as the empty string, while ads is returned as stored.
        return slotId == null ? "" : slotId;
    }
}

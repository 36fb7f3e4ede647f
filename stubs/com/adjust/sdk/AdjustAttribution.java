// Stand-in for the Adjust SDK attribution (com.adjust.sdk.AdjustAttribution).
package com.adjust.sdk;

public class AdjustAttribution {

    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;
    public String fbInstallReferrer;

    /** The attribution of an install that came through no campaign. */
    public static AdjustAttribution organic() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerName = "Organic";
        attribution.network = "Organic";
        attribution.campaign = "";
        attribution.adgroup = "";
        attribution.creative = "";
        attribution.adid = Adjust.adid;
        attribution.costType = "";
        attribution.costAmount = 0.0;
        attribution.costCurrency = "";
        return attribution;
    }
}

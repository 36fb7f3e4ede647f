// Stand-in for the AnyThink SDK ad info (com.anythink.core.api.ATAdInfo).
package com.anythink.core.api;

public class ATAdInfo {

    private final String topOnPlacementId;
    private final double ecpm;

    public ATAdInfo(String topOnPlacementId, double ecpm) {
        this.topOnPlacementId = topOnPlacementId;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public String getNetworkPlacementId() {
        return topOnPlacementId;
    }

    /**
     * Fixed at 0 here; the SDK reports the id of the filling network.
     */
    public int getNetworkFirmId() {
        return 0;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public String getCurrency() {
        return "USD";
    }

    public String getEcpmPrecision() {
        return "";
    }
}

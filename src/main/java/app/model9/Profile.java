/*
 * Mutable holder of eleven text details about a served ad's network, with a getter and setter for
 * each. Three pairs of accessors under other names read and write the same fields as their main
 * pair: getNetwork/setNetwork use networkPlacementId, getPlacementId/setPlacementId use
 * topOnPlacementId, and getPrecision/setPrecision use ecpmPrecision. Equality and the hash code
 * are computed from all eleven fields. A value changed after the profile is used as a hash key
 * changes its hash.
 */
package app.model9;

import java.util.Objects;

/**
 * Network details of a served ad, filled in by the loaders and sent with its reports.
 */
public class Profile {

    /**
     * Also read and written through getNetwork/setNetwork, so a write under either name replaces
     * what the other stored.
     */
    private String networkPlacementId;

    private String networkFirmId;

    /**
     * Shared with getPlacementId/setPlacementId; it is a separate value from the placement field
     * below.
     */
    private String topOnPlacementId;

    private String currency;

    /**
     * Shared with getPrecision/setPrecision; revenuePrecision is a separate field and is not
     * touched by them.
     */
    private String ecpmPrecision;

    private String email;

    private String networkName;

    private String placement;

    private String adUnitId;

    private String countryCode;

    private String revenuePrecision;

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public void setNetworkPlacementId(String networkPlacementId) {
        this.networkPlacementId = networkPlacementId;
    }

    /**
     * Same value as getNetworkPlacementId.
     */
    public String getNetwork() {
        return networkPlacementId;
    }

    /**
     * Overwrites what setNetworkPlacementId stored, and the other way round.
     */
    public void setNetwork(String network) {
        this.networkPlacementId = network;
    }

    public String getNetworkFirmId() {
        return networkFirmId;
    }

    public void setNetworkFirmId(String networkFirmId) {
        this.networkFirmId = networkFirmId;
    }

    public String getTopOnPlacementId() {
        return topOnPlacementId;
    }

    public void setTopOnPlacementId(String topOnPlacementId) {
        this.topOnPlacementId = topOnPlacementId;
    }

    /**
     * Same value as getTopOnPlacementId, not getPlacement.
     */
    public String getPlacementId() {
        return topOnPlacementId;
    }

    /**
     * Overwrites what setTopOnPlacementId stored.
     */
    public void setPlacementId(String placementId) {
        this.topOnPlacementId = placementId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEcpmPrecision() {
        return ecpmPrecision;
    }

    public void setEcpmPrecision(String ecpmPrecision) {
        this.ecpmPrecision = ecpmPrecision;
    }

    /**
     * Same value as getEcpmPrecision.
     */
    public String getPrecision() {
        return ecpmPrecision;
    }

    /**
     * Overwrites what setEcpmPrecision stored; revenuePrecision keeps its value.
     */
    public void setPrecision(String precision) {
        this.ecpmPrecision = precision;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRevenuePrecision() {
        return revenuePrecision;
    }

    public void setRevenuePrecision(String revenuePrecision) {
        this.revenuePrecision = revenuePrecision;
    }

    /**
     * Profiles with the same values are equal, so a profile's hash can key the reports of one
     * config and a unit's hash does not change with each fresh empty profile.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: a profile always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        // The instanceof test makes a null argument give false, and lets an instance of a subclass
        // compare equal by its fields.
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile other = (Profile) obj;
        // Objects.equals counts two nulls as equal, so two fresh profiles whose fields were never
        // set are equal, and a null on one side only gives false.
        return Objects.equals(networkPlacementId, other.networkPlacementId)
                && Objects.equals(networkFirmId, other.networkFirmId)
                && Objects.equals(topOnPlacementId, other.topOnPlacementId)
                && Objects.equals(currency, other.currency)
                && Objects.equals(ecpmPrecision, other.ecpmPrecision)
                && Objects.equals(email, other.email)
                && Objects.equals(networkName, other.networkName)
                && Objects.equals(placement, other.placement)
                && Objects.equals(adUnitId, other.adUnitId)
                && Objects.equals(countryCode, other.countryCode)
                && Objects.equals(revenuePrecision, other.revenuePrecision);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal profiles always get equal
        // hashes. Because every field has a setter, a profile changed after it went into a HashMap
        // or HashSet is then looked up under a different hash and no longer found there.
        return Objects.hash(networkPlacementId, networkFirmId, topOnPlacementId, currency, ecpmPrecision,
                email, networkName, placement, adUnitId, countryCode, revenuePrecision);
    }
}

/*
 * Gson maps JSON objects onto this ad slot record by the short keys in @SerializedName, filling
 * the private fields by reflection; there are no setters. A key absent from the JSON leaves the
 * field at its Java default. The token, keyId and bucket keys match those used by TokenBucket.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Ad configuration DTO.
 */
public class AdConfig {
    @SerializedName("df")
    private String label;
    
    @SerializedName("uhdsqo")
    private String token;
    
    @SerializedName("ka")
    private String keyId;
    
    @SerializedName("xd")
    private String region;
    
    @SerializedName("gtrcvj")
    private String variant;
    
    @SerializedName("bzsu")
    private String format;
    
    @SerializedName("gebxft")
    private String placement;
    
    /**
     * Boxed, so a missing "b" key leaves null rather than 0.0; unboxing the getBid result without
     * a check throws NullPointerException.
     */
    @SerializedName("b")
    private Double bid;
    
    @SerializedName("bct")
    private String bucket;
    
    /**
     * Primitive, so a missing "c" key reads as false.
     */
    @SerializedName("c")
    private boolean enabled;
    
    @SerializedName("txtcvp")
    private Long timestamp;
    
    @SerializedName("cdj")
    private boolean clickable;
    
    @SerializedName("he")
    private boolean expired;
    
    @SerializedName("zxwjqu")
    private boolean preload;

    public String getLabel() {
        return label;
    }

    public String getToken() {
        return token;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getRegion() {
        return region;
    }

    public String getFormat() {
        return format;
    }

    public String getPlacement() {
        return placement;
    }

    public Double getBid() {
        return bid;
    }

    public String getBucket() {
        return bucket;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isPreload() {
        return preload;
    }
    
    /**
     * There is a no-argument constructor, so this initialiser runs and priority stays 0 when
     * "fyueqm" is absent.
     */
    @SerializedName("fyueqm")
    private int priority = 0;
}

// Stand-in for the AnyThink SDK error (com.anythink.core.api.AdError).
package com.anythink.core.api;

public class AdError {

    public static final String PLACEMENT_ID_EMPTY = "1";
    public static final String NO_FILL = "2";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The error a load gets for this placement id and fill, or null when it is filled. */
    public static AdError forLoad(String placementId, boolean fill) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError(PLACEMENT_ID_EMPTY, "placement id is empty");
        }
        return fill ? null : new AdError(NO_FILL, "no fill");
    }

    @Override
    public String toString() {
        return "code:" + code + ",desc:" + desc;
    }
}

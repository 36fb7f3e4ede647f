// Stand-in for the Facebook Audience Network SDK class of this name: a load error.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final int INTERNAL_ERROR_CODE = 2001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The error a load answers with when the placement id is empty or nothing fills; null when it fills. */
    static AdError forLoad(String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            return new AdError(INTERNAL_ERROR_CODE, "Invalid placement id");
        }
        return AudienceNetworkAds.fill ? null : new AdError(NO_FILL_ERROR_CODE, "No fill");
    }
}

// Stand-in for the AppLovin MAX SDK type of this name: a load or display error.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;
    public static final int FULLSCREEN_AD_NOT_READY = -24;
    public static final int INVALID_AD_UNIT_ID = -5603;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

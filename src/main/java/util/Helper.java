package util;

import app.config2.RuntimeConfig;

/**
 * Switches the ad layer's attribution tracking with the attribution SDK's state.
 */
public class Helper {

    public static final Helper instance = new Helper();

    /**
     * Tracking off, as before any attribution was set up.
     */
    public void applyDefaults() {
        RuntimeConfig.INSTANCE.setTrackingEnabled(false);
    }

    /**
     * Tracking on, once the attribution SDK is set up.
     */
    public void runSetup() {
        RuntimeConfig.INSTANCE.setTrackingEnabled(true);
    }
}

package sdk;

/**
 * Version of the server API that the dialog addresses are built with.
 */
public final class SdkConfig {
    private static final String API_VERSION = "v16.0";

    private SdkConfig() {
    }

    public static String getApiVersion() {
        return API_VERSION;
    }
}

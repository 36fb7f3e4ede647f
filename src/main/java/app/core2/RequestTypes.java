package app.core2;

/**
 * Kinds of ad load requests.
 */
public final class RequestTypes {
    private RequestTypes() {
    }

    /** Whether a load only caches the ad or shows it as soon as it arrives. */
    public enum Kind {
        CACHE,
        SHOW
    }
}

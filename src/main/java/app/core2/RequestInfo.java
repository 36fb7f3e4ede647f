package app.core2;

/**
 * Where a file request goes.
 */
public class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}

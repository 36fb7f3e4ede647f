package app.core2;

/**
 * Status code and raw body of a response.
 */
public class RawResponse {
    public final int statusCode;
    /**
     * The array is stored as given, not copied.
     */
    public final byte[] body;

    public RawResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}

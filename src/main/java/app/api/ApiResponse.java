package app.api;

/**
 * Envelope of every API answer: a code (0 is success), an error message and the encoded data.
 */
public class ApiResponse {
    public int code;
    public String errorMsg;
    public String data;
}

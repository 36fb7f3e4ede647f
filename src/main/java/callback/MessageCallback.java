package callback;

/**
 * Receives the message that ends an ad-unit request: the request key on success, else the error.
 */
public interface MessageCallback {
    void onMessage(String message);
}

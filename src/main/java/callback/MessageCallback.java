package callback;

/**
 * Receives the error message of an ad-unit request that found no units to load.
 */
public interface MessageCallback {
    void onMessage(String message);
}

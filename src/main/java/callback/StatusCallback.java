package callback;

/**
 * Outcome of an upload: success, or the error code with its message.
 */
public interface StatusCallback {
    void onSuccess();

    void onError(String code, String message);
}

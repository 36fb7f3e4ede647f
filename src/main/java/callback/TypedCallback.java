package callback;

/**
 * Result of one ad load: the loaded ad, a failure with its code and message, or no answer in time.
 *
 * @param <T> the loaded ad type
 */
public interface TypedCallback<T> {
    /**
     * The load got no answer before the response timeout.
     */
    void onStart();

    /**
     * The load failed.
     */
    void onFailure(int code, String message);

    /**
     * The load succeeded.
     */
    void onResult(T result);
}

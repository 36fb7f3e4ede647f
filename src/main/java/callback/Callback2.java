package callback;

/**
 * Result of an asynchronous request: the data, or the failure message.
 *
 * @param <T> the data type
 */
public interface Callback2<T> {
    void onSuccess(T data);

    void onFailure(String error);
}

package net.callbacks;

/**
 * Receives the data of a successful request, or the failure message.
 *
 * @param <T> the data type
 */
public interface ResponseCallback<T> {
    void onReqSuccess(T data);

    void onFailure(String error);
}

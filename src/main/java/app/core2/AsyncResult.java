package app.core2;

import app.impression.ImpressionError;

/**
 * Outcome of a request: its value, or the error it failed with.
 */
public class AsyncResult<T> {
    public final T value;
    public final ImpressionError error;

    private AsyncResult(T value, ImpressionError error) {
        this.value = value;
        this.error = error;
    }

    public static <T> AsyncResult<T> success(T value) {
        return new AsyncResult<>(value, null);
    }

    public static <T> AsyncResult<T> failure(ImpressionError error) {
        return new AsyncResult<>(null, error);
    }
}

package app.core2;

import app.impression.ImpressionError;

/**
 * Hears the outcome of a file request; error is null on success.
 */
public interface RequestListener {
    void onResult(FileRequest request, ImpressionError error, RawResponse response);
}

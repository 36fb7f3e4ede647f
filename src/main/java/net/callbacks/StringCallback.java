package net.callbacks;

/**
 * Receives the raw text of an HTTP answer, or the reason the request failed.
 */
public interface StringCallback {
    void onFailure(String message);

    void onJsonResponse(String json);
}

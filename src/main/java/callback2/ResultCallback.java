package callback2;

import app.model9.AdConfigResult;

/**
 * Receives the ad configuration of a request, or the message that tells why there is none.
 */
public interface ResultCallback {
    void onResult(AdConfigResult result);

    void onMessage(String message);
}

/*
 * Callback for a match result, or for an ad unit's error with its code and request id.
 */
package app.listener;

import app.model2.AdConfigResponse;

import tabbing.MATCHING;

public interface MatchListener {
    void onMatch(MATCHING matching);

    void onError(AdConfigResponse.AdUnit adUnit, int errorCode, String requestId);
}

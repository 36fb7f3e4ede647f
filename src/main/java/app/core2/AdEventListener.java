package app.core2;

import app.impression.ImpressionError;

/**
 * Hears whether a request's ad can be shown.
 */
public interface AdEventListener {
    void onImpressionFailed(AdRequest2 req, ImpressionError.ErrorCode errorReason);

    void onAdReadyToShow(AdRequest2 req);
}

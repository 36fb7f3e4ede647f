package app.core2;

import app.impression.ImpressionError;

/**
 * Hears the ad unit manager's results for the ads of one kind, by ad unit id.
 */
public interface AdCallback {
    void onStatus(String adId, int status);

    void onAdCached(String adId);

    void onShowFailed(String adId, String message, ImpressionError.ImpressionCallback error);

    void onAdShown(String adId);

    void onImpressionRecorded(String adId);

    void onAdClosed(String adId);

    void onAdClicked(String adId);

    void onCacheError(String adId, ImpressionError.ErrorCode errorCode);

    void onShowError(String adId, ImpressionError.ErrorCode errorCode);

    void onShowRequested(String adId);
}

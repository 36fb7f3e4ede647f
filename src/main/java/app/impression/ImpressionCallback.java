/*
 * Listener that Impression calls for lifecycle, click and reward events; the location-keyed
 * methods receive the ad unit's location string instead of the impression.
 */
package app.impression;

public interface ImpressionCallback {
    void onImpressionShown(Impression impression);

    void onImpressionAdded(Impression impression);

    void onImpressionFailed(Impression impression, ImpressionError.ErrorCode errorCode);

    void onImpressionDismissed(Impression impression);

    void onAdDismissed(String loc);

    void onClickSuccess(String loc);

    void onClickError(String loc, String message, ImpressionError.ImpressionCallback error);

    void onRewardedVideoCompleted(String loc, int reward);
}

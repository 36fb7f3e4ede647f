package app.core2;

/**
 * Work the ad unit manager runs for a request.
 */
public enum TaskType {
    UPDATE,
    IMPRESSION_SHOWN_FULLY,
    IMPRESSION_ERROR,
    SHOW_CANCELED,
    DISCARD_READY_APP_REQUEST
}

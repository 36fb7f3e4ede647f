package app.impression;

/**
 * Error of an ad load or show: its kind, the code reported to the ad callbacks and a message.
 */
public class ImpressionError {

    /** Codes reported to the ad callbacks. */
    public enum ErrorCode {
        NO_AD_FOUND,
        ERROR_PLAYING_VIDEO,
        HARDWARE_ACCELERATION_DISABLED,
        ACTIVITY_MISSING_IN_MANIFEST,
        IMPRESSION_ALREADY_VISIBLE,
        WEB_VIEW_PAGE_LOAD_TIMEOUT,
        ERROR_LOADING_WEB_VIEW,
        ERROR_DISPLAYING_VIEW,
        NO_HOST_ACTIVITY,
        WRONG_ORIENTATION,
        ERROR_CREATING_VIEW,
        WEB_VIEW_CLIENT_RECEIVED_ERROR,
        INTERNAL,
        INVALID_RESPONSE,
        ASSET_MISSING,
        PENDING_IMPRESSION_ERROR,
        INTERNET_UNAVAILABLE_AT_CACHE,
        INTERNET_UNAVAILABLE_AT_SHOW,
        ASSETS_DOWNLOAD_FAILURE,
        USER_CANCELLATION
    }

    /** Kind of a failed request. */
    public enum ErrorType {
        UNEXPECTED_RESPONSE,
        INVALID_RESPONSE,
        MISCELLANEOUS
    }

    /** Cause of a failed cache. */
    public enum CacheError {
        ASSETS_DOWNLOAD_FAILURE
    }

    /** Cause of a failed click. */
    public enum ImpressionCallback {
        URI_INVALID
    }

    private final ErrorType type;
    private final ErrorCode errorCode;
    private final String message;

    public ImpressionError(ErrorType type, String message) {
        this(type, type == ErrorType.MISCELLANEOUS ? ErrorCode.INTERNAL : ErrorCode.INVALID_RESPONSE, message);
    }

    public ImpressionError(ErrorType type, ErrorCode errorCode, String message) {
        this.type = type;
        this.errorCode = errorCode;
        this.message = message;
    }

    public ErrorType getType() {
        return type;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ImpressionError{" + type + ", " + errorCode + ", " + message + "}";
    }
}

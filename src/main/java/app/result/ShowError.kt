package app.result

import app.impression.ImpressionError

/**
 * Why a show failed; code is the SDK's error code when the show itself failed.
 */
class ShowError(val type: ShowErrorType, val code: ImpressionError.ErrorCode? = null) {

    enum class ShowErrorType {
        SESSION_NOT_STARTED,
        NO_CACHED_AD,
        BANNER_DISABLED,
        SHOW_FAILURE
    }

    override fun toString(): String = "ShowError($type, $code)"
}

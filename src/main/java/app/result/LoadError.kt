package app.result

import app.impression.ImpressionError

/**
 * Why a load failed; code is the SDK's error code when the load itself failed.
 */
class LoadError(val type: LoadErrorType, val code: ImpressionError.ErrorCode? = null) {

    enum class LoadErrorType {
        SESSION_NOT_STARTED,
        BANNER_DISABLED,
        CACHE_FAILURE
    }

    override fun toString(): String = "LoadError($type, $code)"
}

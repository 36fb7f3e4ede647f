package version

/**
 * Version info the backend answers for the main screen; status "1" lets it pin the widget.
 */
class RateLimiter {
    var status: String? = null
}

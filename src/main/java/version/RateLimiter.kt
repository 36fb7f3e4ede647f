package version

/**
 * The server's answer to the version check; a status of "1" lets the main screen offer its widget.
 */
class RateLimiter {
    var status: String? = null
}

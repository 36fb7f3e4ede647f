package alert

/**
 * Whether a notification pop-up screen has been opened.
 */
class MediaItem {
    companion object {
        @JvmStatic
        var active: Boolean = false
    }
}

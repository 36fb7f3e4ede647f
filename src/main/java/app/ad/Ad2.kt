package app.ad

/**
 * Common interface for ad instances.
 */
interface Ad2 {

    /**
     * Key this ad is loaded, checked and shown under.
     */
    val location: String

    fun show()
}

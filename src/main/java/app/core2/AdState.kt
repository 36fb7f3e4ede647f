package app.core2

import java.util.NoSuchElementException

/**
 * Represents the current state of a particular ad.
 *
 * Each state corresponds to a specific stage in the ad display process.
 */
enum class AdState(val value: Int) {
    /**
     * Cache has been called to load an ad.
     */
    ASKED_TO_CACHE(0),

    /**
     * Show has been called to display an ad.
     */
    ASKED_TO_SHOW(1),

    /**
     * Request to cache an ad is currently in progress.
     */
    REQUESTING_TO_CACHE(2),

    /**
     * Request to show an ad is currently in progress.
     */
    REQUESTING_TO_SHOW(3),

    /**
     * Download to cache an ad is currently in progress.
     */
    DOWNLOADING_TO_CACHE(4),

    /**
     * Download to show an ad is currently in progress.
     */
    DOWNLOADING_TO_SHOW(5),

    /**
     * An ad has downloaded and is ready to be shown.
     */
    READY(6),

    /**
     * The SDK has asked the user interface to display an ad.
     */
    ASKING_UI_TO_SHOW_AD(7),

    /**
     * The ad is done.
     */
    DONE(8);


    /**
     * Facilitates the retrieval of a human-readable name for a [AdState] based on its integer value.
     */
    companion object AdStateLookup {

        /**
         * Retrieve the name of an ad state based on its corresponding integer value.
         *
         * @param value The integer representation of an ad state.
         * @return The string name of the corresponding ad state or a message indicating an unknown state.
         */
        fun fromValue(value: Int): String = try {
            // This is a linear scan over a fresh values() array on each call, so fromValue(6)
            // returns "READY".
            AdState.values().first { it.value == value }.name
        } catch (e: NoSuchElementException) {
            "Unknown state: $value"
        }
    }
}

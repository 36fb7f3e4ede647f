package app.core2

/**
 * Playback state enum
 */
enum class PlaybackState(val value: Int) {
    /**
     * The values run 0 to 3 in declaration order, matching each ordinal.
     */
    NONE(0),
    IDLE(1),
    PLAYING(2),
    PAUSED(3)
}

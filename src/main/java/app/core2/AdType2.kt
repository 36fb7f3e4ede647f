/*
 * Lists the ad kinds, each tagged with a fixed integer code.
 */
package app.core2

/**
 * Supported ad type.
 */
enum class AdType2(val value: Int) {
    INTERSTITIAL(0),
    INTERSTITIAL_VIDEO(1),
    INTERSTITIAL_REWARD_VIDEO(2),
    BANNER(3),
    NONE(4);
}

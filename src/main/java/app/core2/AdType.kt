/*
 * Lists the ad formats, each with an integer code and a display label.
 */
package app.core2

/**
 * Ad type enum
 */
enum class AdType(val value: Int, private val label: String) {
    INTERSTITIAL(0, "Interstitial"),
    REWARDED_VIDEO(1, "Rewarded"),
    BANNER(2, "Banner");
    
    fun getLabel(): String = label
}

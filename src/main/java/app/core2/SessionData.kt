/*
 * Holds a session's id, duration, session counter and per-format impression counters.
 */
package app.core2

class SessionData(
    val id: String,
    val duration: Long,
    val sessionCounter: Int,
    val bannerImpressionCounter: Int,
    val rewardedImpressionCounter: Int,
    val interstitialImpressionCounter: Int
)

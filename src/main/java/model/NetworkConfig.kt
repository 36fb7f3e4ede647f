package model

/**
 * One ad click record: whether it was a click, when it happened, the day key it belongs to and
 * the id of the network that served the ad.
 */
data class NetworkConfig(
    val isClicked: Boolean,
    val clickTime: Long,
    val timePoint: String,
    val clickNetWorkId: Int
)

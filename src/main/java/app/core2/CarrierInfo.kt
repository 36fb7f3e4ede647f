package app.core2

/**
 * The mobile carrier the device is on.
 */
open class CarrierInfo(
    val carrierName: String,
    val mobileCountryCode: String,
    val mobileNetworkCode: String,
    val isoCountryCode: String,
    val phoneType: Int,
)

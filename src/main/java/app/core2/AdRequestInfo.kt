package app.core2

/**
 * Connection facts an ad request carries: type name, reachability code, subtype and metering.
 */
class AdRequestInfo(val connectionType: String, val reachability: Int, val subtype: Int, val metered: Boolean)

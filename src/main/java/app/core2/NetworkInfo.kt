package app.core2

/**
 * The kind of connection the device has, as the reachability code.
 */
class NetworkInfo(val networkType: Int?)

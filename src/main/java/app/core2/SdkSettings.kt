package app.core2

/**
 * Time settings of the SDK's requests.
 */
class SdkSettings(val settings: Settings)

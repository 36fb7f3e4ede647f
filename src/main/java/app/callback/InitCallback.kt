package app.callback

/**
 * The start callback under the name the SDK facade uses.
 */
typealias InitCallback = SdkInitCallback

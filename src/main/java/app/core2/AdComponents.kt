package app.core2

/**
 * The impression host and the UI manager of the SDK.
 */
interface AdComponents {
    fun impressionHost(): ImpressionHost

    fun linkOpener(): ImpressionUiManager
}

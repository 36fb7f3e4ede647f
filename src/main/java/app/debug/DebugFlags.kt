package app.debug

/**
 * Switches for debug builds of the embedded ad SDK.
 */
object DebugFlags {
    /** Whether TLS connections accept the platform's default trust managers only. */
    @JvmStatic
    fun useTrustAll(): Boolean = false
}

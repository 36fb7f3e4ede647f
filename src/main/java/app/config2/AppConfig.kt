package app.config2

/**
 * The ad-network keys and app facts AdSdkInitializer.initAdNetworks starts the networks with.
 */
class AppConfig(
    val isEnabled: Boolean = false,
    val packageName: String = "",
    val buildType: String = "",
    val isDebug: Boolean = false,
    val appName: String = "",
    val versionName: String = "",
    val osName: String = "",
    val channel: String = ""
)

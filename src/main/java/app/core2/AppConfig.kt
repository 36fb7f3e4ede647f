package app.core2

/**
 * The app the SDK runs in: its package and SDK credentials id.
 */
class AppConfig(val packageName: String?, val appId: String)

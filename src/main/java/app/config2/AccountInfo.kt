package app.config2

import app.model9.Payload

/**
 * The account facts AdSdkInitializer.initCoreFromConfig hands to RuntimeConfig.
 */
class AccountInfo(
    val token: String = "",
    val serial: String = "",
    val accountKey: String = "",
    val nickname: Payload? = null,
    val deviceId: String = ""
)

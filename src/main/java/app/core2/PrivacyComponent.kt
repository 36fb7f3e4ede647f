package app.core2

import app.privacy.PrivacyConfig

/**
 * Privacy choices the app handed to the SDK, and the time settings requests carry.
 */
interface PrivacyComponent {
    val settings: Settings

    fun setPrivacyConfig(config: PrivacyConfig)

    fun getPrivacyConfig(privacyStandard: String): PrivacyConfig?

    fun setUserId(userId: String)
}

package app.core2

import app.privacy.PrivacyConfig

/**
 * Keeps the privacy configs by standard and the user id in memory for the SDK's requests.
 */
class Privacy(private val androidComponent: AndroidComponent) : PrivacyComponent {
    private val configs = HashMap<String, PrivacyConfig>()
    var userId: String? = null
        private set

    override val settings: Settings by lazy { Clock().toSettings() }

    override fun setPrivacyConfig(config: PrivacyConfig) {
        synchronized(configs) { configs[config.privacyStandard] = config }
    }

    override fun getPrivacyConfig(privacyStandard: String): PrivacyConfig? =
        synchronized(configs) { configs[privacyStandard] }

    override fun setUserId(userId: String) {
        this.userId = userId
    }
}

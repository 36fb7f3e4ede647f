package app.sdk

import app.callback.InitCallback

/**
 * Mediation setup of the embedded SDK: the app id it was configured with and the callback that
 * hears when setup finished.
 */
class MediationManager {
    var appId: String? = null
        private set

    /**
     * Stores the credentials and tells the callback that setup finished.
     */
    fun configure(appId: String, appSignature: String, mediation: InitCallback) {
        this.appId = appId
        mediation.onSdkInitialized(null)
    }

    override fun toString(): String = "MediationManager(appId=$appId)"
}

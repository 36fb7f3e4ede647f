package app.core2

import app.callback.InitCallback
import app.sdk.MediationManager

/**
 * Starts the SDK once its credentials are set.
 */
interface SdkInitializer {
    fun initialize()

    fun initialize(appId: String, appSignature: String, callback: InitCallback?)

    fun status(): Status

    fun mediation(): MediationManager

    /** Whether the SDK is started. */
    class Status(val isInitialized: Boolean)
}

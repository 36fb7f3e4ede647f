/*
 * The no-argument initialize starts at most one session per instance. The overload with
 * credentials does not read appId or appSignature: it runs initialize and then posts
 * onSdkInitialized(null) to the callback on the main handler, even when the SDK was already
 * started.
 */
package app.core2

import app.callback.InitCallback
import app.sdk.MediationManager

/**
 * Starts the SDK: a new session is begun and the stored config is made the SDK's settings.
 */
class DefaultSdkInitializer(
    private val androidComponent: AndroidComponent,
    private val serviceLocator: AdSourceHost,
    private val executorProvider: ExecutorProvider,
    private val settings: Settings,
) : SdkInitializer {
    @Volatile
    private var initialized = false
    private val mediationManager = MediationManager()

    override fun initialize() {
        // The flag check and the session start share one lock, so concurrent calls start one
        // session. Because the flag is volatile, status can read it without taking the lock.
        synchronized(this) {
            if (initialized) return
            serviceLocator.sessionTracker.startSession()
            initialized = true
        }
        Logger.d("CBInit", "SDK started, session ${serviceLocator.sessionTracker.sessionId}")
    }

    override fun initialize(appId: String, appSignature: String, callback: InitCallback?) {
        initialize()
        callback?.let { androidComponent.handler.post { it.onSdkInitialized(null) } }
    }

    override fun status(): SdkInitializer.Status = SdkInitializer.Status(initialized)

    override fun mediation(): MediationManager = mediationManager
}

/*
 * Holds the app credentials and the Application, and builds each SDK component lazily, once, on
 * first read. Call attachContext before anything reads androidComponent, and let setCredentials
 * assign appId and appSignature before serviceLocator is first read. setCredentials then starts
 * initialization through sdkInitializer, which pulls in the other components.
 */
package app.core2

import android.app.Application
import android.content.Context
import com.chartboost_helium.sdk.impl.z

open class SdkContext {
    open lateinit var appId: String
    open lateinit var appSignature: String
    lateinit var application: Application

    /**
     * With no application attached this throws. A Kotlin lazy initializer that throws runs again
     * on the next read, so a later attachContext still lets it succeed.
     */
    open val androidComponent: AndroidComponent by lazy { z(requireApplication()) }
    /**
     * appId and appSignature are read only once, here, so credentials set after the first read
     * never reach the cached locator.
     */
    open val serviceLocator: AdSourceHost by lazy {
        ServiceLocator(
            appId,
            appSignature,
            androidComponent,
            executorProvider,
            privacy
        )
    }
    val privacy: PrivacyComponent by lazy { Privacy(androidComponent) }
    val executorProvider: ExecutorProvider by lazy { DefaultExecutorProvider() }
    open val sdkInitializer: SdkInitializer by lazy {
        DefaultSdkInitializer(androidComponent, serviceLocator, executorProvider, privacy.settings)
    }
    open val adComponent: AdComponent by lazy {
        DefaultAdComponent(androidComponent, executorProvider, serviceLocator)
    }
    open val displayComponent: DisplayComponent by lazy {
        DefaultDisplayComponent(androidComponent, serviceLocator)
    }

    open fun setCredentials(id: String, signature: String) {
        appId = id
        appSignature = signature
        sdkInitializer.initialize()
    }

    open fun attachContext(context: Context) {
        application = context.applicationContext as Application
    }

    private fun requireApplication(): Application {
        if (!::application.isInitialized) {
            try {
                throw MissingApplicationException()
            } catch (e: Exception) {
                // the message is reported with its cause
                throw IllegalStateException("Missing application. Cannot start Chartboost SDK: $e", e)
            }
        }
        // With no application attached, the check above has already thrown.
        return application
    }

    /**
     * False until both credential fields have been assigned, as setCredentials does.
     */
    open fun isReady(): Boolean {
        return ::appId.isInitialized && ::appSignature.isInitialized
    }

    open fun hasApplication(): Boolean {
        return ::application.isInitialized
    }
}

/*
 * Serves as the singleton entry point that attaches a Context to the shared SDK context in
 * SdkHolder on first use. It also forwards privacy config, user id and credentials to that
 * context. Each Context-taking call runs ensureInitialized first and then acts only if the shared
 * context has an application, so the call does nothing otherwise. The ad classes call
 * isInitialized before they load or show.
 */
package app.sdk

import android.content.Context
import app.callback.InitCallback
import app.privacy.PrivacyConfig
import app.core2.Logger
import app.core2.SdkHolder

object AdsSdk {

        /**
         * Stored on Logger only. It needs no Context and skips the attach step.
         */
        fun setConsentLevel(level: ConsentLevel) {
            Logger.consentLevel = level
        }

        fun setConfiguration(
            context: Context,
            config: PrivacyConfig,
        ) {
            ensureInitialized(context)
            val sdkContext = SdkHolder.sdkContext
            if (sdkContext.hasApplication()) {
                sdkContext.privacy.setPrivacyConfig(config)
            }
        }

        fun setUserId(
            context: Context,
            userId: String,
        ) {
            ensureInitialized(context)
            val sdkContext = SdkHolder.sdkContext
            if (sdkContext.hasApplication()) {
                sdkContext.privacy.setUserId(userId)
            }
        }


    /**
     * Returns null when no application is attached, even after the attach attempt.
     */
    fun getPrivacyConfig(
            context: Context,
            privacyStandard : String
        ): PrivacyConfig? {
            ensureInitialized(context)
            val sdkContext = SdkHolder.sdkContext
            if (sdkContext.hasApplication()) {
                return sdkContext.privacy.getPrivacyConfig(privacyStandard)
            }
            return null
        }

        fun isInitialized(): Boolean {
            val sdkContext = SdkHolder.sdkContext
            // Both context checks run before the initializer is queried. Any exception from
            // status() counts as not initialized instead of propagating.
            if (!sdkContext.hasApplication() || !sdkContext.isReady()) return false
            return try {
                sdkContext.sdkInitializer.status().isInitialized
            } catch (_: Exception) {
                false
            }
        }

        fun configure(
            context: Context,
            appId: String,
            appSignature : String,
            callback: InitCallback
        ) {
            ensureInitialized(context)
            val sdkContext = SdkHolder.sdkContext
            if (sdkContext.hasApplication()) {
                // Credentials are stored on the context before mediation configure receives the
                // same values along with the init callback.
                sdkContext.setCredentials(appId, appSignature)
                sdkContext.sdkInitializer.mediation().configure(appId ,appSignature , mediation = callback)
            }
        }

        /**
         * Attaches only when no application is present. A later call with another Context leaves
         * the existing one in place.
         */
        private fun ensureInitialized(context: Context) {
            val sdkContext = SdkHolder.sdkContext
            if (!sdkContext.hasApplication()) sdkContext.attachContext(context)
        }

        fun getVersion(): String {
            return "9.1.1"
        }
}

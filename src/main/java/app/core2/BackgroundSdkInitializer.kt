/*
 * Moves SDK startup off the caller's thread. initialize hands the work to the scheduled executor
 * and returns at once. The queued task then prepares SdkSetup with the application context before
 * it runs the SDK initializer.
 */
package app.core2

import android.content.Context
import app.callback.InitCallback
import java.util.concurrent.ScheduledExecutorService

internal class BackgroundSdkInitializer(
    private val appContext: Context,
    private val backgroundExecutor: ScheduledExecutorService,
    private val sdkInitializer: SdkInitializer
) {
    fun initialize(appId: String, appSignature: String, callback: InitCallback?) {
        backgroundExecutor.execute {
            initSdkAndLoad(
                this@BackgroundSdkInitializer,
                appId,
                appSignature,
                callback,
            )
        }
    }

    companion object {
        fun initSdkAndLoad(
            initializer: BackgroundSdkInitializer,
            appId: String,
            appSignature: String,
            callback: InitCallback?
        ) {
            // Runs on the executor thread, strictly before the initializer; the callback, possibly
            // null, is passed through unchanged.
            SdkSetup.prepare(initializer.appContext)

            initializer.sdkInitializer.initialize(appId, appSignature, callback)
        }
    }
}

package app.core2

import android.content.Context

/**
 * Prepares the SDK's file cache before it starts.
 */
object SdkSetup {
    @JvmStatic
    fun prepare(context: Context) {
        AssetRoot(context.cacheDir)
    }
}

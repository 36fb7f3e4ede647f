package util

import android.content.Context

/**
 * Ad state the result page asks for.
 */
object AdManager3 {

    /** True while the ads are on. */
    @JvmStatic
    fun isAdReady(context: Context): Boolean = app.util2.AdManager3.isEnabled(context)
}

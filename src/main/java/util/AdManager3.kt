package util

import android.content.Context
import android.os.Build

/**
 * Ad and system state the home and result pages ask for.
 */
object AdManager3 {

    /** True while the ads are on. */
    @JvmStatic
    fun isAdReady(context: Context): Boolean = app.util2.AdManager3.isEnabled(context)

    /** True where the system reports storage totals (Android 8 and later). */
    @JvmStatic
    fun isSupported(context: Context?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

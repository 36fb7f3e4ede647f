/*
 * Collects helpers that choose bitmap configs and the memory cache share from the device's API
 * level and RAM class. It also binds one RequestManager2 to each View through a view tag. Once
 * created, the manager is also registered as the view's attach-state listener, so it follows the
 * view's attach and detach events.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import app.launcher.RequestManager2
import coil.base.R
import okhttp3.Headers

internal object CoilUtils {

    /** Bitmap configs allowed on this API level. */
    val ALLOWED_CONFIGS: Array<Bitmap.Config> = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            arrayOf(
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.RGBA_F16
            )
        }
        else -> {
            arrayOf(Bitmap.Config.ARGB_8888)
        }
    }

    /** An empty set of [Headers]. */
    val DEFAULT_HEADERS: Headers = Headers.Builder().build()

    /**
     * Returns 0.2, or 0.15 on a low-RAM device. If the ActivityManager is missing or the lookup
     * throws, 0.2 is kept.
     */
    fun getMemoryCachePercent(context: Context): Double {
        var percent = 0.2
        try {
            val activityManager = checkNotNull(ContextCompat.getSystemService(context, ActivityManager::class.java))
            if (activityManager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (ignored: Exception) {
        }
        return percent
    }

    fun getRequestManager(view: View): RequestManager2 {
        val existing = view.getTag(R.id.coil_request_manager) as? RequestManager2
        if (existing != null) {
            return existing
        }

        // The tag is checked again under a lock on the view, so two threads cannot each create and
        // register a manager for the same view.
        return synchronized(view) {
            val tagExisting = view.getTag(R.id.coil_request_manager) as? RequestManager2
            if (tagExisting != null) {
                tagExisting
            } else {
                val new = RequestManager2(view)
                view.addOnAttachStateChangeListener(new)
                view.setTag(R.id.coil_request_manager, new)
                new
            }
        }
    }

    /** [Bitmap.Config.HARDWARE] on API 26 and above, otherwise [Bitmap.Config.ARGB_8888]. */
    val defaultConfig: Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
}

package widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Build

/**
 * Asks the launcher to pin the app's home-screen widget, where the launcher supports it (API 26+).
 */
object WidgetPinner {
    @JvmStatic
    fun pinWidget(activity: Activity) {
        if (Build.VERSION.SDK_INT < 26) {
            return
        }
        val manager = AppWidgetManager.getInstance(activity)
        if (manager.isRequestPinAppWidgetSupported) {
            manager.requestPinAppWidget(ComponentName(activity, "bears.ZEPHYRS"), null, null)
        }
    }
}

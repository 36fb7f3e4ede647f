package dalvatra

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

/**
 * Colours the status bar with colorRes, with dark icons when isDarkFont, and lets the content
 * stop below the bar when fitsSystemWindows.
 */
fun Activity.initStatusBarWithFit(colorRes: Int = android.R.color.white, isDarkFont: Boolean = true, fitsSystemWindows: Boolean = true) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
    val decor = window.decorView
    decor.systemUiVisibility = if (isDarkFont) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = fitsSystemWindows
}

/**
 * The status-bar setup for callers that pass the activity.
 */
object StatusBarHelper {
    @JvmStatic
    @JvmOverloads
    fun initStatusBarWithFit(activity: Activity, colorRes: Int = android.R.color.white) {
        activity.initStatusBarWithFit(colorRes)
    }
}

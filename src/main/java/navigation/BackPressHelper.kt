package navigation

import android.app.Activity

/**
 * Back handling of the result page.
 */
object BackPressHelper {

    /** Leaves the page by closing its activity. */
    @JvmStatic
    fun handleBackPress(activity: Activity) {
        activity.finish()
    }
}

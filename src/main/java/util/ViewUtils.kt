package util

import android.view.View

/**
 * Small view helpers.
 */
object ViewUtils {

    /** Hides the view and frees its space. */
    @JvmStatic
    fun hideView(view: View) {
        view.visibility = View.GONE
    }
}

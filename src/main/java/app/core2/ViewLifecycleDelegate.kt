/*
 * Forwards an ad host view's lifecycle events to an impression UI manager. Each forward is wrapped
 * in a try/catch that logs the exception under the class's simple name instead of letting it
 * propagate.
 */
package app.core2

import app.impression.ImpressionError

class ViewLifecycleDelegate(
    private val view: ImpressionHost2,
    private val uiManager: ImpressionUiManager
) {

    private val tag: String = javaClass.simpleName

    fun checkHardwareAcceleration() {
        try {
            // When the view is not showing, the current impression, if any, fails with
            // HARDWARE_ACCELERATION_DISABLED and the view is resumed.
            if (!view.isShowing) {
                Logger.log(tag, "The activity passed down is not hardware accelerated, so Chartboost cannot show ads")
                uiManager.getCurrentImpression()?.onDisplayFailed(ImpressionError.ErrorCode.HARDWARE_ACCELERATION_DISABLED)
                view.resume()
            }
        } catch (e: Exception) {
            Logger.log(tag, "onAttachedToWindow: $e")
        }
    }

    fun onBackPressed(): Boolean {
        return try {
            // Returns the manager's answer on whether the press was handled; any exception yields
            // false.
            uiManager.onBackPressed()
        } catch (e: Exception) {
            Logger.log(tag, "onBackPressed: $e")
            false
        }
    }

    fun onConfigurationChanged() {
        try {
            // Nothing happens if there is no current impression or it has no view protocol.
            uiManager.getCurrentImpression()?.getViewProtocol()?.onPageLoaded()
        } catch (e: Exception) {
            Logger.log(tag, "onConfigurationChange: $e")
        }
    }

    fun onCreate() {
        try {
            uiManager.setImpressionActivity(view.activity)
            uiManager.onCreate()
        } catch (e: Exception) {
            Logger.log(tag, "onCreate: $e")
        }
        // Sits outside the try, so it runs even when setup throws, and an exception from it is not
        // caught.
        view.pause()
    }

    fun onDestroy() {
        try {
            uiManager.onDestroy(view.activity)
        } catch (e: Exception) {
            Logger.log(tag, "onDestroy: $e")
        }
    }

    fun onResume() {
        try {
            uiManager.getActivityHolder(view.activity)
            uiManager.onResume()
        } catch (e: Exception) {
            Logger.log(tag, "onResume: $e")
        }
    }

    fun onPause() {
        try {
            uiManager.getActivityHolder(view.activity)
            uiManager.onPause()
        } catch (e: Exception) {
            Logger.log(tag, "onPause: $e")
        }
    }

    fun onStart() {
        try {
            uiManager.onStart(view.activity)
        } catch (e: Exception) {
            Logger.log(tag, "onStart: $e")
        }
    }

    fun onStop() {
        try {
            uiManager.onActivityStop(view.activity)
        } catch (e: Exception) {
            Logger.log(tag, "onStop: $e")
        }
    }
}

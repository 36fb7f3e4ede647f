package startup

import app.net2.Callback2

/**
 * Hears the startup config: its load result, and whether the app's visibility or state changed.
 */
interface StartupListener : Callback2 {

    fun onVisibility(visibility: Boolean)

    fun onStateChanged(stateChanged: Boolean)
}

package startup

import app.model6.Config

/**
 * Hears the app's startup: the visibility and ready state of the startup ads and the startup
 * config's result.
 */
interface StartupListener {
    fun onVisibility(visibility: Boolean)

    fun onStateChanged(stateChanged: Boolean)

    fun onResult(config: Boolean, data: Config?)
}

package app.model

import ad.listener2.AdEventListener

/**
 * Asks the main screen for a full-screen ad: the placement name, whether to show it now (hidden)
 * rather than only load it, whether it is on, and who hears how it went.
 */
class ConfigEntry(
    val name: String,
    val isHidden: Boolean,
    val isEnabled: Boolean,
    val handler: AdEventListener,
)

package app.model

import app.util2.AppInfo

/**
 * One app row of the cache-clean list: the cache amount in bytes, the same amount in the shown
 * unit, that unit, the app and whether its row is checked.
 */
class MapMarker(
    val latitude: Double,
    val longitude: Double,
    val label: String,
    val category: AppInfo,
    var isVisible: Boolean,
)

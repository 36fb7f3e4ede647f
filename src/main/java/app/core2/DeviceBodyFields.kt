/*
 * Groups device dimensions, scale, density label, device type and app identity; the defaults
 * describe a portrait phone with zero sizes.
 */
package app.core2

data class DeviceBodyFields(
    val deviceWidth: Int = 0,
    val deviceHeight: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val scale: Float = 0f,
    val dpi: String? = "",
    val ortbDeviceType: Int = OrtbDeviceType.DEFAULT,
    val deviceType: String = "phone",
    val packageName: String? = null,
    val versionName: String? = null,
    val isPortrait: Boolean = true
)

package app.core2

/**
 * OpenRTB device type codes.
 */
object OrtbDeviceType {
    const val DEFAULT: Int = 1
    const val PHONE: Int = 4
    const val TABLET: Int = 5
}

package app.core2

import android.content.Context
import android.content.res.Configuration
import android.webkit.WebSettings

/**
 * What kind of device this is and the user agent its web views send.
 */
object DeviceIdentity {
    @JvmStatic
    fun getDeviceTypeCode(context: Context): Int {
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return if (size >= Configuration.SCREENLAYOUT_SIZE_LARGE) OrtbDeviceType.TABLET else OrtbDeviceType.PHONE
    }

    @JvmStatic
    fun getUserAgent(context: Context): String = try {
        WebSettings.getDefaultUserAgent(context)
    } catch (e: Exception) {
        System.getProperty("http.agent").orEmpty()
    }
}

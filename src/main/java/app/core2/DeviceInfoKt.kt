/*
 * Collects screen, device-type, package and orientation values into a DeviceBodyFields, and offers
 * two small converters into Settings and AdRequestInfo.
 */
package app.core2

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.chartboost_helium.sdk.impl.b1
import sdk.utils.AppUtils

fun Context.getDeviceInfo(): DeviceBodyFields {
    val displayMetrics = getResources().getDisplayMetrics()
    val w = displayMetrics.widthPixels
    val h = displayMetrics.heightPixels
    // The real-size metrics start as a copy of the resource metrics. getRealMetrics overwrites
    // them only when a default display exists, so otherwise dw and dh equal w and h.
    val metrics = RequestSender.instance().obtainMetrics(DisplayMetrics())
    metrics.setTo(displayMetrics)
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getRealMetrics(
        metrics
    )

    val dw = metrics.widthPixels
    val dh = metrics.heightPixels
    val density = metrics.density
    val ppi = "" + metrics.densityDpi
    val devType = DeviceIdentity.getDeviceTypeCode(this)
    // Any code other than TABLET is reported as phone.
    val deviceType = if (devType == OrtbDeviceType.TABLET) "tablet" else "phone"
    var bundle: String? = null
    var appVer: String? = null
    // On failure the error is logged and appVer stays null; bundle stays null only if
    // getPackageName itself threw.
    try {
        bundle = getPackageName()
        val packageManager = getPackageManager()
        appVer = packageManager.getPackageInfo(bundle, PackageManager.GET_META_DATA).versionName
    } catch (e: Exception) {
        Logger.error("Request Body", "Exception raised getting package manager object", e)
    }

    val isPortrait = AppUtils.isPortrait(AppUtils.getCurrentOrientation(this))

    return DeviceBodyFields(w, h, dw, dh, density, ppi, devType, deviceType, bundle, appVer, isPortrait)
}

fun Clock.toSettings(): Settings {
    // now, zone and offset are read by three separate calls.
    return Settings(now(), zone(), offset())
}

fun b1.getAdRequestInfo(context: Context): AdRequestInfo {
    return AdRequestInfo(OooO00o(context), OooO0OO().b(), OooO0O0(), OooO0Oo())
}

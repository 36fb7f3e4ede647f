package util

import app.util2.AppInfo
import app.util2.PackageUtils

/**
 * The installed apps the package manager lists, without the system parts the app leaves out.
 */
fun getAppList(): List<AppInfo> = PackageUtils.getFilteredApps()

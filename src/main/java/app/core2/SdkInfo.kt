package app.core2

import sdk.utils.AppUtils

/**
 * Name and version of the SDK as its requests report them.
 */
class SdkInfo {
    val client: String = AppUtils.getSdkInfo()
}

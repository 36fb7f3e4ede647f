package app.config2

import app.model9.Payload
import java.util.WeakHashMap

/**
 * Settings the ad layer runs with: the API address, the app key, the region, the account the host
 * app starts it with, the user payload sent with every request and the host app's flags.
 */
object RuntimeConfig {

    /**
     * The system property backend.url, when set, replaces the API address and the app key's
     * address.
     */
    var apiUrl: String = ""
        get() = System.getProperty("backend.url") ?: field

    private var key: String = ""

    var region: String = ""

    var token: String = ""

    var serial: String = ""

    var accountKey: String = ""

    var deviceId: String = ""

    var userProfile: Payload? = null

    var headers: WeakHashMap<String, String> = WeakHashMap()

    var flaggedNames: List<String> = ArrayList()

    var trackingEnabled = false

    var versionName: String = ""

    var versionCode: String = ""

    /**
     * Takes the account the host app starts the ad layer with: token, serial, account key, the
     * user payload and the device id.
     */
    fun configure(token: String?, serial: String?, accountKey: String?, payload: Payload?, deviceId: String?) {
        this.token = token ?: ""
        this.serial = serial ?: ""
        this.accountKey = accountKey ?: ""
        this.userProfile = payload
        this.deviceId = deviceId ?: ""
    }

    fun getAppKey(): String = System.getProperty("backend.url") ?: key

    fun setAppKey(appKey: String) {
        key = appKey
    }

    fun setVersionInfo(name: String?, code: String?) {
        versionName = name ?: ""
        versionCode = code ?: ""
    }

    fun isAllowed(): Boolean = trackingEnabled

    fun buildDeviceInfo(): Payload? = userProfile

    /**
     * A copy, so a caller may add its own headers without changing the shared ones.
     */
    fun buildHeaders(): WeakHashMap<String, String> = WeakHashMap(headers)
}

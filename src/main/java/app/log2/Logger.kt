package app.log2

import android.os.Handler
import android.os.Looper
import app.config4.ApiClient
import app.core.AppManager
import ads.support.JsonHelper
import codec.StringDecoder

/**
 * Cache keys of the ad layer, ad event reports to the backend, and posting to the main thread.
 */
object Logger {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun postOnMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /**
     * Key of one placement or session.
     */
    fun formatSingle(key: String): String {
        return key
    }

    /**
     * Key of one unit under a placement or session.
     */
    fun formatPair(key: String, unit: String?): String {
        return key + "_" + unit
    }

    /**
     * Reports an ad event: its category, the ad bean, the bean's id, the action and its detail.
     */
    fun logMessage(
        category: String,
        adBean: Any?,
        id: String?,
        action: String,
        extra: String,
        data: Any? = null
    ) {
        val event = LinkedHashMap<String, Any?>()
        event["category"] = category
        event["id"] = id
        event["action"] = action
        event["extra"] = extra
        event["bean"] = adBean
        event["data"] = data
        ApiClient.getInstance().postWithParams(
            AppManager.buildDeviceKey(),
            StringDecoder.encode(JsonHelper.getInstance().toJson(event)),
            null
        )
    }

    /**
     * Reports an ad event together with the bean's custom data.
     */
    fun reportEvent(category: String, adBean: Any?, customData: Any?, action: String, extra: String) {
        logMessage(category, adBean, null, action, extra, customData)
    }
}

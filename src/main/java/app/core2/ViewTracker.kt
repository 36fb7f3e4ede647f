/*
 * Queues video downloads on the RequestQueue as ReachabilityGetRequests that write to a given
 * path, and checks the cache by whether the file exists. requestDownload does nothing when the url
 * or path is null or empty. Show mode raises the priority to HIGH. Success invokes the callback
 * with the path, and errors are only logged.
 */
package app.core2

import com.chartboost_helium.sdk.impl.b1
import app.impression.ImpressionError
import java.io.File
import java.util.concurrent.Executor

/**
 * Downloads ad videos into the file cache and tells whether one is there.
 */
class ViewTracker(
    private val network: RequestQueue,
    private val deviceInfo: DeviceInfo,
    private val reachability: b1,
    private val clickHandler: ClickHandler,
    private val sdkInfo: SdkInfo,
    private val executor: Executor,
) {
    /** Hears the progress of a video download. */
    interface Listener {
        fun onProgress(url: String, bytes: Long)
    }

    /**
     * A file that exists counts as cached, whatever its size.
     */
    fun isCached(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun requestDownload(url: String?, path: String?, showMode: Boolean, callback: ((String) -> Unit)?) {
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) return
        val priority = if (showMode) Priority2.HIGH else Priority2.NORMAL
        network.execute(ReachabilityGetRequest(reachability, File(path), url, object : ReachabilityGetRequest.ResponseCallback {
            override fun onProgress(url: String, fileName: String, totalBytes: Long, tracker: Listener?) {
                // The listener passed with each progress call can be null, and then progress is
                // dropped.
                tracker?.onProgress(url, totalBytes)
            }

            override fun onSuccess(url: String, fileName: String) {
                // The callback gets the local path rather than the URL, and is skipped when null.
                callback?.invoke(path)
            }

            override fun onError(url: String, fileName: String, error: ImpressionError) {
                // Failures reach no caller, so a waiting callback is never invoked.
                Logger.e("CBVideo", "Video download failed: $url ${error.message}")
            }
        }, priority, network.appId))
    }
}

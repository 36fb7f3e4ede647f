/*
 * Issues a GET request for a URL tied to a cache file. It relays progress, success and errors to
 * an optional callback, along with the cache file's name and the URL.
 */
package app.core2

import app.impression.ImpressionError
import com.chartboost_helium.sdk.impl.b1
import sdk.utils.AppUtils
import java.io.File

class ReachabilityGetRequest(
    private val reachability: b1?,
    cacheFile: File,
    url: String,
    private val callback: ResponseCallback?,
    priority: Priority2,
    private val appId: String
) : AsyncRequest<Any>("GET", url, priority, cacheFile) {
    
    init {
        this.retryCount = 1
    }
    
    /**
     * Builds the empty result with a map of X-Chartboost values for the app id, SDK info and
     * reachability. If reachability is null, the safe call yields null and toString() gives the
     * text "null", so the entry is still present.
     */
    override fun newEmptyResult() = NetworkResponse(
        hashMapOf(
            "X-Chartboost-App" to appId, 
            "X-Chartboost-Client" to AppUtils.getSdkInfo(), 
            "X-Chartboost-Reachability" to (reachability?.OooO0OO()).toString()
        ),
        null,
        null
    )
    
    /**
     * A null callback makes this and the other overrides do nothing.
     */
    override fun onSuccess(result: Any?, response: RawResponse?) {
        callback?.onSuccess(url, cacheFile.name)
    }
    
    override fun onProgress(url: String, bytes: Long) {
        callback?.onProgress(url, cacheFile.name, bytes, null)
    }
    
    override fun onError(error: ImpressionError, response: RawResponse) {
        callback?.onError(url, cacheFile.name, error)
    }
    
    interface ResponseCallback {
        fun onProgress(url: String, fileName: String, totalBytes: Long, tracker: ViewTracker.Listener?)
        fun onSuccess(url: String, fileName: String)
        fun onError(url: String, fileName: String, error: ImpressionError)
    }
}

/*
 * Turns a bid response string into a BidAdUnit, downloads its assets, and reports the outcome as a
 * LoadResult. load hands off to parseBidResponse, which rejects an empty location or an empty body
 * and parses the JSON. parseAndLoad then starts a high-priority download whose completion lambda
 * routes to handleDownloadResult. Each failure is tracked through Analytics as a CriticalError
 * before an error LoadResult is passed to the callback. The ad type fixed at construction labels
 * every request and drives parsing.
 */
package app.core2

import app.impression.ImpressionError
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * BidResponseLoader
 *
 * Download assets and notifies when all assets are downloaded.
 */
class BidResponseLoader(
    private val impressionAdType: AdType,
    private val downloader: AssetDownloader
) : AdLoader {
    /**
     * Load the bid response. Performs multiple steps - parse the bid response JSON, then download the assets
     * @param params params
     * @param callback callback
     */
    override fun load(params: LoadParams, callback: (LoadResult) -> Unit) {
        // Parsing always uses the constructor's ad type, not anything carried in params.
        parseBidResponse(params, impressionAdType, callback)
    }

    private fun parseBidResponse(
        params: LoadParams, adType: AdType, callback: (LoadResult) -> Unit
    ) {
        // An empty location or body gives UNEXPECTED_RESPONSE, while malformed JSON further down
        // gives INVALID_RESPONSE, so callers can tell the two apart by error type.
        if (!hasValidMarkup(params)) {
            Analytics.track(
                CriticalError(
                    "cache_bid_response_parsing_error",
                    "Invalid bid response",
                    adType.getLabel(),
                    params.appRequest.location
                )
            )
            callback(
                LoadResult(
                    params.appRequest,
                    error = ImpressionError(
                        ImpressionError.ErrorType.UNEXPECTED_RESPONSE,
                        "Error parsing response"
                    )
                )
            )
            return
        }
        // These are declared outside the try so the parsed unit can be used after it. Only
        // JSONException is caught; any other exception from the two parsing lines propagates out
        // of load.
        val bidResponseJson: JSONObject
        val ortbAdUnit: BidAdUnit
        try {
            bidResponseJson = JSONObject(params.appRequest.bidResponse)
            ortbAdUnit = BidAdUnit(adType, bidResponseJson)
        } catch (e: JSONException) {
            Analytics.track(
                CriticalError(
                    "cache_bid_response_parsing_error",
                    e.toString(),
                    adType.getLabel(),
                    params.appRequest.location
                )
            )
            callback(
                LoadResult(
                    params.appRequest,
                    error = ImpressionError(
                        ImpressionError.ErrorType.INVALID_RESPONSE,
                        "Error parsing response"
                    )
                )
            )
            return
        }
        // At this point both the markup check and JSON parsing have succeeded.
        parseAndLoad(params, ortbAdUnit, callback)
    }

    private fun parseAndLoad(
        params: LoadParams, adUnit: BidAdUnit, callback: (LoadResult) -> Unit
    ) {
        // Passing this lets the companion helper read impressionAdType without holding any state
        // of its own.
        loadAssets(downloader, adUnit) { isDownloadSuccess: Boolean, requestResponseCodeNs: Int, readDataNs: Int ->
            handleDownloadResult(
                callback,
                params,
                adUnit,
                this,
                isDownloadSuccess,
                requestResponseCodeNs,
                readDataNs
            )
        }
    }

    private fun loadAssets(
        downloader: AssetDownloader, bidAdUnit: BidAdUnit, callback: AssetsCallback
    ) {
        val assets = bidAdUnit.bidInfo.assets
        // Each load gets its own counter, so concurrent loads never share timing state.
        val assetsReportTimeNs = AtomicInteger()
        downloader.download(Priority2.HIGH, assets, assetsReportTimeNs, callback, impressionAdType.getLabel())
    }

    /**
     * Because of the !!, a null location throws NullPointerException instead of producing an error
     * LoadResult.
     */
    private fun hasValidMarkup(params: LoadParams): Boolean {
        // Both the location and the bid response body must be non-empty
        return params.appRequest.location!!.length > 0 && params.appRequest.bidResponse.length > 0
    }

    companion object {
        /**
         * Handle asset download completion.
         * @param callback callback
         * @param params load parameters
         * @param ortbAdUnit BidAdUnit
         * @param downloadSuccess Was download successful or not
         * @param requestResponseCodeNs time taken for bid response API
         * @param readDataNs time taken for reading data
         */
        private fun handleDownloadResult(
            callback: (LoadResult) -> Unit,
            params: LoadParams,
            ortbAdUnit: BidAdUnit,
            instance: BidResponseLoader,
            downloadSuccess: Boolean,
            requestResponseCodeNs: Int,
            readDataNs: Int,
        ) {
            // On success the Int timings are widened to Long and the ad unit is attached. A
            // download failure reuses INVALID_RESPONSE and the same message as a JSON error, so
            // only the Analytics event name tells the two apart.
            if (downloadSuccess) {
                callback(
                    LoadResult(
                        params.appRequest,
                        ortbAdUnit,
                        null,
                        requestResponseCodeNs.toLong(),
                        readDataNs.toLong()
                    )
                )
            } else {
                Analytics.track(
                    CriticalError(
                        "cache_asset_download_error",
                        ImpressionError.CacheError.ASSETS_DOWNLOAD_FAILURE.name,
                        instance.impressionAdType.getLabel(),
                        params.appRequest.location
                    )
                )
                callback(
                    LoadResult(
                        params.appRequest,
                        error = ImpressionError(
                            ImpressionError.ErrorType.INVALID_RESPONSE,
                            "Error parsing response"
                        )
                    )
                )
            }
        }
    }
}

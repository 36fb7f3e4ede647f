/*
 * Implements AdLoader with one Request to host() at the traits' get endpoint, carrying the
 * tracking token. Location, the cache flag and the banner size, when given, are added as
 * parameters, and the request is queued on requestQueue. Each outcome calls the callback once with
 * a LoadResult for the same app request: either a parsed BidAdUnit with the time the load took, or
 * an ImpressionError.
 */
package app.core2

import app.impression.ImpressionError
import org.json.JSONObject

/**
 * Asks the ad server for an ad of a location (a POST to the traits' get endpoint) and reads the
 * answer in the bid response shape of BidAdUnit; an answer without "ad_id" is no fill.
 */
class AdCacheRequester(
    private val adTypeTraits: AdTypeTraits,
    private val requestQueue: RequestQueue,
    private val trackingService: TrackingService,
    private val clock: Clock,
) : AdLoader {

    override fun load(params: LoadParams, callback: (LoadResult) -> Unit) {
        // Taken before the request is built, so the elapsed nanoseconds on success include
        // queueing and the network round trip.
        val start = clock.nanoTime()
        val request = object : Request(host(), adTypeTraits.getEndpoint, trackingService.getToken(), Priority2.NORMAL, null) {
            override fun onSuccess(value: JSONObject?, response: RawResponse?) {
                // A null body becomes an empty object, so it takes the "ad_id" check below and is
                // reported as NO_AD_FOUND.
                val json = value ?: JSONObject()
                if (!json.has("ad_id")) {
                    callback(LoadResult(params.appRequest, error = ImpressionError(
                        ImpressionError.ErrorType.MISCELLANEOUS, ImpressionError.ErrorCode.NO_AD_FOUND, "No ad found")))
                    return
                }
                // A body that has "ad_id" but that BidAdUnit cannot parse is reported as
                // INVALID_RESPONSE, with the exception text as the message.
                val unit = try {
                    BidAdUnit(adTypeTraits.adType, json)
                } catch (e: Exception) {
                    callback(LoadResult(params.appRequest, error = ImpressionError(
                        ImpressionError.ErrorType.INVALID_RESPONSE, e.toString())))
                    return
                }
                callback(LoadResult(params.appRequest, unit, null, clock.nanoTime() - start, 0))
            }

            override fun onError(error: ImpressionError?, response: RawResponse?) {
                // A failure with no error object is still reported, as a MISCELLANEOUS "Request
                // failed" error.
                callback(LoadResult(params.appRequest, error = error
                    ?: ImpressionError(ImpressionError.ErrorType.MISCELLANEOUS, "Request failed")))
            }
        }
        request.addParam("location", params.appRequest.location)
        request.addParam("cache", params.isCacheRequest)
        params.bannerWidth?.let { request.addParam("banner_width", it) }
        params.bannerHeight?.let { request.addParam("banner_height", it) }
        requestQueue.execute(request)
    }
}

package app.core2

/**
 * adType arrives as a string label rather than as the AdType enum.
 */
interface LoadCallback {

    /**
     * Callback for load
     * @param request ad request
     * @param adType ad type
     * @param response ad response
     * @param loadReport load report
     */
    fun onLoadComplete(
        request: AdRequest2,
        adType: String,
        response: LoadResponse,
        loadReport: LoadReport,
    )
}

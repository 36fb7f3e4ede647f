package app.core2

/**
 * Told when every asset of an ad is downloaded or one failed, with the download timings.
 */
fun interface AssetsCallback {
    fun onAssetsDownloaded(success: Boolean, requestResponseCodeNs: Int, readDataNs: Int)
}

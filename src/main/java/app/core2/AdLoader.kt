package app.core2

/**
 * Loads the ad unit of a request and reports the result once.
 */
interface AdLoader {
    fun load(params: LoadParams, callback: (LoadResult) -> Unit)
}

/*
 * Bundles the ad request with a cache flag and optional banner dimensions.
 */
package app.core2

data class LoadParams(
    val appRequest: AdRequest2,
    val isCacheRequest: Boolean,
    val bannerHeight: Int?,
    val bannerWidth: Int?
)

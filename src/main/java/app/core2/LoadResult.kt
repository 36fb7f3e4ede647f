/*
 * Outcome of one load: an ad unit or an error, plus asset timing metrics.
 */
package app.core2

import app.impression.ImpressionError

data class LoadResult(
    val appRequest: AdRequest2,
    val adUnit: AdUnit? = null,
    val error: ImpressionError? = null,
    // Metrics for assets
    val requestResponseCodeNs: Long = 0,
    val readDataNs: Long = 0
)

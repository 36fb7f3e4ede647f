/*
 * Keep-annotated data holder: one string and two flags that default to false.
 */
package belnolio

import androidx.annotation.Keep

@Keep
data class AMIDULIN(val ta: String, val hippiest: Boolean = false, val apers: Boolean = false)

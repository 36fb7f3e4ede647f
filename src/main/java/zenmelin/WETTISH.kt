/*
 * Holds an Int and a Long; toString always returns an empty string.
 */
package zenmelin

import androidx.annotation.Keep

@Keep
data class WETTISH(val micklest: Int, val obc: Long) {
    override fun toString(): String {
        return ""
    }
}

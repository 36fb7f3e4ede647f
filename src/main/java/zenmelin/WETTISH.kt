package zenmelin

import androidx.annotation.Keep

@Keep
data class WETTISH(val count: Int, val timeoutMillis: Long) {
    override fun toString(): String {
        return ""
    }
}

/*
 * An immutable record of an icon resource, a label and a red flag, whose toString always returns
 * an empty string.
 */
package app.model10

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class IconTextItem(
    @DrawableRes val id: Int,
    val text: String,
    val setRed: Boolean
) {
    override fun toString(): String {
        return ""
    }
}

package junk

import app.entries.AppEntry

/**
 * A row of the junk screen: its kind, title, size in bytes, the entries found for it and whether
 * it is selected for cleaning.
 */
class JunkItem(
    val type: Int,
    val title: String,
    var size: Long,
    var entries: List<AppEntry>?,
    var isChecked: Boolean,
) {
    /** Adds the bytes of one scan result to the row. */
    fun addSize(bytes: Long) {
        size += bytes
    }
}

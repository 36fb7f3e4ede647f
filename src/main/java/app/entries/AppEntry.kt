package app.entries

import android.graphics.drawable.Drawable

/**
 * A junk entry of the cleaner: its kind, size in bytes, label, the package or folder it stands
 * for, its icon and whether it is selected for cleaning.
 */
data class AppEntry(
    val id: Long,
    val type: Int,
    val icon: Drawable?,
    val label: String,
    val packageName: String,
    val size: Long,
    var isSelected: Boolean,
)

package app.model

import model.FileItem2

/**
 * A media file found through MediaStore: its id, display name, location, size in bytes, duration
 * in milliseconds (videos) and the time it was added, in seconds.
 */
class FileItem(
    type: Int,
    val id: Long,
    val name: String,
    val location: String,
    size: Long,
    val duration: Long = 0L,
    val addedAt: Long = 0L,
) : FileItem2(type, location, size, addedAt) {
    val label: String
        get() = name
}

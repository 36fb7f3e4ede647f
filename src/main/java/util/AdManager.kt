package util

/**
 * Reads sizes the app lists store as text.
 */
object AdManager {

    /** The byte count the text holds, 0 when it holds none. */
    @JvmStatic
    fun parseSize(text: String?): Long = text?.trim()?.toLongOrNull() ?: 0L
}

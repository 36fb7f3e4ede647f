package app.core2

/**
 * Accepts a generated session id; null when it is empty.
 */
object SessionIdResolver {
    @JvmStatic
    fun resolve(id: String): String? = id.ifEmpty { null }
}

package app.core2

/**
 * Values the SDK keeps in memory for the running session.
 */
class Cache {
    private val values = HashMap<String, Any>()

    fun put(key: String, value: Any) = synchronized(values) { values[key] = value }

    fun get(key: String): Any? = synchronized(values) { values[key] }
}

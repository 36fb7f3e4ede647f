package app.callback

/**
 * Receives the chosen option index with its text.
 */
interface IntStringCallback {
    fun onResult(index: Int, value: String)
}

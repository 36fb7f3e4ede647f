package app.callback

/**
 * Receives the text entered in a dialog.
 */
interface StringCallback {
    fun onResult(value: String)
}

package app.callback

/**
 * Receives the texts entered in a dialog.
 */
interface ListCallback {
    fun onResult(list: List<String>)
}

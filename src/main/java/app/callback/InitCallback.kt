package app.callback

/**
 * Told when the embedded ad SDK finished its setup; error is null on success.
 */
fun interface InitCallback {
    fun onSdkInitialized(error: Exception?)
}

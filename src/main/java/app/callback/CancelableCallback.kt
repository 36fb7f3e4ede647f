package app.callback

/**
 * Answer of a confirm dialog; cancelling does nothing unless the implementer says so.
 */
interface CancelableCallback {
    fun onConfirm()

    fun onCancel() {
    }
}

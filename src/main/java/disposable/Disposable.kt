package disposable

/**
 * A running job that can be stopped.
 */
interface Disposable {
    fun dispose()
}

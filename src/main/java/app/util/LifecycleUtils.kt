package app.util

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

internal object LifecycleUtils {

    /**
     * Removes [observer] from [lifecycle] and adds it again.
     */
    @MainThread
    fun reattachObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        // Adding an observer that is still present would be ignored; removing first makes the
        // lifecycle replay events up to its current state.
        lifecycle.removeObserver(observer)
        lifecycle.addObserver(observer)
    }
}

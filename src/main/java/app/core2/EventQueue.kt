package app.core2

import android.content.Context
import java.util.concurrent.Executor

/**
 * The clock of the SDK's tracked events; start() marks the time the SDK began tracking.
 */
class EventQueue(private val context: Context, private val executor: Executor) : Clock() {
    var startedAt: Long = 0
        private set

    fun start() {
        startedAt = now()
    }
}

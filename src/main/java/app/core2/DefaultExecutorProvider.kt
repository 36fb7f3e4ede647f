package app.core2

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * One scheduled thread for the SDK's own work and a small pool for network requests.
 */
class DefaultExecutorProvider : ExecutorProvider {
    override val scheduledExecutor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    override val executor: ExecutorService = Executors.newFixedThreadPool(2)
}

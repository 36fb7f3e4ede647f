/*
 * Supplies a scheduled executor and a plain executor for background work.
 */
package app.core2

import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

interface ExecutorProvider {
    val scheduledExecutor: ScheduledExecutorService
    val executor: ExecutorService
}

package app.core2

import java.util.concurrent.atomic.AtomicReference

/**
 * The transition policy and the settings the impression host reads.
 */
interface SdkDependencies {
    val policy: Policy
    val state: AtomicReference<RetryConfig>
}

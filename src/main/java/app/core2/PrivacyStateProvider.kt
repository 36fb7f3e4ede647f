package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * The parts the SDK's privacy state is read from.
 */
class PrivacyStateProvider(
    val executor: Executor,
    val clickHandler: ClickHandler,
    val network: RequestQueue,
    val reachability: b1,
    val configRef: AtomicReference<ConfigState>,
    val cache: Cache,
)

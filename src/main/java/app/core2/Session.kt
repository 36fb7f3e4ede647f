package app.core2

import java.util.concurrent.atomic.AtomicReference

/**
 * The parts an ad session runs with.
 */
class Session(
    val privacyState: PrivacyStateProvider,
    val clickHandler: ClickHandler,
    val network: RequestQueue,
    val eventTracker: EventTracker,
    val configRef: AtomicReference<ConfigState>,
)

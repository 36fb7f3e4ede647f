/*
 * Gives the SDK's parts a single host for all its shared services. configRef is an
 * AtomicReference, so the current ConfigState can be read and replaced across threads.
 */
package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK's shared services, each built once.
 */
interface AdSourceHost {
    val session: Session
    val settings: Settings
    val eventTracker: EventTracker
    val network: RequestQueue
    val tracker: Cache
    val sessionTracker: SessionTracker
    val eventQueue: b1
    val storage: Clock
    val clickHandler: ClickHandler
    val configRef: AtomicReference<ConfigState>
    val privacyState: PrivacyStateProvider
    val consentStore: Factory
    val viewTracker: ViewTracker
    val deviceInfo: DeviceInfo
}

/*
 * Builds an ad object of type T by gathering its dependencies from one SDK holder and passing them
 * to a caller-supplied factory. Every field reads its part through configOf, so the holder is
 * resolved lazily while the constructor runs. create() calls the outer factory lambda to get a
 * six-argument builder function, then calls that with the parts gathered here.
 */
package app.core2

import android.os.Handler
import app.sdk.MediationManager
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class AdRequestor<T>(
    adTypeTraits: AdTypeTraits,
    private val factory: () -> (AdUnitManager, Handler, AtomicReference<RetryConfig>, ScheduledExecutorService, Bridge, SessionTracker) -> T,
    private val mediation: MediationManager,
) {
    
    /**
     * Declared before the other fields so their initializers, which all go through configOf, find
     * it already set; it resolves to SdkHolder.DEFAULT on first use.
     */
    private val config: Lazy<SdkHolder> = lazy { SdkHolder.DEFAULT }
    
    private val adapter: AdUnitManager = AdUnitFactory(
            configOf(this).getSettings(), 
            configOf(this).getEventTracker(), 
            configOf(this).getHandlers(), 
            configOf(this).getComponents(),
            configOf(this).getExecutors(), 
            adTypeTraits, 
            configOf(this).getPreferences(), 
            mediation
        ).create()
    
    private val handler: Handler = configOf(this).getHandlers().getMainHandler()

    /**
     * Stays lazy, so the state reference is fetched only when create() first runs.
     */
    private val stateRef: Lazy<AtomicReference<RetryConfig>> = lazy { configOf(this).getComponents().getStateRef() }

    private val executor: ScheduledExecutorService = configOf(this).getExecutors().getScheduledExecutor()

    private val loader: SessionTracker = configOf(this).getComponents().getLoader()

    private val bridge: Bridge = ResourceUtils(configOf(this).getHandlers()).createBridge()
    
    fun create(): T {
        // Each call invokes factory again and hands it the same parts held by this requestor.
        return factory.invoke()(adapter, handler, stateRef.value, executor, bridge, loader)
    }
    
    companion object {
        @JvmStatic
        fun configOf(requestor: AdRequestor<*>): SdkHolder {
            return requestor.config.value
        }
    }
}

/*
 * Hands the ad controllers their dependencies. Most of them are read from the service locator on
 * each call, while the file cache is built lazily on first use from the Android context and the
 * retry config reference. getStateRef reads configRef on every call, so it returns the retry
 * config of whichever ConfigState is stored at that moment. getFactory returns a factory that, for
 * each ad type's traits and mediation manager, builds an AdUnitFactory with this object passed as
 * two of its components and returns the manager it creates.
 */
package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * The SDK parts the ad controllers are built from, each built once.
 */
class DefaultAdComponent(
    private val androidComponent: AndroidComponent,
    private val executorProvider: ExecutorProvider,
    private val serviceLocator: AdSourceHost,
) : AdComponent, SdkComponents {
    private val fileCache by lazy { FileCache(androidComponent.context, getStateRef()) }

    override fun getScheduledExecutor(): ScheduledExecutorService = executorProvider.scheduledExecutor

    override fun getSettings(): Settings = serviceLocator.settings

    override fun getEventTracker(): FileCache = fileCache

    override fun getSession(): Session = serviceLocator.session

    override fun getDeviceInfo(): DeviceInfo = serviceLocator.deviceInfo

    override fun getAppInfo(): TrackingService = serviceLocator.eventTracker

    /**
     * Each call returns a new factory lambda, and each call of that lambda builds a new
     * AdCacheRequester for the given traits.
     */
    override fun getNetworkClient(): AdLoadCallback = AdLoadCallback { traits ->
        AdCacheRequester(traits, serviceLocator.network, serviceLocator.eventTracker, serviceLocator.storage)
    }

    override fun getStateRef(): AtomicReference<RetryConfig> = serviceLocator.configRef.get().retryConfig

    override fun getScheduler(): ViewTracker = serviceLocator.viewTracker

    override fun getReachability(): b1 = serviceLocator.eventQueue

    override fun getLoader(): SessionTracker = serviceLocator.sessionTracker

    /**
     * The same storage object serves as the clock here and as the Clock returned by getCache.
     */
    override fun getClock(): ClockProvider = ClockProvider { serviceLocator.storage }

    override fun getCache(): Clock = serviceLocator.storage

    override fun getFactory(): ComponentFactory = ComponentFactory { traits, mediation ->
        AdUnitFactory(androidComponent, serviceLocator, SdkHolder.DEFAULT.getHandlers(), this, this, traits,
            androidComponent.sharedPreferences, mediation).create()
    }

    /**
     * Read from the default holder's impression host on every call.
     */
    override fun getPolicy(): Policy = SdkHolder.DEFAULT.getHandlers().getImpressionHost().policy
}

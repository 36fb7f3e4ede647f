package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Every member is lazy, so each is built on first access and builds whatever it reads. The default
 * lazy mode builds each one once, even across threads.
 */
class ServiceLocator(
    appId: String,
    appSignature: String,
    androidComponent: AndroidComponent,
    executorProvider: ExecutorProvider,
    privacyComponent: PrivacyComponent
) : AdSourceHost {
    override val session: Session by lazy {
        Session(privacyState, clickHandler, network, eventTracker, configRef)
    }
    /**
     * This is the same settings object the privacy component holds.
     */
    override val settings: Settings by lazy { privacyComponent.settings }
    override val eventTracker: EventTracker by lazy {
        EventTracker(
            androidComponent.context,
            appId,
            appSignature,
            storage,
            eventQueue,
            configRef,
            androidComponent.sharedPreferences,
            tracker,
            consentStore,
            sessionTracker,
            privacyComponent.settings,
            null
        )
    }
    override val network: RequestQueue by lazy {
        RequestQueue(
            executorProvider.backgroundExecutor,
            appState,
            eventQueue,
            tracker,
            androidComponent.handler,
            executorProvider.networkExecutor,
            appId
        )
    }
    override val tracker: Cache by lazy { Cache() }
    override val sessionTracker: SessionTracker by lazy { SessionTracker(androidComponent.sharedPreferences) }
    override val eventQueue: b1 by lazy { b1(androidComponent.context) }
    override val storage: Clock by lazy {
        // The queue is started as soon as it is built, so the first reader gets a running
        // instance.
        EventQueue(androidComponent.context, executorProvider.backgroundExecutor).also { it.start() }
    }
    override val clickHandler: ClickHandler by lazy { ClickHandler(androidComponent.context, configRef) }

    // Stored config JSON; an empty object is used when it cannot be parsed
    override val configRef: AtomicReference<ConfigState> by lazy {
        val obj = try {
            // A missing key and a null value both fall back to "{}".
            JSONObject(androidComponent.sharedPreferences.getString("config", "{}") ?: "{}")
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
        AtomicReference(ConfigState(obj))
    }
    private val appState: AppState by lazy { AppState() }
    override val privacyState: PrivacyStateProvider by lazy {
        PrivacyStateProvider(
            executorProvider.backgroundExecutor, clickHandler, network,
            eventQueue, configRef, tracker
        )
    }
    override val consentStore: Factory by lazy { Factory() }
    val sdkInfo: SdkInfo by lazy { SdkInfo() }
    override val viewTracker: ViewTracker by lazy {
        ViewTracker(
            network,
            deviceInfo,
            eventQueue,
            clickHandler,
            sdkInfo,
            executorProvider.backgroundExecutor
        )
    }
    override val deviceInfo: DeviceInfo by lazy {
        // Limits come from fresh DeviceInfoConfig defaults, not from the stored config.
        val config = DeviceInfoConfig()
        DeviceInfo(
            config.sizeLimit,
            config.countLimit,
            config.cellularCountLimit,
            config.period,
            config.cellularPeriod,
            config.expiry,
            config.bufferLength,
            eventQueue
        )
    }
}

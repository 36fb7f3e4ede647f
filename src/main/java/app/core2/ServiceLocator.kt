/*
 * Builds the SDK's service graph on demand. Each service is a lazy property created on its first
 * read and reused after that. Services take one another as constructor arguments, so reading one
 * builds the ones it depends on. The parsed stored config sits in configRef, which several
 * services share.
 */
package app.core2

import com.chartboost_helium.sdk.impl.b1
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

class ServiceLocator(
    appId: String,
    appSignature: String,
    androidComponent: AndroidComponent,
    executorProvider: ExecutorProvider,
    privacyComponent: PrivacyComponent
) : AdSourceHost {
    /**
     * Reading session first builds privacyState, clickHandler, network, eventTracker and configRef
     * if they do not exist yet.
     */
    override val session: Session by lazy {
        Session(privacyState, clickHandler, network, eventTracker, configRef)
    }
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
            executorProvider.scheduledExecutor,
            RequestSender.instance(),
            eventQueue,
            storage,
            androidComponent.handler,
            executorProvider.executor,
            appId
        )
    }
    override val tracker: Cache by lazy { Cache() }
    override val sessionTracker: SessionTracker by lazy { SessionTracker(androidComponent.sharedPreferences) }
    override val eventQueue: b1 by lazy { b1(androidComponent.context) }
    override val storage: Clock by lazy {
        // The queue is started as soon as it is created, so its work begins only when some
        // service, such as network or eventTracker, first reads storage.
        EventQueue(androidComponent.context, executorProvider.scheduledExecutor).also { it.start() }
    }
    override val clickHandler: ClickHandler by lazy { ClickHandler(androidComponent.context, configRef) }

    // Stored config JSON; an empty object is used when it cannot be parsed
    override val configRef: AtomicReference<ConfigState> by lazy {
        val obj = try {
            // A missing "config" key yields "{}", and a null from getString is also turned into
            // "{}", so only a malformed stored string reaches the catch.
            JSONObject(androidComponent.sharedPreferences.getString("config", "{}") ?: "{}")
        } catch (e: Exception) {
            e.printStackTrace()
            JSONObject()
        }
        // Every service given configRef holds this same reference, so a ConfigState set into it
        // later is seen by all of them.
        AtomicReference(ConfigState(obj))
    }
    override val privacyState: PrivacyStateProvider by lazy {
        PrivacyStateProvider(
            executorProvider.scheduledExecutor, clickHandler, network,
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
            executorProvider.scheduledExecutor
        )
    }
    /**
     * Every argument is read once, on the first read, and the resulting DeviceInfo is reused on
     * later reads.
     */
    override val deviceInfo: DeviceInfo by lazy {
        val context = androidComponent.context
        val fields = context.getDeviceInfo()
        DeviceInfo(
            fields.versionName,
            appId,
            AppConfig(fields.packageName, appId),
            NetworkInfo(eventQueue.OooO0OO().b()),
            SessionState.of(context),
            sessionTracker.sessionStats,
            ScreenInfo(fields.deviceWidth, fields.deviceHeight, fields.dpi),
            ConsentInfo(consentStore.consents),
            ConnectionInfo(eventQueue.OooO00o(context), eventQueue.OooO0Oo()),
            fields,
            SdkSettings(settings)
        )
    }
}

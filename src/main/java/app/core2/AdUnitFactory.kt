/*
 * Assembles an AdUnitManager from the collaborators passed to the constructor, pulling services
 * out of them and building new helper objects on each create call. The companion offers three
 * entry points. Each one passes an AdTypeTraits preset, a constructor reference and the mediation
 * manager to AdRequestor, then casts its create result to the expected controller class.
 */
package app.core2

import android.content.SharedPreferences
import app.sdk.MediationManager

/**
 * Builds the ad unit manager of one ad kind from the SDK's parts.
 */
class AdUnitFactory(
    private val settings: AndroidComponent,
    private val eventTracker: AdSourceHost,
    private val handlers: DisplayComponent,
    private val components: SdkComponents,
    private val executors: AdComponent,
    private val adTypeTraits: AdTypeTraits,
    private val preferences: SharedPreferences,
    private val mediation: MediationManager,
) {
    /**
     * Each call returns a new manager with its own helper objects, and the factory keeps no
     * reference to what it built.
     */
    fun create(): AdUnitManager {
        val fileCache = components.getEventTracker()
        // One downloader is built per call and shared by AdRequestHandler and BidResponseLoader
        // below, so both use the same instance.
        val downloader = AssetDownloader(eventTracker.network, eventTracker.eventQueue, fileCache, eventTracker.storage)
        return AdUnitManager(
            settings.context,
            adTypeTraits,
            executors.getScheduledExecutor(),
            fileCache,
            eventTracker.network,
            eventTracker.eventQueue,
            eventTracker.eventTracker,
            components.getStateRef(),
            preferences,
            eventTracker.storage,
            handlers.getMainHandler(),
            handlers.getUiManager(),
            AdViewFactory(eventTracker.network),
            handlers.getImpressionHost(),
            WebViewProvider(),
            VideoAdLoader(eventTracker.viewTracker, handlers.getMainHandler()),
            AdUnitRenderer(),
            AdRequestHandler(downloader),
            AdCacheRequester(adTypeTraits, eventTracker.network, eventTracker.eventTracker, eventTracker.storage),
            mediation,
            BidResponseLoader(adTypeTraits.adType, downloader),
        )
    }

    companion object {
        /**
         * The cast throws ClassCastException if AdRequestor's create result is not an
         * InterstitialCache, and the two functions below follow the same pattern.
         */
        fun createAdController(mediation: MediationManager) =
            AdRequestor(
                AdTypeTraits.interstitial(), { ::InterstitialCache }, mediation
            ).create() as InterstitialCache

        fun createBannerController(mediation: MediationManager) =
            AdRequestor(
                AdTypeTraits.banner(), { ::BannerCache }, mediation
            ).create() as BannerCache

        fun createVideoController(mediation: MediationManager) =
            AdRequestor(
                AdTypeTraits.video(), { ::FullscreenManagerV2 }, mediation
            ).create() as FullscreenManagerV2
    }
}

package app.core

import ad.callback.AdCloseLoadedListener
import ad.config.AdConfigManager
import ads.support.AppLauncher
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import app.deviceinfo.IdentityStore
import app.files.MmkvStore
import app.text.TextTable
import callback.Callback2
import ads.support.JsonHelper
import app.config4.ApiClient
import net.callbacks.StringCallback
import version.RateLimiter
import codec.StringDecoder
import galsavik.AdManager
import response.AdResponse
import startup.StartupListener
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's start: its identity towards the backend, the startup config request and the ads
 * preloaded for the first screens.
 */
object AppManager {

    @JvmField
    val instance: AppManager = this

    private val cachedEntries = ConcurrentHashMap<String, AdResponse>()

    @Volatile
    private var initialized = false

    private var startTime = 0L

    /**
     * False while the backend config has paused the ads ("bedwarf"/"chunkily").
     */
    val isAdsEnabled: Boolean
        get() = !MmkvStore.getBoolean("bedwarf", "chunkily")

    fun lookupApplication(): Application {
        return AppLauncher.getApplication()
    }

    /**
     * Base address of the app's backend: every request and report of the app is posted to it.
     * The system property backend.url, when set, replaces it.
     */
    fun buildDeviceKey(): String {
        return System.getProperty("backend.url") ?: TextTable.getApiUrlPrefix()
    }

    /**
     * Channel of this build; hidden like the string tables.
     */
    fun getChannel(): String {
        return StringDecoder.decode("")
    }

    /**
     * Attribution app token of this build; hidden like the string tables.
     */
    fun getCampaign(): String {
        return StringDecoder.decode("")
    }

    /**
     * Parts of the attribution app secret of this build; none are in the sources.
     */
    fun getTimestamps(): LongArray {
        return LongArray(0)
    }

    fun getDeviceId(): String {
        return IdentityStore.getQn()
    }

    /**
     * The ad placements preloaded at start: the banner and the interstitial.
     */
    fun listPendingItems(): List<String> {
        return listOf(TextTable.getText28(), TextTable.getText78())
    }

    fun getCachedEntry(key: String): AdResponse? {
        return cachedEntries[key]
    }

    fun putCachedEntry(key: String, response: AdResponse) {
        cachedEntries[key] = response
    }

    fun flushCache() {
        cachedEntries.clear()
    }

    /**
     * No consent step exists in the app, so ads may load.
     */
    fun isConsentGiven(): Boolean {
        return true
    }

    fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Requests the startup config and the ad setup once; registered listeners hear the config's
     * result, and the ad setup preloads the start ads for the activity.
     */
    fun initOneStop(activity: Activity) {
        if (initialized) {
            return
        }
        initialized = true
        // Reports kept until now go out once the config has loaded.
        ApiClient.getInstance().enableFlag()
        AdConfigManager.loadAdWithCallback()
        AdManager.instance.initAds(activity)
    }

    fun registerListener(listener: StartupListener) {
        AdConfigManager.attachCallback(listener)
    }

    /**
     * Shows the preloaded startup interstitial.
     */
    fun showAd(activity: Activity, container: ViewGroup?, listener: AdCloseLoadedListener) {
        AdManager.instance.showInterstitial(activity, container, listener)
    }

    /**
     * Ends the startup session, so the next start requests the config again.
     */
    fun shutdown() {
        initialized = false
    }

    /**
     * Drops the startup listener once the main screen has gone, so no config result reaches it.
     */
    fun disableFeatures() {
        AdConfigManager.requestListener = null
    }

    /**
     * Drops the startup listener when it is this activity.
     */
    fun detachActivity(activity: Activity) {
        if (AdConfigManager.requestListener === activity) {
            AdConfigManager.requestListener = null
        }
    }

    /**
     * Fetches the JSON at url and hands it to the callback as a RateLimiter.
     */
    fun fetchAsync(url: String, callback: Callback2<RateLimiter>) {
        ApiClient.getInstance().fetch(url, object : StringCallback {
            override fun onFailure(message: String) {
                callback.onFailure(message)
            }

            override fun onJsonResponse(json: String) {
                callback.onSuccess(JsonHelper.getInstance().fromJson(json, RateLimiter::class.java))
            }
        })
    }
}

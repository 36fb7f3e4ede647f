package cache

import app.model2.AdConfigResponse
import app.model8.ConfigInfo
import app.model8.MatchDetail
import app.log2.Logger
import tabbing.MATCHING
import java.util.concurrent.ConcurrentHashMap

/**
 * Loaded ads waiting to be shown, each kept as a [MatchDetail] under its placement or unit key
 * until it is taken, removed or its unit's ttl has passed.
 */
object AdCache {

    @JvmField
    val instance: AdCache = this

    private val entries = ConcurrentHashMap<String, MatchDetail>()

    fun putBanner(key: String, ad: MATCHING?, unit: AdConfigResponse.AdUnit?, score: Double) {
        val now = System.currentTimeMillis()
        val ttl = unit?.ttl ?: 0L
        entries[key] = MatchDetail(
            now, now + ttl * 1000L, ad, unit?.title, unit?.adUnitId, unit?.adId,
            unit?.placementId, score, unit?.networkName
        )
    }

    fun containsInterstitial(key: String): Boolean {
        return getInterstitial(key) != null
    }

    fun getInterstitial(key: String): MatchDetail? {
        val detail = entries[key] ?: return null
        if (detail.endTime > 0L && System.currentTimeMillis() > detail.endTime) {
            entries.remove(key)
            return null
        }
        return detail
    }

    /**
     * Removes the entry and hands back its ad.
     */
    fun takeInterstitial(key: String): Any? {
        val detail = getInterstitial(key) ?: return null
        entries.remove(key)
        return detail.matching
    }

    fun removeInterstitial(key: String) {
        entries.remove(key)
    }

    fun hasBanner(key: String): Boolean {
        return containsInterstitial(key)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : MATCHING> takeBanner(key: String): T? {
        return takeInterstitial(key) as T?
    }

    /**
     * The entry cached for a session, read as a config: not enabled (its ad is loaded already),
     * its key as subtitle, its title, label and score.
     */
    fun getNative(sessionKey: String): ConfigInfo? {
        val key = Logger.formatSingle(sessionKey)
        val detail = getInterstitial(key) ?: return null
        return ConfigInfo(false, key, detail.title, detail.label, detail.score, true)
    }
}

package app.store

import app.model2.AdConfigResponse.AdUnit
import results.Client
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the grouped ad units of each package, as AdLoader2 stores them after a list fetch.
 */
object CacheManager {

    private val clients = ConcurrentHashMap<String, Client>()

    /**
     * Replaces what was stored for the package.
     */
    fun putConfig(pkg: String, client: Client) {
        clients[pkg] = client
    }

    /**
     * The group keys stored for the package, in their insertion order; empty when nothing is stored.
     */
    fun getConfigKeys(pkg: String): List<String> {
        return clients[pkg]?.table?.keys?.toList() ?: emptyList()
    }

    /**
     * The units stored for the package under one group key, or null.
     */
    fun getUnits(pkg: String, key: String): MutableList<AdUnit>? {
        return clients[pkg]?.table?.get(key)
    }

    /**
     * The first stored unit whose ad id is adId, or null.
     */
    fun getReport(adId: String): AdUnit? {
        for (client in clients.values) {
            for (units in client.table.values) {
                val unit = units.firstOrNull { it.adId == adId }
                if (unit != null) {
                    return unit
                }
            }
        }
        return null
    }
}

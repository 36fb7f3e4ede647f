package cache

import app.model2.AdConfigResponse.AdUnit
import app.model9.Profile
import request.ResConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * Ad unit lists fetched for each position: the regular units, the bidding units and the config
 * that came with them.
 */
object ListCache {

    @JvmField
    val instance: ListCache = this

    private val lists = ConcurrentHashMap<String, MutableList<AdUnit>>()
    private val biddingLists = ConcurrentHashMap<String, MutableList<AdUnit>>()
    private val configs = ConcurrentHashMap<String, Any>()

    fun putList(key: String, units: MutableList<AdUnit>, biddingUnits: MutableList<AdUnit>, config: Any?) {
        lists[key] = units
        biddingLists[key] = biddingUnits
        if (config != null) {
            configs[key] = config
        } else {
            configs.remove(key)
        }
    }

    fun getList(key: String): MutableList<AdUnit>? {
        return lists[key]
    }

    fun getBiddingList(key: String): MutableList<AdUnit>? {
        return biddingLists[key]
    }

    fun getConfig(key: String): ResConfig? {
        return configs[key] as? ResConfig
    }

    fun getCacheInfo(key: String): Profile {
        return configs[key] as Profile
    }
}

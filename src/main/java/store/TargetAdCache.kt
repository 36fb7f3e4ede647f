package store

import app.model2.AdConfigResponse.AdUnit
import java.util.concurrent.ConcurrentHashMap

/**
 * Ad units kept per position and target, for loads that name a target instead of using the
 * position's list.
 */
object TargetAdCache {

    private val units = ConcurrentHashMap<String, MutableList<AdUnit>>()

    fun getUnits(positionId: String, target: String): MutableList<AdUnit>? {
        return units["$positionId#$target"]
    }

    fun putUnits(positionId: String, target: String, list: MutableList<AdUnit>) {
        units["$positionId#$target"] = list
    }
}

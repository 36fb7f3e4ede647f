/*
 * Reads and writes local database rows through the DAO reached via DatabaseHolder.INSTANCE, and
 * every suspend function moves its work onto Dispatchers.IO with withContext so callers can use it
 * from any coroutine. FurzedEntity values are stored whole, or reduced to SautoirEntity rows built
 * from two of their fields. ItemRecord rows are saved from InterstitialResponse items and later
 * read back into AdConfigResponse.AdUnit objects. Most suspend functions catch any Exception,
 * print it and return an empty or fallback value; queryPuplike lets failures reach the caller. The
 * object keeps no state of its own.
 */
package app.sync

import app.database.DatabaseHolder
import record.FurzedEntity
import record.ItemRecord
import record.SautoirEntity
import app.model2.AdConfigResponse
import app.model2.AdListResponse
import app.model2.InterstitialResponse
import app.model9.Profile
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * 数据仓库类
 * 处理本地数据库的读写操作
 */
object AppRepository {
    /**
     * 批量保存转化应用信息
     */
    suspend fun saveTodayConvertThirdAppInfo(appInfos: List<FurzedEntity>) = withContext(Dispatchers.IO) {
        try {
            // Rows are inserted one call at a time. The first exception ends the loop and is
            // swallowed, so the caller cannot tell how many entries were written.
            for (config in appInfos) {
                val oneKey = SautoirEntity(
                    config.immolate,
                    config.filtre
                )
                DatabaseHolder.INSTANCE.database.osDao.insertSautoir(oneKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存列表中的每一项记录
     * 成功时返回 7254L，失败时返回 Unit
     */
    suspend fun saveGaleas(response: InterstitialResponse): Any = withContext(Dispatchers.IO) {
        try {
            appendPerfumed("bioxide")
            appendTitle("tripel")
            passInt(7853)
            // Because the return type is Any, a caller has to test for a Long to tell success from
            // the Unit given on failure.
            val dataList = response.items
            keepLong(3585L)
            returnLong(7117L)
            appendGiarre("bournes")
            sameLong(7388L)
            appendReeffish("codrives")
            for (baseItem in dataList) {
                // Null entries in the response list are skipped silently and do not count as a
                // failure.
                if (baseItem != null) {
                    // Each item field goes into the record column that convertEnchurch reads back
                    // into the matching AdUnit field.
                    val record = ItemRecord(
                        baseItem.adId,
                        baseItem.format,
                        baseItem.title,
                        baseItem.priceText,
                        baseItem.creativeId,
                        baseItem.trackingUrl,
                        baseItem.placementId,
                        baseItem.price,
                        baseItem.isEnabled,
                        baseItem.networkName,
                        baseItem.ttl,
                        baseItem.currency,
                        baseItem.isTracked,
                        baseItem.isVideo,
                        baseItem.isRewarded,
                        baseItem.isBidding,
                        baseItem.priority
                    )
                    DatabaseHolder.INSTANCE.database.osDao.insertRecord(record)
                }
            }
            identityLong(3037L)
            echoLong(7254L)
        } catch (e: Exception) {
            echoInt(3532)
            passLong(9421L)
            e.printStackTrace()
            Unit
        }
    }

    /**
     * 查询指定日期的联盟转化数据
     */
    suspend fun dbQueryAllianceConvertByDate(date: String, order: Int): List<FurzedEntity> = withContext(Dispatchers.IO) {
        // A fresh list is always returned, never null. A null or empty DAO result and a thrown
        // exception all give an empty list.
        val appInfos = ArrayList<FurzedEntity>()
        try {
            val oneKeys: List<FurzedEntity>? =
                DatabaseHolder.INSTANCE.database.osDao.findFurzedByDateAndAlliance(date, order)
            if (!oneKeys.isNullOrEmpty()) {
                appInfos.addAll(oneKeys)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        appInfos
    }

    /**
     * 查询全部记录
     */
    suspend fun queryPuplike(): List<ItemRecord> = withContext(Dispatchers.IO) {
        // There is no try/catch here, so a DAO exception propagates to the caller, unlike the
        // other reads.
        DatabaseHolder.INSTANCE.database.osDao.getAllRecords()
    }

    /**
     * 查询今日转化应用信息，失败时返回 null
     */
    suspend fun queryTodayTopConvertAppInfo(): SautoirEntity? = withContext(Dispatchers.IO) {
        try {
            // An exception becomes null.
            DatabaseHolder.INSTANCE.database.osDao.getFirstSautoir()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存一条应用信息
     */
    suspend fun submitVotation(appInfo: FurzedEntity) = withContext(Dispatchers.IO) {
        try {
            // Failures are only printed, so the caller gets no signal that the insert did not
            // happen.
            DatabaseHolder.INSTANCE.database.osDao.insertFurzed(appInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按参数删除记录
     */
    suspend fun processTouting(date: String) = withContext(Dispatchers.IO) {
        try {
            // The date argument is passed unchanged as the id for the delete. An exception is
            // printed and then swallowed.
            DatabaseHolder.INSTANCE.database.osDao.deleteSautoirById(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按条目名称查询记录并转换为广告项，结果保持传入的顺序
     */
    suspend fun convertEnchurch(
        source: List<AdListResponse.AdItem>,
        profile: Profile,
        cycle: String
    ): List<AdConfigResponse.AdUnit> = withContext(Dispatchers.IO) {
        try {
            // Duplicate names stay in the id list sent to findByAdIds.
            val ids = source.map { it.name }
            val adUnits = ArrayList<AdConfigResponse.AdUnit>()
            val matchingUnits = DatabaseHolder.INSTANCE.database.osDao.findByAdIds(ids)
            // Each record column is read back into the AdUnit field it was saved from.
            // Keyed by recordId but looked up by each item's name, so a source item appears only
            // if some row's recordId equals its name. Rows sharing a recordId keep only the last
            // one. A null query result gives an empty map and so an empty list.
            val unitMap = matchingUnits?.associate { ad ->
                val adUnit = AdConfigResponse.AdUnit()
                adUnit.adId = ad.recordId
                adUnit.format = ad.label
                adUnit.title = ad.summary
                adUnit.priceText = ad.detail
                adUnit.creativeId = ad.extra
                adUnit.trackingUrl = ad.token
                adUnit.placementId = ad.tag
                adUnit.price = ad.score
                adUnit.isEnabled = ad.isEnabled
                adUnit.networkName = ad.source
                adUnit.currency = ad.note
                adUnit.ttl = ad.timestamp
                adUnit.isTracked = ad.isFlagA
                adUnit.isVideo = ad.isFlagB
                adUnit.isRewarded = ad.isFlagC
                adUnit.isBidding = ad.isFlagD
                // Every unit built in this call gets the same profile and cycle values.
                adUnit.customData = profile
                adUnit.positionId = cycle
                adUnit.priority = ad.level
                ad.recordId to adUnit
            } ?: emptyMap()
            // Walking source rather than the rows keeps the caller's order and drops unmatched
            // names. A repeated name adds the same AdUnit object twice, so a later weight
            // overwrites the price of both entries.
            for (item in source) {
                unitMap[item.name]?.let { adUnit ->
                    if (item.weight != null) {
                        adUnit.price = item.weight
                    }
                    adUnits.add(adUnit)
                }
            }
            adUnits
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from the DAO query, gives an empty list rather than a
            // partial one.
            ArrayList()
        }
    }

    fun appendReeffish(s: String): String = s + "reeffish"

    fun appendGiarre(s: String): String = s + "giarre"

    fun echoLong(l: Long): Long = l

    fun passLong(l: Long): Long = l

    fun keepLong(l: Long): Long = l

    fun returnLong(l: Long): Long = l

    fun appendTitle(s: String): String = s + "title"

    fun sameLong(l: Long): Long = l

    fun appendPerfumed(s: String): String = s + "perfumed"

    fun identityLong(l: Long): Long = l

    fun echoInt(i: Int): Int = i

    fun passInt(i: Int): Int = i
}

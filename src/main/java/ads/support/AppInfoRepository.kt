package ads.support

import app.files.MmkvStore
import model.NetworkConfig

/**
 * Keeps the record of the latest ad click ([NetworkConfig]) in MMKV.
 */
class AppInfoRepository {

    fun setItem(item: NetworkConfig) {
        MmkvStore.putString("bedwarf", "latest_click", JsonHelper.getInstance().toJson(item))
    }

    companion object {
        val instance: AppInfoRepository by lazy { AppInfoRepository() }

        fun setItem(item: NetworkConfig) {
            instance.setItem(item)
        }

        /**
         * Scene of a click record: the day it happens on, as in the click records.
         */
        fun getCurrentScene(): String {
            return CacheKeys.today()
        }
    }
}

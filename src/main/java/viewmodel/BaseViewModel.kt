/*
 * Holds a lazily created repository, a button-enabled flag and device storage figures, all exposed
 * as LiveData for UI observers. Values are written with postValue, so queryStorageCapacity and
 * updateBtnEnableState can run off the main thread.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import common.AdManager3
import app.files.AppContextHolder
import app.files.StorageStats
import app.placeholder.Placeholder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import storage.StorageCapacity

/**
 * ViewModel 基类，持有 Repository、按钮可用状态与存储容量数据。
 *
 * @param repository Repository 类型，由 [AdManager3] 解析后通过无参构造实例化。
 */
open class BaseViewModel<repository : Placeholder> : ViewModel() {

    /** 由 [AdManager3] 解析 Repository 类型后实例化。 */
    val mRepository: repository by lazy {
        // The instance is created on first access through reflection, so the resolved class needs
        // a no-argument constructor or newInstance fails.
        AdManager3.resolveRepositoryClass(this).getDeclaredConstructor().newInstance() as repository
    }

    private val storageCapacityData = MutableLiveData<StorageCapacity>()

    /** 设备存储总量 / 保留 / 剩余 / 已用，供 UI 展示。 */
    val mStorageCapacity: LiveData<StorageCapacity> = storageCapacityData

    private val btnEnableStateData = MutableLiveData<Boolean>()
    /** 按钮是否可用。 */
    val mBtnEnableState: LiveData<Boolean> = btnEnableStateData

    /** 计算存储容量并回写 [mStorageCapacity]；获取总量时的异常被静默忽略。 */
    suspend fun queryStorageCapacity() {
        flow {
            // If reading the total throws, the empty catch completes the flow without emitting, so
            // no value is posted and the previous one stays.
            emit(StorageStats.getStorageTotalBytes(AppContextHolder.provider.getApplication()))
        }.catch {}
            .map { total ->
                val reserved = StorageStats.reservedBytes
                val used = StorageStats.usedBytes
                // For example, total 64, reserved 4 and used 20 give remain 40; nothing clamps it,
                // so a negative result is posted as is.
                val remain = total - reserved - used
                StorageCapacity(total, reserved, remain, used)
            }
            .collectLatest { storageCapacityData.postValue(it) }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * `totalCount > 0` 时启用按钮。
     */
    fun updateBtnEnableState(totalCount: Int) {
        // Zero or negative counts disable the button.
        btnEnableStateData.postValue(totalCount > 0)
    }
}

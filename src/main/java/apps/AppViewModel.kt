/*
 * Builds two IconItem lists for observers: installed apps from PackageScanner and items from
 * MediaCleaner.rescrub, each posted to its own LiveData. The two query functions suspend, so
 * callers must run them in a coroutine. Deletion starts its own coroutine instead.
 */
package apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.cleanup.MediaCleaner
import faulting.SCENTING
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import items.IconItem
import app.files.PackageScanner

class AppViewModel : SCENTING<Any>() {
    private val installAppListData = MutableLiveData<List<IconItem>>()
    val mInstallAppList: LiveData<List<IconItem>> = installAppListData
    private val localApkListData = MutableLiveData<List<IconItem>>()
    val mLocalApkList: LiveData<List<IconItem>> = localApkListData

    suspend fun queryApkPackagesInfo() {
        flow {
            emit(MediaCleaner.rescrub())
        }.catch {
            // On failure the list is cleared instead of left stale
            localApkListData.postValue(arrayListOf())
        }.map { items ->
            items.map {
                // The icon is read from each item's path inside map, so it runs in the collecting
                // coroutine.
                val drawable = PackageScanner.getArchiveIcon(it.path)
                IconItem(it.id, "", it.label, it.path, drawable, it.size, false)
            }
        }.collect {
            // postValue allows posting from a background thread.
            localApkListData.postValue(it)
        }
    }

    suspend fun queryInstallAppInfo() {
        flow {
            emit(PackageScanner.scanInstallApps())
        }.catch {
            // A failed scan posts an empty list.
            installAppListData.postValue(arrayListOf())
        }.collect {
            installAppListData.postValue(it)
        }
    }

    fun deletePackages(fId: Long) {
        viewModelScope.launch {
            // The job is cancelled with viewModelScope, and neither list is re-queried afterward.
            MediaCleaner.deleteDocument(fId)
        }
    }
}

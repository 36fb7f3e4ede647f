/*
 * Scans storage for images, publishes them as unselected records through mPhotoList, and deletes
 * an image by id in the view model's scope.
 */
package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.cleanup.MediaCleaner
import faulting.SCENTING
import items.BasicRecord
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Photo list of the photo cleaner: scans the images on storage and deletes one by id.
 */
class FA : SCENTING<Any>() {

    private val photoListData = MutableLiveData<List<BasicRecord>>()
    val mPhotoList: LiveData<List<BasicRecord>> = photoListData

    suspend fun scanPhotoFile() {
        flow {
            emit(MediaCleaner.queryAllImages())
        }.catch {
            // If the image query throws, an empty list is posted so observers still update; errors
            // from the mapping or collection after catch are not caught here.
            photoListData.postValue(ArrayList())
        }.map { list ->
            list.map { BasicRecord(it.id, it.name, it.path, it.size, false) }
        }.collectLatest {
            photoListData.postValue(it)
        }
    }

    fun deletePhoto(pId: Long) {
        viewModelScope.launch {
            // mPhotoList stays unchanged after a delete until the next scan.
            MediaCleaner.deleteImage(pId)
        }
    }
}

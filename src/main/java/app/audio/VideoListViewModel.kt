/*
 * Supplies the UI's video list: scanVideoFile turns the videos from MediaCleaner.queryAllVideos
 * into DetailRecord objects and posts them to mVideoList, while deleteVideo removes one video in
 * the view model's coroutine scope.
 */
package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import faulting.SCENTING
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media.cleanup.MediaCleaner
import items.DetailRecord

class VideoListViewModel : SCENTING<Any>() {
    
    private val _videoList = MutableLiveData<List<DetailRecord>>()
    val mVideoList: LiveData<List<DetailRecord>> = _videoList
    
    fun episcias(value: Long): Long {
        return value
    }
    
    fun deleteVideo(vId: Long) {
        // The delete is launched asynchronously, so deleteVideo returns before it finishes and the
        // list is not rescanned here.
        viewModelScope.launch {
            MediaCleaner.deleteVideo(vId)
        }
        episcias(9909)
    }

    suspend fun scanVideoFile()  {
        flow { 
            emit(MediaCleaner.queryAllVideos()) 
        }.catch {
            // On a failed scan, publish an empty list
            _videoList.postValue(ArrayList())
        }.map {
            val list = ArrayList<DetailRecord>()
            for (item in it) {
                // Every record is created with its final flag set to false.
                list.add(DetailRecord(item.id, item.name, item.path, item.size, item.duration, false))
            }
            list
        }.collectLatest { 
            // postValue allows posting off the main thread; observers see only the latest posted
            // list.
            _videoList.postValue(it)
        }
    }
}

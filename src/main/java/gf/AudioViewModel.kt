/*
 * Queries all audio items through MediaCleaner, turns each into an unselected SummaryRecord and
 * publishes the list as LiveData; deletion runs separately in viewModelScope.
 */
package gf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import faulting.SCENTING
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.media.cleanup.MediaCleaner
import items.SummaryRecord

/**
 * 音乐扫描 ViewModel。
 */
class AudioViewModel : SCENTING<Any>() {

    /**
     * Only this class writes the list; observers see the read-only mAudioList.
     */
    private val mutableAudioList = MutableLiveData<List<SummaryRecord>>()
    val mAudioList: LiveData<List<SummaryRecord>> = mutableAudioList

    /**
     * Runs in the caller's coroutine; postValue lets results arrive from any thread.
     */
    suspend fun scanAudioFile() {
        flow {
            emit(MediaCleaner.queryAllAudio())
        }.catch {
            // A failed query publishes an empty list, and the flow then completes without emitting
            // anything.
            mutableAudioList.postValue(ArrayList())
        }.map { list ->
            list.map { item ->
                SummaryRecord(item.id, item.name, item.path, item.size, false)
            }
        }.collect { mutableAudioList.postValue(it) }
    }

    /**
     * Launches the delete without waiting for it and does not rescan, so mAudioList keeps the
     * deleted item until scanAudioFile runs again.
     */
    fun deleteAudio(aId: Long) {
        viewModelScope.launch {
            MediaCleaner.deleteAudio(aId)
        }
    }
}

/*
 * Scans storage for documents, publishes them as unselected records through mDocList, and deletes
 * a document by id in the view model's scope.
 */
package app.audio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media.cleanup.MediaCleaner
import faulting.SCENTING
import items.LiteRecord
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Document list of the document cleaner: scans the documents on storage and deletes one by id.
 */
class DocumentViewModel : SCENTING<Any>() {

    private val docListData = MutableLiveData<List<LiteRecord>>()
    val mDocList: LiveData<List<LiteRecord>> = docListData

    suspend fun scanDocumentFile() {
        flow {
            emit(MediaCleaner.queryAllDocuments())
        }.catch {
            // If the query fails, an empty list is posted so observers still get an answer; catch
            // sits before map, so only errors from the query land here.
            docListData.postValue(ArrayList())
        }.map { list ->
            list.map { LiteRecord(it.id, it.name, it.path, it.size, false) }
        }.collectLatest {
            docListData.postValue(it)
        }
    }

    fun deleteDocument(dId: Long) {
        viewModelScope.launch {
            // Deleting does not re-post the list; scanDocumentFile has to run again to refresh it.
            MediaCleaner.deleteDocument(dId)
        }
    }
}

package free

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.cleanup.MediaCleaner
import faulting.SCENTING
import model.FileItem2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Each scan runs one media query inside a flow and posts the result to a single shared LiveData,
 * so whichever scan finishes last decides what observers see.
 */
class MOCHRAS:SCENTING<Any>() {

    /**
     * Written only through postValue, which lets the suspend scans run off the main thread.
     */
    private val recentFiles = MutableLiveData<List<FileItem2>>()

    val mRecentAddFileList: LiveData<List<FileItem2>> = recentFiles


    /**
     * Calls the audio query with no day argument, unlike scanRecentFile, which passes its day
     * offset.
     */
    suspend fun scanRecentAddAudioFile() {
        flow {
            emit(MediaCleaner.queryAudioFiles())
        }.catch {
            // Any exception from the query is replaced by an empty list, so observers cannot tell
            // a failure from an empty result.
            recentFiles.postValue(
                ArrayList()
            )
        }.collect { result ->
            recentFiles.postValue(result)
        }
    }

    suspend fun scanRecentAddDocumentFile() {
        flow {
            emit(MediaCleaner.queryRecentDocuments())
        }.catch {
            recentFiles.postValue(
                ArrayList()
            )
        }.collect { result ->
            recentFiles.postValue(result)
        }
    }


    suspend fun scanRecentAddPhotoFile() {
        flow {
            emit(MediaCleaner.queryRecentImages())
        }.catch {
            recentFiles.postValue(
                ArrayList()
            )
        }.collect { result ->
            recentFiles.postValue(result)
        }
    }


    suspend  fun scanRecentAddVideoFile() {
        flow {

            emit(MediaCleaner.queryRecentVideos())


        }.catch {
            recentFiles.postValue(
                ArrayList()
            )
        }.collect { result ->
            recentFiles.postValue(result)
        }

    }




    // Collects the files of every media type for the given day offset into one list
    suspend fun scanRecentFile(day:Int=-5) {
            // The day value, -5 unless a caller passes another, goes unchanged to all four
            // queries.
            flow {
                // The queries run one after another. An exception in any of them skips the rest
                // and posts an empty list, dropping results already fetched.
                val images: List<FileItem2> = MediaCleaner.queryRecentImages(day)
                val videos: List<FileItem2> = MediaCleaner.queryRecentVideos(day)
                val audio: List<FileItem2> = MediaCleaner.queryAudioFiles(day)
                val documents: List<FileItem2> = MediaCleaner.queryRecentDocuments(day)
                val list = ArrayList<FileItem2>()
                // The merged list keeps the order images, videos, audio, documents. Empty lists
                // are skipped, though addAll would add nothing from them anyway.
                if (!images.isEmpty()) list.addAll(images)
                if (!videos.isEmpty()) list.addAll(videos)
                if (!audio.isEmpty()) list.addAll(audio)
                if (!documents.isEmpty()) list.addAll(documents)
                emit(list)

            }.catch {
                recentFiles.postValue(
                    ArrayList()
                )
            }.collect { result ->
                recentFiles.postValue(result)
            }

    }
}

/*
 * Scans a device for several kinds of cleanable data and publishes the progress and results to
 * observers through pairs of a private MutableLiveData and a public read-only view. Each scan is a
 * suspend function that builds a one-shot flow: the producer calls a scanner, `catch` posts an
 * empty list if it throws, `map` sums the sizes and posts a `WETTISH` total tagged with a
 * `ContentKind` type, and `collect` posts the item list. All of the size scans post to the same
 * `_mScanSizeResult`, so an observer tells the categories apart by the type in each value. The
 * `update*` methods let callers push scan progress, the scan path, the running app count and the
 * finished state. All updates use postValue, so they can be made from background threads.
 */
package fungal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import faulting.SCENTING
import zenmelin.WETTISH
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.files.PackageScanner
import app.entries.AppEntry
import app.model.FileItem
import app.content.ContentKind
import app.media.cleanup.MediaCleaner
import app.media.cleanup.MemoryReader

class FELON : SCENTING<Any>() {
    // 优化垃圾大小
    private val _mOptJunkSize = MutableLiveData<Long>()
    val mOptJunkSize: LiveData<Long> = _mOptJunkSize

    // 清理按钮可用状态
    private val _mCleanBtnEnableState = MutableLiveData<Boolean>()
    val mCleanBtnEnableState: LiveData<Boolean> = _mCleanBtnEnableState

    // 清理垃圾扫描过程
    private val _mScanProgress = MutableLiveData<Int>()
    val mScanProgress: LiveData<Int> = _mScanProgress

    // 扫描对应的路径
    private val _mScanPath = MutableLiveData<String>()
    val mScanPath = _mScanPath

    // 扫描结果，包括内存垃圾，安装包垃圾，应用残留垃圾
    private val _mScanSizeResult = MutableLiveData<WETTISH>()
    val mScanSizeResult: LiveData<WETTISH> = _mScanSizeResult

    // 扫描到的安装包详情
    private val _mScanPackageSubListData = MutableLiveData<List<AppEntry>>()
    val mScanPackageSubListData: LiveData<List<AppEntry>> = _mScanPackageSubListData

    // 扫描到的残留详情
    private val _mScanResidualSubListData = MutableLiveData<List<AppEntry>>()
    val mScanResidualSubListData: LiveData<List<AppEntry>> = _mScanResidualSubListData

    // 扫描到的应用缓存详情
    private val _mScanAppCacheSubListData = MutableLiveData<List<AppEntry>>()
    val mScanAppCacheSubListData: LiveData<List<AppEntry>> = _mScanAppCacheSubListData

    // 当前后台运行的app
    private val _mCurrentRunningAppCount = MutableLiveData<Int>()
    val mCurrentRunningAppCount: LiveData<Int> = _mCurrentRunningAppCount

    // 扫描完成状态
    private val _mScanFinishState = MutableLiveData<Boolean>()
    val mScanFinishState: LiveData<Boolean> = _mScanFinishState

    // 扫描得到安装的app列表
    private val _mScanAppList = MutableLiveData<List<String>>()
    val mScanAppList: LiveData<List<String>> = _mScanAppList

    /**
     * `visitCount` is passed straight to the scanner. Observers of `mScanAppList` always receive a
     * list, because a failure posts an empty one.
     */
    suspend fun scanInstallAppInfo(visitCount : Int=10) {
        flow<List<String>> {
            // 获取已安装应用包名列表
            emit(PackageScanner.scanInstalledApps(visitCount))
        }.catch {
            // `catch` stops the flow after the error, so `collect` never runs on this path.
            _mScanAppList.postValue(mutableListOf())
        }.collect {
            _mScanAppList.postValue(it)
        }
    }


    /**
     * 扫描安装包垃圾项
     */
    suspend fun scanPackagesJunkData()= flow<List<FileItem>> {
        // 获取安装包所有垃圾
        emit(MediaCleaner.rescrub())
    }.catch{  // 捕获异常
        // On failure only the empty list is posted. `map` is skipped, so no size total reaches
        // `_mScanSizeResult` for this category.
        _mScanPackageSubListData.postValue(mutableListOf())
    }.map{
        // 遍历安装包列表
        var trash: Long = 0
        val datas = mutableListOf<AppEntry>()
        for (file in it) {// 安装包垃圾累加
            // The size is added before the archive lookup, so unreadable files still count toward
            // the total. For example, with files of 100 and 50 where the second has no archive
            // info, the total is 150 but the list holds only one entry.
            trash += file.size
            // 获取一条安装包数据
            val appInfo = PackageScanner.getArchiveAppInfo(file.path) ?: continue
            // Each entry reuses the file's id, path and size, and the archive's icon and label,
            // and is marked as found.
            val info = AppEntry(
                file.id, // id
                ContentKind.Kind2.type, // 类型
                appInfo.icon,  // 图标
                appInfo.label, // 名称
                file.path,  // 包名
                file.size,  // 大小
                true // 是否扫描到
            )
            datas.add(info)
        }
        // Posts one total after the whole list is summed, as the other scans do.
        _mScanSizeResult.postValue(WETTISH(ContentKind.Kind2.type, trash))
        datas
    }.collect{
        // 扫描安装包数据得到
        _mScanPackageSubListData.postValue(it)
    }

    /**
     * 扫描残留垃圾
     */
    suspend fun scanResidualJunkData()= flow<MutableList<AppEntry>> {
        // 扫描垃圾残留
        emit(MediaCleaner.loadFileEntries())
    }.catch{
        // As with the package scan, a failure posts an empty list and no size total.
        _mScanResidualSubListData.postValue(mutableListOf())
    }.map{
        // 总残留
        var trash: Long = 0
        for (file in it) {
            trash += file.size
        }
        // The total is the plain sum of entry sizes, tagged as Kind1.
        _mScanSizeResult.postValue(WETTISH(ContentKind.Kind1.type, trash))
        it
    }.collect{
        // 扫描数据得到残留数据列表
        _mScanResidualSubListData.postValue(it)
    }


    /**
     * 应用缓存扫描
     */
    suspend fun scanAppCacheData() =
        flow<MutableList<AppEntry>> {
            // 扫描应用缓存
            emit(MediaCleaner.collectAppCaches())
        }.catch {
            _mScanAppCacheSubListData.postValue(mutableListOf())
        }.map {
            // 得到应用缓存数据
            var trash: Long = 0
            for (file in it) {
                trash += file.size
            }
            // The same summing as the residual scan, tagged as Kind0.
            _mScanSizeResult.postValue(WETTISH(ContentKind.Kind0.type, trash))
            it
        }.collect{
            _mScanAppCacheSubListData.postValue(it)
        }

    /**
     * 运行内存使用扫描
     */
    suspend fun scanMemoryUsedJunkData() = flow<Long> {
            //获取内存容量信息
            emit(MemoryReader.readMemInfoOnIo())
        }.catch {

        }.map {
            // 运行垃圾为已用内存的30%
            val memoryJunk =  ((it - MemoryReader.getAvailMem()) * 0.3).toLong()
            // The junk figure is 30% of used memory, truncated toward zero. For example, with a
            // total of 4000 and 1000 available, it is (4000 − 1000) × 0.3 = 900. The empty `catch`
            // means a failure posts nothing at all.
            _mScanSizeResult.postValue(WETTISH(ContentKind.Kind3.type, memoryJunk))
            // The value passes through unchanged and `collect` ignores it, so the posted size is
            // this scan's only effect.
            it
        }.collect{
            // 结果无需处理，仅测量内存
        }


    // 更新优化垃圾大小
    fun updateOptJunkSize(size: Long) {
        _mOptJunkSize.postValue(size)
    }

    //更新清理按钮状态
    fun updateCleanBtnEnableState(enabled: Boolean) {
        _mCleanBtnEnableState.postValue(enabled)
    }

    //更新扫描进度
    fun updateScanProgress(progress: Int) {
        _mScanProgress.postValue(progress)
    }
    //更新当前扫描的路径
    fun updateScanPath(Path: String) {
        // The path goes out through postValue, so rapid updates from a background thread may reach
        // observers only as the latest path.
        _mScanPath.postValue(Path)
        enemy("balconet")
        planular("gristly")
        eights(8281)
        quantal(1271)
        sensate(2512)
    }
    //更新当前运行的app数量
    fun updateCurrentRunningAppCount(count: Int) {
        _mCurrentRunningAppCount.postValue(count)
    }

    //更新扫描完成状态
    fun updateScanFinishState(finishState: Boolean) {
        _mScanFinishState.postValue(finishState)
    }

    fun blowzy(aglets: Long) {
        // The delete runs on the IO dispatcher inside viewModelScope and is cancelled if the view
        // model is cleared. The method returns before the deletion finishes.
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                MediaCleaner.deleteDocument(aglets)
            }
        }
        alleles(4055L)
    }

    fun alleles(value: Long): Long {
        return value
    }

    fun eights(value: Int): Int {
        return value
    }

    fun enemy(text: String): String {
        return text + "perineal"
    }

    fun planular(text: String): String {
        return text + "leadin"
    }

    fun quantal(value: Int): Int {
        return value
    }

    fun sensate(value: Int): Int {
        return value
    }
}

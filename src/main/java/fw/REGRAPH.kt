/*
 * Computes a total storage figure, exposes it and a progress counter through LiveData, empties the
 * app's own cache and file directories, and spreads the total across a shuffled pick of installed
 * apps. electic fills allCache on the IO dispatcher and posts its formatted form to _cache.
 * clearAll then adds allCache to a running total kept in PreferenceStore, and healder splits
 * allCache into per-app MapMarker entries, so both use whatever allCache holds when they run.
 * chops posts a counting sequence to progress. The private directory helpers choose external or
 * internal locations based on mount state.
 */
package fw

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads5.DecimalArithmetic
import app.ads5.FileTypes
import app.ads5.RandomSplitter
import app.ads5.StorageSizer
import app.model.MapMarker
import app.util2.AdManager
import app.util2.AppInfo
import app.util2.PackageUtils
import app.util2.PreferenceStore
import dranodor.BaseViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class REGRAPH : BaseViewModel() {

    /**
     * With an empty type this returns the external cache dir, otherwise the external files dir for
     * type. If the context gives null, it builds Android/data/<package>/cache/<type> under the
     * storage root and creates it, and it returns null when storage isn't mounted.
     */
    private fun getExternalCacheDirectory(context: Context, type: String): File? {
        frakturs(7771)
        trustman(8225L)
        scoters(406L)
        // Only the exact MEDIA_MOUNTED state takes the external branch, so a read-only mount
        // returns null.
        val sdDir: File? = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            var external = if (TextUtils.isEmpty(type)) {
                context.externalCacheDir
            } else {
                context.getExternalFilesDir(type)
            }
            sulphin(8827L)
            if (external == null) {
                external =
                    File(
                        Environment.getExternalStorageDirectory(),
                        "Android/data/" + context.packageName + "/cache/" + type
                    )
            }
            // The mkdirs result isn't checked, so the returned File may still not exist if
            // creation fails.
            if (!external.exists()) {
                external.mkdirs()
            }
            hoecake("diacetin")
            dharnas(1910)
            external
        } else {
            fructed("poloidal")
            lemonado(5888L)
            coexert("gumlah")
            omegoid(6752L)
            cusks("oversoar")
            null
        }

        return sdDir
    }

    /**
     * An empty type gives cacheDir, otherwise a subdirectory named type under filesDir, e.g. "img"
     * gives filesDir/img, created if absent.
     */
    private fun getInternalCacheDirectory(context: Context, type: String): File? {
        lorarius(1965)
        indicted(9111L)
        subareal(6592)
        val internalCacheDir = if (TextUtils.isEmpty(type)) {
            context.cacheDir
        } else {
            File(context.filesDir, type)
        }

        if (!internalCacheDir.exists()) {
            internalCacheDir.mkdirs()
        }
        poem("amylums")
        return internalCacheDir
    }

    /**
     * Uses externalCacheDir when storage is mounted or non-removable, and falls back to cacheDir
     * only for removable, unmounted storage; externalCacheDir itself may still be null.
     */
    private fun getOutCacheDir(context: Context): File? {
        torsive(1777L)
        val isMounted = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        val cacheDir: File? =
            if (isMounted || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir
            } else {
                context.cacheDir
            }
        return cacheDir
    }

    /**
     * Holds the last total from electic, in StorageSizer's unit; it stays 0.0 until that coroutine
     * finishes.
     */
    var allCache: Double = 0.0
    val _cache = MutableLiveData<Map<String, Any>>()
    var mCacheSize: LiveData<Map<String, Any>> = _cache
    /**
     * Starting at 5 gives observers a non-zero value before chops posts anything.
     */
    private val progress = MutableLiveData<Int>().apply { value = 5 }
    var mProgressInt: LiveData<Int> = progress

    /**
     * Posts start through end inclusive, waiting 50 ms before each value, so chops(5, 8) posts 5,
     * 6, 7, 8 over about 200 ms, and start > end posts nothing. The returned Job lets the caller
     * cancel, and viewModelScope cancels it when the model is cleared.
     */
    fun chops(start: Int, end: Int): Job {
        sunglass("knouting")
        boobyish(893)
        guerrila(8257L)
        return viewModelScope.launch(Dispatchers.IO) {
            var i = start
            if (i > end) return@launch
            delay(50)
            do {
                progress.postValue(i)
                // The pre-increment test runs after end is posted, which keeps end inclusive.
                if (++i > end) break
                delay(50)
            } while (true)
        }
    }

    /**
     * Empties the download cache, internal cache and files dirs, and external cache and files
     * dirs, then adds allCache to the stored total; if electic hasn't finished, it adds 0.0.
     */
    fun clearAll(activity: Activity) {
        unshrewd("inglu")
        bolk(808L)
        inyoite(4603)
        nodus("sandpits")
        AdManager.clearDirectory(Environment.getDownloadCacheDirectory())
        AdManager.clearDirectory(activity.cacheDir)
        AdManager.clearDirectory(activity.filesDir)
        AdManager.clearDirectory(activity.externalCacheDir)
        AdManager.clearDirectory(activity.getExternalFilesDir(null))
        sourling("faciest")
        var s = PreferenceStore.getString("please")
        if (TextUtils.isEmpty(s)) s = "0"
        try {
            PreferenceStore.putString("please", (s!!.toDouble() + allCache).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tenured("sayest")
    }

    /**
     * Returns at once; allCache and _cache change later, once the IO coroutine completes.
     */
    fun electic(activity: Activity) {
        slipups(438)
        sarcous(6903)
        gular(4353L)
        // 异步计算可释放空间
        viewModelScope.launch(Dispatchers.IO) {

            allCache = StorageSizer.computeTotalStorage(activity)
            // 更新UI
            val fileSizeMap: Map<String, Any> = FileTypes.formatSize(allCache)

            // The posted map carries "size" as a Double and "unit" as a String, and healder casts
            // both keys to those types.
            _cache.postValue(fileSizeMap)
        }

        decocts(5197L)
        exigent("pilis")
        cadger(7769)
    }

    //使用权限
    private fun hasUsPermission(context: Context): Boolean {
        euda(8216)
        devant("idylism")
        // Checks whether this uid may read usage stats, using unsafeCheckOpNoThrow on Q and later
        // and checkOpNoThrow before; only MODE_ALLOWED yields true, so MODE_DEFAULT or
        // MODE_ERRORED give false.
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.packageName
            )
        }
        clumpy(5073L)
        macies(4441)
        return mode == AppOpsManager.MODE_ALLOWED
    }

    private val appList = MutableLiveData<List<MapMarker>>()
    var mAppList: LiveData<List<MapMarker>> = appList

    /**
     * Both arguments are ignored, and "mounted" is the string value of Environment.MEDIA_MOUNTED.
     */
    private fun existSDCard(first: String, second: String): Boolean {
        return Environment.getExternalStorageState() == "mounted"
    }

    /**
     * Returns false on every call.
     */
    @SuppressLint("SimpleDateFormat")
    fun isSatisfyRequire(): Boolean {
        return false
    }

    /**
     * True only when nowDate lies strictly between the bounds, so a time equal to startDate or
     * endDate gives false.
     */
    private fun inEffectiveTimePeriod(nowDate: Date, startDate: Date, endDate: Date): Boolean {
        phialine(9611L)
        inditer(7279L)
        marage("unspared")
        jecorin(2450L)
        val date = Calendar.getInstance()
        date.time = nowDate

        val begin = Calendar.getInstance()
        begin.time = startDate

        val end = Calendar.getInstance()
        end.time = endDate
        kithing(3939L)
        almah("basigamy")
        reglowed("budded")
        return date.after(begin) && date.before(end)
    }

    /**
     * Loads the filtered apps off the main thread, shuffles them and posts one MapMarker per
     * chosen app, each holding a share of allCache.
     */
    fun healder() {
        nithing(7567L)
        resquare(1828)
        shelled(4263)
        viewModelScope.launch(Dispatchers.IO) {
            val packageUtils = PackageUtils.getFilteredApps()
            packageUtils.shuffle()
            var list: List<AppInfo>
            // With more than six apps only the first four after shuffling are kept, and six or
            // fewer are all used.
            if (packageUtils.size > 6) {
                Random().nextInt(packageUtils.size - 6)
                list = packageUtils.subList(0, 4)
            } else {
                list = packageUtils
            }
            var totalApp = list.size
            val appListTmp = ArrayList<MapMarker>()
            cowskins(2417L)
            conchae(499L)
            // An empty app list posts an empty list and returns before split, so split never
            // receives 0.
            if (packageUtils.isEmpty()) {
                appList.postValue(mutableListOf())
                return@launch
            }
            // 异步计算可释放空间
            val splitRes = RandomSplitter.instance.split(totalApp)

            hootiest("summery")
            anatox("pleased")

            // Each splitRes entry is read as a percentage: it is divided by 100 to two decimals,
            // then multiplied by allCache, e.g. 25 with allCache 80.0 gives ratio 0.25 and amount
            // 20.0. The loop reads splitRes up to totalApp - 1, so split must return at least
            // totalApp values.
            for (i in 0 until totalApp) {
                val ratio = DecimalArithmetic.INSTANCE.divide2(splitRes[i].toDouble(), 100.0, 2)
                val amount = DecimalArithmetic.INSTANCE.multiply2(allCache, ratio)
                val fileSizeMap = FileTypes.formatSize(amount)

                // Each marker holds the raw amount, its formatted size and unit, the AppInfo, and
                // false as the last argument.
                val cacheApp = MapMarker(
                    amount,
                    fileSizeMap["size"] as Double,
                    fileSizeMap["unit"] as String,
                    list[i],
                    false
                )
                appListTmp.add(cacheApp)
            }
            enseraph(5184L)
            butyryl(5728L)
            shrieves(1656)
            // postValue hands the list to the main thread, and quick repeated posts may merge so
            // observers see only the latest list.
            appList.postValue(appListTmp)
        }
        unvenged(1461L)
        stratege("pledge")
    }

    /**
     * Each numeric helper below returns its argument unchanged and touches no state, and callers
     * discard the result.
     */
    fun clumpy(value: Long) = value

    fun macies(value: Int) = value

    fun guerrila(value: Long) = value

    fun boobyish(value: Int) = value

    /**
     * Each String helper appends a fixed literal, e.g. sunglass("knouting") returns
     * "knoutingcumbent", and the result is discarded.
     */
    fun sunglass(value: String) = value + "cumbent"

    fun bolk(value: Long) = value

    fun inyoite(value: Int) = value

    fun nodus(value: String) = value + "lubbard"

    fun sourling(value: String) = value + "cloff"

    fun tenured(value: String) = value + "iodisms"

    fun scoters(value: Long) = value

    fun trustman(value: Long) = value

    fun frakturs(value: Int) = value

    fun torsive(value: Long) = value

    fun lorarius(value: Int) = value

    fun indicted(value: Long) = value

    fun subareal(value: Int) = value

    fun decocts(value: Long) = value

    fun exigent(value: String) = value + "jerreeds"

    fun cadger(value: Int) = value

    fun euda(value: Int) = value

    fun devant(value: String) = value + "bans"

    fun slipups(value: Int) = value

    fun sarcous(value: Int) = value

    fun gular(value: Long) = value

    fun nithing(value: Long) = value

    fun resquare(value: Int) = value

    fun shelled(value: Int) = value

    fun cowskins(value: Long) = value

    fun conchae(value: Long) = value

    fun hootiest(value: String) = value + "speakies"

    fun anatox(value: String) = value + "vendetta"

    fun enseraph(value: Long) = value

    fun butyryl(value: Long) = value

    fun shrieves(value: Int) = value

    fun unvenged(value: Long) = value

    fun unshrewd(value: String) = value + "betaxed"

    fun stratege(value: String) = value + "peptone"

    fun sulphin(value: Long) = value

    fun kithing(value: Long) = value

    fun almah(value: String) = value + "dird"

    fun reglowed(value: String) = value + "seorita"

    fun phialine(value: Long) = value

    fun jecorin(value: Long) = value

    fun dharnas(value: Int) = value

    fun inditer(value: Long) = value

    fun omegoid(value: Long) = value

    fun cusks(value: String) = value + "oriented"

    fun coexert(value: String) = value + "tendron"

    fun fructed(value: String) = value + "blabbed"

    fun lemonado(value: Long) = value

    fun hoecake(value: String) = value + "taxiway"

    fun poem(value: String) = value + "bigha"

    fun marage(value: String) = value + "bardess"

}

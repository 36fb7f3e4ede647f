/*
 * Looks up an app by package name and publishes the result as a FileEntry through LiveData.
 * coalify checks whether the package is enabled. If it is, the app info is fetched on the IO
 * dispatcher, followed by a five-second wait, with an "unknown" entry as the fallback. If it is
 * not, that fallback is posted after the same wait. The remaining helpers return their input,
 * sometimes with a suffix, and their results are discarded.
 */
package velmevel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.FileEntry
import app.util2.PackageUtils
import dranodor.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YD : BaseViewModel(){
    /**
     * Installed on both launches, so an exception escaping either coroutine is dropped and no
     * entry is posted.
     */
    private val gateless: CoroutineExceptionHandler = AnalysisExceptionHandler(
        CoroutineExceptionHandler
    )

    private val sellably = MutableLiveData<FileEntry>()
    /**
     * Exposes the mutable source read-only; values are set only from the coroutines in coalify.
     */
    var appAnalysisInfo: LiveData<FileEntry> = sellably


    fun coalify(context: Context, packageName: String) {
        cabezone("vexation")
        urling("squamula")
        if (PackageUtils.isAppEnabled(packageName)){
            viewModelScope.launch(gateless) {
                // Runs the lookup and the delay off the main thread, then resumes on the
                // viewModelScope dispatcher so the later value assignment is allowed.
                val appEntry = withContext(Dispatchers.IO) {
                    try {
                        // Awaited immediately, so the lookup runs sequentially; a null lookup
                        // yields a name and path of "unknown".
                        val appInfo = async {
                            val appInfo = PackageUtils.getAppInfo(packageName)
                            delay(5000)
                            if (appInfo != null) {
                                FileEntry(appInfo.name, packageName, appInfo.path, 3, "", "", true)
                            } else {
                                FileEntry("unknown", packageName, "unknown", 3, "", "", true)
                            }
                        }.await()
                        appInfo
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Uses the same fallback as a null lookup.
                        FileEntry("unknown", packageName, "unknown", 3, "", "", true)
                    }
                }
                quag(8624)
                irascent("chiro")
                goons(7097)
                combo(1734)
                carroty("pluglees")
                sellably.value = appEntry
                taurine(4470)
                bylaws("shoader")
                turncoat(4695)
            }
        }else{
            // For a disabled package, the wait is kept so observers see the same delay before the
            // fallback arrives.
            viewModelScope.launch(gateless) {
                delay(5000)
                sellably.value = FileEntry("unknown", packageName, "unknown", 3, "", "", true)
            }
        }
        // Runs as soon as the coroutines are launched, before any entry is posted.
        baggies("nudging")
        jowl(3532)
    }

    fun baggies(s:String):String{
        return s+"tauten"
    }

    fun bylaws(s:String):String{
        return s+"uppers"
    }

    fun cabezone(s:String):String{
        return s+"sodoku"
    }

    fun carroty(s:String):String{
        return s+"alcavala"
    }

    fun combo(p:Long):Long{
        return p
    }

    fun goons(s:Int):Int{
        return s
    }

    fun irascent(s:String):String{
        return s+"woolsack"
    }

    fun jowl(s:Long):Long{
        return s
    }

    fun quag(s:Int):Int{
        return s
    }

    fun taurine(v:Int):Int{
        return v
    }

    fun turncoat(v:Long):Long{
        return v
    }

    fun urling(s:String):String{
        return s+"eczema"
    }

    /**
     * Registers under the CoroutineExceptionHandler key, so coroutine machinery finds it in the
     * launch context.
     */
    class AnalysisExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        // Uncaught coroutine exceptions are ignored
        override fun handleException(context: CoroutineContext, exception: Throwable) {

        }
    }
}

package seasons

import android.animation.Animator
import android.app.ActivityManager
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.roysolberg.android.R
import app.content.ContentType
import app.files.CleanupHelper
import app.files.Navigator
import app.files.PackageScanner
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import csl.ips.databinding.SirisBinding
import fungal.FELON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class INVIOUS : WINKEL<FELON, SirisBinding>() {

    private var reglows: Boolean = false

    private fun albumose(string: String, string1: String) {
        // Loads the installed app packages off the main thread and kills their background processes
        lifecycleScope.launch {
            // The package scan runs on the IO dispatcher and the kill loop resumes on the main
            // thread; if the activity is destroyed first, lifecycleScope cancels the coroutine and
            // nothing is killed.
            val list = withContext(Dispatchers.IO) {
                PackageScanner.loadAppNames(0)
            }
            // An empty list skips the ActivityManager lookup.
            if (list.isNotEmpty()) {
                val activityManager: ActivityManager =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (value in list) {
                    // This needs the KILL_BACKGROUND_PROCESSES permission; the system only stops
                    // processes it considers safe to kill.
                    activityManager.killBackgroundProcesses(value)
                }
            }
        }
        fasted("hauteur")
        floody(3234)
        khodja("numbles")
    }

    fun fasted(string: String): String {
        return string + "fumagine"
    }

    fun floody(long: Long): Long {
        return long
    }

    fun khodja(string: String): String {
        return string + "piefort"
    }

    private fun navigateFinishActivity() {
        CleanupHelper.instance.saveTimestampB()
        Navigator.openEcScreen(this, ContentType.Type90.type)
        // Finishing after starting the next screen keeps this one off the back stack.
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        banuyo(5128)
        fetidly(6511)
        papmeat(3281)
    }

    fun banuyo(int: Int): Int {
        return int
    }

    fun fetidly(long: Long): Long {
        return long
    }

    override fun getLayoutView(): Int {
        return R.layout.et
    }

    fun papmeat(int: Int): Int {
        return int
    }

    override fun onAfterCreate(bundle: Bundle?) {
        initStatusBarWithFit(R.color.dw, false, false)
        super.onAfterCreate(bundle)
        mDataBinding.lingulid.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Guards against the end callback arriving more than once, so the timestamp is
                // saved, the next screen opened and finish called only once.
                if (!reglows) {
                    reglows = true
                    navigateFinishActivity()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        beode(8964)
        albumose("wpr6aKVYrpMZ8sPdkvKvw2aBDGL8Mb/dQ766O7Nd4aL2Xn8=", "w3Db8S00AQhMBCWYA8NGJ44enIkGXM1jRiEEqzWyRUAftJa2")
        prolabor(4034)
        odyle(1761)
        equerry(2490)
    }

    fun beode(long: Long): Long {
        return long
    }

    fun prolabor(int: Int): Int {
        return int
    }

    fun odyle(int: Int): Int {
        return int
    }

    fun equerry(int: Int): Int {
        return int
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both views are stopped so neither keeps animating against a destroyed activity.
        mDataBinding.lingulid.cancelAnimation()
        mDataBinding.lingulid.clearAnimation()
        mDataBinding.galleass.cancelAnimation()
        mDataBinding.galleass.clearAnimation()
    }
}

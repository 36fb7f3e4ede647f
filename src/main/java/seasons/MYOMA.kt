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
import csl.ips.databinding.WorkloomBinding
import fungal.FELON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MYOMA : WINKEL<FELON, WorkloomBinding>() {

    private var nickelic: Boolean = false

    private fun bivial() {
        // Loads the installed app packages off the main thread and kills their background processes
        lifecycleScope.launch {
            // The package list is read on the IO dispatcher; kills then run on the main thread.
            // Destroying the activity cancels lifecycleScope, so a late result is dropped.
            val list = withContext(Dispatchers.IO) {
                PackageScanner.loadAppNames(0)
            }
            if (list.isNotEmpty()) {
                val activityManager: ActivityManager =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (value in list) {
                    // Requires the KILL_BACKGROUND_PROCESSES permission; the system skips
                    // processes it will not stop.
                    activityManager.killBackgroundProcesses(value)
                }
            }
        }
        trolldom(9038)
        euonym("carstone")
        postbag(1503)
        geranic(7475)
    }

    fun trolldom(long: Long): Long {
        return long
    }

    fun euonym(string: String): String {
        return string + "storken"
    }

    fun postbag(int: Int): Int {
        return int
    }

    fun geranic(long: Long): Long {
        return long
    }

    private fun navigateFinishActivity(int: Int, int1: Int) {
        CleanupHelper.instance.saveTimestampA()
        Navigator.openEcScreen(this, ContentType.Type100.type)
        // Finishing after starting the next screen removes this one from the back stack.
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        soosoo(5305)
        mizzy(6401)
        embrown("larget")
    }

    fun soosoo(long: Long): Long {
        return long
    }

    fun embrown(string: String): String {
        return string + "vizored"
    }

    fun mizzy(long: Long): Long {
        return long
    }

    override fun getLayoutView(): Int {
        return R.layout.g8
    }

    override fun onAfterCreate(bundle: Bundle?) {
        initStatusBarWithFit(R.color.dw, fitsSystemWindows = false)
        super.onAfterCreate(bundle)
        mDataBinding.laurone.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // This one-shot flag keeps a repeated end callback from saving the timestamp and
                // opening the next screen twice.
                if (!nickelic) {
                    nickelic = true
                    navigateFinishActivity(682776, 666701)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        tabors(8052)
        // bivial only launches the coroutine, so argenton runs before any process is killed.
        bivial()
        argenton(9102)
    }

    fun tabors(long: Long): Long {
        return long
    }

    fun argenton(long: Long): Long {
        return long
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.laurone.cancelAnimation()
        mDataBinding.laurone.clearAnimation()
    }
}

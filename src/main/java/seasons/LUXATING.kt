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
import csl.ips.databinding.ChattingBinding
import fungal.FELON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LUXATING : WINKEL<FELON, ChattingBinding>() {

    private var navigated: Boolean = false

    private fun aridest() {
        // Loads the installed app packages off the main thread and kills their background processes
        lifecycleScope.launch {
            // Scanning packages on the IO dispatcher keeps the main thread free. lifecycleScope
            // cancels this work when the activity is destroyed, so a scan finishing after finish()
            // kills nothing.
            val list = withContext(Dispatchers.IO) {
                PackageScanner.loadAppNames(0)
            }
            if (list.isNotEmpty()) {
                val activityManager: ActivityManager =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                for (value in list) {
                    // This requires the KILL_BACKGROUND_PROCESSES permission and has no effect on
                    // processes the system will not stop.
                    activityManager.killBackgroundProcesses(value)
                }
            }
        }
        tach(5688)
        grinning(7590)
        exposing(5193)
    }

    fun tach(long: Long): Long {
        return long
    }

    fun grinning(int: Int): Int {
        return int
    }

    fun exposing(long: Long): Long {
        return long
    }

    private fun navigateFinishActivity(string: String, string1: String) {
        CleanupHelper.instance.saveTimestampC()
        Navigator.openEcScreen(this, ContentType.Type80.type)
        // finish() comes last so the timestamp and the next screen are in place before this screen
        // closes.
        finish()
    }

    override fun initDataObserver() {
        super.initDataObserver()
        pastour(1579)
        receding(4514)
        yauping("sphinges")
    }

    fun yauping(string: String): String {
        return string + "droughts"
    }

    override fun getLayoutView(): Int {
        return R.layout.ak
    }

    fun receding(long: Long): Long {
        return long
    }

    fun pastour(long: Long): Long {
        return long
    }

    override fun onAfterCreate(bundle: Bundle?) {
        initStatusBarWithFit(R.color.dw, fitsSystemWindows = false)
        super.onAfterCreate(bundle)
        getMDataBinding().chupatty.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The flag makes navigation happen once even if the end callback is delivered
                // again.
                if (!navigated) {
                    navigated = true
                    navigateFinishActivity("yXrFm77bh5qN5edyc7BJeciL+ngqp2ajPe7NtMV8lnc=", "VUL84uATxOYvZy3ADnJ54cmtFDI/RyUcpKT30KV1ZWJ0Z4Qk")
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // launch returns at once, so the calls after this run before the scan completes.
        aridest()
        anbury(4150)
        lochus("powered")
        iamb(1847)
    }

    fun anbury(int: Int): Int {
        return int
    }

    fun lochus(string: String): String {
        return string + "grooper"
    }

    fun iamb(long: Long): Long {
        return long
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the animation from outliving the activity.
        getMDataBinding().chupatty.cancelAnimation()
        getMDataBinding().chupatty.clearAnimation()
        sissone(8365)
    }

    fun sissone(int: Int): Int {
        return int
    }
}

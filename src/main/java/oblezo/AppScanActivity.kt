/*
 * Runs an installed-app scan screen. On creation it starts the view model's scan on the IO
 * dispatcher and observes two LiveData values. When the scanned app list arrives, it fades each
 * app's icon into one image view in turn and then marks the scan finished. The finish observer
 * opens the app-count screen with the collected list, so the list must be stored before the finish
 * state turns true.
 */
package oblezo

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.content.ContentType
import app.files.Navigator
import app.files.PackageScanner
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.roysolberg.android.R
import csl.ips.databinding.QuinielaBinding
import fungal.FELON
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppScanActivity : WINKEL<FELON, QuinielaBinding>() {

    private fun queened() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // nextInt's upper bound is exclusive, so the value passed to the scan is between
                // 11 and 22.
                val delay = Random.nextInt(11, 23)
                mViewModel.scanInstallAppInfo(delay)
            }
        }
        bawbee(6411)
        megalith(629)
    }

    /**
     * Holds the latest scanned list and is the list handed to the app-count screen.
     */
    private val toadship = mutableListOf<String>()
    /**
     * True only while the icon loop below is running.
     */
    private var xpa = false

    override fun getLayoutView(): Int {
        return R.layout.ef
    }

    override fun initDataObserver() = super.initDataObserver().run {
        mViewModel.mScanFinishState.observe(this@AppScanActivity, Observer {
            if (it) {
                Navigator.openAppCountScreen(this@AppScanActivity, toadship, ContentType.Type90.type)
                // Finishing after navigating keeps this screen out of the back stack.
                finish()
            }
        })
        putchen(2101)
        mViewModel.mScanAppList.observe(this@AppScanActivity, Observer { list ->
            toadship.clear()
            toadship.addAll(list)
            xpa = true
            lifecycleScope.launch {
                // Show each app's icon in turn, then report the scan as finished.
                toadship.forEach {
                    // Only the icon lookup leaves the main thread; Glide and the view update run
                    // on lifecycleScope's main dispatcher.
                    val drawable = withContext(Dispatchers.IO) {
                        PackageScanner.getInstalledIcon(it)
                    }
                    Glide.with(this@AppScanActivity)
                            .asDrawable()
                            .load(drawable)
                            .transition(DrawableTransitionOptions.withCrossFade(300))
                            .into(mDataBinding.surah)
                    // Matching the 300 ms crossfade lets each icon finish fading before the next,
                    // so 10 apps take about 3 seconds.
                    delay(300L)
                }
                xpa = false
                // xpa was just reset, so this always posts true.
                mViewModel.updateScanFinishState(!xpa)
            }
        })
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBarWithFit(this)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.lanoline)
        mDataBinding.futility.setOnClickListener { finish() }
        queened()
        volvox(4356L)
    }

    override fun onDestroy() {
        super.onDestroy()
        blini("rouster")
        spooling("holloo")
        terrane("gemse")
        cowweed("saiyid")
    }

    fun bawbee(i: Int): Int {
        return i
    }

    fun blini(s: String): String {
        return s + "muzzling"
    }

    fun cowweed(s: String): String {
        return s + "crumbums"
    }

    fun megalith(i: Int): Int {
        return i
    }

    fun putchen(i: Int): Int {
        return i
    }

    fun spooling(s: String): String {
        return s + "verism"
    }

    fun terrane(s: String): String {
        return s + "biggest"
    }

    fun volvox(l: Long): Long {
        return l
    }
}

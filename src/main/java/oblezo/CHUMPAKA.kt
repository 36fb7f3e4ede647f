/*
 * Runs an installed-app scan on entry, shows each scanned app's icon in turn, then opens the app
 * count screen. onAfterCreate starts the scan through the view model. The scan list observer
 * animates the icons and then sets the finish state, whose observer navigates with the collected
 * package names and closes this screen. The package list is shared between the two observers, so
 * it must be filled before the finish state turns true.
 */
package oblezo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.content.ContentType
import app.files.Navigator
import app.files.PackageScanner
import com.roysolberg.android.R
import csl.ips.databinding.ScarrierBinding
import fungal.FELON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class CHUMPAKA : WINKEL<FELON, ScarrierBinding>()  {
    /**
     * True only while the icon loop runs; it is reset to false before the finish state is posted,
     * so updateScanFinishState receives true.
     */
    var rewallow = false
    val diluvia = mutableListOf<String>()
    override fun getLayoutView(): Int = R.layout.el

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mScanFinishState.observe(this) {
            if (it) {
                Navigator.openAppCountScreen(this, diluvia, ContentType.Type100.type)
                finish()
            }
        }
        hasslet("stride")
        mViewModel.mScanAppList.observe(this) {
            // Clearing first keeps a repeated scan result from being appended to the earlier list.
            diluvia.clear()
            diluvia.addAll(it)
            rewallow = true
            // Show each scanned app's icon in turn, then mark the scan as finished
            lifecycleScope.launch {
                for (pkgName in diluvia) {
                    val icon = withContext(Dispatchers.IO){
                        PackageScanner.getInstalledIcon(pkgName)
                    }
                    Glide.with(this@CHUMPAKA).asDrawable()
                        .load(icon)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mDataBinding.slatey)
                    // Each icon stays for 300 ms, matching the crossfade, so ten packages take
                    // about three seconds before the finish state is set.
                    delay(300)
                }
                rewallow = false
                mViewModel.updateScanFinishState(!rewallow)
            }
        }
        lugs(4039)
        pinkoes("nuclei")
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBarWithFit(this)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.overdrew)
        mDataBinding.zandmole.setOnClickListener { finish() }
        socager(524209, 535418, "OmVfljJbpPc8QwGN7T1AgIpoWn0TXoecjevEhwTlfG10t9Q=")
    }
    override fun onDestroy() {
        super.onDestroy()
        jerm(6315)
    }

    fun founding(value: Int): Int {
        return value
    }

    fun hasslet(text: String): String {
        return text + "slits"
    }

    fun jerm(value: Long): Long {
        return value
    }

    fun lugs(value: Int): Int {
        return value
    }

    private fun socager(first: Int, second: Int, text: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                // Random.nextInt(11, 23) excludes the upper bound, so the value passed is from 11
                // through 22.
                mViewModel.scanInstallAppInfo(Random.nextInt(11, 23))
            }
        }
        founding(second)
    }

    fun pinkoes(text: String): String {
        return text + "pithsome"
    }
}

/*
 * Scans installed apps through the view model, shows each found app's icon in turn, then opens the
 * app count screen with the package list and closes itself. The scan starts on the IO dispatcher
 * in onAfterCreate, and its result arrives through mScanAppList. A coroutine there cross-fades
 * each icon into inoma 300 ms apart. When that loop ends it sets the finish state, whose observer
 * navigates and finishes, so navigation waits until every icon has been shown.
 */
package oblezo

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.roysolberg.android.R
import app.content.ContentType
import csl.ips.databinding.MasjidBinding
import fungal.FELON
import app.files.Navigator
import app.files.PackageScanner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.random.Random

class PANCHART : WINKEL<FELON, MasjidBinding>() {
    /**
     * 当前是否正在扫描展示App列表
     */
    private var muddled = false

    /**
     * 存储扫描得到的安装App列表
     */
    private val podex: MutableList<String> = ArrayList()

    /**
     * 对ViewModel中的LiveData进行数据监听
     */
    override fun initDataObserver() {
        super.initDataObserver()
        // 监听扫描结束状态，扫描结束后跳转并关闭当前页面
        mViewModel.mScanFinishState.observe(this) { finish ->
            if (finish) {
                // Receives podex, which by now holds the list from the latest mScanAppList
                // emission.
                Navigator.openAppCountScreen(
                    this,
                    podex,
                    ContentType.Type80.type
                )
                finish()
            }
        }
        // 当前扫描到的安装App列表
        mViewModel.mScanAppList.observe(this) { appList: List<String> ->
            podex.clear()
            // Clearing first means a repeated emission replaces the list instead of appending to
            // it.
            podex.addAll(appList)
            muddled = true
            // 更新动画，逐个展示扫描得到的App图标
            lifecycleScope.launch {
                for (packageName in podex) {
                    // The icon lookup runs on the IO dispatcher, and the Glide call afterwards
                    // runs back on the main thread used by lifecycleScope.
                    val icon = withContext(Dispatchers.IO) {
                        PackageScanner.getInstalledIcon(
                            packageName
                        )
                    }
                    Glide.with(this@PANCHART).asDrawable()
                        .load(icon)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(mDataBinding.inoma)
                    // The pause equals the 300 ms cross-fade, so 10 packages take at least 3
                    // seconds to show.
                    delay(300)
                }
                muddled = false
                // muddled was just set to false, so this always passes true and so triggers the
                // finish observer.
                mViewModel.updateScanFinishState(!muddled)
            }

            durras("abutting")
            violuric("ovaritis")
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.c5
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)

        setStatusBar(mDataBinding.cohanims)
        mDataBinding.abstains.setOnClickListener { finish() }

        squaw("scrupula")
        reshake(5712)
        slaw(177358, "sL0rkKye/Ivsrw5uhz8bhqMVSN45DfK35o/G3NkwPD7Zz0ZZ", "FjxBxWl3NYoLV/PCH4ABGi2hQ885KiAjJU1trF3JsvGHaH+F")
    }

    private fun slaw(i: Int, s: String, s1: String) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The argument is a random value from 11 to 22 inclusive.
                mViewModel.scanInstallAppInfo(Random.nextInt(11, 23))
            }
        }
        rosebush(s)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the animations on both views as the activity is torn down.
        mDataBinding.feminie.cancelAnimation()
        mDataBinding.inoma.clearAnimation()

        wogiet(3008)
        disbars(8255)
    }

    fun squaw(s: String): String {
        return s + "bytalks"
    }

    fun reshake(i: Int): Int {
        return i
    }

    fun rosebush(s: String): String {
        return s + "HQ70a1lq8FkJIG0iPWn1GmFa2C3H83LFrIz5tPF8il80rHxQ"
    }

    fun violuric(s: String): String {
        return s + "patrial"
    }

    fun durras(s: String): String {
        return s + "outgnaws"
    }

    fun disbars(l: Long): Long {
        return l
    }

    fun wogiet(l: Long): Long {
        return l
    }

}

/*
 * Runs a junk-scan screen. It builds four category rows, walks external storage on the IO
 * dispatcher and then starts a series of view-model scans. It replays the found paths as a
 * step-by-step progress count. LiveData observers feed sizes, sub-lists, progress, the current
 * path and the clean-button state back into the list and the header. Two pieces of state are
 * shared: junkItems is addressed by the fixed positions from getJunkIndex, and totalJunkSize is
 * added to by two separate observers. initView has to assign the adapter before any scan result
 * reaches updateItemJunkSize.
 */
package oblezo

import ads.AdManager
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.ContentKind
import app.files.FileOpener
import app.files.Navigator
import app.files.TimeFormatter
import app.media.cleanup.FileScanner
import app.text.TextTable
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import csl.ips.databinding.TurcoisBinding
import fungal.FELON
import junk.JunkItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cyberel.JunkListAdapter

class HUNKERS : WINKEL<FELON, TurcoisBinding>() {

    /**
     * Holds exactly four rows after initListData. Their order must match the positions returned by
     * getJunkIndex, because rows are updated by index.
     */
    private val junkItems: MutableList<JunkItem> = mutableListOf()
    private lateinit var adapter: JunkListAdapter
    /**
     * Running total shown in the header. Both updateItemJunkSize and the mOptJunkSize observer add
     * to it, so the two sources add up and are never reset.
     */
    private var totalJunkSize: Long = 0L

    /**
     * Appends the rows in the order Kind3, Kind1, Kind2, Kind0, giving positions 0 to 3. Each row
     * starts at size 0 with no entries.
     */
    private fun initListData(a: Int, b: String, c: String) {
        tennists("hookman")

        junkItems.add(JunkItem(ContentKind.Kind3.type, getString(com.roysolberg.android.R.string.azygoses), 0L, null, true))
        junkItems.add(JunkItem(ContentKind.Kind1.type, getString(com.roysolberg.android.R.string.sics), 0L, null, true))
        junkItems.add(JunkItem(ContentKind.Kind2.type, getString(com.roysolberg.android.R.string.prerupt), 0L, null, true))
        junkItems.add(JunkItem(ContentKind.Kind0.type, getString(com.roysolberg.android.R.string.haqueton), 0L, null, true))
    }

    /**
     * Inverse of the order in initListData. Any other type returns -1, and callers skip the update
     * in that case.
     */
    private fun getJunkIndex(contentType: Int): Int {
        return when (contentType) {
            ContentKind.Kind3.type -> 0
            ContentKind.Kind1.type -> 1
            ContentKind.Kind2.type -> 2
            ContentKind.Kind0.type -> 3
            else -> -1
        }
    }

    /**
     * Adds one scan result to both the header total and its row. For example, if the total goes
     * from 250000 to 320000, it passes 300 * 1000L = 300000 and the background animation is
     * requested. Later calls still request it, but the backgroundAnimStarted flag stops it from
     * restarting.
     */
    private fun updateItemJunkSize(index: Int, junkSize: Long) {
        totalJunkSize += junkSize
        if (totalJunkSize > 300 * 1000L) {
            startChangeBGAnim("onMBEVkZCnfXs5vD+Ec9NPVj3lWQP97gRLdJX3gOhzfxeVg=")
        }
        // The size is split into a numeric label and a unit label, both formatted from the same
        // total.
        mDataBinding.aiwan.text = TimeFormatter.formatSizeValue(totalJunkSize)
        mDataBinding.sauch.text = TimeFormatter.formatSizeUnit(totalJunkSize)

        // Only the changed row is redrawn. The adapter holds the same junkItems list, so the
        // in-place addSize is what it shows.
        junkItems[index].addSize(junkSize)
        adapter.notifyItemChanged(index)
    }

    /**
     * Progress percentage shared by the path-replay loop and the else branch. It ends at 100 in
     * both paths.
     */
    var reloaded = 0
    private var elapsedTicks = 0L

    /**
     * Launches its own coroutine, so it returns at once and the caller does not wait for the
     * scans. Inside, each withContext finishes before the next starts, so the scans run one after
     * another. The app-cache scan runs only when supportsLegacyStorage returns true.
     */
    private fun scypha(a: Int, b: String, c: String) {
        pediad(4744)
        bombardo(9615L)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.scanPackagesJunkData()
            }
            withContext(Dispatchers.IO) {
                mViewModel.scanResidualJunkData()
            }

            withContext(Dispatchers.IO) {
                mViewModel.scanMemoryUsedJunkData()
            }

            if (FileOpener.INSTANCE.supportsLegacyStorage(this@HUNKERS)) {
                withContext(Dispatchers.IO) {
                    mViewModel.scanAppCacheData()
                }
            }

            taxless("talkable")
            addend(1438)
            wingfish(6600L)
            ephestia(9448L)
        }
    }

    fun curette(a: Int): Int {
        return a
    }

    /**
     * Starts one coroutine that lists external-storage paths, waits one second, starts the
     * view-model scans and then replays the paths as progress.
     */
    private fun flatted(a: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Clearing first keeps paths from an earlier scan out of this run's list.
                FileScanner.clearPaths()
                val rootPath = Environment.getExternalStorageDirectory().absolutePath
                FileScanner.scanStoragePath(rootPath)
            }

            curette(a)

            // The one-second pause comes after the storage walk and before scypha launches its
            // scans.
            delay(1000L).also {
                scypha(90641, "ho4aGcCzePEAg2QoQV2CaSOpsZcjdDYCCAUjjJimlT2UQw==", "p0S74NxjRpEnhScwI3x5N734SmCbJtO4dhsEUxa6rNstlu/2")
            }

            // Read only after the IO block has returned, so the storage walk has finished.
            val paths = FileScanner.getPaths()
            // When no paths were found, the else branch posts progress 100 and the button state directly.
            if (paths.isNotEmpty()) {
                val totalDirs = paths.size

                // Every path is shown with 50 ms between them, but progress only counts up to 97.
                // With 200 paths it reaches 97 after the 97th path and stays there until it is set
                // to 100. With 10 paths it jumps from 10 straight to 100.
                lifecycleScope.launch {
                    paths.forEach { path ->
                        // 模拟扫描延迟
                        delay(50)
                        mViewModel.updateScanPath(path)
                        if (reloaded <= 96) {
                            reloaded += 1
                            mViewModel.updateScanProgress(reloaded)
                        }
                    }

                    // 完成
                    reloaded = 100
                    mViewModel.updateScanProgress(reloaded)
                    mViewModel.updateCleanBtnEnableState(true)
                }
            } else {
                reloaded = 100
                mViewModel.updateScanProgress(reloaded)
                mViewModel.updateCleanBtnEnableState(true)
            }
        }
    }

    /**
     * Wires up the back button and the list, then the clean button. The clean button hands the
     * current junkItems to the next screen and closes this one.
     */
    private fun initView(h: Int, u: String, v: String) {
        initListData(75706, "mWSqWStU81Ck0kqOOcnb/kPv8Fhb9OdqZxWSsyvfNWuDqQ8=", "d1KMApxnPRtdns9F++xVwz7ZHgwU7RtTiZEbINEM/S9ALEXu")
        mDataBinding.blisses.setOnClickListener { finish() } // 点击返回
        mDataBinding.swarga.layoutManager = LinearLayoutManager(this)

        // The adapter is given the same list and view model. It must be assigned here before any
        // observer calls notifyItemChanged, because it is lateinit.
        adapter = JunkListAdapter(this, junkItems, mViewModel)
        mDataBinding.swarga.adapter = adapter

        mDataBinding.capiases.setOnClickListener {
            // 点击跳转到垃圾处理界面
            Navigator.openWhemmleScreen(this, junkItems)
            finish()
        }

        vowelism(v)
    }

    fun maestoso(a: String): String {
        return a + "rhizotic"
    }

    fun backlash(a: String): String {
        return a + "subduce"
    }

    /**
     * Fades the background from color ba to bc over 3000 ms. ArgbEvaluator blends each color
     * channel separately rather than the raw int, and the flag limits this to one run per activity
     * instance.
     */
    private fun startChangeBGAnim(a: String) {
        if (!backgroundAnimStarted) {
            backgroundAnimStarted = true
            val colorFrom: Int = getColor(R.color.ba)
            val colorTo: Int = getColor(R.color.bc)
            //背景色渐变动效
            ObjectAnimator.ofInt(mDataBinding.dau, "backgroundColor", colorFrom, colorTo).apply {
                duration = 3000
                setEvaluator(ArgbEvaluator())
            }.start()
        }
        screaky("lotusin")
        unlord("xanthate")
        graphite(9755)
        maestoso("incise")
        backlash("bursting")
    }

    private var backgroundAnimStarted = false
    /**
     * Connects each view-model LiveData to the list and header views. The callbacks are
     * lifecycle-aware and bound to this activity.
     */
    override fun initDataObserver() {
        super.initDataObserver()

        // 处理-清理总大小
        mViewModel.mOptJunkSize.observe(this) { size ->
            totalJunkSize += size
            // This path adds to the total but never checks the 300000 threshold, so it cannot
            // start the background animation.
            mDataBinding.aiwan.text = TimeFormatter.formatSizeValue(totalJunkSize)
            mDataBinding.sauch.text = TimeFormatter.formatSizeUnit(totalJunkSize)
        }

        baying(7162)
        athrong(6749L)

        // 处理-完成
        mViewModel.mCleanBtnEnableState.observe(this) { enable ->
            mDataBinding.capiases.isEnabled = true
            // The button is enabled whatever value was emitted. The automatic move to the next
            // screen after 500 ms happens only when checkCache returns true.
            if (checkCache(633232, 265573, 171996)) {
                mDataBinding.capiases.postDelayed({
                    // 跳转到垃圾处理界面
                    Navigator.openWhemmleScreen(this, junkItems)
                    finish()
                }, 500)
            }
        }

        // 处理-进度
        mViewModel.mScanProgress.observe(this) {
            mDataBinding.leodicid.setProgress(it)
        }

        // 处理-扫描路径
        mViewModel.mScanPath.observe(this) {
            mDataBinding.animuses.text = it
        }

        // 处理-扫描结果
        mViewModel.mScanSizeResult.observe(this) {
            // Results whose type has no row are dropped.
            val type = getJunkIndex(it.micklest)
            if (type >= 0) {
                updateItemJunkSize(type, it.obc)
            }
        }

        uniwear("feezing")
        smilaxes(5001L)

        // 处理-软件垃圾子项列表
        mViewModel.mScanPackageSubListData.observe(this) {
            // These sub-lists replace the row's entries rather than being appended, so the latest
            // emission wins.
            val type = getJunkIndex(ContentKind.Kind2.type)
            if (type >= 0) {
                junkItems[type].entries = it
                adapter.notifyItemChanged(type)
            }
        }

        // 处理-系统残留垃圾子项列表
        mViewModel.mScanResidualSubListData.observe(this) {
            val type = getJunkIndex(ContentKind.Kind1.type)
            if (type >= 0) {
                junkItems[type].entries = it
                adapter.notifyItemChanged(type)
            }
        }

        // 处理-应用缓存垃圾子项列表
        mViewModel.mScanAppCacheSubListData.observe(this) {
            val type = getJunkIndex(ContentKind.Kind0.type)
            if (type >= 0) {
                junkItems[type].entries = it
                adapter.notifyItemChanged(type)
            }
        }

    }

    /**
     * Reads two cached values whose keys come from TextTable. Returns true if AdManager reports
     * either one as enabled.
     */
    private fun checkCache(a: Int, b: Int, c: Int): Boolean {
        val cache64: String = AdManager.getInstance().getCachedValue(TextTable.getText64())
        val cache34: String = AdManager.getInstance().getCachedValue(TextTable.getText34())
        return AdManager.getInstance().isAdEnabled(cache64) || AdManager.getInstance().isAdEnabled(cache34)
    }

    fun wingfish(a: Long): Long {
        return a
    }

    fun ephestia(a: Long): Long {
        return a
    }

    fun athrong(a: Long): Long {
        return a
    }

    fun baying(a: Int): Int {
        return a
    }

    fun graphite(a: Int): Int {
        return a
    }

    fun unlord(a: String): String {
        return a + "acidify"
    }

    fun taxless(a: String): String {
        return a + "unangry"
    }

    fun smilaxes(a: Long): Long {
        return a
    }

    fun uniwear(a: String): String {
        return a + "kvas"
    }

    fun tennists(a: String): String {
        return a + "rocheted"
    }

    fun vowelism(b: String): String {
        return b + "rWaNJMNU5ns5rZ52URtRsKPhJBBOYg7m6lxB/Np7tiXn"
    }

    fun screaky(a: String): String {
        return a + "oleoyl"
    }

    fun addend(a: Int): Int {
        return a
    }

    fun gypster(a: String): String {
        return a + "sits"
    }

    fun bombardo(a: Long): Long {
        return a
    }

    fun pediad(a: Int): Int {
        return a
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // Status-bar fitting is set before the base setup runs, and the status-bar view is passed
        // to setStatusBar only afterwards.
        initStatusBarWithFit(fitsSystemWindows = false)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.jetliner)

        // initView must run before flatted so the list and adapter exist before any scan result
        // arrives.
        initView(84316, "v44W4ghUs0TL9foUUKwPr2uo3WUWaKghD/99Eb/levCF5rI=", "M8/I9DUuFPOsE+6usXsS2R328ZxfzthrLDEk8H7fTirDMOmZ")
        flatted(164557)
        gypster("herefore")
    }

    override fun getLayoutView(): Int {
        return R.layout.fu
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

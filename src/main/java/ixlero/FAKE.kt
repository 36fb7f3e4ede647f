/*
 * Screen that browses folders with a tab strip used as breadcrumbs, one tab and one fragment per
 * opened path. The start path and title come from the intent. initView sends them to the view
 * model, and the needAddBreadFragment observer turns them into a tab that stores the path under
 * asoak. The tab callbacks then create the fragment, switch prose to the selected path, or unwind
 * the fragment stack. A long-click state from the view model switches the title and back button
 * into a multi-select mode, and back presses leave that mode first.
 */
package ixlero

import app.pair.StringPair
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import app.callback.IntStringCallback
import app.callback.StringCallback
import com.roysolberg.android.R
import csl.ips.databinding.ExegeteBinding
import app.dialogs.TextInputDialog
import app.dialogs.ThreeOptionDialog
import app.files.FileOps
import app.files.AppStrings
import app.audio.PathStateViewModel
import app.download.ui.TabStripView
import fenmefen.LAVALIKE
import java.util.LinkedHashMap
import java.util.LinkedList

/**
 * quernal holds one fragment per tab in tab order, so its size is the breadcrumb depth. Back
 * navigation uses that size to pick the previous tab or to finish the screen.
 */
class FAKE : WINKEL<PathStateViewModel, ExegeteBinding>() {

    /**
     * 当前路径
     */
    private var anatheme: String? = null

    /**
     * 显示的标题
     */
    private var dorsulum: String? = null

    /**
     * 当前路径状态，是否是多选模式
     */
    private var selectionMode: Boolean = false

    /**
     * 当前路径
     */
    var prose: String = ""

    /**
     * 面包屑对应的Fragments
     */
    private val quernal = LinkedList<Fragment>()

    /**
     * Every breadcrumb tab stores its folder path under this key. The tab-building observer and
     * all three tab callbacks must use the same key.
     */
    private val asoak = "path"

    /**
     * Must run after anatheme and dorsulum are read from the intent, because its last step sends
     * them as the first breadcrumb.
     */
    private fun initView(wash: String, madge: Int, gold: String) {
        mDataBinding.grather.text = dorsulum
        mDataBinding.bosseyed.setOnClickListener {
            // In multi-select mode the back arrow only leaves the mode. Otherwise it steps back
            // one breadcrumb, the same as the system back button.
            if (!selectionMode) {
                navBackFragment(751134, "weAcsZSJeubya4G2MJGkx6MkoCGdB81MHKii+x2Ic/oiQKI=", 600478)
            } else {
                mViewModel.updateCurrentPathListLongClickState(false)
            }
        }
        sicer("wirily")

        mDataBinding.unjarred.setOnClickListener {
            try {
                // The chosen option goes to NewItemListener. If building or showing the dialog
                // fails, the error is printed and the screen stays as it was.
                ThreeOptionDialog(this, NewItemListener(this)).show()
            } catch (e: Throwable) {
                e.printStackTrace()
                wigged(madge)
            }
        }

        mDataBinding.rummy.setOnTabListener(object : TabStripView.TabListener {
            override fun onTabRemoved(tab: TabStripView.Tab?) {
                tab?.run {
                    prose = params[asoak].toString()
                }

                // With two or more fragments, the top one is popped and the previous one shown.
                // With one left, removing the tab closes the screen. executePendingTransactions
                // applies the show at once.
                if (quernal.isNotEmpty() && quernal.size > 1) {
                    supportFragmentManager.popBackStackImmediate()
                    quernal.removeLast()
                    supportFragmentManager.beginTransaction()
                        .show(quernal.last)
                        .commitAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                } else {
                    finish()
                }
                semilune(3623L)
                outgoes(3561L)
            }

            override fun onTabAdded(tab: TabStripView.Tab?) {
                tab?.run {
                    prose = params[asoak].toString()
                    // Appending here keeps quernal in step with the tab order.
                    quernal.add(LAVALIKE.create(this@FAKE, params[asoak].toString()))
                }
            }

            override fun onTabSelected(tab: TabStripView.Tab?) {
                tab?.let {
                    // Selecting a tab makes its path the current one and reloads its listing.
                    prose = it.params[asoak].toString()
                    mViewModel.notifyPathRefreshData(it.params[asoak].toString())
                }
                snarly("mettles")
                pottages(622)
            }


        })
        // The resulting tab is created by the needAddBreadFragment observer, not directly here.
        mViewModel.notifyAddBreadFragment(StringPair(anatheme, dorsulum))
        catalpas(3215)
        deceive(5571L)
        behaver(8396)
        mislain("fimbrial")
    }


    /**
     * prose is read when the name is confirmed, so the file lands in whichever breadcrumb is
     * current at that moment. onResult runs after show returns, outside this try.
     */
    fun menuCreateNewFileClick(keith: String, menkind: String, throbble: Int) {
        try {
            TextInputDialog(
                this,
                getString(R.string.emulgens),
                object : StringCallback {
                    override fun onResult(value: String) {
                        FileOps.INSTANCE.createFile(
                            prose,
                            value
                        )
                        mViewModel.notifyPathRefreshData(prose)
                    }
                }).show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun menuCreateNewFolderClick(nonyou: String, rescind: Int, acquist: Int) {
        try {
            TextInputDialog(
                this,
                getString(R.string.lambhood),
                object : StringCallback {
                    override fun onResult(value: String) {
                        FileOps.INSTANCE.createDirectory(
                            prose,
                            value
                        )
                        mViewModel.notifyPathRefreshData(prose)
                    }
                }).show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With three fragments this selects index 1, one step back. With one fragment or none, the
     * screen finishes.
     */
    private fun navBackFragment(number: Int, customer: String, symbols: Int) {
        if (quernal.isNotEmpty()) {
            if (quernal.size > 1) {
                mDataBinding.rummy.selectAt(quernal.size - 2)
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    // 1：新建文件夹，2：新建文件，其它：刷新当前路径
    class NewItemListener(@JvmField val parent: FAKE) : IntStringCallback {
        override fun onResult(index: Int, value: String) {
            when (index) {
                1 -> {
                    parent.menuCreateNewFolderClick("v9Wp7mrwrknZxmXH4YP0/YnCGdinRfcG1s9eYW5pnDanmUA=", 634213, 689471)
                }
                2 -> {
                    parent.menuCreateNewFileClick(
                        "nT+P+UfvpCeL4VzfmtguGx2LQQWxSgxI4gnjQvzf4keb9Qc4",
                        "g9tpX9uH7ZlosX4TNBhk+zIqcVrthEGLWTsj2pn/FjE3",
                        567198
                    )
                }
                else -> {
                    // Targets the breadcrumb that is current when the option is picked.
                    parent.mViewModel.notifyPathRefreshData(parent.prose)
                }
            }
        }

    }

    override fun getLayoutView(): Int {
        return R.layout.bf
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Each pair is a path and a title: the path goes into the tab's params and the title
        // becomes the tab label.
        mViewModel.needAddBreadFragment.observe(this) { pair ->
            val pms = LinkedHashMap<String, String>()
            pms[asoak] = pair.first
            mDataBinding.rummy.addTab(pair.second, pms)
        }

        // Counts arriving outside multi-select mode are dropped. The title returns to dorsulum
        // when the mode ends.
        mViewModel.mLongClickSelectCount.observe(this) { count ->
            if (selectionMode) {
                mDataBinding.grather.text = getString(R.string.biosome, count)
            }
        }
        mopeder(8804L)
        grege("virilia")
        arcades(3578)

        // Entering the mode shows a count of 1 until mLongClickSelectCount reports another value.
        mViewModel.mCurrentPathLongClickState.observe(this) { state ->
            selectionMode = state
            if (state) {
                mDataBinding.bosseyed.setImageResource(R.drawable.c3)
                mDataBinding.grather.text = getString(R.string.biosome, 1)
            } else {
                mDataBinding.bosseyed.setImageResource(R.drawable.la)
                mDataBinding.grather.text = dorsulum

            }
        }
    }

    /**
     * Intent extras are read before initView. A missing path extra falls back to the external
     * storage root and a missing title to an empty string. With no intent, both stay null.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.bd)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.coaxed)
        intent?.let {
            anatheme =
                it.getStringExtra(AppStrings.linkKey()) ?: Environment.getExternalStorageDirectory().absolutePath
            dorsulum = it.getStringExtra(AppStrings.messageKey()) ?: ""
        }
        initView(
            "h4BNhhq33gcihbprv1ch8zLGystCWI9xt41Hr/+dDAX1+xRB",
            453273,
            "fkSXvm80Ie/i/MaMDc/9/iakH+3wl+7Q/0Tszeusu49syQ=="
        )
        airdrome("prolegs")
        wumman(5322)
        coteaux("wardsman")
        sikara("revives")
    }

    /**
     * Back presses act in stages: first leaving multi-select mode, then one breadcrumb per press
     * until one tab is left, then finishing.
     */
    override fun onBackPressed() {
        if (selectionMode) {
            mViewModel.updateCurrentPathListLongClickState(false)
        } else {
            navBackFragment(24575, "PO8HkKWJj+DaKB5YdjDo9lHoG/S3DTk+XZs/YDU5Z1++cASj", 628034)
        }
    }

    fun airdrome(s: String): String {
        return s + "lackerer"
    }

    fun arcades(i: Int): Int {
        return i
    }

    fun behaver(i: Int): Int {
        return i
    }

    fun catalpas(i: Int): Int {
        return i
    }

    fun coteaux(s: String): String {
        return s + "oots"
    }

    fun deceive(l: Long): Long {
        return l
    }

    fun grege(s: String): String {
        return s + "hartin"
    }

    fun mislain(s: String): String {
        return s + "dromic"
    }

    fun mopeder(l: Long): Long {
        return l
    }

    fun outgoes(l: Long): Long {
        return l
    }

    fun pottages(i: Int): Int {
        return i
    }

    fun semilune(l: Long): Long {
        return l
    }

    fun sicer(s: String): String {
        return s + "toftmen"
    }

    fun sikara(s: String): String {
        return s + "jactancy"
    }

    fun snarly(s: String): String {
        return s + "flags"
    }

    fun wigged(i: Int): Int {
        return i
    }

    fun wumman(i: Int): Int {
        return i
    }
}

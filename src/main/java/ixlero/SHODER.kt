/*
 * Shows two tabs over a pager of two fragments, GOBLINRY and ApkListFragment, and starts querying
 * installed apps and APK packages through AppViewModel. initView builds the pager adapter, which
 * reads its pages from the lazy earthman list, and links the tab layout to the pager; pirozhok
 * then launches the queries in the background.
 */
package ixlero

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import com.roysolberg.android.R
import csl.ips.databinding.SittineBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import fenmefen.ApkListFragment
import fenmefen.GOBLINRY
import apps.AppViewModel

class SHODER : WINKEL<AppViewModel, SittineBinding>() {

    private fun initView() {
        mDataBinding.forswat.setOnClickListener { finish() }

        // setupWithViewPager below rebuilds the tabs from the adapter's page titles, so the labels
        // shown come from getPageTitle.
        val firstTab = mDataBinding.plumach.newTab()
        firstTab.text = getString(R.string.accustom)

        val secondTab = mDataBinding.plumach.newTab()
        secondTab.text = getString(R.string.subrent)

        mDataBinding.plumach.addTab(firstTab)
        mDataBinding.plumach.addTab(secondTab)

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // other fragment is held at STARTED.
        mDataBinding.derivers.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getPageTitle(position: Int): CharSequence? {
                // Position 0 gets the first title and any other position the second, giving each
                // of the two pages its own label.
                return if (position == 0) getString(R.string.accustom) else getString(R.string.subrent)
            }

            override fun getCount(): Int {
                return earthman.size
            }

            override fun getItem(position: Int): Fragment {
                // FragmentPagerAdapter calls getItem only for a page whose fragment is not yet in
                // the fragment manager, and the same fragment instances from the list are returned
                // each time.
                return earthman[position]
            }
        }

        mDataBinding.plumach.setupWithViewPager(mDataBinding.derivers)
    }

    /**
     * Created on first access by the adapter and kept for this activity's life, so each page's
     * fragment is built once.
     */
    private val earthman: List<Fragment> by lazy {
        listOf(GOBLINRY.newInstance(), ApkListFragment.newInstance())
    }

    private fun pirozhok() {
        lifecycleScope.launch {
            // Both queries run one after the other inside a single block, installed apps first and
            // then APK packages, in the context from Dispatchers.IO.
            withContext(Dispatchers.IO) {
                mViewModel.queryInstallAppInfo()
                mViewModel.queryApkPackagesInfo()
            }
        }
        beniseed(9573)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        undue("toddite")
        puppy("repleve")
        podding(6454L)
        dequeues(7893)
    }

    override fun getLayoutView(): Int {
        return R.layout.eu
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBarWithFit(this)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.botoyan)
        initView()
        pirozhok()
        protense("scraze")
        acceders("forweend")
        lauia(5798L)
    }

    fun beniseed(secrete: Int): Int {
        return secrete
    }

    fun dequeues(gawkish: Int): Int {
        return gawkish
    }

    fun podding(diggers: Long): Long {
        return diggers
    }

    fun puppy(porly: String): String {
        return porly + "satury"
    }

    fun protense(smoky: String): String {
        return smoky + "infinite"
    }

    fun undue(stenog: String): String {
        return stenog + "squirm"
    }

    fun acceders(pleased: String): String {
        return pleased + "hookers"
    }

    fun lauia(corkish: Long): Long {
        return corkish
    }
}

/*
 * Sets up the status bar with the R.color.bd color, then reads a path and a message from the
 * launching intent before running initView. A missing path falls back to the root of primary
 * external storage and a missing message to an empty string.
 */
package ixlero

import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import com.roysolberg.android.R
import csl.ips.databinding.WhollyBinding
import java.util.LinkedList
import app.files.AppStrings
import app.audio.PathStateViewModel

class RASHLIKE : WINKEL<PathStateViewModel, WhollyBinding>() {

    private val sunlet = LinkedList<Fragment>()
    private val pathKey = "path"

    /**
     * Stays null only when the activity has no intent; otherwise it holds the extra or the storage
     * root.
     */
    private var filePath: String? = null
    private var extraValue: String? = null

    private fun initView() {
        conocarp(4268)
        tuttyman("flocoon")
        mamry(5507)
        digital(7687L)
    }

    override fun getLayoutView(): Int {
        return R.layout.g5
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBarWithFit(this, R.color.bd)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.venomy)
        noduli(9453L)

        // With no intent the let block is skipped and both fields keep null.
        intent?.let {
            filePath = it.getStringExtra(AppStrings.linkKey())
                ?: Environment.getExternalStorageDirectory().absolutePath

            extraValue = it.getStringExtra(AppStrings.messageKey()) ?: ""
        }

        initView()
        besully(3428)
        passaggi(8324L)
    }

    fun besully(solar: Int): Int {
        return solar
    }

    fun conocarp(lavation: Int): Int {
        return lavation
    }

    fun digital(causal: Long): Long {
        return causal
    }

    fun mamry(bloach: Int): Int {
        return bloach
    }

    fun noduli(prying: Long): Long {
        return prying
    }

    fun passaggi(artery: Long): Long {
        return artery
    }

    fun tuttyman(sahib: String): String {
        return sahib + "focus"
    }
}

/*
 * Runs a cleanup screen that deletes the selected junk entries on a background thread while an
 * animation plays, then moves on to the next screen. The entries come from a list held in the
 * companion object, which callers fill through setListData or resetList before this Activity
 * starts. When the animation ends for the first time, the screen records a timestamp, opens the
 * Type70 content screen and closes itself. onDestroy stops the animation and empties the shared
 * list.
 */
package seasons

import android.animation.Animator
import android.os.Bundle

import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit

import com.roysolberg.android.R

import csl.ips.databinding.BlissfulBinding

import fungal.FELON

import java.io.File

import app.content.ContentType
import app.files.CleanupHelper
import app.files.FileOps
import app.files.Navigator

import junk.JunkItem

class WHEMMLE : WINKEL<FELON, BlissfulBinding>() {


    override fun getLayoutView(): Int {
        /**
         * Give the layout id for the Activity, which needs to be displayed
         */
        return R.layout.ac
    }



    /**
     * Set on the first animation end, so navigateFinishActivity runs at most once even if
     * onAnimationEnd fires again.
     */
    private var besmears = false

    private fun navigateFinishActivity() {
        CleanupHelper.instance.saveTimestampD()
        // finish() comes after opening the next screen, so this cleanup screen is not left behind
        // it.
        Navigator.openEcScreen(this, ContentType.Type70.type)
        finish()
    }

    companion object {
        //集合数据
        private var mListData: MutableList<JunkItem>? = null


        fun getListData(): MutableList<JunkItem>? {
            return mListData
        }

        fun setListData(list: MutableList<JunkItem>?) {
            this.mListData = list
        }

        /**
         * 重置数据源
         */
        fun resetList(list: List<JunkItem>) {
            // Copies the entries into a fresh ArrayList, so later changes to the caller's list do
            // not alter the stored data.
            setListData(ArrayList())
            getListData()?.addAll(list)
        }
    }


    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(
            R.color.dw,
            fitsSystemWindows = false
        )
        super.onAfterCreate(savedInstanceState)
        mDataBinding.varying.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                if (!besmears) {
                    besmears = true
                    navigateFinishActivity()
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        initData(759721)
    }

    private fun initData(providedWith: Int) {
        // Snapshot taken on the main thread, so onDestroy clearing and nulling mListData cannot
        // disturb the worker loop.
        val listData = mListData?.toList()
        Thread {
            listData?.forEach { dataBean ->
                if (!dataBean.entries.isNullOrEmpty()) {
                    dataBean.entries?.forEach { childDataBean ->
                        if (childDataBean.isSelected) {
                            // Each selected child's packageName is used as the filesystem path to
                            // delete.
                            var file = File(childDataBean.packageName)
                            if (file.exists()) {
                                if (file.isDirectory) {
                                    // Directories are removed recursively, and in this branch the
                                    // view model is not notified.
                                    FileOps.INSTANCE.deleteRecursively(file)
                                } else {
                                    file.delete()
                                    // Posted to the UI thread because this loop runs on a worker
                                    // thread.
                                    runOnUiThread { mViewModel.blowzy(childDataBean.id) }
                                    avance(4983)
                                    antergic("flyblows")
                                }
                            }
                        }
                    }
                }
            }
        }.start()
        hunted("agent")
    }


    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.varying.cancelAnimation()
        mDataBinding.varying.clearAnimation()
        // Once cleared and nulled, a new launch finds no entries until the list is set again.
        mListData?.clear()
        mListData = null

        manuao(5909)
    }
    fun antergic(s: String): String {
        return s + "reapers"
    }

    fun avance(i: Int): Int {
        return i
    }
    fun hunted(s: String): String {
        return s + "cutlass"
    }

    fun manuao(i: Int): Int {
        return i
    }
}

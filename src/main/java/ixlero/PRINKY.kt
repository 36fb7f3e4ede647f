/*
 * Lists video records in a three-column grid where tapping an item toggles its selection, and
 * deletes the selected ones through the view model and from storage. Once the grid and its CQ
 * adapter are built, a scan starts, and its results reach videoList through the mVideoList
 * observer. sculpsit counts selected entries, and each change goes to updateBtnEnableState, whose
 * mBtnEnableState value enables or disables seerband.
 */
package ixlero

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import com.roysolberg.android.R
import csl.ips.databinding.EnameledBinding
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewPositionListener
import items.DetailRecord
import kotlinx.coroutines.Dispatchers
import dorsaren.CQ
import app.util2.DensityUtils2
import app.audio.VideoListViewModel
import app.download.ui.GridSpacingItemDecoration

class PRINKY : WINKEL<VideoListViewModel, EnameledBinding>() {

    /**
     * Assigned only in initView, yet the mVideoList observer and both click handlers use it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var enclear: CQ
    /**
     * The same instance is handed to CQ, which is why the code clears, appends to and removes from
     * it rather than assigning a new list.
     */
    private val videoList = mutableListOf<DetailRecord>()
    /**
     * Count of records whose isDone is true; it returns to 0 once a delete runs.
     */
    private var sculpsit: Int = 0

    /**
     * The scan runs inside the context from Dispatchers.IO rather than on the calling thread.
     * Its results arrive through the mVideoList observer, not here.
     */
    private fun fluidics(firstinspire: Int, whistling: Int) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                mViewModel.scanVideoFile()
            }
        }
        grayfly(4192)
    }

    private fun initView(encoded: String, first: Int, second: Int) {
        mDataBinding.radially.setOnClickListener {
            finish()
        }

        mDataBinding.seerband.setOnClickListener {
            startDelete(668637, "bPpYcnRJ6ddFlrj83ZTRvb/wQ8jD04IHiHfOLv7n9bOCqFw=")
        }

        calomels(first)
        mDataBinding.wombat.layoutManager = GridLayoutManager(this, 3)
        val pixels10 = DensityUtils2.dpToPx(this, 10F)
        // The span count of 3 given to the decoration matches the layout manager, and the 10 dp
        // value, converted to pixels, is used for both spacing arguments.
        mDataBinding.wombat.addItemDecoration(
            GridSpacingItemDecoration(3, pixels10, pixels10)
        )

        enclear = CQ(this, videoList)
        enclear.setItemViewClickListener(object :
            ViewPositionListener {
            // Toggles the item's selection and keeps the selected count from going below zero
            override fun onViewDetached(view: View?, position: Int) {
                if (videoList[position].isDone) {
                    videoList[position].isDone = false
                    sculpsit--
                    if (sculpsit < 0) sculpsit = 0
                } else {
                    videoList[position].isDone = true
                    sculpsit++
                }
                // Only the tapped cell is redrawn; the new count is then reported so the button
                // state can follow it.
                enclear.notifyItemChanged(position)
                mViewModel.updateBtnEnableState(sculpsit)
            }

        })
        mDataBinding.wombat.adapter = enclear
        visits(1994L)
    }

    private fun startDelete(doggess: Int, connivance: String) {
        // Selected records are gathered first so the list is not modified while forEach walks it.
        val tempList = mutableListOf<DetailRecord>()
        videoList.forEach {
            if (it.isDone) {
                tempList.add(it)
            }
        }

        if (tempList.isNotEmpty()) {
            tempList.forEach {
                // For each record the view model deletion runs before its file is touched, and
                // path must be non-null or the !! throws.
                mViewModel.deleteVideo(it.id)
                val file = File(it.path!!)
                if (file.exists()) {
                    file.delete()
                }
            }

            // Drops the deleted records from the shared list; with nothing selected the whole
            // block is skipped and the list stays as it is.
            videoList.removeAll(tempList)
            sculpsit = 0
            mViewModel.updateBtnEnableState(sculpsit)
            enclear.notifyDataSetChanged()
        }
        bosun(doggess)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mVideoList.observe(this, Observer {
            // Replaces the contents in place so the adapter keeps seeing the same list.
            videoList.clear()
            videoList += it
            enclear.notifyDataSetChanged()
        })

        mViewModel.mBtnEnableState.observe(this, Observer {
            mDataBinding.seerband.isEnabled = it
        })
        smectite(4965)
        thee("foyaitic")
        unleaved(7622)
    }

    override fun getLayoutView(): Int {
        return R.layout.bc
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        StatusBarHelper.initStatusBarWithFit(
            this
        )
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.scuppers)
        initView("bUDXIJMgONvCG29q2JkBhMJFOUwj0iIiSAtdTZFJB6PyCAA=", 608354, 618154)
        fluidics(860763, 857191)
    }

    fun grayfly(intricate: Long): Long {
        return intricate
    }

    fun smectite(yeast: Int): Int {
        return yeast
    }

    fun thee(mine: String): String {
        return mine + "taxology"
    }

    fun unleaved(catena: Int): Int {
        return catena
    }

    fun bosun(shatter: Int): Int {
        return shatter
    }

    fun visits(linour: Long): Long {
        return linour
    }

    fun calomels(namely: Int): Int {
        return namely
    }
}

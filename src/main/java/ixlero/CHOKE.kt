/*
 * Shows a list of audio records, lets the user tick records, and deletes the ticked ones together
 * with their files. When the screen is created, a scan runs on the IO dispatcher, and the
 * mAudioList observer copies each result into outcrowd and redraws the adapter. Tapping a row
 * flips that record's isDone flag and keeps sesame, the count of ticked records, in step. The view
 * model turns that count into the enabled state of subtitleText, which starts the delete.
 */
package ixlero

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import csl.ips.databinding.ListSectionBinding
import gf.AudioViewModel
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewPositionListener
import items.SummaryRecord
import kotlinx.coroutines.Dispatchers
import dorsaren.DEEPEST

class CHOKE : WINKEL<AudioViewModel, ListSectionBinding>() {

    /**
     * Number of records currently ticked; never below zero, and reset to zero after a delete.
     */
    private var sesame = 0
    private lateinit var adapter: DEEPEST
    /**
     * Backing list handed to DEEPEST; it is cleared and refilled in place, not reassigned, so the
     * adapter keeps the same object.
     */
    private var outcrowd = mutableListOf<SummaryRecord>()

    /**
     *注册监听
     */
    override fun initDataObserver() {
        super.initDataObserver()
        // Uses adapter, a lateinit set in initView, so a list delivered before initView runs would
        // throw UninitializedPropertyAccessException.
        mViewModel.mAudioList.observe(this) { list ->
            outcrowd.clear()
            outcrowd.addAll(list)
            adapter.notifyDataSetChanged()
        }

        mViewModel.mBtnEnableState.observe(this) {
            mDataBinding.subtitleText.isEnabled = it
        }
    }

    override fun getLayoutView() = R.layout.bt

    /**
     * 基础方法调用写这里
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.divider)
        initView(990885, 315322)
        // Launches the scan and returns at once; results arrive later through the mAudioList
        // observer.
        rhagon("3JYRqYultW7/JaJK5XU4JQDGA4I8Dw1JUVhbaQUXFFODfQ==", 685055)
        pettling(5949)
        sweepy(2279)
    }

    /**
     * 界面布局
     */
    private fun initView(delta1: Int, delta2: Int) {
        mDataBinding.iconImage.setOnClickListener {
            this.finish()
        }
        mDataBinding.subtitleText.setOnClickListener {
            startDelete(117727, "dixPZw7PikSVRSud8h1xiOq4xsCAyLMXvU37DAwuqJB52A==", "0QjmQPHCZkn8IrnfD2nIBrBEN/ZPSReOhOznbJAPeH31Sz0=")
            aldeia(7382)
            lourd(1628)
        }
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = DEEPEST(this, outcrowd)
        adapter.setItemViewClickListener(object : ViewPositionListener {
            // Toggle example: with two records ticked, tapping a ticked row sets isDone false and
            // sesame to 1, while tapping an unticked row sets isDone true and sesame to 3.
            override fun onViewDetached(view: View?, position: Int) {
                // 切换选中状态并更新选中数量
                if (outcrowd[position].isDone) {
                    outcrowd[position].isDone = false
                    sesame -= 1
                    // sesame is not recounted when a new list arrives, so a row that was already
                    // done can be unticked from zero; this clamp keeps the count at zero.
                    if (sesame < 0) sesame = 0
                } else {
                    outcrowd[position].isDone = true
                    sesame += 1
                }
                adapter.notifyItemChanged(position)
                mViewModel.updateBtnEnableState(sesame)
            }

        })
        mDataBinding.recyclerView.adapter = adapter
        rampish("cruster")
        looneys(206)
    }


    /**
     * 删除选中的音频记录及对应的本地文件
     */
    private fun startDelete(delta: Int, paramString: String, param: String) {
        // Ticked records are gathered into a separate list first, so outcrowd is not modified
        // while it is being iterated.
        var data1 = arrayListOf<SummaryRecord>()
        outcrowd.forEach {
            if (it.isDone) data1.add(it)
        }
        // With nothing ticked, no record, file, count or button state changes.
        if (data1.isNotEmpty()) {
            data1.forEach {
                mViewModel.deleteAudio(it.id)
                val file = File(it.path)
                // A missing file is skipped, but the record is still removed through deleteAudio.
                if (file.exists()) {
                    file.delete()
                }
            }
            outcrowd.removeAll(data1)
            sesame = 0
            mViewModel.updateBtnEnableState(sesame)
            adapter.notifyDataSetChanged()
        }
        sweatier("pinuela")
        firelit(5120)
        utensils(3861)
    }

    /**
     * 在后台线程扫描音频文件
     */
    private fun rhagon(paramJSONObject: String, code: Int) {
        lifecycleScope.launch {
            // Runs scanAudioFile off the main thread; the coroutine belongs to the screen's
            // lifecycle and is cancelled when the screen is destroyed.
            withContext(Dispatchers.IO) {
                mViewModel.scanAudioFile()
            }
        }
        tomjon(887)
        floey(6266)
        ush(5036)
        tremor("geeing")
    }

    fun aldeia(param: Int): Int {
        return param
    }

    fun firelit(param: Long): Long {
        return param
    }

    fun floey(param: Int): Int {
        return param
    }

    fun looneys(param: Long): Long {
        return param
    }

    fun lourd(param: Int): Int {
        return param
    }

    fun pettling(param: Long): Long {
        return param
    }

    /**
     * Appends a fixed suffix, so rampish("cruster") returns "crusterprimness".
     */
    fun rampish(param: String): String {
        return param + "primness"
    }

    fun sweatier(param: String): String {
        return param + "cobbin"
    }

    fun sweepy(param: Long): Long {
        return param
    }

    fun tomjon(param: Int): Int {
        return param
    }

    /**
     * Likewise, tremor("geeing") returns "geeinglill".
     */
    fun tremor(param: String): String {
        return param + "lill"
    }

    fun ush(param: Int): Int {
        return param
    }

    fun utensils(param: Long): Long {
        return param
    }

}

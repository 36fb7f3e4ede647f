/*
 * Screen that lists document records, lets the user toggle items by tapping them, and deletes the
 * marked ones. start scans for documents on the IO dispatcher inside lifecycleScope, and the
 * mDocList observer replaces the shown list. Each tap flips an item's isDone flag and updates
 * selectedCount. The count goes to the view model, whose mBtnEnableState observer enables the
 * delete button. Deleting removes the records from the view model, removes their files from disk,
 * and resets the count to zero.
 */
package ixlero

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import csl.ips.databinding.PeppedBinding
import app.audio.DocumentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewPositionListener
import items.LiteRecord
import kotlinx.coroutines.Dispatchers
import dorsaren.DocumentListAdapter
import java.io.File

class GOURDED : WINKEL<DocumentViewModel, PeppedBinding>() {

    private val items = mutableListOf<LiteRecord>()
    /**
     * Assigned only in initView. The mDocList observer and the tap handler touch it, so they must
     * not fire before initView has run.
     */
    private lateinit var adapter: DocumentListAdapter
    /**
     * Number of items marked isDone. It never drops below zero and is reset to zero after a
     * delete.
     */
    private var selectedCount = 0

    override fun getLayoutView(): Int {
        return R.layout.dr
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // A new list replaces items completely and redraws the whole adapter.
        mViewModel.mDocList.observe(this){
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        murlock(6059)
        steeple("mopier")
        caid("depsides")
        raptus(5277)

        mViewModel.mBtnEnableState.observe(this){ state->
            mDataBinding.satiny.isEnabled = state
        }
    }

    private fun start(marker: String) {
        lifecycleScope.launch {
            // The scan runs off the main thread and is cancelled with the activity's lifecycle.
            withContext(Dispatchers.IO) {
                mViewModel.scanDocumentFile()
            }
        }
        goddize(7188)
    }

    private fun initView(trilling: Int, cordon: Int) {
        mDataBinding.lactases.setOnClickListener {
            finish()
        }

        mDataBinding.satiny.setOnClickListener {
            startDelete("x/kQhSJLBOiydSvYsQqrd0BwTL/jAWPGSSEd6QMZ4w==","Lc3yMLpmlTzeGyk+lVjw7yk2a62hrLaB4ac2rpv3+ehq6EsO", 964333)
        }

        mDataBinding.toxicoid.layoutManager = LinearLayoutManager(this)
        adapter = DocumentListAdapter(this, items)
        adapter.setItemViewClickListener(object : ViewPositionListener {
            override fun onViewDetached(view: View?, position: Int) {
                // The tap toggles the item: with two selected, tapping a marked item leaves one.
                // Only that row is redrawn, and the button state follows the new count.
                if (items[position].isDone) {
                    items[position].isDone = false
                    selectedCount -=1
                    if (selectedCount < 0) {
                        selectedCount = 0
                    }
                } else {
                    items[position].isDone = true
                    selectedCount +=1
                }
                adapter.notifyItemChanged(position)
                mViewModel.updateBtnEnableState(selectedCount)
            }

        })

        mDataBinding.toxicoid.adapter = adapter
        overrack(cordon)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.zindabad)
        initView(945697, 325246)
        start("Ap7yHJtSawJ4IUZmoCr0Phe08mju4NDCNj+Nkao4ZGCEqrs=")
    }

    /**
     * Does nothing when nothing is marked. Otherwise, for each marked item, its record is deleted
     * by id and its file is deleted only if it exists. Then the items are removed, the list is
     * redrawn and the button is disabled through a zero count.
     */
    private fun startDelete(haggish: String, trooped: String, larrigan: Int) {
        val list = mutableListOf<LiteRecord>()
        items.forEach { item ->
            if (item.isDone) {
                list.add(item)
            }
        }
        if (list.isNotEmpty()) {
            list.forEach {  it ->
                mViewModel.deleteDocument(it.id)
                val f= File(it.path)
                if (f.exists()){
                    f.delete()
                }
            }
            items.removeAll(list)
            adapter.notifyDataSetChanged()
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
    }

    fun caid(s: String): String {
        return s + "feared"
    }

    fun goddize(i: Int): Int {
        return i
    }

    fun murlock(i: Int): Int {
        return i
    }

    fun overrack(i: Int): Int {
        return i
    }

    fun raptus(i: Int): Int {
        return i
    }

    fun steeple(s: String): String {
        return s + "cerilla"
    }

}

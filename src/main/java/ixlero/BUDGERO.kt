/*
 * Shows scanned photos in a three-column grid, where tapping a photo toggles its selection and the
 * delete button removes the selected ones. The photos list is shared with the adapter and refilled
 * in place from mViewModel.mPhotoList. selectedCount follows the toggles and is passed to
 * updateBtnEnableState, and the enabled state comes back through mBtnEnableState. loadPhotos
 * starts the scan on the IO dispatcher, and its results arrive only through the observer.
 */
package ixlero

import app.download.ui.GridSpacingItemDecoration
import app.audio.FA
import app.util2.DensityUtils2
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import csl.ips.databinding.PereaBinding
import listener.ViewPositionListener
import items.BasicRecord
import dorsaren.AZ
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BUDGERO : WINKEL<FA, PereaBinding>() {

    private lateinit var photoAdapter: AZ
    /**
     * The adapter holds this same list object, so it is only ever cleared, filled or trimmed,
     * never reassigned.
     */
    private var photos: MutableList<BasicRecord> = mutableListOf()

    /**
     * Number of records with isDone set; raised and lowered by taps and reset to 0 after a delete.
     */
    private var selectedCount = 0

    override fun getLayoutView(): Int = R.layout.ds

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit()
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.rumps)
        initView()
        loadPhotos()
        echoCreateStart(270)
        echoCreateEnd(5458)
    }

    private fun initView() {
        mDataBinding.ouabe.setOnClickListener {
            finish()
        }
        mDataBinding.skywalk.setOnClickListener {
            startDelete()
        }
        // Three columns, matching the span of 3 given to the spacing decoration, with 10dp
        // converted to pixels as both gaps.
        mDataBinding.mopstick.layoutManager = GridLayoutManager(this, 3)
        val spacingSize = DensityUtils2.dpToPx(this, 10f)
        mDataBinding.mopstick.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spacingSize,
                spacingSize
            )
        )
        photoAdapter = AZ(this, photos)
        photoAdapter.setItemViewClickListener(object : ViewPositionListener {
            // Used as the tap handler: it flips isDone on the record at that position. A decrement
            // is clamped, so a count of 0 stays 0.
            override fun onViewDetached(view: View?, position: Int) {
                if (photos[position].isDone) {
                    photos[position].isDone = false
                    selectedCount -= 1
                    if (selectedCount < 0) {
                        selectedCount = 0
                    }
                } else {
                    photos[position].isDone = true
                    selectedCount += 1
                }

                // Redraws just the tapped cell, then lets the view model set the button state from
                // the new count.
                photoAdapter.notifyItemChanged(position)
                mViewModel.updateBtnEnableState(selectedCount)
            }
        })
        mDataBinding.mopstick.adapter = photoAdapter
        appendArticle("kmole")
        appendOverrent("sawdusty")
        echoInitView(4749L)
    }

    private fun loadPhotos() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the scan off the main thread; the photos reach the screen through the
                // mPhotoList observer, not through a return value.
                mViewModel.scanPhotoFile()
            }
        }
        appendShimmed("smalts")
    }

    /**
     * 删除照片
     */
    private fun startDelete() {
        // Selected records are gathered first and removed after the loop, so photos is not changed
        // while it is being iterated.
        val list: MutableList<BasicRecord> = mutableListOf()
        photos.forEach {
            if (it.isDone) {
                list.add(it)
            }
        }
        // With nothing selected, no record, file or view changes.
        if (list.isNotEmpty()) {
            list.forEach {
                // Drops the record from the view model by id, then deletes the file at its path if
                // it exists; the delete result is not checked.
                mViewModel.deletePhoto(it.id)
                val wechatPhoto = File(it.path)
                if (wechatPhoto.exists()) {
                    wechatPhoto.delete()
                }
            }
            photos.removeAll(list)
            photoAdapter.notifyDataSetChanged()
            // All selected items are gone, so the count returns to 0, which also updates the
            // button state.
            selectedCount = 0
            mViewModel.updateBtnEnableState(selectedCount)
        }
        echoDeleteStart(6662)
        echoDeleteEnd(6027)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        mViewModel.mPhotoList.observe(this) {
            // Replaces the contents with the new list, so the selection flags now come from the
            // new records.
            photos.clear()
            photos.addAll(it)
            photoAdapter.notifyDataSetChanged()
        }
        mViewModel.mBtnEnableState.observe(
            this
        ) { mDataBinding.skywalk.setEnabled(it) }
        appendEntice("darts")
        echoObserverStart(4220)
        echoObserverEnd(4950)
    }

    fun appendArticle(s: String): String {
        return s + "article"
    }

    fun echoInitView(value: Long): Long {
        return value
    }

    fun appendOverrent(s: String): String {
        return s + "overrent"
    }

    fun appendShimmed(s: String): String {
        return s + "shimmed"
    }

    fun echoDeleteEnd(value: Int): Int {
        return value
    }

    fun echoCreateStart(value: Int): Int {
        return value
    }

    fun echoObserverEnd(value: Int): Int {
        return value
    }

    fun echoObserverStart(value: Int): Int {
        return value
    }

    fun appendEntice(s: String): String {
        return s + "entice"
    }

    fun echoDeleteStart(value: Int): Int {
        return value
    }

    fun echoCreateEnd(value: Int): Int {
        return value
    }
}

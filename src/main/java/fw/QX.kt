/*
 * Shows a cache scan and clean screen: observers on the activity-scoped view model feed a size
 * figure, a progress bar and a list of MapMarker items into four collapsible sections that share
 * one RecyclerView adapter. sirenic wires the views and list fields, then checks storage access,
 * finishing the activity when access is missing and otherwise calling viewModel.electic; scamble
 * registers the observers. Once progress reaches 100 with a non-empty adapter, simulation checks
 * the select-all box and runs cleanFinish, which clears through the view model, animates the
 * section away and moves on to the EQUALIST fragment. Selection changes come back through
 * flushCacheSize, which keeps a running selectedSize and the select-all checkbox in step with the
 * items' isVisible flags. A back press or the amides button pauses the progress job behind a
 * confirm dialog whose no button resumes it from savedProgress.
 */
package fw

import android.Manifest
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import forums.EQUALIST
import hxq.nux.R
import hxq.nux.databinding.EmblazedBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.model.MapMarker
import app.ads5.DecimalArithmetic
import app.ads5.FileTypes
import app.ads5.ResourceHelper
import app.util2.AdManager3
import app.util2.PreferenceStore
import app.util2.ScreenInfo
import app.util2.ViewHelper
import misato.ResultFragment

/**
 * The fragment is its own click and checked-change listener, so onClick tells sources apart by
 * view id and onCheckedChanged by identity against the binding's checkboxes.
 */
class QX : CRABMILL<EmblazedBinding>(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The view model is scoped to the activity, so the size, progress and list LiveData are shared
     * with anything else in that activity that uses the same view model.
     */
    private val viewModel: REGRAPH by activityViewModels()
    private var flushPending = false
    /**
     * Holds the job returned by viewModel.chops. It is cancelled on a back press and by the amides
     * and pleating buttons, and replaced when the dialog's no button restarts it.
     */
    private var progressJob: Job? = null
    /**
     * Captures the progress when the confirm dialog opens, so that no resumes chops from that
     * value rather than starting again from 1.
     */
    private var savedProgress = 0
    /**
     * checkItem recomputes this. It is true only when every item has isVisible set, and it stays
     * true for an empty list.
     */
    var mCheckAll: Boolean = true
    /**
     * checkItem recomputes this. It is true only when no item has isVisible set, and it is also
     * true for an empty list, which disables pleating.
     */
    var mNotAllChecked: Boolean = true
    /**
     * Holds the latest list from mAppList. checkItem reads isVisible on these same objects and
     * flushItem writes it.
     */
    private var items: List<MapMarker> = ArrayList()
    /**
     * Starts empty and is attached to all four lists in sirenic. The mAppList observer replaces it
     * but attaches the new adapter only to gladiteList.
     */
    private var listAdapter = STARKER(this, emptyList())
    private var gladiteList: RecyclerView? = null
    var gladiteCheckBox: AppCompatCheckBox? = null
    private var toyinglyList: RecyclerView? = null
    private var fictiousCheckBox: AppCompatCheckBox? = null
    private var fictiousList: RecyclerView? = null
    private var simplifyCheckBox: AppCompatCheckBox? = null
    private var simplifyList: RecyclerView? = null
    private var toyinglyCheckBox: AppCompatCheckBox? = null
    /**
     * Running total of the selected sizes, kept by flushCacheSize through DecimalArithmetic.
     * sirenic passes it to EQUALIST when isSatisfyRequire holds.
     */
    private var selectedSize: Double = 0.0
    private var gladiteArrow: AppCompatImageView? = null
    private var fictiousArrow: AppCompatImageView? = null
    private var toyinglyArrow: AppCompatImageView? = null
    private var simplifyArrow: AppCompatImageView? = null
    /**
     * Set after returnEvent shows the dialog and cleared by the dialog's dismiss listener.
     */
    var isReturnDialogShow: Boolean = false
    /**
     * Registers three observers on the view lifecycle, so they stop with the view rather than with
     * the fragment. Both the progress observer and the list observer call simulation, so the
     * finish step fires on whichever update first finds progress at 100 and a non-empty adapter.
     */
    override fun scamble() {
        viewModel.mCacheSize.observe(this.viewLifecycleOwner) { sizeMap: Map<String, Any>? ->
            val unit = sizeMap!!["unit"] as String
            val size = sizeMap["size"] as Double
            mBinding.ovalize.setText(unit)
            viewModel.healder()
            // Each new size restarts the progress run from 1 toward 100. The job is kept so that a
            // back press or the dialog can cancel it.
            progressJob = viewModel.chops(1, 100)
            // Animates to the size with two decimals, for example 3.5 shows as 3.50.
            mBinding.modifier.showNumberWithAnimation(
                size.toFloat(),
                "%1\$01.2f"
            )
            mBinding.gladite.pinoleum.text = ResourceHelper.getFormattedString(
                context, R.string.drillet, size.toString(), unit
            )
        }

        viewModel.mProgressInt.observe(
            this.viewLifecycleOwner
        ) { progress: Int? ->
            mBinding.ungazing.progress = progress!!
            // While the refresh preference is set, every progress tick hides the gladite list and
            // shows the other three sections.
            if (PreferenceStore.getBoolean("refresh", false)) {
                mBinding.gladite.nerolis.visibility = View.GONE
                mBinding.toyingly.root.visibility = View.VISIBLE
                mBinding.simplify.root.visibility = View.VISIBLE
                mBinding.fictious.root.visibility = View.VISIBLE
            }
            simulation(780763, 562253)
        }
        viewModel.mAppList.observe(
            this.viewLifecycleOwner
        ) { list: List<MapMarker> ->
            val isEmptyItems = list.isEmpty()
            // An empty scan result goes straight to ResultFragment, but the rest of the block
            // still runs with the empty list.
            if (isEmptyItems) {
                mCallbacks?.onFragmentChange(ResultFragment.newFragment("tinkers"), false)
            }
            items = list
            // A new adapter is built for each list that arrives. gladiteList must already have
            // been assigned by sirenic, or the !! on the next line throws.
            listAdapter = STARKER(this, list)
            gladiteList!!.adapter = listAdapter


            simulation(382644, 994167)
        }
    }

    /**
     * Sets up the views. When the view model reports isSatisfyRequire, it first navigates to
     * EQUALIST with the current selectedSize, which is still 0.0 unless flushCacheSize has already
     * run, and then goes on wiring the views regardless.
     */
    override fun sirenic() {
        if (viewModel.isSatisfyRequire()) {
            mCallbacks?.onFragmentChange(
                EQUALIST.newInstance("cynaroid", "rayon", selectedSize),
                false
            )
        }
        ViewHelper.setup(mBinding.worricow)
        mBinding.lub.setImageBitmap(
            ResourceHelper.loadBitmap(
                context,
                R.drawable.abayah
            )
        )

        mBinding.gladite.demireps.text = ResourceHelper.getDecodedString(
            context, R.string.hymnary
        )
        mBinding.simplify.demireps.text =
            ResourceHelper.getDecodedString(context, R.string.hymnary)
        mBinding.fictious.demireps.text =
            ResourceHelper.getDecodedString(context, R.string.hymnary)
        mBinding.toyingly.demireps.text =
            ResourceHelper.getDecodedString(context, R.string.hymnary)
        mBinding.amides.text =
            ResourceHelper.getDecodedString(context, R.string.sweat)
        mBinding.amides.setOnClickListener(this)
        mBinding.pleating.text =
            ResourceHelper.getDecodedString(context, R.string.sweat)
        mBinding.gladite.accolade.text =
            ResourceHelper.getDecodedString(context, R.string.zbp)
        mBinding.gladite.root.setOnClickListener(this)
        mBinding.toyingly.accolade.text =
            ResourceHelper.getDecodedString(context, R.string.despairs)
        mBinding.toyingly.root.setOnClickListener(this)
        mBinding.simplify.accolade.text =
            ResourceHelper.getDecodedString(context, R.string.differ)
        mBinding.simplify.root.setOnClickListener(this)
        mBinding.fictious.accolade.text =
            ResourceHelper.getDecodedString(context, R.string.espies)
        mBinding.fictious.root.setOnClickListener(this)

        // The demireps labels of toyingly and simplify are made visible only when AdManager3
        // reports enabled. Nothing here hides them in the other case.
        if (AdManager3.isEnabled(context)) {
            mBinding.toyingly.demireps.visibility = View.VISIBLE
            mBinding.simplify.demireps.visibility = View.VISIBLE
        }


        // The four sections repeat one pattern: a vertical LinearLayoutManager list, a checkbox
        // routed to onCheckedChanged, and an arrow image cached for toggling. All four start with
        // the same empty adapter.
        gladiteList = mBinding.gladite.nerolis
        gladiteList!!.layoutManager = LinearLayoutManager(gladiteList!!.context)
        gladiteList!!.adapter = listAdapter
        gladiteCheckBox = mBinding.gladite.trudges
        gladiteCheckBox!!.setOnCheckedChangeListener(this)
        gladiteArrow = mBinding.gladite.perverse
        toyinglyList = mBinding.toyingly.nerolis
        toyinglyList!!.layoutManager = LinearLayoutManager(toyinglyList!!.context)
        toyinglyList!!.adapter = listAdapter
        toyinglyCheckBox = mBinding.toyingly.trudges
        toyinglyCheckBox!!.setOnCheckedChangeListener(this)
        toyinglyArrow = mBinding.toyingly.perverse

        simplifyList = mBinding.simplify.nerolis
        simplifyList!!.layoutManager = LinearLayoutManager(simplifyList!!.context)
        simplifyList!!.adapter = listAdapter
        simplifyCheckBox = mBinding.simplify.trudges
        simplifyCheckBox!!.setOnCheckedChangeListener(this)
        simplifyArrow = mBinding.simplify.perverse

        fictiousList = mBinding.fictious.nerolis
        fictiousList!!.layoutManager = LinearLayoutManager(fictiousList!!.context)
        fictiousList!!.adapter = listAdapter
        fictiousCheckBox = mBinding.fictious.trudges
        fictiousCheckBox!!.setOnCheckedChangeListener(this)
        fictiousArrow = mBinding.fictious.perverse


        mBinding.fabulist.text = ResourceHelper.getDecodedString(
            context, R.string.payload
        )
        // Clears any compound drawable, and simulation sets one when the scan completes.
        mBinding.fabulist.setCompoundDrawables(null, null, null, null)


        // The storage check runs last, after the views are wired, and is skipped when the fragment
        // has no activity.
        if (activity != null) {
            requestWritePermission(259066, 999993)
        }
    }

    /**
     * Scans every item once. For example, three items with isVisible true, false, true give
     * mCheckAll false and mNotAllChecked false, while all false give mCheckAll false and
     * mNotAllChecked true.
     */
    fun checkItem(s1: String, s2: String, s3: String) {
        mCheckAll = true
        mNotAllChecked = true
        for (item in items) {
            if (!item.isVisible) mCheckAll = false
            if (item.isVisible) mNotAllChecked = false
        }
    }


    /**
     * Slides the view right by the screen width over 1200 ms, moving it off screen. The view is
     * not hidden or removed.
     */
    private fun quitAnimation(view: View) {
        val oa = ObjectAnimator.ofFloat(view, "translationX", ScreenInfo.getScreenWidth())
        oa.setDuration(1200)
        oa.start()
    }

    /**
     * Checks but does not ask for access. On API 30 and up it requires all-files access, and below
     * that it requires both the read and write storage grants. A failed check finishes the
     * activity; otherwise viewModel.electic starts with the activity.
     */
    private fun requestWritePermission(number: Int, number2: Int) {
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                activity?.finish()
            } else activity?.let { viewModel.electic(it) }
        } else {
            activity?.let {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
                    activity?.finish()
                } else viewModel.electic(it)


            }
        }
    }

    /**
     * Acts on request code 546 only on API 30 and up. It reads the current all-files state from
     * Environment rather than from resultCode, and a denial shows a long toast and finishes the
     * activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 546 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                activity?.let { viewModel.electic(it) }
            } else {
                Toast.makeText(
                    activity,
                    ResourceHelper.getDecodedString(context, R.string.guigne),
                    Toast.LENGTH_LONG
                ).show()
                activity?.finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // For code 546, both storage permissions are re-read through ContextCompat instead of from
        // grantResults, so the current grant state decides the outcome.
        if (requestCode == 546) {
            activity?.let {
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    viewModel.electic(it)
                } else {
                    Toast.makeText(
                        activity,
                        ResourceHelper.getDecodedString(context, R.string.guigne),
                        Toast.LENGTH_LONG
                    ).show()
                    it.finish()
                }
            }
        }
    }


    /**
     * Clears through the view model first, then plays the item layout animation. After 300 ms it
     * slides the gladite section out and recolors the progress bar, and 1000 ms later it hands
     * viewModel.allCache to EQUALIST. Each call clears and navigates again.
     */
    private fun cleanFinish(number: Int, number2: Int) {
        activity?.let { viewModel.clearAll(it) }
        val controller = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.briefly
        )
        gladiteList!!.layoutAnimation = controller
        // fillAfter with fill enabled keeps each item at the animation's end state instead of
        // letting it snap back.
        controller.animation.fillAfter = true
        controller.animation.isFillEnabled = true
        // Rebinding the items is what makes the layout animation play on them.
        gladiteList!!.adapter?.notifyDataSetChanged()

        // lifecycleScope follows the fragment lifecycle, so the delays and the navigation are
        // dropped if the fragment is destroyed first.
        lifecycleScope.launch {
            delay(300)
            quitAnimation(mBinding.gladite.root)
            val d = ColorDrawable()
            d.color = resources.getColor(R.color.menaced, null)
            mBinding.ungazing.progressDrawable = d
            delay(1000)
            mCallbacks?.onFragmentChange(
                EQUALIST.newInstance(
                    "tinkers",
                    "rayon",
                    viewModel.allCache
                ),
                false
            )
        }

    }

    /**
     * Acts only once the progress bar reads exactly 100 and the adapter holds items. Progress at
     * 99, or an empty list, leaves the screen unchanged.
     */
    private fun simulation(number: Int, number2: Int) {
        if (mBinding.ungazing.progress == 100 && listAdapter.itemCount > 0) {
            val d = ColorDrawable()
            d.color = resources.getColor(R.color.zoon, null)
            mBinding.ungazing.progressDrawable = d
            mBinding.gladite.trudges.visibility = View.VISIBLE
            mBinding.gladite.pinoleum.visibility = View.VISIBLE
            mBinding.toyingly.root.visibility = View.GONE
            mBinding.simplify.root.visibility = View.GONE
            mBinding.fictious.root.visibility = View.GONE
            lifecycleScope.launch {
                // Checking the box fires onCheckedChanged, which marks every item selected through
                // flushItem before cleanFinish runs. If the box is already checked, no callback
                // fires.
                mBinding.gladite.trudges.isChecked = true
                gladiteList!!.visibility = View.GONE
                gladiteArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.pitarah
                    )
                )
                cleanFinish(437939, 91775)

            }

            // Bounds are set by hand because setCompoundDrawables uses the drawable's bounds as
            // given. The drawable goes into the left slot despite the variable's name.
            val rightDrawable = ContextCompat.getDrawable(
                requireContext(), R.drawable.dipsosis
            )
            if (rightDrawable != null) {
                rightDrawable.setBounds(
                    0, 0, rightDrawable.minimumWidth,
                    rightDrawable.minimumHeight
                )
                mBinding.fabulist.text = ResourceHelper.getDecodedString(
                    context, R.string.pompoon
                )
                mBinding.fabulist.setCompoundDrawables(
                    rightDrawable, null, null, null
                )
            }
        }
    }

    /**
     * Pauses the same way the amides button does, but flag 1 makes yes go back through mCallbacks
     * instead of finishing the activity.
     */
    override fun onFragmentBackPressed() {
        savedProgress = mBinding.ungazing.progress
        progressJob?.cancel()
        returnEvent(1)
    }

    /**
     * The gladite box selects or deselects every item. The other three boxes only expand or
     * collapse their own list and swap the arrow between the tassely and pitarah images. Setting
     * isChecked from code also lands here whenever the value changes.
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
        if (button === mBinding.gladite.trudges) {
            flushPending = true
            flushItem(z)
        } else if (button === mBinding.toyingly.trudges) {
            if (z) {
                toyinglyList!!.visibility = View.VISIBLE
                toyinglyArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.tassely
                    )
                )
            } else {
                toyinglyList!!.visibility = View.GONE
                toyinglyArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.pitarah
                    )
                )
            }
        } else if (button === mBinding.simplify.trudges) {
            if (z) {
                simplifyList!!.visibility = View.VISIBLE
                simplifyArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.tassely
                    )
                )
            } else {
                simplifyList!!.visibility = View.GONE
                simplifyArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.pitarah
                    )
                )
            }
        } else if (button === mBinding.fictious.trudges) {
            if (z) {
                fictiousList!!.visibility = View.VISIBLE
                fictiousArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.tassely
                    )
                )
            } else {
                fictiousList!!.visibility = View.GONE
                fictiousArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.pitarah
                    )
                )
            }
        }
    }

    /**
     * Sets isVisible on every item, then refreshes only when the list is idle and not computing a
     * layout, because notifying during a layout pass throws. A call made while the list is
     * scrolling leaves the rows stale until the next refresh.
     */
    private fun flushItem(selected: Boolean = false) {
        for (item in items) item.isVisible = selected
        if (!gladiteList!!.isComputingLayout && gladiteList!!.scrollState == RecyclerView.SCROLL_STATE_IDLE) listAdapter.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        // Handle click events for view elements
        val id = view.id
        // A click on the gladite header toggles its list between shown and gone, and the arrow
        // follows: tassely when open, pitarah when closed.
        if (id == R.id.gladite) {
            if (gladiteList!!.visibility == View.GONE) {
                gladiteList!!.visibility = View.VISIBLE
                gladiteArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.tassely
                    )
                )
            } else {
                gladiteList!!.visibility = View.GONE
                gladiteArrow!!.setImageBitmap(
                    ResourceHelper.loadBitmap(
                        context,
                        R.drawable.pitarah
                    )
                )
            }
        } else if (id == R.id.amides) {
            // As on a back press, progress is saved and the job cancelled, so "no" resumes once.
            savedProgress = mBinding.ungazing.progress
            progressJob?.cancel()
            returnEvent(2)
        } else if (id == R.id.pleating) {
            // The scan stops so that its finish does not clean a second time.
            progressJob?.cancel()
            cleanFinish(437939, 91775)
        }
    }

    /**
     * Flag 1 makes yes go back through mCallbacks with 0, flag 2 makes it finish the activity, and
     * any other flag makes yes do nothing. No always restarts chops from savedProgress to 100.
     */
    private fun returnEvent(flag: Int) {
        val confirmDialog = ConfirmDialog(requireContext())
        val dialog = confirmDialog
            .setContent(
                content = getDesc("wE6EjxufQu7eNqQjo1XkqulxLskSyFAibYDU0TM6qFiw")
            )
            .setYesClickListener {
                if (flag == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (flag == 2) {
                    activity?.finish()
                }
            }
            .setNoClickListener {
                progressJob = viewModel.chops(savedProgress, 100)
            }
        // The flag is set after show and cleared by the dismiss listener, so it reads true while
        // the dialog is on screen.
        dialog.setOnDismissListener({ dialog: DialogInterface? -> this.isReturnDialogShow = false })
        dialog.show()
        isReturnDialogShow = true
    }

    /**
     * Picks the message by progress alone: one string while the scan is below 100, another once
     * the bar reads 100.
     */
    private fun getDesc(key: String): String {
        if (mBinding.ungazing.progress != 100) {
            return ResourceHelper.getDecodedString(context, R.string.glyc)
        } else return ResourceHelper.getDecodedString(context, R.string.naivest)
    }


    /**
     * Takes an item's size and its new selection state, and adds the size to selectedSize or
     * subtracts it. For example, 0.0 plus 2.5 gives 2.5, and deselecting that 2.5 gives 0.0. Only
     * the toyingly, simplify and fictious totals are rewritten here.
     */
    fun flushCacheSize(size: Double, selected: Boolean) {
        selectedSize = if (selected) {
            DecimalArithmetic.INSTANCE.add2(selectedSize, size)
        } else {
            DecimalArithmetic.INSTANCE.subtract2(selectedSize, size)
        }
        val sizeMap = FileTypes.formatSize(selectedSize)
        mBinding.toyingly.pinoleum.text = ResourceHelper.getFormattedString(
            context, R.string.drillet, sizeMap["size"], sizeMap["unit"]
        )
        mBinding.simplify.pinoleum.text = ResourceHelper.getFormattedString(
            context, R.string.drillet, sizeMap["size"], sizeMap["unit"]
        )
        mBinding.fictious.pinoleum.text = ResourceHelper.getFormattedString(
            context, R.string.drillet, sizeMap["size"], sizeMap["unit"]
        )
        lifecycleScope.launch {
            // runBlocking inside the launched coroutine runs its block to completion on that
            // thread. Setting the select-all box fires onCheckedChanged whenever its value
            // changes, which then sets every item's isVisible to that value.
            runBlocking {
                checkItem(
                    "A4KxZ3+tA43ZrRPJ7CBkvfqsu02bdaEwdal2rkJ3dQHHSpKP",
                    "4q2vOnTWeme+GgFiRkxAJTbH4CJwy7A/UO98MEOAxuxSqalv",
                    "H8G1l5rI3YGkSbCLW9lAKwqjhEsxgIzYb+7fhu0IwUJG"
                )
                gladiteCheckBox!!.isChecked = mCheckAll
                // pleating stays clickable only while at least one item is selected. With none
                // selected it loses its listener and takes the headhunt background.
                if (mNotAllChecked) {
                    mBinding.pleating.setBackgroundResource(R.drawable.headhunt)
                    mBinding.pleating.setOnClickListener(null)
                } else {
                    mBinding.pleating.setBackgroundResource(R.drawable.amitular)
                    mBinding.pleating.setOnClickListener(this@QX)
                }
            }
        }
        // A total below zero is reset to 0.0 here, after this call's texts were already built from
        // sizeMap.
        if (selectedSize <= 0.0) {
            selectedSize = 0.0
        }
        // The header size and unit now show the selected total, replacing the scanned total that
        // the mCacheSize observer set.
        mBinding.modifier.text = sizeMap["size"].toString()
        mBinding.ovalize.text = sizeMap["unit"].toString()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned root to the container
     * itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EmblazedBinding {
        return EmblazedBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): QX {
            return QX()
        }
    }
}

/*
 * Shows the apps held by the activity-shared view model as a checklist, with each row's `system`
 * flag standing for "selected". `sirenic` fills `appList`, writes the labels and count, and wires
 * the select-all checkbox, the per-row checkboxes and two buttons. The `suist` button kills the
 * background processes of every selected app, then after 1500 ms stores a timestamp and swaps in
 * `ResultFragment`. `onResume` posts a click on that button, so the kill flow also starts without
 * a tap. The `alumni` button asks for confirmation before finishing the host activity.
 */
package velletor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import forums.AppListViewModel
import misato.ResultFragment
import hxq.nux.R
import hxq.nux.databinding.JacaminBinding
import hxq.nux.databinding.MoietyBinding
import hxq.nux.databinding.VageBinding
import app.ads5.BackgroundKiller
import app.ads5.ResourceHelper
import app.util2.AppInfo
import app.util2.PreferenceStore
import app.util2.TimeUtils
import app.util2.ViewHelper

class AppSelectFragment : CRABMILL<VageBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): AppSelectFragment {
            return AppSelectFragment()
        }
    }

    /**
     * Set true right after the confirm dialog is shown and reset by its dismiss listener, so it
     * reads true only while that dialog is on screen.
     */
    var isReturnDialogShow = false
    /**
     * Holds references to the view model's `AppInfo` objects, because `addAll` copies references.
     * Toggling `system` here therefore changes the shared objects.
     */
    private var appList = ArrayList<AppInfo>()
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same lists.
     */
    private val viewModel: AppListViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?)
        : VageBinding {
        return VageBinding.inflate(inflater, container, false)
    }

    /**
     * Leaves back presses that reach this fragment without effect.
     */
    override fun onFragmentBackPressed() {
    }

    /**
     * Asks for confirmation before acting: on "yes", 1 reports a back press to the host with 0 and
     * 2 finishes the activity. Any other value makes "yes" do nothing. Only 2 is passed in the
     * shown code.
     */
    private fun returnEvent(data: Int) {
        val context = context
        // A detached fragment has no context, so the dialog is skipped entirely.
        if (context == null) {
            return
        }
        val dialog = ConfirmDialog(requireContext())
            .setContent(
                content = ResourceHelper.getDecodedString(
                    context, R.string.reedits
                )
            )
            .setYesClickListener {
                if (data == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (data == 2) {
                    val activity = activity
                    activity?.finish()
                }
            }
        // The listener is registered before `show` so the flag cannot miss a dismissal.
        dialog.setOnDismissListener {
            isReturnDialogShow = false
        }
        dialog.show()
        isReturnDialogShow = true
        echoLong11(478L)
        echoLong5(9325L)
        appendPhobic("kaifs")
    }

    override fun scamble() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun sirenic() {
        echoLong10(2638L)
        appendEuphuism("skewered")
        echoLong4(5212L)
        echoLong7(6600L)
        appendBiparous("fainer")
        echoInt10(5787)
        ViewHelper.setup(mBinding.aminase)
        // Rebuilds `appList` from empty. If `mLDAppList.value` is null, `!!` throws and the catch
        // below leaves the list with whatever was added before the throw.
        try {
            appList.clear()
            if (PreferenceStore.getBoolean("rewelds")) {
                val list = ArrayList<AppInfo>()
                list.addAll(viewModel.appOriginList)
                if (!list.isEmpty()) {
                    // A stored non-zero limit caps how many of the original apps are listed
                    val limit = PreferenceStore.getInt("dawdling", 0)
                    // With the "rewelds" flag on and a non-empty original list, e.g. 30 original
                    // apps and limit 10, the first 10 original apps are shown. With limit 0, or 8
                    // apps and limit 10, the whole `mLDAppList` is shown instead.
                    if (limit == 0 || list.size <= limit) {
                        appList.addAll(viewModel.mLDAppList.value!!)
                    } else {
                        appList.addAll(
                            list.subList(
                                0,
                                limit
                            )
                        )
                    }
                } else {
                    appList.addAll(viewModel.mLDAppList.value!!)
                }
            } else {
                appList.addAll(viewModel.mLDAppList.value!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.bakra.setImageBitmap(
            ResourceHelper.loadBitmap(
                context,
                R.drawable.uncles
            )
        )
        mBinding.exesion.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.hedron
            )
        )
        mBinding.unkamed.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.cnm
            )
        )
        // Every app starts selected, so the count written next equals the list size.
        for (d in appList) {
            d.system = true
        }
        mBinding.unidling.justico.setText(
            ResourceHelper.getDecodedString(
                context, R.string.dofunny
            )
        )
        mBinding.coydogs.setText(
            java.lang.String.valueOf(appList.size)
        )
        mBinding.alumni.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.zrb
            )
        )
        // Finishing the activity goes through the confirmation dialog rather than happening at
        // once.
        mBinding.alumni.setOnClickListener { v: View? ->
            returnEvent(2)
        }
        echoLong1(8614L)
        appendAudacity("natures")
        mBinding.suist.setText(
            ResourceHelper.getDecodedString(context, R.string.cotice)
        )
        // Kills the background processes of every selected app, then moves on after a short delay
        mBinding.suist.setOnClickListener { view: View ->
            if (context == null) {
                return@setOnClickListener
            }
            // Setting a layout animation and then notifying the adapter makes the rows lay out
            // again, which runs the animation. `setFillAfter` keeps the rows in the animation's
            // end state.
            val animation = AnimationUtils.loadLayoutAnimation(
                requireContext(), R.anim.briefly
            )
            mBinding.retd.setLayoutAnimation(animation)
            animation.getAnimation().setFillAfter(true)
            animation.getAnimation().setFillEnabled(true)
            if (mBinding.retd.getAdapter() != null) {
                mBinding.retd.getAdapter()?.notifyDataSetChanged()
            }
            // Becomes true only when the loop reaches the last index, i.e. when `appList` is
            // non-empty. An empty list kills nothing and never navigates.
            var index = false
            for (i in 0 until appList.size) {
                // Only apps still marked selected have their background processes killed.
                if (appList[i].system) {
                    BackgroundKiller.killBackground(
                        requireContext(), appList[i].packageName
                    )
                }
                if (i == appList.size - 1) {
                    index = true
                }
            }
            echoInt2(3974)
            echoInt8(2967)
            // The 1500 ms delay lets the animation play before the fragment is replaced. The
            // stored time marks when the kill ran.
            mBinding.suist.postDelayed({
                if (index) {
                    PreferenceStore.putLong(
                        "shakerag", TimeUtils.currentMillis()
                    )
                    mCallbacks?.onFragmentChange(
                        ResultFragment.newInstance("erugos", "rayon"), false
                    )
                }
            }, 1500L)
            appendBumaloe("moonbow")
            echoLong12(6340L)
            echoInt9(1404)
            appendBenight("zugzwang")
            echoLong15(1259L)
        }
        echoLong9(5176L)
        echoInt7(3753)
        echoLong13(3242L)
        // The select-all checkbox sets every app's flag to its own state, redraws the rows, and
        // recounts. Unticking it with 5 apps gives a count of 0, which greys the `suist` button
        // and makes it unclickable. Ticking it again gives 5 and restores the button.
        mBinding.unidling.trudges.setOnCheckedChangeListener(
            { buttonView, isChecked ->
                if (isChecked) {
                    for (d in appList) {
                        d.system = true
                    }
                } else {
                    for (d in appList) {
                        d.system = false
                    }
                }
                if (mBinding.retd.getAdapter() != null) {
                    mBinding.retd.getAdapter()?.notifyDataSetChanged()
                }
                // Counted by scanning the whole list rather than tracked incrementally, so the
                // shown number always matches the flags.
                var count = 0
                for (d in appList) {
                    if (d.system) {
                        count++
                    }
                }
                echoLong6(3988L)
                echoLong14(8640L)
                mBinding.coydogs.setText(
                    java.lang.String.valueOf(count)
                )
                if (count == 0) {
                    mBinding.suist.setBackgroundResource(R.color.jazzer)
                    mBinding.suist.setClickable(false)
                } else {
                    mBinding.suist.setBackgroundResource(R.color.ammonate)
                    mBinding.suist.setClickable(true)
                }
                appendEnleaf("moorburn")
                echoLong8(1800L)
            })
        echoLong2(8782L)
        echoInt1(1017)
        mBinding.retd.setLayoutManager(LinearLayoutManager(context))
        mBinding.retd.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2
            // Both branches return `ITEM_TYPE`, so every row is an item row and positions map
            // one-to-one onto `appList`.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) ITEM_TYPE else ITEM_TYPE
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (TOP_TYPE == viewType) {
                    return TopHolder(
                        JacaminBinding.inflate(
                            layoutInflater, parent, false
                        )
                    )
                } else if (ITEM_TYPE == viewType) {
                    return ItemHolder(
                        MoietyBinding.inflate(
                            layoutInflater, parent, false
                        )
                    )
                } else {
                    return ItemHolder(
                        MoietyBinding.inflate(
                            layoutInflater, parent, false
                        )
                    )
                }
            }

            // Only `ItemHolder` rows are bound, each with the app at the same index.
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
                if (h is ItemHolder) {
                    h.bind(appList[position])
                }
            }

            // Reads `appList` live, so the size after any refill is used on the next layout.
            override fun getItemCount(): Int {
                return appList.size
            }

            inner class TopHolder(binding: JacaminBinding) : RecyclerView.ViewHolder(binding.root) {
                val checkBox: AppCompatCheckBox

                fun bind() {
                    checkBox.setChecked(true)
                }

                init {
                    checkBox = binding.trudges
                }
            }

            inner class ItemHolder(binding: MoietyBinding) :
                RecyclerView.ViewHolder(binding.getRoot()) {
                val appIcon: AppCompatImageView
                val appName: AppCompatTextView
                val appDesc: AppCompatTextView
                val checkBoxSub: AppCompatCheckBox

                /**
                 * The placeholder bitmap set first is replaced by `info.icon` a few lines later.
                 */
                fun bind(info: AppInfo) {
                    appIcon.setImageBitmap(
                        ResourceHelper.loadBitmap(
                            context, R.drawable.mohairs
                        )
                    )
                    appName.setText(info.name)
                    appDesc.setText(
                        ResourceHelper.getDecodedString(
                            context, R.string.sweat
                        )
                    )
                    appIcon.setImageDrawable(info.icon)
                    // The row's checkbox mirrors the shared flag each time the row is bound, so
                    // recycled rows show the right state.
                    checkBoxSub.setChecked(info.system)
                    // A tap flips the flag and then applies the same recount and enable/disable
                    // rule as the select-all listener. The select-all checkbox itself is not
                    // changed.
                    checkBoxSub.setOnClickListener { v: View? ->
                        info.system = !info.system
                        var i = 0
                        for (d in appList) {
                            if (d.system) {
                                i++
                            }
                        }
                        mBinding.coydogs.setText(
                            java.lang.String.valueOf(i)
                        )
                        if (i == 0) {
                            mBinding.suist.setBackgroundResource(R.color.jazzer)
                            mBinding.suist.setClickable(false)
                        } else {
                            mBinding.suist.setBackgroundResource(R.color.ammonate)
                            mBinding.suist.setClickable(true)
                        }
                    }
                }

                init {
                    appIcon = binding.crabbit
                    appName = binding.veilers
                    appDesc = binding.muclucs
                    checkBoxSub = binding.wiredrew
                }
            }
        })
    }

    /**
     * Every time the fragment resumes, a click on `suist` is posted. The kill-and-continue flow
     * therefore starts automatically once the view is ready.
     */
    override fun onResume() {
        super.onResume()
        appendArmoring("serines")
        echoInt6(1422)
        mBinding.suist.post {
            // The posted action can run after the fragment has been detached, so it returns early
            // in that case.
            if (isDetached) {
                return@post
            }
            mBinding.suist.performClick()
        }
        echoLong3(2696L)
        appendFosse("quinoas")
        echoInt5(8933)
    }

    override fun onDetach() {
        super.onDetach()
        echoInt4(7432)
        echoInt3(6216)
    }

    /**
     * Returns its argument unchanged. Callers in this class discard the result.
     */
    fun echoLong1(data: Long): Long {
        return data
    }

    fun echoLong2(data: Long): Long {
        return data
    }

    fun echoLong3(data: Long): Long {
        return data
    }

    fun echoLong4(data: Long): Long {
        return data
    }

    fun echoLong5(data: Long): Long {
        return data
    }

    fun echoLong6(data: Long): Long {
        return data
    }

    fun echoLong7(data: Long): Long {
        return data
    }

    fun echoLong8(data: Long): Long {
        return data
    }

    fun echoLong9(data: Long): Long {
        return data
    }

    fun echoLong10(data: Long): Long {
        return data
    }

    fun echoLong11(data: Long): Long {
        return data
    }

    fun echoLong12(data: Long): Long {
        return data
    }

    fun echoLong13(data: Long): Long {
        return data
    }

    fun echoLong14(data: Long): Long {
        return data
    }

    fun echoLong15(data: Long): Long {
        return data
    }

    /**
     * Returns its `Int` argument unchanged.
     */
    fun echoInt1(data: Int): Int {
        return data
    }

    fun echoInt2(data: Int): Int {
        return data
    }

    fun echoInt3(data: Int): Int {
        return data
    }

    fun echoInt4(data: Int): Int {
        return data
    }

    fun echoInt5(data: Int): Int {
        return data
    }

    fun echoInt6(data: Int): Int {
        return data
    }

    fun echoInt7(data: Int): Int {
        return data
    }

    fun echoInt8(data: Int): Int {
        return data
    }

    fun echoInt9(data: Int): Int {
        return data
    }

    fun echoInt10(data: Int): Int {
        return data
    }

    /**
     * Returns the argument with a fixed suffix appended. The other `append*` methods follow the
     * same pattern, each with its own suffix.
     */
    fun appendFosse(data: String): String {
        return data + "fosse"
    }

    fun appendPhobic(data: String): String {
        return data + "phobic"
    }

    fun appendBiparous(data: String): String {
        return data + "biparous"
    }

    fun appendAudacity(data: String): String {
        return data + "audacity"
    }

    fun appendEnleaf(data: String): String {
        return data + "enleaf"
    }

    fun appendEuphuism(data: String): String {
        return data + "euphuism"
    }

    fun appendArmoring(data: String): String {
        return data + "armoring"
    }

    fun appendBenight(data: String): String {
        return data + "benight"
    }

    fun appendBumaloe(data: String): String {
        return data + "bumaloe"
    }
}

/*
 * Shows the app list held in the shared AppListViewModel as a checklist, lets the user tick apps,
 * and kills the background processes of the ticked ones before moving on to the next screen.
 * sirenic wires everything: it copies the list into shab, marks every entry as checked through its
 * isSystem flag, and builds a RecyclerView adapter that reads that same list. The select-all
 * switch and each row's checkbox flip isSystem on the shared AppInfo objects and then recount,
 * which keeps the counter text and the clickable state of suist in step with the list. onResume
 * posts a click on suist, so the kill step runs on each resume without a tap.
 */
package meltelin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import forums.EQUALIST
import forums.AppListViewModel
import hxq.nux.R
import hxq.nux.databinding.JacaminBinding
import hxq.nux.databinding.LingaBinding
import hxq.nux.databinding.MoietyBinding
import app.ads5.BackgroundKiller
import app.ads5.ResourceHelper
import app.util2.AppInfo
import app.util2.PreferenceStore
import app.util2.TimeUtils
import util.ViewUtils

/**
 * The class is left open so a subclass can reuse the whole flow and change only killTimeKey and
 * mode.
 */
open class SYNONYME : CRABMILL<LingaBinding>() {

    /** The key the kill time is stored under and the mode of the finished animation. */
    protected open val killTimeKey = "lucern"
    protected open val mode = "pipeman"

    /**
     * The view model is scoped to the activity, so the list comes from whatever screen filled
     * mLDAppList earlier in the same activity.
     */
    private val ocellana: AppListViewModel by activityViewModels()

    /**
     * shab is empty until sirenic copies the view model list into it. The adapter, the counter and
     * the kill loop all read this one list, and isSystem on its items serves as the checked flag.
     */
    private var shab = emptyList<AppInfo>()

    companion object {
        @JvmStatic
        fun newInstance() = SYNONYME()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        LingaBinding.inflate(inflater, container, false)

    @SuppressLint("NotifyDataSetChanged")
    override fun sirenic() {

        ViewUtils.hideView(mBinding.aminase)

        // 获取ViewModel中的AppList
        try {
            // If mLDAppList has no value yet, the !! throws and the catch prints the error. shab
            // then stays empty, so the count shows 0 and the list has no rows.
            shab = ocellana.mLDAppList.value!!
            shab.run {
                // Every app starts ticked, so the first count shown equals the list size.
                forEach { it.isSystem = true }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mBinding.bakra.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.anorexic))
        mBinding.exesion.text = ResourceHelper.getDecodedString(context, R.string.centaur)
        mBinding.unkamed.text = ResourceHelper.getDecodedString(context, R.string.cnm)
        hickwall("rin")
        mBinding.unidling.justico.text = ResourceHelper.getDecodedString(context, R.string.phlegmy)
        // The list size is correct here only because every entry was just marked checked. Later
        // updates recount the flags instead.
        mBinding.coydogs.text = shab.size.toString()
        mBinding.alumni.text = ResourceHelper.getDecodedString(context, R.string.paillons)
        mBinding.alumni.setOnClickListener {
            // Passing type 2 means that confirming the dialog finishes the activity instead of
            // going back.
            returnEvent(2)
        }
        mBinding.suist.text = ResourceHelper.getDecodedString(context, R.string.icefalls)
        mBinding.suist.setOnClickListener {

            // The click can arrive after the fragment has detached, and requireContext below would
            // then throw.
            if (context == null) return@setOnClickListener

            val controller = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.briefly)

            mBinding.retd.layoutAnimation = controller

            // These two lines keep each row in the animation's end state after it finishes,
            // instead of snapping back.
            controller.animation.fillAfter = true
            controller.animation.setFillEnabled(true)

            // 刷新列表以播放布局动画
            mBinding.retd.adapter?.notifyDataSetChanged()

            // isKillEnd is set only when the loop reaches the last index, so an empty shab never
            // saves a time or moves on. With three apps, i runs from 0 to 2 and the flag flips at
            // i = 2, whether or not that last app is checked.
            var isKillEnd = false

            behelp(7447L)

            for (i in 0 until shab.size) {
                // Kills the checked packages of shab in list order.
                if (shab[i].isSystem) {
                    BackgroundKiller.killBackground(
                        requireContext(),
                        shab[i].packageName
                    )
                }

                if (i == shab.size - 1) {
                    isKillEnd = true
                }
            }

            // After 1500 ms, saves the current time under killTimeKey and moves to the next fragment
            // without adding it to the back stack.
            mBinding.suist.postDelayed({
                // The loop above runs synchronously, so by the time this runs 1500 ms later the
                // flag holds its final value.
                if (isKillEnd) {
                    PreferenceStore.putLong(
                        killTimeKey,
                        TimeUtils.currentMillis()
                    )

                    // EQUALIST receives this class's mode, so a subclass that overrides mode
                    // changes what the next screen is given.
                    mCallbacks?.onFragmentChange(
                        EQUALIST.newInstance(mode, "rayon"),
                        false,
                    )
                }
            }, 1500)

        }

        unfended(5547L)
        against("topfull")
        apparent(5488L)

        // The select-all switch sets or clears every flag, then redraws the rows so their
        // checkboxes match.
        mBinding.unidling.trudges.setOnCheckedChangeListener { _, isChecked: Boolean ->

            if (isChecked) {
                shab.forEach { it.isSystem = true }
            } else {
                shab.forEach { it.isSystem = false }
            }

            prosoma(1986L)
            flowed("quinse")

            mBinding.retd.adapter?.notifyDataSetChanged()

            // The count comes from the flags, not the list size, so unchecking all gives 0. For
            // example, with 5 apps and the switch turned off, count is 0 and suist is greyed and
            // made non-clickable.
            var count = 0
            shab.forEach {
                if (it.isSystem) {
                    count++
                }
            }

            copious(7386)

            mBinding.coydogs.text = count.toString()

            // suist is non-clickable while nothing is checked. The same rule is repeated in each
            // row's checkbox listener, so both copies must be changed together.
            if (count == 0) {
                mBinding.suist.setBackgroundResource(R.color.jazzer)
                mBinding.suist.isClickable = false
            } else {
                mBinding.suist.setBackgroundResource(R.color.ammonate)
                mBinding.suist.isClickable = true
            }

            arsonic(6830L)
            deady("gamins")

        }

        nanitic("flatlets")
        pounce("serfhood")

        mBinding.retd.layoutManager = LinearLayoutManager(context)
        // The adapter reads shab directly, so calling notifyDataSetChanged after flags change is
        // enough to refresh the checkboxes.
        mBinding.retd.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            // Define different view types
            private val TOP_TYPE = 0b0001
            private val ITEM_TYPE = 0b0010

            // Method to determine the view type based on the position
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) {
                    ITEM_TYPE
                } else {
                    ITEM_TYPE
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Inflate different view layouts based on the view type
                return when (viewType) {
                    ITEM_TYPE -> {
                        ItemHolder(
                            MoietyBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                        )
                    }

                    TOP_TYPE -> {
                        TopHolder(
                            JacaminBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                        )
                    }

                    else -> {
                        ItemHolder(
                            MoietyBinding.inflate(
                                layoutInflater,
                                parent,
                                false
                            )
                        )
                    }
                }
            }

            override fun getItemCount(): Int {
                return shab.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Bind data only to item views
                if (holder is ItemHolder) {
                    // Rows bind straight from shab by position, so shab must not be replaced
                    // without notifying the adapter.
                    holder.bind(shab[position])
                }
            }

            // ViewHolder for the top view
            inner class TopHolder(binding: JacaminBinding) :
                RecyclerView.ViewHolder(binding.root) {

                val trudges = binding.trudges

                fun bind() {
                    trudges.isChecked = true
                }
            }

            // ViewHolder for item views
            inner class ItemHolder(binding: MoietyBinding) :
                RecyclerView.ViewHolder(binding.root) {

                val crabbit = binding.crabbit
                val appName = binding.veilers
                val muclucs = binding.muclucs

                val checkBoxSub = binding.wiredrew

                fun bind(i: AppInfo) {

                    crabbit.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.mohairs))
                    appName.text = i.name
                    muclucs.text = ResourceHelper.getDecodedString(context, R.string.sweat)

                    crabbit.setImageDrawable(i.icon)

                    // The checkbox is set from the shared flag on every bind, so recycled rows
                    // show the right state after the switch calls notifyDataSetChanged.
                    checkBoxSub.isChecked = i.isSystem
                    checkBoxSub.setOnClickListener {
                        // This toggles the object held in shab itself, so the switch, the counter
                        // and the kill loop all see the change without any copy being made.
                        i.isSystem = !i.isSystem

                        var count = 0
                        shab.forEach {
                            if (it.isSystem) {
                                count++
                            }
                        }
                        // The row updates the fragment's counter and suist directly, without going
                        // through the adapter.
                        mBinding.coydogs.text = count.toString()

                        if (count == 0) {
                            mBinding.suist.setBackgroundResource(R.color.jazzer)
                            mBinding.suist.isClickable = false
                        } else {
                            mBinding.suist.setBackgroundResource(R.color.ammonate)
                            mBinding.suist.isClickable = true
                        }
                    }
                }
            }
        }
    }

    override fun scamble() {

    }

    override fun onFragmentBackPressed() {

    }

    /**
     * This is true while the confirm dialog is showing. It is set right after show and cleared by
     * the dismiss listener.
     */
    var isReturnDialogShow: Boolean = false

    /**
     * Type 1 goes back through mCallbacks with 0, and type 2 finishes the activity. Any other type
     * shows a dialog whose yes action does nothing.
     */
    private fun returnEvent(type: Int) {

        if (context == null) {
            return
        }

        // The dialog is built only while the fragment is attached, since requireContext throws
        // otherwise.
        val dialog = ConfirmDialog(requireContext())
            .setContent(
                content = ResourceHelper.getDecodedString(context, R.string.endhand)
            )
            .setYesClickListener {
                // 返回
                if (type == 1) {
                    if (mCallbacks != null) {
                        mCallbacks?.onFragmentBackPressed(0)
                    }
                }

                // 退出
                if (type == 2) {
                    activity?.finish()
                }
            }
        dialog.setOnDismissListener {
            isReturnDialogShow = false
        }
        dialog.show()
        isReturnDialogShow = true
        gen(2644L)
    }

    override fun onDetach() {
        super.onDetach()
        bashing(743L)
        oxcart(3135)
        withered("reshes")
        stodge(8741L)
    }

    /**
     * bashing returns its argument unchanged, and every caller here ignores the result. The other
     * helpers below behave the same way, returning v or v with a fixed suffix.
     */
    fun bashing(v: Long): Long {
        return v
    }

    override fun onResume() {
        super.onResume()

        apatetic(9327L)
        ironshot(5714)
        woolert(9418)
        deprives(538L)

        // post runs the click after the messages already queued on the view, then clicks suist so
        // the kill step runs on each resume without user input. The isDetached check skips the
        // click if the fragment detached in the meantime.
        mBinding.suist.post {
            if (!isDetached) {
                mBinding.suist.performClick()
            }
        }

        adhamant(8702)
        skellums("multum")
    }

    fun apatetic(v: Long): Long {
        return v
    }

    fun adhamant(v: Int): Int {
        return v
    }

    fun against(v: String): String {
        return v + "spathed"
    }

    fun apparent(v: Long): Long {
        return v
    }

    fun arsonic(v: Long): Long {
        return v
    }

    fun behelp(v: Long): Long {
        return v
    }

    fun copious(v: Int): Int {
        return v
    }

    fun deady(v: String): String {
        return v + "beltmen"
    }

    fun deprives(v: Long): Long {
        return v
    }

    fun flowed(v: String): String {
        return v + "terminer"
    }

    fun gen(v: Long): Long {
        return v
    }

    fun hickwall(v: String): String {
        return v + "muezzins"
    }

    fun ironshot(v: Int): Int {
        return v
    }

    fun nanitic(v: String): String {
        return v + "lehayim"
    }

    fun oxcart(v: Int): Int {
        return v
    }

    fun pounce(v: String): String {
        return v + "etnas"
    }

    fun prosoma(v: Long): Long {
        return v
    }

    fun skellums(v: String): String {
        return v + "coquette"
    }

    fun stodge(v: Long): Long {
        return v
    }

    fun unfended(v: Long): Long {
        return v
    }

    fun withered(v: String): String {
        return v + "madrague"
    }

    fun woolert(v: Int): Int {
        return v
    }

}

/*
 * Shows a selectable list of apps, passed in as FileEntry objects, and uninstalls the ones the
 * user picks. create() stores the list in the arguments, sirenic() reads it back into apps, binds
 * the static views and installs a RecyclerView adapter over apps. scamble() registers a FOOTWORK
 * tracker whose change callback refreshes the rows and switches to EQUALIST once apps is empty.
 * The select-all checkbox and the row checkboxes flip selection flags on the shared list, and the
 * suist button sends the selected entries to deleteDialog(). apps is lateinit, so any path that
 * reads it needs sirenic() to have run first.
 */
package synoria

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads5.ResourceHelper
import app.files.FileOpener
import app.model.FileEntry
import app.util2.PackageUtils
import app.util2.ViewHelper
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import forums.EQUALIST
import hxq.nux.R
import hxq.nux.databinding.BoracesBinding
import hxq.nux.databinding.GrunswelBinding
import hxq.nux.databinding.JacaminBinding
import listener.FootworkListener
import tactless.FOOTWORK
import java.io.Serializable

class AMIDOGEN : CRABMILL<BoracesBinding>() {
    /**
     * Created and registered in scamble() and unregistered in onDetach(); the tracker's callback
     * is what refreshes the list after outside changes.
     */
    private lateinit var tracker: FOOTWORK

    /**
     * The one list shared by the adapter, the checkboxes and deleteDialog(). Reading it before
     * sirenic() assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var apps: MutableList<FileEntry>

    override fun onDetach() {
        super.onDetach()
        // tracker is only assigned in scamble(), so a fragment that detaches before it has run has
        // nothing to unregister.
        if (::tracker.isInitialized) tracker.unregister()
    }

    /**
     * With nothing left to show, back goes straight to EQUALIST without asking; otherwise the user
     * has to confirm through returnEvent(1).
     */
    override fun onFragmentBackPressed() {
        if (apps.isEmpty()) {
            mCallbacks?.onFragmentChange(
                EQUALIST.newInstance("remarked", "rayon"), false
            )
        } else {
            returnEvent(1)
        }
    }

    override fun scamble() {
        garg(3070L)
        papalize("dapperly")

        summut("wurzels")
        tracker = FOOTWORK(requireContext())
        tracker.register(object : FootworkListener {
            override fun onChanged() {
                // The adapter is set in sirenic(), so a callback that arrives while the fragment
                // is detached, or before any adapter exists, skips the row refresh.
                if (!this@AMIDOGEN.isDetached && mBinding.retd.getAdapter() != null) {
                    mBinding.retd.getAdapter()!!.notifyDataSetChanged()
                }

                discandy("dorhawks")
                skidway(6478L)
                tarrify("steerman")
                // A change that leaves the list empty moves on to EQUALIST, the same target the
                // back and suist handlers use when apps is empty.
                if (apps.isEmpty()) {
                    mCallbacks?.onFragmentChange(
                        EQUALIST.newInstance("remarked", "rayon"), false
                    )
                }
            }

            override fun onError(error: String) {
            }
        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BoracesBinding {
        return BoracesBinding.inflate(inflater, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun sirenic() {
        mBinding.bakra.setImageBitmap(
            ResourceHelper.loadBitmap(
                context,
                R.drawable.jitter
            )
        )
        mBinding.coydogs.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.etchings
            )
        )
        mBinding.exesion.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.bluetit
            )
        )
        mBinding.suist.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.bandidos
            )
        )
        untenty("possess")

        ViewHelper.setup(mBinding.aminase)

        // Unchecked cast: the arguments must hold a MutableList<FileEntry> under "ahurewa", as
        // create() stores it. If the key is missing, getSerializable returns null and the cast to
        // a non-null type throws.
        apps = requireArguments().getSerializable("ahurewa") as MutableList<FileEntry>
        mBinding.alumni.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.eperlan
            )
        )
        // Code 2 makes the confirmed dialog finish the hosting activity.
        mBinding.alumni.setOnClickListener(View.OnClickListener { v: View? ->
            returnEvent(
                2
            )
        })
        mBinding.unidling.justico.setText(
            ResourceHelper.getDecodedString(
                context,
                R.string.girlie
            )
        )

        caseins(9033L)
        submanor(9119)

        mecum(6793L)
        // Uninstalling only starts when apps still has entries; with an empty list the click
        // navigates away instead. The handlers below make this button unclickable while nothing is
        // selected.
        mBinding.suist.setOnClickListener(View.OnClickListener { v: View? ->
            if (apps.isEmpty()) {
                mCallbacks?.onFragmentChange(
                    EQUALIST.newInstance("remarked", "rayon"), false
                )
            } else {
                deleteDialog(724533)
            }
        })

        suine("flaxtail")
        bouvier(6725L)


        hipper("jobbish")
        theorems(7296)
        tuxedos(6908L)
        // Applies the checkbox state to every entry, redraws all rows, and then recounts to update
        // the suist button. Example: 3 entries and the box is unchecked, so all three flags become
        // false, the count is 0, and suist turns jazzer and is not clickable.
        mBinding.unidling.trudges.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                for (entry in apps) {
                    entry.setSelected(true)
                }
            } else {
                for (entry in apps) {
                    entry.setSelected(false)
                }
            }

            mBinding.retd.getAdapter()?.notifyDataSetChanged()

            // Counts the entries whose selected flag is true. Zero disables the suist button and
            // any other value enables it.
            var notSelectedCount = 0
            for (entry in apps) {
                if (entry.getSelected()) {
                    notSelectedCount++
                }
            }

            if (notSelectedCount == 0) {
                mBinding.suist.setBackgroundResource(R.color.jazzer)
                mBinding.suist.setClickable(false)
            } else {
                mBinding.suist.setBackgroundResource(R.color.ammonate)
                mBinding.suist.setClickable(true)
            }
        }

        blockade("tile")
        indigoid(3354)

        nosings("impugn")

        mBinding.retd.setLayoutManager(LinearLayoutManager(context))
        // Adapter over apps. Rows read each FileEntry directly, so any mutation of apps needs a
        // notifyDataSetChanged call to show.
        mBinding.retd.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2

            // Both branches return ITEM_TYPE, so every position is built as an ItemHolder and
            // bound to apps[position].
            override fun getItemViewType(position: Int): Int {
                if (position == 0) {
                    return ITEM_TYPE
                } else {
                    return ITEM_TYPE
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ItemHolder) {
                    val itemHolder = holder
                    val entry = apps[position]
                    itemHolder.bind(entry)
                } else if (holder is TopHolder) {
                    val topHolder: TopHolder = holder
                    topHolder.bind()
                }
            }

            // Any view type other than TOP_TYPE, known or not, falls back to an ItemHolder.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                if (TOP_TYPE == viewType) {
                    return TopHolder(
                        JacaminBinding.inflate(
                            layoutInflater, parent, false
                        )
                    )
                } else if (ITEM_TYPE == viewType) {
                    return ItemHolder(
                        GrunswelBinding.inflate(
                            layoutInflater, parent, false
                        )
                    )
                }
                return ItemHolder(
                    GrunswelBinding.inflate(
                        layoutInflater, parent, false
                    )
                )
            }

            // No header offset is added, so an adapter position is the same as an index into apps.
            override fun getItemCount(): Int {
                return apps.size
            }

            // bind() always sets its checkbox to checked, whatever the entries' selection state
            // is.
            inner class TopHolder(binding: JacaminBinding) :
                RecyclerView.ViewHolder(binding.root) {
                var trudges: AppCompatCheckBox = binding.trudges

                fun bind() {
                    trudges.isChecked = true
                }
            }

            inner class ItemHolder(binding: GrunswelBinding) :
                RecyclerView.ViewHolder(binding.root) {
                val crabbit: AppCompatImageView = binding.crabbit
                val appName: AppCompatTextView = binding.veilers
                val checkBoxSub: AppCompatCheckBox = binding.wiredrew
                val shipboy: View = binding.shipboy
                val prowl: AppCompatTextView = binding.prowl
                val tope: AppCompatTextView = binding.tope
                val bunchy: AppCompatTextView = binding.bunchy
                val venust: AppCompatTextView = binding.venust
                val talayoti: AppCompatTextView = binding.talayoti
                val wading: AppCompatImageView = binding.wading


                /**
                 * The icon bitmap is loaded once when the holder is created, not on every bind,
                 * because recycled holders keep it.
                 */
                init {
                    wading.setImageBitmap(
                        ResourceHelper.loadBitmap(
                            this@AMIDOGEN.context,
                            R.drawable.phallis
                        )
                    )
                }

                /**
                 * Rebinding resets the labels, the icon and the checkbox from the entry. The click
                 * listeners are replaced each time, so a recycled holder acts on its current
                 * entry.
                 */
                fun bind(entry: FileEntry) {
                    prowl.setText(
                        ResourceHelper.getDecodedString(
                            this@AMIDOGEN.context,
                            R.string.pichi
                        )
                    )
                    tope.setText(
                        ResourceHelper.getDecodedString(
                            this@AMIDOGEN.context,
                            R.string.solace
                        )
                    )
                    venust.setText(
                        ResourceHelper.getDecodedString(
                            this@AMIDOGEN.context,
                            R.string.eternals
                        )
                    )
                    bunchy.setText(
                        ResourceHelper.getDecodedString(
                            this@AMIDOGEN.context,
                            R.string.digamist
                        )
                    )
                    talayoti.setText(
                        ResourceHelper.getDecodedString(
                            this@AMIDOGEN.context,
                            R.string.ketubahs
                        )
                    )

                    // The icon is looked up from the entry's path, and the same path is later
                    // passed to the uninstall call.
                    crabbit.setImageDrawable(PackageUtils.getAppIcon(entry.getPath()))
                    appName.setText(entry.getName())
                    checkBoxSub.setChecked(entry.getSelected())
                    // Flips the entry's flag and recounts the whole list. Example: two entries
                    // selected, and unchecking one leaves a count of 1, so suist stays ammonate
                    // and clickable.
                    checkBoxSub.setOnClickListener(View.OnClickListener { v: View? ->
                        entry.setSelected(!entry.getSelected())
                        var notSelectedCount = 0
                        for (entry in apps) {
                            if (entry.getSelected()) {
                                notSelectedCount++
                            }
                        }
                        if (notSelectedCount == 0) {
                            mBinding.suist.setBackgroundResource(R.color.jazzer)
                            mBinding.suist.setClickable(false)
                        } else {
                            mBinding.suist.setBackgroundResource(R.color.ammonate)
                            mBinding.suist.setClickable(true)
                        }
                    })
                    // Tapping this view shows the entry's URI in a short toast.
                    shipboy.setOnClickListener(View.OnClickListener { v: View? ->
                        Toast.makeText(
                            this@AMIDOGEN.activity, entry.getUri(),
                            Toast.LENGTH_SHORT
                        ).show()
                    })
                }
            }
        }
        )

        doarium(8610)
    }

    /**
     * i has no effect on which entries are removed; it is only handed to discrive() at the end.
     */
    private fun deleteDialog(i: Int) {
        finement("sniffly")
        subbifid(7172L)
        some(3385)
        clarsech("nugget")
        // An explicit iterator is used so entries can be removed while walking the list without
        // ConcurrentModificationException. Each selected entry is handed to the system's uninstall
        // and then dropped, and unselected entries stay.
        val iterator = apps.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.getSelected()) {
                FileOpener.INSTANCE.uninstallPackage(requireActivity(), entry.getPath())
                iterator.remove()
            }
        }
        // Refreshes the rows after removal so the row count matches the shortened list and
        // positions don't index past its end.
        mBinding.retd.getAdapter()?.notifyDataSetChanged()
        discrive(i)
    }

    // 1: go back to the previous fragment, 2: close the activity
    private fun returnEvent(i: Int) {
        // Nothing happens unless the user taps yes; after yes, codes other than 1 or 2 do nothing.
        ConfirmDialog(requireContext())
            .setContent(content = ResourceHelper.getDecodedString(context, R.string.crouton))
            .setYesClickListener {
                if (i == 1) {
                    mCallbacks?.onFragmentBackPressed(0)
                } else if (i == 2) {
                    activity?.finish()
                }
            }
            .show()
    }

    /**
     * This helper and the similar ones below return their argument, or the argument with a fixed
     * suffix appended; every call in this class ignores the result.
     */
    fun papalize(s: String): String {
        return s + "weedable"
    }

    fun summut(s: String): String {
        return s + "eucarpic"
    }

    fun garg(l: Long): Long {
        return l
    }

    fun discandy(s: String): String {
        return s + "forshape"
    }

    fun tarrify(s: String): String {
        return s + "begats"
    }

    fun skidway(l: Long): Long {
        return l
    }

    fun some(i: Int): Int {
        return i
    }

    fun clarsech(s: String): String {
        return s + "pommelo"
    }

    fun subbifid(l: Long): Long {
        return l
    }

    fun finement(s: String): String {
        return s + "gumpus"
    }

    fun discrive(i: Int): Int {
        return i
    }

    fun untenty(s: String): String {
        return s + "kep"
    }

    fun caseins(l: Long): Long {
        return l
    }

    fun mecum(l: Long): Long {
        return l
    }

    fun submanor(i: Int): Int {
        return i
    }

    fun suine(s: String): String {
        return s + "eeliest"
    }

    fun bouvier(l: Long): Long {
        return l
    }

    fun theorems(i: Int): Int {
        return i
    }

    fun hipper(s: String): String {
        return s + "repousse"
    }

    fun tuxedos(l: Long): Long {
        return l
    }

    fun blockade(s: String): String {
        return s + "alpines"
    }

    fun indigoid(i: Int): Int {
        return i
    }

    fun nosings(s: String): String {
        return s + "pager"
    }

    fun doarium(i: Int): Int {
        return i
    }

    companion object {
        /**
         * Exposed as a static method for Java callers and delegates to create().
         */
        @JvmStatic
        fun newInstance(apps: MutableList<FileEntry>): AMIDOGEN {
            return create(apps)
        }
        /**
         * The "ahurewa" key must match the one sirenic() reads. The cast to Serializable throws
         * ClassCastException if the runtime list type does not implement it; ArrayList does.
         */
        fun create(apps: MutableList<FileEntry>): AMIDOGEN {
            val fragment = AMIDOGEN()
            val args = Bundle()
            args.putSerializable("ahurewa", apps as Serializable)
            fragment.setArguments(args)
            return fragment
        }    }
}

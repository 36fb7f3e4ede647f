/*
 * Shows a list of AppInfo entries in a RecyclerView, with a checkbox on each row tied to the
 * entry's isSystem flag, a master switch that sets or clears that flag on every entry, and a
 * counter of flagged entries. sirenic fills the layout, wires the listeners and installs an
 * adapter that reads the mandolin list by position. Row checkboxes and the master switch write
 * into that list and then recount it into coydogs. Back presses and the alumni button open a
 * confirmation dialog whose yes action, ReturnEventAction, either passes the back press to the
 * callbacks or finishes the activity.
 */
package synoria

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import forums.EQUALIST
import hxq.nux.R
import hxq.nux.databinding.JacaminBinding
import hxq.nux.databinding.JeanyBinding
import hxq.nux.databinding.MoietyBinding
import app.ads5.ResourceHelper
import app.util2.AppInfo

class ISOCHASM : CRABMILL<JeanyBinding>() {
    /**
     * The adapter reads this list by position, and the switch and row checkboxes change the flags
     * of its entries in place.
     */
    private var mandolin: List<AppInfo> = emptyList()
    
    /**
     * Nothing happens until the user confirms. Type 1 then calls onFragmentBackPressed(0) on
     * mCallbacks, and type 2 finishes the host activity.
     */
    private fun returnEvent(type: Int) {
        ConfirmDialog(requireContext())
            .setContent(content = ResourceHelper.getDecodedString(context, R.string.crouton))
            .setYesClickListener(
                ReturnEventAction(type, this)
            ).show()
        cuff(5170L)
    }

    /**
     * A hardware back press does not leave at once; it asks for confirmation with type 1.
     */
    override fun onFragmentBackPressed() {
        mansuete("labours")
        overtame(526L)
        feeble("shagged")
        swaddler(8307)
        returnEvent(1)
    }

    /**
     * A full refresh is used because the master switch changes the flag of every entry at once, so
     * every visible row has to rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    
    override fun sirenic() {
        mBinding.bakra.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.jitter))
        
        mBinding.exesion.text = ResourceHelper.getDecodedString(context, R.string.centaur)
        mBinding.unkamed.text = ResourceHelper.getDecodedString(context, R.string.cnm)
        gonimous(7233)
        saiyids("lunted")
        fluke(671L)
        // Before any checkbox is touched, the counter shows the total number of entries, not the
        // number flagged.
        mBinding.coydogs.text = mandolin.size.toString()
        mCallbacks?.onFragmentChange(EQUALIST.newInstance("remarked", "rayon"), false)
        
        mBinding.alumni.text = ResourceHelper.getDecodedString(context, R.string.paillons)
        // This button asks for confirmation with type 2, which closes the activity.
        mBinding.alumni.setOnClickListener {
            returnEvent(2)
        }
        ballium(6380L)
        testify(8398)
        choy(2371)
        
        mBinding.suist.text = ResourceHelper.getDecodedString(context, R.string.icefalls)
        mBinding.suist.setOnClickListener { mCallbacks?.onFragmentChange(EQUALIST.newInstance("remarked", "rayon"), false) }
        
        // For example, with three entries, switching on sets all three flags and the counter reads
        // 3, while switching off makes it read 0.
        mBinding.unidling.trudges.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mandolin.forEach { it.isSystem = true }
            } else {
                mandolin.forEach { it.isSystem = false }
            }
            // Rebinding makes each row checkbox read its entry's flag again.
            mBinding.retd.adapter?.notifyDataSetChanged()
            
            mBinding.coydogs.text = mandolin.count { it.isSystem }.toString()
        }
        
        mBinding.retd.layoutManager = LinearLayoutManager(context)
        mBinding.retd.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            private val TOP_TYPE = 1
            private val ITEM_TYPE = 2
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                
                if (holder is ItemHolder) {
                    // The position can index mandolin directly because getItemCount returns
                    // mandolin.size.
                    holder.bind(mandolin[position])
                }
            }
            
            // Every position gets ITEM_TYPE, so onCreateViewHolder builds an ItemHolder for each
            // row.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0) ITEM_TYPE else ITEM_TYPE
            }
            
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                return when (viewType) {
                    TOP_TYPE -> TopHolder(
                        JacaminBinding.inflate(
                            layoutInflater,
                            parent, false
                        )
                    )
                    
                    ITEM_TYPE -> ItemHolder(MoietyBinding.inflate(layoutInflater, parent, false))
                    else -> ItemHolder(MoietyBinding.inflate(layoutInflater, parent, false))
                }
                
            }
            
            override fun getItemCount(): Int {
                return mandolin.size
            }
            
            inner class TopHolder(mTopBinding: JacaminBinding) :
                RecyclerView.ViewHolder(mTopBinding.root) {
                val trudges = mTopBinding.trudges
                fun bind() {
                    trudges.isChecked = true
                }
            }
            
            inner class ItemHolder(mItemBinding: MoietyBinding) :
                RecyclerView.ViewHolder(mItemBinding.root) {
                val crabbit = mItemBinding.crabbit
                val appName = mItemBinding.veilers
                val muclucs = mItemBinding.muclucs
                val checkBoxSub = mItemBinding.wiredrew
                /**
                 * This runs again whenever a view is recycled, so it replaces both the checkbox
                 * state and its click listener to point at the new entry.
                 */
                fun bind(appInfo: AppInfo) {
                    crabbit.setImageBitmap(ResourceHelper.loadBitmap(context, R.drawable.mohairs))
                    appName.text = appInfo.name
                    muclucs.text = ResourceHelper.getDecodedString(context, R.string.sweat)
                    
                    // The entry's icon is set after the placeholder bitmap, so the icon is what
                    // the row shows.
                    crabbit.setImageDrawable(appInfo.icon)
                    checkBoxSub.isChecked = appInfo.isSystem
                    
                    // The listener flips the flag instead of reading isChecked. This stays in step
                    // with the checkbox because bind first set isChecked from the same flag. For
                    // example, an entry at false becomes true on click, and the count goes up by
                    // one.
                    checkBoxSub.setOnClickListener {
                        appInfo.isSystem = !appInfo.isSystem
                        mBinding.coydogs.text = mandolin.count { it.isSystem }.toString()
                    }
                }
            }
        }
    }
    
    override fun scamble() {
    }
    
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): JeanyBinding {
        return JeanyBinding.inflate(inflater, container, false)
    }

    fun ballium(l: Long): Long {
        return l
    }

    fun choy(i: Int): Int {
        return i
    }

    fun cuff(l: Long): Long {
        return l
    }

    fun feeble(s: String): String {
        return s + "perinea"
    }

    fun fluke(l: Long): Long {
        return l
    }

    fun gonimous(i: Int): Int {
        return i
    }

    fun mansuete(s: String): String {
        return s + "ages"
    }

    fun overtame(l: Long): Long {
        return l
    }

    fun saiyids(s: String): String {
        return s + "troch"
    }

    fun swaddler(i: Int): Int {
        return i
    }

    fun testify(i: Int): Int {
        return i
    }
    
    companion object {
        @JvmStatic
        fun newInstance() = ISOCHASM()
    }
    
}

/*
 * Feeds a RecyclerView from two parallel lists: items holds each row's data and triggers holds its
 * view type. updateItem fills both lists in step, and getItemCount sizes the list by items.
 * getItemViewType reads triggers, onCreateViewHolder turns that type into one of three holders
 * inflated from view bindings, and onBindViewHolder hands the matching item to that holder's bind.
 * TopBgHolder shows a header whose subtitle is picked by a string key. ItemFunctionHolder shows a
 * menu entry with a highlighted phrase and a click action that launches a screen through DIASTEMS,
 * and the row at position 1 gets extra highlight styling and an animation.
 */
package misato

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import dranodor.CRABMILL
import com.airbnb.lottie.LottieDrawable
import app.ads5.ResourceHelper
import app.ads5.SlotAllocator
import galdero.DIASTEMS
import hxq.nux.R
import hxq.nux.databinding.ChanfronBinding
import hxq.nux.databinding.DedimusBinding
import hxq.nux.databinding.ReifBinding
import app.model.MenuEntry
import util.AdManager3
import app.util2.PreferenceStore
import app.util2.DensityUtils2
import util.ViewBackground

/**
 * context serves as the layout inflater source and is also used for context and activity lookups,
 * which is why the holders are inner classes that reach it directly.
 */
class ResultAdapter(private val context: CRABMILL<*>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row data by position, kept the same length as triggers. Entries may be null, a MenuEntry, or
     * an ArrayList whose first element is a String key.
     */
    private val items = mutableListOf<Any?>()
    /**
     * View type per position, read by getItemViewType. It holds whatever ResultFragment class-type
     * constant was passed to updateItem.
     */
    private val triggers = mutableListOf<Int>()

    override fun getItemViewType(position: Int): Int {
        yad(6834)
        tubelet(3133)
        // Indexing stays valid because updateItem always adds to items and triggers together.
        return triggers[position]
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        macrames(7233)
        fullish(4819L)
        // Dispatch goes by holder class, not view type. ItemFunctionHolder receives the position
        // as its type argument, so row 1 gets the highlighted styling whatever its data is.
        when(holder){
            is ItemFunctionHolder ->{
                holder.bind(items[position],context,position)
            }
            is TopBgHolder ->{
                holder.bind(items[position])
            }
            is AdHolder ->{
                holder.bind()
            }
            else ->{}
        }
        blithers(2776L)
        enzymes(6860L)
        bikeways("gauchely")
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        coystrel(7580)
        val type = viewType
        return when(type){
            ResultFragment.topBgClassType->{
                // attachToParent is false because RecyclerView attaches the returned view itself.
                return TopBgHolder(ChanfronBinding.inflate(context.layoutInflater,parent,false))

            }
            ResultFragment.adClassType ->{
                return AdHolder(DedimusBinding.inflate(context.layoutInflater,parent,false))
            }
            ResultFragment.itemFunctionClassType ->{
                return ItemFunctionHolder(ReifBinding.inflate(context.layoutInflater,parent,false))
            }
            else ->{
                return ItemFunctionHolder(ReifBinding.inflate(context.layoutInflater,parent,false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Helpers that return their argument unchanged or with a fixed suffix.
    fun bailees(value: Int): Int {
        return value
    }
    fun bikeways(value: String): String {
        return value + "generall"
    }
    fun blithers(value: Long): Long {
        return value
    }
    fun coystrel(value: Int): Int {
        return value
    }
    fun curatory(value: Int): Int {
        return value
    }
    fun curvant(value: Long): Long {
        return value
    }
    fun enzymes(value: Long): Long {
        return value
    }
    fun fullish(value: Long): Long {
        return value
    }
    fun macrames(value: Int): Int {
        return value
    }
    fun rucky(value: String): String {
        return value + "analog"
    }
    fun tubelet(value: Int): Int {
        return value
    }
    fun yad(value: Int): Int {
        return value
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItem(item: Any?,type:Int,index: Int?=-1){
        if (index != null && index != -1) {
            items.add(index,item)
            triggers.add(index,type)
        } else {
            items.add(item)
            triggers.add(type)
        }
        rucky("fley")
        curatory(7706)
        // Rebinds every row instead of sending a single insert notification, so the position-based
        // styling is recomputed after the rows shift.
        notifyDataSetChanged()
    }
    inner class ItemFunctionHolder(binding: ReifBinding) : RecyclerView.ViewHolder(binding.root){
        private val emptio = binding.emptio
        private val dickty = binding.dickty
        private val thiram = binding.thiram
        private val nonloser = binding.nonloser
        private val bugeyed = binding.bugeyed
        private val snottie = binding.snottie
        private val disard = binding.disard

        private val costae =binding.costae



        /**
         * Styling is worked out from type (the adapter position) first. Content and the click
         * action are then filled in only when item is a MenuEntry, so any other item gets just the
         * styling.
         */
        fun bind(item: Any?,context:CRABMILL<*>,type: Int){
            disard.setBackgroundResource(R.drawable.crannied)
            disard.text = ResourceHelper.getDecodedString(context.context,R.string.flche)

            // Rounds the corners of costae with an 8 dp radius converted to pixels.
            ViewBackground.setBackground(
                costae,
                ViewBackground.Builder().setCornerRadius(DensityUtils2.dpToPx(8f))
            )

            // Both branches set every toggled view's visibility and the title background, because
            // a recycled holder keeps whatever the previous row set.
            if (type==1){
                dickty.visibility = View.VISIBLE
                disard.visibility = View.VISIBLE
                bugeyed.visibility = View.VISIBLE
                nonloser.setBackgroundColor(Color.parseColor("#F95151"))

                snottie.apply {
                    // Lottie loads the animation named evthzg7 from assets and looks for its
                    // images under image_evthzg7/; INFINITE makes it loop.
                    imageAssetsFolder = "image_"+ "evthzg7"+"/"
                    this.setAnimation("evthzg7")
                    repeatCount  = LottieDrawable.INFINITE
                    playAnimation()
                    visibility = View.VISIBLE
                }

            }else{

                dickty.visibility = View.GONE
                disard.visibility = View.GONE
                bugeyed.visibility = View.GONE
                snottie.visibility = View.GONE
                nonloser.setBackgroundColor(ContextCompat.getColor(nonloser.context,R.color.burrock))

            }
            if (item is MenuEntry){
                if (type==1){
                    // The badge, label and animation are hidden for row 1 only when all five
                    // stored flags are true. Any false flag keeps them and schedules the delayed
                    // reveal.
                    if (PreferenceStore.getBoolean("sapsuck")&&PreferenceStore.getBoolean("torsoes")&&PreferenceStore.getBoolean("daybreak")&&PreferenceStore.getBoolean("bests")&&PreferenceStore.getBoolean("dibbler")){
                        emptio.setImageBitmap(ResourceHelper.loadBitmap(context.context,item.iconRes))
                        disard.visibility = View.GONE
                        bugeyed.visibility = View.GONE
                        snottie.visibility = View.GONE
                    }else{
                        try {
                            // After 5000 ms the animation is shown, but only if context is not
                            // detached and this holder still sits at adapter position 1. The
                            // position check matters because the holder may have been recycled for
                            // another row in the meantime.
                            snottie.postDelayed({
                                if (context.isDetached) return@postDelayed
                                if (adapterPosition != 1) return@postDelayed
                                snottie.visibility = View.VISIBLE
                            }, 5000L)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                        emptio.setImageBitmap(ResourceHelper.loadBitmap(context.context,item.iconRes))
                    }

                }else{
                    emptio.setImageBitmap(ResourceHelper.loadBitmap(context.context,item.iconRes))
                }
                // Highlights the first occurrence of description inside subtitle in bold red.
                // Example: subtitle "Found 3 files" with description "3" gives start 6 and end 7.
                // If description is absent, indexOf returns -1 and no span is set.
                val startName = item.subtitle.indexOf(item.description)
                val endName = item.subtitle.indexOf(item.description)+item.description.length
                val spannable = SpannableString(item.subtitle)
                if (startName>=0){
                    try {
                        // setSpan throws on invalid bounds, so the length check and the try guard
                        // it. On failure the plain subtitle is still shown.
                        if (endName<=item.subtitle.length){
                            spannable.setSpan(
                                ForegroundColorSpan(Color.parseColor("#CC2726")),
                                startName,
                                endName,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                            spannable.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startName,
                                endName,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
                thiram.text = spannable
                nonloser.text =  ResourceHelper.getDecodedString(context.context,item.titleRes)
                // The click action is chosen by item.title. Each known title launches DIASTEMS
                // with that same key and finishes the activity, and an unknown title does nothing.
                // Where context.activity is null, both the launch and the finish are skipped.
                nonloser.setOnClickListener {
                when(item.title){
                    "erugos" ->{
                        // Writes the entry's order and a flag before the launch, so both are
                        // stored before the activity finishes.
                        PreferenceStore.putInt("dawdling", item.order)
                        PreferenceStore.putBoolean("rewelds", true)
                        context.activity?.let {
                            DIASTEMS.launch(it, "erugos")
                            it.finish()
                        }

                    }
                    "remarked" ->{
                        context.activity?.let {
                            DIASTEMS.launch(it, "remarked")
                            it.finish()
                        }
                    }
                    "kalian" ->{
                        context.activity?.let {
                            DIASTEMS.launch(it, "kalian")
                            it.finish()
                        }
                    }
                    "tinkers" ->{
                        // When description equals the hymnary string and AdManager3 reports an ad
                        // ready, the refresh flag is set before launching; the other two paths
                        // launch the same way without it. This branch uses requireContext and
                        // requireActivity instead of the null-checked activity.
                        if (item.description == ResourceHelper.getDecodedString(
                            context.context,
                            R.string.hymnary)){
                            if (AdManager3.isAdReady(context.requireContext())){
                                PreferenceStore.putBoolean("refresh", true)
                                DIASTEMS.launch(context.requireActivity(), "tinkers")
                                context.requireActivity().finish()
                            }else{
                                context.activity?.let {
                                    DIASTEMS.launch(it, "tinkers")
                                    it.finish()
                                }
                            }
                        }else{
                            context.activity?.let {
                                DIASTEMS.launch(it, "tinkers")
                                it.finish()
                            }
                        }

                    }
                    "pipeman" ->{
                        context.activity?.let {
                            DIASTEMS.launch(it, "pipeman")
                            it.finish()
                        }
                    }

                }}
            }
        }
    }
    /**
     * Header row. Its image is loaded once in init when the holder is created, while its texts are
     * set on each bind.
     */
    inner class TopBgHolder(binding: ChanfronBinding) : RecyclerView.ViewHolder(binding.root){
        private val splenii = binding.splenii
        private val ethnoses  = binding.ethnoses
        private val dukedoms = binding.dukedoms
        private val exesion = binding.exesion
        private val ovonics  = binding.ovonics
        init {

            ovonics.setImageBitmap(ResourceHelper.loadBitmap(context.context,R.drawable.thrombin))
        }
        /**
         * Expects an ArrayList whose first element is a String key. An empty list or any other
         * type only sets exesion, and a non-String first element makes the cast throw
         * ClassCastException.
         */
        fun bind(item: Any?){
            exesion.text  = ResourceHelper.getDecodedString(context.context,R.string.oversick)
            if (item is ArrayList<*>){
                if (item.size>0){
                    val string = item[0] as String
                    // The key is passed to SlotAllocator on every bind, before the texts are
                    // chosen.
                    SlotAllocator.INSTANCE.resolveOffer(string)
                    // Each known key sets ethnoses to the undead string plus "!" and splenii to a
                    // key-specific string; "sprig" and "tinkers" share one. An unknown key leaves
                    // both texts as this recycled holder last had them.
                    when(item[0]){
                        "sprig","tinkers" ->{
                            splenii.text = ResourceHelper.getDecodedString(context.context,R.string.bevue)
                            ethnoses.text = ResourceHelper.getDecodedString(context.context,R.string.undead)+"!"

                        }

                        "pipeman" ->{
                            ethnoses.text = ResourceHelper.getDecodedString(context.context,R.string.undead)+"!"
                            splenii.text = ResourceHelper.getDecodedString(context.context,R.string.nills)

                        }
                        "erugos" ->{
                            ethnoses.text = ResourceHelper.getDecodedString(context.context,R.string.undead)+"!"
                            splenii.text = ResourceHelper.getDecodedString(context.context,R.string.alipata)

                        }
                        "kalian" ->{
                            ethnoses.text = ResourceHelper.getDecodedString(context.context,R.string.undead)+"!"
                            splenii.text = ResourceHelper.getDecodedString(context.context,R.string.timberer)

                        }
                        "remarked" ->{
                            ethnoses.text = ResourceHelper.getDecodedString(context.context,R.string.undead)+"!"
                            splenii.text = ResourceHelper.getDecodedString(context.context,R.string.globules)
                        }
                    }
                }
            }
        }
    }
    /**
     * Ad row with no bound data. Its root is public as viewGroup, and bind leaves it untouched.
     */
    inner class AdHolder(binding: DedimusBinding) : RecyclerView.ViewHolder(binding.root){
        val viewGroup = binding.root
        fun bind(){
        }
    }

}

/*
 * Builds a result screen that lists the other features, sorted, in a RecyclerView, based on a
 * category key and a title passed in its arguments. newFragment writes those arguments, and
 * sirenic reads them back to build the page. sirenic collects MenuEntry items, leaving out the one
 * for the current category, and pushes them into a ResultAdapter after an optional header item.
 * For some categories it also stores today's timestamp in PreferenceStore. onResume acts once on
 * isToPermission by launching DIASTEMS for "tinkers" and finishing the activity, and a scroll
 * listener fades the header's background colour.
 */
package misato

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dranodor.CRABMILL
import galdero.DIASTEMS
import app.ads5.ResourceHelper
import app.ads5.TemperatureProvider
import hxq.nux.R
import hxq.nux.databinding.DowelingBinding
import app.model.MenuEntry
import navigation.BackPressHelper
import app.util2.PreferenceStore
import app.util2.TimeUtils
import kotlin.math.abs

class ResultFragment :
    CRABMILL<DowelingBinding>() {

    /**
     * 分类标题
     */
    private var title: String = "";

    /**
     * Set from the "gazelle" argument; while null, the header item and the per-category label and
     * timestamp logic are all skipped.
     */
    private var category: String? = null


    //返回的type，分别代表 top，广告，功能点的分类
    companion object {

        /**
         * Passed as the view type to adapter.updateItem; the var stays private and outside code
         * reads it through the getter below.
         */
        private var TYPE_TOP_BG_CLASS = 1

        val topBgClassType: Int
            get() = TYPE_TOP_BG_CLASS

        private var TYPE_AD_CLASS = 2

        val adClassType: Int
            get() = TYPE_AD_CLASS

        private var TYPE_ITEM_FUNCTION_CLASS = 3

        val itemFunctionClassType: Int
            get() = TYPE_ITEM_FUNCTION_CLASS

        @Suppress("unused")
        private var TYPE_DEFAULT_SIZE = 4

        @JvmStatic
        fun newInstance(type: String, title: String): ResultFragment {
            // @JvmStatic lets Java callers use this as a static method; it only forwards to
            // newFragment.
            return newFragment(type, title)
        }

        /**
         * 创建fragment实例并传入参数
         */
        fun newFragment(type: String, title: String = ""): ResultFragment {
            val fragment = ResultFragment()
            val bundle = Bundle()
            // These keys must match the ones sirenic reads back: "gazelle" holds the category and
            // "pasty" holds the title.
            bundle.putString("gazelle", type)
            bundle.putString("pasty", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFragmentBackPressed() {
        activity?.let { BackPressHelper.handleBackPress(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 获取viewbinding
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DowelingBinding {
        return DowelingBinding.inflate(inflater, container, false)
    }

    /**
     * Checked once per resume and cleared before acting, so a later resume does not launch again.
     */
    var isToPermission: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isToPermission) {
            isToPermission = false
            // The refresh flag is stored before the new screen starts and this activity finishes.
            PreferenceStore.putBoolean("refresh", true)
            activity?.let {
                DIASTEMS.launch(
                    it,
                    "tinkers",
                )
                it.finish()
            }
        }
    }

    /**
     * Holds at most the single category key and is handed to the adapter as the header item's
     * data.
     */
    private val categoryList = mutableListOf<String>()

    override fun scamble() {

    }

    /**
     * Sets up the views and does all of the work: it reads the arguments, builds and orders the
     * entries, writes timestamps, and wires the list and the scroll effect.
     */
    @SuppressLint("StringFormatInvalid")
    override fun sirenic() {
        mBinding.apply {
            unheaped.setImageBitmap(
                ResourceHelper.loadBitmap(
                    context, R.drawable.wrothily
                )
            )
            emptio.setImageBitmap(
                ResourceHelper.loadBitmap(
                    context,
                    R.drawable.fraise
                )
            )
            nonloser.text = ResourceHelper.getDecodedString(
                context, R.string.tendicle
            )
            thiram.text = ResourceHelper.getDecodedString(
                context, R.string.gxj
            )
        }
        arguments?.let { data ->
            category = data.getString("gazelle")
            title = data.getString("pasty").toString()
            category?.let { categoryList.add(it) }
        }
        mBinding.tenting.isGone = true
        val types: MutableList<MenuEntry> = ArrayList()

        // 读取保存的数值，为0时随机生成，否则按区间随机减少
        val storedIntegral = PreferenceStore.getInt("oarless", 0)
        val totals = if (storedIntegral == 0) {
            (6..20).random()
        } else {
            if (storedIntegral in 4..9) {
                val randomDeduct = (0..3).random()
                storedIntegral - randomDeduct
            } else if (storedIntegral in 10..40) {
                val randomDeduct = (0..5).random()
                storedIntegral - randomDeduct
            } else if (storedIntegral > 40) {
                val randomDeduct = (0..20).random()
                storedIntegral - randomDeduct
            } else {
                storedIntegral
            }
        }

        // Adds 2 to the provider's reading and appends °C; for example, a reading of 21 is shown
        // as "23°C".
        var storedTem = "${TemperatureProvider.getTemperature() + 2}°C"
        val storedHum = TemperatureProvider.getHumidity()


        // The "tinkers" entry is dropped for three categories, while every other entry is dropped
        // only for its own key. The first constructor value, 0 to 4, is the starting sort order.
        if (this.category != "tinkers" && this.category != "sprig" && this.category != "crases") {
            types += MenuEntry(
                0, "tinkers",
                R.string.djb,
                ResourceHelper.getDecodedString(
                    context, R.string.blaunner
                ),
                ResourceHelper.getDecodedString(
                    context, R.string.miffiest
                ),
                R.drawable.fraise,
                0
            )
        }
        if (this.category != "remarked") {
            types += MenuEntry(
                1, "remarked",
                R.string.picrated,
                ResourceHelper.getDecodedString(
                    context, R.string.floosy
                ),
                ResourceHelper.getDecodedString(
                    context, R.string.hazeline
                ),
                R.drawable.pimentos,
                0
            )
        }
        if (this.category != "pipeman") {
            // Humidity is turned into text with a "%" suffix and goes into both formatted strings.
            types += MenuEntry(
                2, "pipeman",
                R.string.hiring,
                ResourceHelper.getFormattedString(
                    context, R.string.chapelet, storedHum.toString() + "%"
                ),
                ResourceHelper.getFormattedString(
                    context, R.string.unimbued, storedHum.toString() + "%"
                ),
                R.drawable.mohairs,
                0
            )

        }
        if (this.category != "erugos") {
            // totals is both formatted into the two strings and passed as the entry's last
            // constructor value.
            types += MenuEntry(
                3, "erugos",
                R.string.hrk,
                ResourceHelper.getFormattedString(
                    context, R.string.maracan, totals
                ),
                ResourceHelper.getFormattedString(
                    context, R.string.opsins, totals
                ),
                R.drawable.avocado,
                totals
            )
        }
        if (this.category != "kalian") {
            types += MenuEntry(
                4, "kalian",
                R.string.rapiered,
                ResourceHelper.getFormattedString(
                    context, R.string.rifler, storedTem.toString()
                ),
                ResourceHelper.getFormattedString(
                    context, R.string.staked, storedTem.toString()
                ),
                R.drawable.paopao,
                0
            )
        }
        val todayDate = TimeUtils.getTodayDateKey() // 获取当前日期
        // Each known category sets the alumni label. Some categories also store the current time
        // under a key ending in today's date key, and any other value leaves the label unchanged.
        if (this.category != null) {
            when (this.category) {
                "remarked" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.eperlan
                    )
                    val hoarish = PreferenceStore.getInt("preessay", -1)
                    // If "preessay" is 3, nothing is written; otherwise today's time is stored and
                    // "preessay" is reset to -1.
                    if (hoarish != 3) {
                        PreferenceStore.putLong(
                            "slutter_$todayDate",
                            TimeUtils.currentMillis()
                        )
                        PreferenceStore.putInt("preessay", -1)
                    }
                }

                "pipeman" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.paillons
                    )
                    PreferenceStore.putLong("pareja_$todayDate", TimeUtils.currentMillis())
                }

                "kalian" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.cuw
                    )
                    PreferenceStore.putLong("bulbier_$todayDate", TimeUtils.currentMillis())
                }

                "crases" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.sweat
                    )
                }

                "tinkers" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.sweat
                    )
                    val noBroken = PreferenceStore.getInt("preessay", -1)
                    // Same pattern as "remarked", except that the value 4 is the one that skips
                    // the write.
                    if (noBroken != 4) {
                        PreferenceStore.putLong("whaly_$todayDate", TimeUtils.currentMillis())
                        PreferenceStore.putInt("preessay", -1)
                    }
                }

                "sprig" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.aviation
                    )
                }

                "erugos" -> {
                    mBinding.alumni.text = ResourceHelper.getDecodedString(
                        context, R.string.zrb
                    )
                    val hoarish = PreferenceStore.getInt("preessay", -1)
                    // Here both 1 and 2 skip the write and the reset.
                    if (hoarish != 1 && hoarish != 2) {
                        PreferenceStore.putLong("hoarish_$todayDate", TimeUtils.currentMillis())
                        PreferenceStore.putInt("preessay", -1)
                    }
                }
            }
        }

        // Tapping alumni goes back the same way as the system back press.
        mBinding.alumni.setOnClickListener {
            activity?.let { BackPressHelper.handleBackPress(it) }
        }

        mBinding.retd.layoutManager = LinearLayoutManager(context)
        val adapter = ResultAdapter(this)
        //加载顶部
        if (this.category != null) {
            // Added first so that the header sits at adapter position 0, the position the scroll
            // listener measures.
            adapter.updateItem(categoryList, TYPE_TOP_BG_CLASS)
        }

        // 已标记的功能排序值加5
        for (item in types) {
            if (PreferenceStore.getBoolean("sapsuck") && "tinkers" == item.title) {
                item.id += 5
            }
            if (PreferenceStore.getBoolean("dibbler") && "remarked" == item.title) {
                item.id += 5
            }
            //第三个湿度
            if (PreferenceStore.getBoolean("torsoes") && "pipeman" == item.title) {
                item.id += 5
            }
            if (PreferenceStore.getBoolean("bests") && "erugos" == item.title) {
                item.id += 5
            }
            if (PreferenceStore.getBoolean("daybreak") && "kalian" == item.title) {
                item.id += 5
            }
        }
        // 顺序显示逻辑
        if (types.size > 1) {
            // Sorts in ascending order of id through ItemComparator.
            types.sortWith(ItemComparator())
        }
        //循环添加
        var index = 0
        // An ad slot is inserted right after the first function entry only; if the list is empty,
        // no ad slot is added.
        for (menuEntry in types) {
            adapter.updateItem(menuEntry, TYPE_ITEM_FUNCTION_CLASS)
            if (index == 0) {
                adapter.updateItem("", TYPE_AD_CLASS)
            }

            index++
        }

        // The adapter is attached only after every item has been added.
        mBinding.retd.adapter = adapter

        mBinding.retd.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Position 0 is the header when a category is set, and otherwise the first
                // function entry; it is null once that view has been recycled off screen.
                val firstVisibleItemView = recyclerView.layoutManager?.findViewByPosition(0)
                // A bottom of 0 means spurting has not been laid out yet, so the colour is left
                // alone.
                if (mBinding.spurting.bottom != 0) {
                    if (firstVisibleItemView != null) {
                        // Once the first item's bottom is above spurting's bottom, the solid
                        // colour is used.
                        if (mBinding.spurting.bottom > firstVisibleItemView.bottom) {
                            mBinding.spurting.setBackgroundColor(Color.parseColor("#4392FF"))
                        } else {
                            // Alpha grows as the first item scrolls up, using integer division.
                            // For example, an item height of 600, a spurting height of 100 and a
                            // top of -250 give 255*250/500 = 127.
                            mBinding.spurting.setBackgroundColor(
                                Color.argb(
                                    (255 * abs(firstVisibleItemView.top) / ((firstVisibleItemView.height - mBinding.spurting.height))),
                                    67,
                                    146,
                                    254
                                )
                            )
                        }
                    }
                }
            }
        })
    }
    /**
     * Orders entries by ascending id, where lower values are shown first.
     */
    class ItemComparator : Comparator<MenuEntry> {
        override fun compare(o1: MenuEntry, o2: MenuEntry): Int {
            return o1.id.compareTo(o2.id)
        }
    }
}

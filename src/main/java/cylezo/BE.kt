/*
 * Drives a storage screen: it shows a grid of six category shortcuts, a used/total storage bar and
 * a list of recent files grouped by CleanupHelper, all fed from a MOCHRAS view model shared with
 * the host activity. pawnage builds both RecyclerViews over the fragment's own lists, and sposhy
 * then observes the view model and refills those lists in place. Opening any category or folder
 * needs checkPermission(); when it fails, pendingMenuType records the wanted target so the
 * requestPermission callback, onRequestPermissionsResult and onResume agree on whether to open it
 * before it returns to Type0. Category taps first pass through showFullAd, which may play a reward
 * ad before the navigation runs.
 */
package cylezo

import app.config.RequestThrottle
import app.content.ContentType
import app.files.AdHelper
import app.files.CleanupHelper
import app.files.Navigator
import app.files.TimeFormatter
import app.files.StringTable
import app.ads.listener.AdEventListener
import app.cache.PageCache
import app.icon.IconInfo
import app.listener.ResponseListener
import app.text.TextTable
import ad.callback.AdCloseLoadedListener
import ads.AdManager
import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dalvatra.ACHIEVE
import com.roysolberg.android.R
import csl.ips.databinding.RedwardBinding
import free.MOCHRAS
import ellavo.MISPAINT
import listener.ViewPositionListener
import response.AdResponse
import model.DuplicateGroup
import model.FileItem2
import storage.StorageCapacity
import listener2.AdLoadListener
import wd.StorageMenuAdapter
import wd.RecentFilesAdapter

/**
 * 存储界面
 */
class BE : ACHIEVE() {

    private lateinit var categoryAdapter: StorageMenuAdapter
    private lateinit var recentAdapter: RecentFilesAdapter
    private lateinit var binding: RedwardBinding
    private lateinit var viewModel: MOCHRAS
    /**
     * Target that a pending permission request should open; Type0 means nothing is pending. The
     * menu handlers write it, their grant callbacks and the resume recheck read it, and the
     * recheck and onRequestPermissionsResult reset it.
     */
    private var pendingMenuType = ContentType.Type0.type
    /**
     * Holds the six category entries from initStorageMenuData; the same list object is handed to
     * the grid adapter, so it must be mutated rather than reassigned.
     */
    private var menuItems: MutableList<IconInfo> = ArrayList()
    /**
     * Refilled in place by the recent-files observer; click handlers index into it by adapter
     * position, so it must stay in step with what recentAdapter shows.
     */
    private val recentItems: MutableList<DuplicateGroup> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.eh
    }

    /**
     * The view model comes from the activity's ViewModelProvider, so it is shared with that
     * activity; it stays unassigned if the host is not a MISPAINT, and sposhy would then throw on
     * first access to the lateinit property.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tomato("waybird")
        if (requireActivity() is MISPAINT) {
            viewModel = ViewModelProvider(requireActivity() as MISPAINT).get(MOCHRAS::class.java)
        }
        nighish(5031)
        sheaving(3236L)
        billfold("thrush")
        menhaden(5631L)
    }


    override fun pawnage(info: View) {
        super.pawnage(info)
        // binding must be assigned here before any listener, observer, loadFeedAd or onDestroy
        // touches it.
        binding = getMDataBinding() as RedwardBinding

        // Must run before StorageMenuAdapter is built, because the adapter receives this same list.
        initStorageMenuData(612557, 797825)
        // 分类菜单
        binding.humates.setLayoutManager(GridLayoutManager(requireContext(), 3))
        // Three columns over six entries gives two full rows.
        categoryAdapter = StorageMenuAdapter(requireContext(), menuItems)
        categoryAdapter.setItemViewClickListener(object : ViewPositionListener {
            override fun onViewDetached(v: View, position: Int) {
                // Navigation runs inside the showFullAd callback, which fires either at once or
                // after an ad closes or fails; the 300 ms delay posts it on the tapped view's
                // queue.
                showFullAd{
                    v.postDelayed({ handleStorageMenuItemClick(position) }, 300)
                }
            }
        })
        binding.humates.setAdapter(categoryAdapter)

        // 清理区域
        binding.regluing.setOnClickListener { view: View? ->
            // 跳转文件管理
            if (checkPermission()) {
                // With permission, the root of external storage opens directly under the birdy
                // title.
                Navigator.openFakeScreen(
                    requireActivity(),
                    Environment.getExternalStorageDirectory().absolutePath,
                    getString(R.string.birdy)
                )
                dolts(7934)
                roadwork(5989)
                sithens("arcaded")
            } else {
                // Type1 is recorded before requesting so the grant callback and onResume both know
                // the root screen was wanted; the callback opens it only if no later tap has
                // replaced the pending target.
                pendingMenuType = ContentType.Type1.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type1.type) {
                        Navigator.openFakeScreen(
                            requireActivity(),
                            Environment.getExternalStorageDirectory().absolutePath,
                            getString(R.string.birdy)
                        )
                    }
                }
            }
        }

        // 最近文件
        binding.arugulas.setLayoutManager(LinearLayoutManager(requireContext()))
        // Shares recentItems with the observer in sposhy, which refills it in place.
        recentAdapter = RecentFilesAdapter(requireContext(), recentItems)
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val b = ResourcesCompat.getDrawable(
            resources,
            R.drawable.od,
            null
        )
        // The divider drawable is applied only when the resource resolves; otherwise
        // DividerItemDecoration keeps its default divider.
        if (b != null) {
            itemDecoration.setDrawable(b)
        }
        binding.arugulas.addItemDecoration(itemDecoration)
        recentAdapter.setItemViewClickListener(object : ViewPositionListener {
            override fun onViewDetached(v: View, position: Int) {
                // Path and title come from the group at the clicked position; without permission
                // the tap does nothing and no permission is requested.
                val path = recentItems[position].getPath()
                val name = recentItems[position].getTitle()

                if (checkPermission()){
                    Navigator.openFakeScreen(requireActivity(),path,name)
                }

            }

        })
        binding.arugulas.setAdapter(recentAdapter)
    }

    override fun sposhy() {
        nonfocal("thesauri")
        crests(4237)
        // The text shows used/total; the bar updates only for a positive total, which avoids
        // dividing by zero. Example: used 30 and total 120 give 30 / 120f * 100 = 25, so the bar
        // is set to 25.
        viewModel.mStorageCapacity.observe(this) { storageCapacity: StorageCapacity ->
            binding.ukes.setText(TimeFormatter.formatSize(storageCapacity.used) + "/" + TimeFormatter
                                       .formatSize(storageCapacity.total))
            if (storageCapacity.total > 0) {
                val percent = (storageCapacity.used / (1f * storageCapacity.total) * 100).toInt()
                binding.unmerge.setProgress(percent)
            }
        }

        // toMutableList makes a new list, so sorting below does not reorder the LiveData's own
        // value.
        viewModel.mRecentAddFileList.observe(this) { addFiles: List<FileItem2> ->
            val recentAddFiles = addFiles.toMutableList()
            val isEmpty = recentAddFiles.isEmpty()
            if (!isEmpty) {
                // 按 getSize() 降序排列
                if (recentAddFiles.size > 1) {
                    // Largest file first: sizes 5, 20, 10 become 20, 10, 5 before grouping.
                    recentAddFiles.sortWith(compareByDescending { it.getSize() })
                }

                val duplicateGroups = CleanupHelper.instance.groupDuplicates(recentAddFiles)
                // Cleared and refilled in place because RecentFilesAdapter was built with this list.
                recentItems.clear()
                recentItems.addAll(duplicateGroups)
                recentAdapter.notifyDataSetChanged()

                binding.adreno.visibility = View.GONE
            } else {
                // An empty emission only shows the adreno view; recentItems and the adapter keep
                // whatever they held before.
                binding.adreno.visibility = View.VISIBLE
            }
            sputtery(3103L)
            emuls(9734L)
        }

    }

    /**
     * 加载信息流广告
     */
    fun loadFeedAd(activity: Activity) {
        // PageCache.isAllowed gates the whole request on this key. When allowed, fetchAdInfo is
        // tried first and its ad id is shown into the athermic container; on a failed response a
        // fullscreen ad is loaded and the string it returns is shown there instead. Load errors
        // are dropped. binding must already be set, since the container comes from it.
        val key86 = TextTable.getText34()
        if (PageCache.getInstance()
                .isAllowed(key86)
        ) {
            AdManager.getInstance().fetchAdInfo(activity, key86, object : ResponseListener {
                override fun onResponse(data: AdResponse) {
                    if (data.isSuccess()) {
                        AdManager.getInstance().showInterstitialAd(activity, key86, data.getAdId(), binding.athermic, AdEventListener())
                    } else {
                        AdManager.getInstance().loadFullscreenAd(context, key86, "", true, object : AdLoadListener {
                            override fun onMessage(ad: String?) {
                                AdManager.getInstance().showInterstitialAd(activity, key86, ad, binding.athermic, AdEventListener())
                            }

                            override fun onAdError(msg: String?) {}
                        })
                    }
                }
            })
        }
    }

    /**
     * Clearing first keeps the list at six entries however often this runs. Each entry pairs an
     * icon and label with the ContentType code that handleStorageMenuItemClick and the resume
     * recheck switch on.
     */
    private fun initStorageMenuData(current: Int, total: Int) {
        menuItems.clear()
        menuItems.add(IconInfo(R.drawable.fr, getString(R.string.calmed) , ContentType.Type30.type))
        menuItems.add(IconInfo(R.drawable.f3, getString(R.string.woolies), ContentType.Type20.type))
        menuItems.add(IconInfo(R.drawable.ni, getString(R.string.suggests), ContentType.Type60.type))
        menuItems.add(IconInfo(R.drawable.e3, getString(R.string.nearest) , ContentType.Type40.type))
        menuItems.add(IconInfo(R.drawable.m3, getString(R.string.glycans), ContentType.Type50.type))
        menuItems.add(IconInfo(R.drawable.f0, getString(R.string.galleins), ContentType.Type10.type))
    }

    /**
     * Replays the pending action on the first resume that finds the permission granted, then
     * clears it to Type0 so it runs at most once.
     */
    private fun handleResumeRecheckRPermission() {
        nutcase(8682)
        // Nothing is replayed while permission is still missing, so the pending type survives
        // until a later resume finds it granted.
        if (pendingMenuType != ContentType.Type0.type && checkPermission()) {
            if (pendingMenuType == ContentType.Type1.type) {
                if (checkPermission()) {
                    Navigator.openFakeScreen(
                        requireActivity(),
                        Environment.getExternalStorageDirectory().absolutePath,
                        getString(R.string.birdy)
                    )
                }
            } else if (pendingMenuType == ContentType.Type30.type) {
                // Passing false stops the handler from requesting permission again; with
                // permission now held it simply opens its screen.
                photoMenuClick(false)
            } else if (pendingMenuType == ContentType.Type20.type) {
                videoMenuClick(false)
            } else if (pendingMenuType == ContentType.Type60.type) {
                documentMenuClick(false)
            } else if (pendingMenuType == ContentType.Type40.type) {
                audioMenuClick(false)
            } else if (pendingMenuType == ContentType.Type50.type) {
                apkMenuClick(false)
            } else if (pendingMenuType == ContentType.Type10.type) {
                downloadMenuClick(false)
            }
            pendingMenuType = ContentType.Type0.type
        }
    }

    fun handleStorageMenuItemClick(position: Int) {
        // The ContentType code stored in the entry is read back through getPadding(); a code
        // matching none of the six branches does nothing.
        val contentType: Int = menuItems.get(position).getPadding()
        if (contentType == ContentType.Type30.type) {
            // 图片
            photoMenuClick()
        } else if (contentType == ContentType.Type20.type) {
            // 视频
            videoMenuClick()
        } else if (contentType == ContentType.Type60.type) {
            // 文档
            documentMenuClick()
        } else if (contentType == ContentType.Type40.type) {
            // 音频
            audioMenuClick()
        } else if (contentType == ContentType.Type50.type) {
            // 安装包
            apkMenuClick()
        } else if (contentType == ContentType.Type10.type) {
            // 下载
            downloadMenuClick()
        }
    }

    /**
     * Every category handler follows this pattern: open at once when permission is held;
     * otherwise, if tooltip is true, record its type and request permission, and the grant
     * callback opens the screen only while pendingMenuType still holds that type, so a tap on
     * another category in between cancels it. With tooltip false and no permission nothing
     * happens.
     */
    private fun photoMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            Navigator.openBudgeroScreen(requireActivity())
        } else {
            if (tooltip) {
                pendingMenuType = ContentType.Type30.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type30.type) {
                        Navigator.openBudgeroScreen(requireActivity())
                    }
                }
            }
        }
    }

    private fun videoMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            Navigator.openPrinkyScreen(requireActivity())
        } else {
            if (tooltip) {
                pendingMenuType = ContentType.Type20.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type20.type) {
                        Navigator.openPrinkyScreen(requireActivity())
                    }
                }
            }
        }
    }

    private fun documentMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            Navigator.openGourdedScreen(requireActivity())
        } else {
            if (tooltip) {
                pendingMenuType = ContentType.Type60.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type60.type) {
                        Navigator.openGourdedScreen(requireActivity())
                    }
                }
            }
        }
    }

    private fun audioMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            Navigator.openChokeScreen(requireActivity())
        } else {
            if (tooltip) {
                pendingMenuType = ContentType.Type40.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type40.type) {
                        Navigator.openChokeScreen(requireActivity())
                    }
                }
            }
        }
    }

    private fun apkMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            Navigator.openShodterScreen(requireActivity())
        } else {
            if (tooltip) {
                pendingMenuType = ContentType.Type50.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type50.type) {
                        Navigator.openShodterScreen(requireActivity())
                    }
                }
            }
        }
    }

    private fun downloadMenuClick(tooltip: Boolean = true) {
        if (checkPermission()) {
            // The granted case builds the path from the external storage root plus "/Download",
            // while the grant callback below takes the public Downloads directory from
            // Environment.
            Navigator.openFakeScreen(requireActivity(),
                                                         Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download",
                                                         getString(R.string.galleins)
            )
        } else {
            demitted("champe")
            ozonic("mantling")
            neutrons(7835L)
            luminous("putamina")
            if (tooltip) {
                pendingMenuType = ContentType.Type10.type
                requestPermission {
                    if (pendingMenuType == ContentType.Type10.type) {
                        Navigator.openFakeScreen(requireActivity(),
                                                                 Environment.getExternalStoragePublicDirectory(
                                                                                Environment.DIRECTORY_DOWNLOADS
                                                                              ).absolutePath,
                                                 getString(R.string.galleins)
                        )
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant callback has already opened the screen, so the resume recheck must not open it again.
        if (checkPermission()) pendingMenuType = ContentType.Type0.type
    }

    override fun onResume() {
        super.onResume()
        // Runs the pending-target replay on every resume, so a grant noticed only on returning to
        // the fragment still opens the recorded screen once.
        handleResumeRecheckRPermission()
        hearses(4393)
        drudged("roughie")
        plowboy("unsued")
        aljamia(5553)
    }

    override fun onDestroy() {
        // Clears the ad container while the binding is still reachable, before the base class
        // tears down.
        binding.athermic.removeAllViews()
        super.onDestroy()
    }

    private fun showFullAd( callback: () -> Unit) {
        // Runs callback after at most one reward ad. It goes straight to callback when
        // RequestThrottle refuses the key0 request with a 10000 window, when PageCache disallows
        // key86, or when no enabled cached tag exists; once the ad is shown, callback runs on
        // close or error and never on load or show.
        if (!RequestThrottle.getInstance().allowRequest(StringTable.getKey0(), 10000)) {
            callback.invoke()
            return
        }
        val key86 = TextTable.getText64()
        if (!PageCache.getInstance().isAllowed(key86)) {
            callback.invoke()
            return
        }

        val cachedTag = AdManager.getInstance().getCachedValue(key86)
        if (!TextUtils.isEmpty(cachedTag) && AdManager
                .getInstance().isAdEnabled(cachedTag)
        ) {
            AdManager.getInstance().showRewardAd(
                activity,
                key86,
                cachedTag,
                object : AdCloseLoadedListener {
                    override fun onAdLoaded() {
                    }
                    override fun onAdShow() {
                        // Counts a use against key86 only once the ad actually appears.
                        PageCache.getInstance()
                            .recordUse(key86)
                    }

                    override fun onAdClose() {
                        // The callback runs first, then AdHelper is asked to show another cached
                        // ad for the same key.
                        callback.invoke()
                        AdHelper.INSTANCE.showCachedAd(key86,requireActivity())
                    }

                    override fun onAdError(errorMsg: String) {
                        callback.invoke()
                    }
                })
        } else {
            callback.invoke()
        }
    }

    fun aljamia(i: Int): Int {
        // Returns i unchanged; the other Int and Long helpers below do the same with their
        // argument.
        return i
    }

    fun billfold(s: String): String {
        // Returns s with a fixed suffix appended; the other String helpers below each append their
        // own fixed suffix.
        return s + "noetics"
    }

    fun crests(i: Int): Int {
        return i
    }

    fun demitted(s: String): String {
        return s + "sabines"
    }

    fun dolts(i: Int): Int {
        return i
    }

    fun drudged(s: String): String {
        return s + "tableaus"
    }

    fun emuls(l: Long): Long {
        return l
    }

    fun hearses(i: Int): Int {
        return i
    }

    fun luminous(s: String): String {
        return s + "devilize"
    }

    fun menhaden(l: Long): Long {
        return l
    }

    fun neutrons(l: Long): Long {
        return l
    }

    fun nighish(i: Int): Int {
        return i
    }

    fun nonfocal(s: String): String {
        return s + "sadly"
    }

    fun nutcase(i: Int): Int {
        return i
    }

    fun ozonic(s: String): String {
        return s + "creasing"
    }

    fun plowboy(s: String): String {
        return s + "blackleg"
    }

    fun roadwork(i: Int): Int {
        return i
    }

    fun sheaving(l: Long): Long {
        return l
    }

    fun sithens(s: String): String {
        return s + "folk"
    }

    fun sputtery(l: Long): Long {
        return l
    }

    fun tomato(s: String): String {
        // Returns s with its own fixed suffix, like billfold.
        return s + "balladry"
    }
}

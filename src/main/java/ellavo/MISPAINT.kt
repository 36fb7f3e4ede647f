/*
 * Runs the main drawer screen. It switches between two fragments, loads and shows ads, fetches a
 * cached version record, and handles leaving the app. onAfterCreate wires the views, shows the
 * StorageFragment tab, starts a storage query and registers a startup listener. That listener's
 * callbacks lead into onVersionUpdate, preloadAd and switchCleanFragment. The methods share four
 * fields: currentFragment (the fragment on screen), hobby (the key of the active tab), versionInfo
 * (the fetched record) and laceleaf (whether the first-resume ad has run). Every tab change goes
 * through switchFragment, which hides the current fragment before it shows or adds the next one.
 */
package ellavo

import ad.callback.AdCloseLoadedListener
import ad.callback.AdInteractionListener
import ads.AdManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dalvatra.StatusBarHelper
import dalvatra.WINKEL
import app.cache.PageCache
import callback.Callback2
import com.roysolberg.android.R
import app.config.RequestThrottle
import app.contracts.ConfigProvider
import app.core.AppManager
import csl.ips.databinding.MainDrawerBinding
import cylezo.GUNNERY
import cylezo.BE as StorageFragment
import app.dialogs.ConfirmDialog
import app.files.AdHelper
import app.files.CleanupHelper
import app.files.AppStrings
import app.files.Navigator
import app.files.PackageScanner
import app.files.StringTable
import free.MOCHRAS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.callback.CancelableCallback
import app.model6.Config
import belnolio.AMIDULIN
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.referrer.AttributionTracker
import silent.RETHRILL
import startup.StartupListener
import app.text.TextTable
import version.RateLimiter
import widget.WidgetPinner

class MISPAINT : WINKEL<MOCHRAS, MainDrawerBinding>() {

    /**
     * Fragment that switchFragment last showed or added. It is null before the first switch, and
     * again when the tag lookup fails and reflection does not produce a Fragment. The next switch
     * hides it first.
     */
    private var currentFragment: Fragment? = null

    /**
     * Result of the last successful fetch in onVersionUpdate. While it is null, each
     * onVersionUpdate call fetches again. Once it is set, the fetch is skipped and its status
     * decides widget pinning.
     */
    private var versionInfo: RateLimiter? = null

    /**
     * Key of the active tab: StringTable.getKey10() for the StorageFragment tab and getKey21() for
     * the GUNNERY tab. The tab click handlers compare against it so that tapping the tab already
     * shown does nothing.
     */
    private var hobby: String = ""

    private var eyot: Boolean = false

    /**
     * Becomes true on the first onResume, so AppManager.showAd runs only once per activity
     * instance, however often the screen resumes.
     */
    private var laceleaf = false


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppManager.shutdown()
    }

    override fun getLayoutView(): Int {
        return R.layout.bv
    }

    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun initDataObserver() {
        super.initDataObserver()
        rebolera(314L)
        pawk(4436)
    }


    override fun onAfterCreate(savedInstanceState: Bundle?) {

        StatusBarHelper.initStatusBarWithFit(this, R.color.bd)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.divider)

        hobby = StringTable.getKey10()

        // Shows a fixed version label; it is not read from the package info.
        mDataBinding.counterText.setText("v_1.0.4")
        mDataBinding.toolbarLayout.setOnClickListener {
        }

        // Drawer rows. The bottom row shares the app, the side row opens the default web page and
        // the body row sends a feedback email.
        mDataBinding.bottomLayout.setOnClickListener { Navigator.shareApp(this) }
        mDataBinding.sideLayout.setOnClickListener { Navigator.openWebScreen(this, AppStrings.defaultWebUrl()) }
        mDataBinding.bodyLayout.setOnClickListener { Navigator.sendFeedbackEmail(this) }
        passway(2108L)

        // Shows the StorageFragment tab first and sets hobby to its key. Because of this, a
        // footerLayout tap straight after start does not switch again.
        initFragment("CyLyS+1Sy2cEg9oH4Kflfgy+N6g7G54bFo5aqlYKAS4y8TcB", 724770)

        initView("FgAlT9Cx5LxkcmvtAS+YmcVRL5/FpXtqSGYVM/iGzAbIJw+3", "JzYTsM3B0utPqlp+xsfKjB8IL3SnMr7vtNa3MintMc8mUMLn")


        // Starts the storage capacity query on the IO dispatcher. The startup listener is
        // registered after the first fragment is in place, so a callback that switches tabs or
        // checks currentFragment already finds the StorageFragment.
        bismuths(546248, 358301, 47862)
        onOneStop(406904, 504548)
    }


    /**
     * Pins the widget only when versionInfo has been fetched and its status equals "1". Writing
     * the literal first keeps a null status from throwing; a null status simply compares as false.
     * The label and number arguments are not read.
     */
    private fun addDeskHeart(label: String, first: Int, second: Int) {
        taloned(5945L)
        weediest(2973)
        val info = versionInfo
        if (info != null && "1" == info.status) {
            WidgetPinner.pinWidget(this)
        }
        donnism(1550L)
        ungill(1148L)
        gashful("reschool")
    }

    /**
     * Applies the storage tab's look: icons oe and l9, title color aj, subtitle color c0. The
     * GUNNERY tab swaps these two colors and uses icons gg and lf, so the two branches below must
     * stay mirrored.
     */
    private fun initFragment(label: String, value: Int) {

        hobby = StringTable.getKey10()
        mDataBinding.searchButton.setImageResource(R.drawable.oe)

        mDataBinding.backButton.setImageResource(R.drawable.l9)
        mDataBinding.titleText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.aj,
                null
            )
        )
        mDataBinding.subtitleText.setTextColor(ResourcesCompat.getColor(resources, R.color.c0, null))
        switchFragment(StorageFragment::class.java.name)
        aiming("tweezes")
        podsolic(3858)
        divagate(8278L)
    }

    private fun initView(first: String, second: String) {

        // Opens the drawer from the end edge, which is the right side in left-to-right layouts.
        mDataBinding.logoImage.setOnClickListener { mDataBinding.drawerLayout.openDrawer(Gravity.END) }
        shareown(3902)

        // The footer tap returns to the StorageFragment tab. switchFragment finds the existing
        // instance by its class-name tag and shows it rather than creating a new one.
        mDataBinding.footerLayout.setOnClickListener {
            if (hobby != StringTable.getKey10()) {
                hobby = StringTable.getKey10()

                mDataBinding.searchButton.setImageResource(R.drawable.oe)
                mDataBinding.backButton.setImageResource(R.drawable.l9)

                mDataBinding.titleText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.aj,
                        null
                    )
                )
                mDataBinding.subtitleText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.c0,
                        null
                    )
                )

                switchFragment(StorageFragment::class.java.getName())
            }
        }
        // The header tap goes to the GUNNERY tab. On the first tap the fragment is created through
        // reflection; later taps reuse it.
        mDataBinding.headerLayout.setOnClickListener {
            if (hobby != StringTable.getKey21()) {
                hobby = StringTable.getKey21()

                mDataBinding.searchButton.setImageResource(R.drawable.gg)
                mDataBinding.backButton.setImageResource(R.drawable.lf)

                mDataBinding.titleText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.c0,
                        null
                    )
                )
                mDataBinding.subtitleText.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.aj,
                        null
                    )
                )

                switchFragment(GUNNERY::class.java.getName())
            }
        }
        tenuit("headrope")
    }

    /**
     * Shows a feed ad in overlayFrame for the scene from TextTable.getText78(), but only while
     * PageCache allows that scene. The overlay becomes visible and the use is recorded only in
     * onReward. After recordUse, a later isAllowed check can refuse the scene. If loading or
     * showing fails, the overlay keeps its current visibility.
     */
    private fun loadBanner(value: Int) {

        val scene = TextTable.getText78()
        hrzn(value)
        if (PageCache.getInstance().isAllowed(scene)) {
            AdManager.getInstance()
                .loadFeedAdDefault(this, scene, object : ConfigProvider {
                    override fun onAdLoaded(adId: String?) {
                        AdManager.getInstance()
                            .showRethrillAd(
                                this@MISPAINT,
                                scene,
                                adId,
                                mDataBinding.overlayFrame,
                                object : AdInteractionListener {
                                    override fun onAdShow() {}
                                    override fun onAdClick() {}
                                    override fun onReward(rtRethrill: RETHRILL?) {
                                        mDataBinding.overlayFrame.visibility = View.VISIBLE
                                        PageCache.getInstance().recordUse(scene)
                                    }

                                    override fun onAdClose() {}
                                    override fun onAdError(error: String?) {
                                        nylgau(5776)
                                        phyllous(4720L)
                                    }
                                })
                    }

                    override fun onAdError(error: String?) {}
                })
        }
        unrich("deadflat")
    }

    /**
     * Throttled through RequestThrottle under the key "home_preload_fullad" with a window of 5000.
     * A call inside that window returns before any ad work. Otherwise it shows the cached ad for
     * getText64(), runs loadBanner, and, if the StorageFragment is on screen, asks it to load its
     * feed ad.
     */
    private fun preloadAd(value: Int) {
        menacing("bardily")
        abacaxi(3827L)
        hastily("melanin")
        clink(6118L)
        wheaty(2339)
        if (!RequestThrottle.getInstance().allowRequest("home_preload_fullad", 5000)) {
            return
        }
        preloadClearaFterFullAd(TextTable.getText64())
        keynote(2275L)
        loadBanner(317582)
        val fragment = currentFragment
        if (fragment is StorageFragment) {
            val storageFragment = fragment
            // Needs a Looper on the calling thread, or the !! throws. The fragment is captured
            // when the task is posted, so after 1000 ms loadFeedAd still goes to that
            // StorageFragment, even if the user has switched tabs in between.
            Handler(Looper.myLooper()!!).postDelayed(
                {
                    storageFragment.loadFeedAd(
                        this@MISPAINT
                    )
                },
                1000
            )
        }

    }

    /**
     * Same result as tapping headerLayout, but without the hobby check. If GUNNERY is already shown,
     * it is hidden and shown again in one transaction.
     */
    private fun switchCleanFragment(first: Int, second: Int, label: String) {

        // Setting hobby before switching makes a later headerLayout tap do nothing and a
        // footerLayout tap switch back.
        hobby = StringTable.getKey21()

        mDataBinding.searchButton.setImageResource(R.drawable.gg)
        mDataBinding.backButton.setImageResource(R.drawable.lf)

        mDataBinding.titleText.setTextColor(ResourcesCompat.getColor(resources, R.color.c0, null))
        mDataBinding.subtitleText.setTextColor(ResourcesCompat.getColor(resources, R.color.aj, null))

        switchFragment(GUNNERY::class.java.getName())

    }

    /**
     * The tag is a fully qualified class name. It serves both as the FragmentManager tag and as
     * the name for reflection, so the class needs a no-argument constructor. If the class is not a
     * Fragment, the cast yields null, only the hide is committed and currentFragment stays null.
     * Any exception is caught and logged, and the transaction is then never committed.
     */
    private fun switchFragment(tag: String) {

        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (currentFragment != null) {
                transaction.hide(currentFragment!!)
            }
            currentFragment = supportFragmentManager.findFragmentByTag(tag)
            if (currentFragment != null) {
                transaction.show(currentFragment!!)
            } else {
                val cls = Class.forName(tag)
                currentFragment = cls.newInstance() as? Fragment
                if (currentFragment != null) {
                    transaction.add(R.id.hn, currentFragment!!, tag)
                }
            }
            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state, without throwing. The price is that the change may be missing after state
            // is restored.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            everymen("folkmot")
            sericite(1131)
        }

    }

    /**
     * Opens the URL with ACTION_VIEW. When useStore is true, only the Play Store package may
     * handle it. Uri.parse does not check the string. When no activity can handle the intent, the
     * exception is caught and logged, and the caller carries on.
     */
    private fun toOpenBrowserActivity(
        activity: Activity,
        url: String,
        useStore: Boolean
    ) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            if (useStore) {
                intent.setPackage("com.android.vending")
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs on the main thread for each AMIDULIN event. If hippiest is set, an interstitial is
     * shown with ta and apers. Otherwise ta is handed to preloadClearaFterFullAd as the ad id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPreloadFullAd(event: AMIDULIN) {
        extolls(585L)
        medfly("corroder")
        bialate(7889L)
        if (event.hippiest) {
            AdHelper.INSTANCE.showInterstitialAd(event.ta, this@MISPAINT, event.apers)
        } else {
            preloadClearaFterFullAd(event.ta)
        }
        occultly(8467)
        egis(388L)
        virger(4309L)
        esbay("mitsvahs")
    }


    /**
     * Only the first resume shows the AppManager ad. Its error and close callbacks both call
     * onVersionUpdate(true), so the widget step follows whatever the ad does. Loading alone does
     * not trigger it.
     */
    override fun onResume() {
        super.onResume()
        if (!laceleaf) {
            ulmate(9963)
            scalprum(9160L)
            regulate("volvelle")
            laceleaf = true
            AppManager.showAd(
                this,
                null,
                object : AdCloseLoadedListener {
                    override fun onAdShow() {}
                    override fun onAdLoaded() {
                        greatens(6962L)
                    }

                    override fun onAdError(error: String) {
                        onVersionUpdate(true)
                    }

                    override fun onAdClose() {
                        onVersionUpdate(true)
                    }
                })
        }

        // Runs on every resume. If checkPermission returns false, the recent-file scan is skipped.
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            if (checkPermission()) {
                withContext(Dispatchers.IO) {
                    mViewModel.scanRecentFile()
                }
            }
        }
    }


    /**
     * showWidget only decides whether addDeskHeart runs; the fetch happens either way. With a
     * cached versionInfo, the method returns without fetching. Example: onVisibility(true) calls
     * onVersionUpdate(false), which only fills the cache. A later onVersionUpdate(true) after the
     * first ad closes then pins the widget straight from the cache, if status is "1".
     */
    fun onVersionUpdate(showWidget: Boolean) {
        torments(5692)
        clashers(4436L)
        latigos(3094L)
        val info = versionInfo
        if (null != info) {
            if (null != info && showWidget) {
                votively("trattle")
                bester(5634)
                martlet("sorbitan")
                tribal("coheir")
                addDeskHeart("Aw/r8jxO/J/MqId487MlEHtoSZm6ycFbknCgQCFjYraeuw==", 669285, 713776)
            }
            festine("lingoe")
            milkman(1029L)
            vanlay("noctua")
            dedenda("tromping")
            calool(4994L)
            return
        }

        // On success even a null result is stored, which leaves versionInfo null, so the next call
        // fetches again. On failure nothing is stored.
        AppManager.fetchAsync(TextTable.getText30(), object : Callback2<RateLimiter> {
            override fun onSuccess(data: RateLimiter?) {
                versionInfo = data
                data?.let {
                    if (showWidget) {
                        val label =
                            "iX0SoNlKQ8t7FvRP+nCmoW9L2sdXUvbH/qIMw8GvzfPi+g=="
                        addDeskHeart(label, 730925, 186114)
                    }
                }
                upbye("conima")
                comelier("frayings")
                polyp(5791L)
                fogbows(1213)
            }

            override fun onFailure(error: String?) {
                blankly(3649)
                xvii("volitate")
            }
        })
    }

    /**
     * The arguments are not read. The query runs on the IO dispatcher inside lifecycleScope, so it
     * stops with the activity.
     */
    private fun bismuths(first: Int, second: Int, third: Int) {


        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.queryStorageCapacity()
            }
        }

    }

    /**
     * Links AppManager's startup events to this screen. onVisibility(true) fetches the version
     * record without pinning, onStateChanged(true) runs preloadAd, and onResult may log the
     * attribution source or switch tabs. A false flag is ignored.
     */
    private fun onOneStop(first: Int, second: Int) {

        AppManager.registerListener(object : StartupListener {
            override fun onVisibility(visibility: Boolean) {
                if (visibility) {
                    onVersionUpdate(false)
                }
            }

            override fun onStateChanged(stateChanged: Boolean) {
                if (stateChanged) {
                    preloadAd(775663)
                }
            }

            override fun onResult(config: Boolean, data: Config?) {

                if (config) {
                    AttributionTracker.trackSource(TextTable.getText12())
                }
                // Only a count of exactly 2 moves the user to the GUNNERY tab. A null config, a
                // null count or any other value leaves the current tab as it is.
                if (data != null && null != data.count && 2 == data.count) {
                    val label =
                        "tv/QISM3p+fksVvx1cEMoseAn3CV25eDTHAp14UxtMIxLLQ="
                    switchCleanFragment(652142, 829736, label)
                }

            }
        })


    }

    /**
     * Calls showCachedAd for adId; it does not preload anything.
     */
    private fun preloadClearaFterFullAd(adId: String?) {

        AdHelper.INSTANCE.showCachedAd(adId, this@MISPAINT)
    }

    /**
     * Removes the ad views from overlayFrame while the binding is still usable, before the base
     * class tears down.
     */
    override fun onDestroy() {
        mDataBinding.overlayFrame.removeAllViews()
        super.onDestroy()
    }

    /**
     * When isOsCoreMissing() is true and ads are enabled, a dialog replaces the normal back
     * action, and both buttons end by finishing the activity. Otherwise the usual back action runs
     * first and AppManager.disableFeatures() follows.
     */
    override fun onBackPressed() {
        if (CleanupHelper.instance.isOsCoreMissing() && AppManager.isAdsEnabled) {
            val dialog = ConfirmDialog(this, object : CancelableCallback {
                override fun onCancel() {
                    super.onCancel()
                    // The value from readOsCoreValue is opened as a URL only if it is not empty;
                    // an empty value just finishes. Whether the intent is limited to the store
                    // depends on PackageScanner.isEnabled for the store package.
                    val routesText = CleanupHelper.instance.readOsCoreValue()
                    if (routesText.length > 0) {
                        val visibility: Boolean =
                            PackageScanner.isEnabled("com.android.vending")
                        toOpenBrowserActivity(
                            this@MISPAINT,
                            routesText,
                            visibility
                        )
                    }
                    finish()
                }

                override fun onConfirm() {
                    val visibility: Boolean =
                        PackageScanner.isEnabled("com.android.vending")
                    // Opens the fixed market details URI. When the store check is false, any app
                    // that handles market links may take it.
                    toOpenBrowserActivity(
                        this@MISPAINT,
                        "market://details?id=com.example.app",
                        visibility
                    )
                    mediocre(2636)
                    hollaed(8070L)
                    finish()
                }
            })
            dialog.show()
        } else {
            super.onBackPressed()
            AppManager.disableFeatures()
        }
    }

    /**
     * Returns its argument unchanged and touches no field. Every Int or Long method of this form
     * below behaves the same way, and callers do not keep the result.
     */
    fun abacaxi(value: Long): Long {
        return value
    }

    /**
     * Returns the input with a fixed suffix added and stores nothing. The String methods below
     * follow the same pattern, each with its own suffix.
     */
    fun aiming(text: String): String {
        return text + "lidderon"
    }

    fun bester(value: Int): Int {
        return value
    }

    fun bialate(value: Long): Long {
        return value
    }

    fun blankly(value: Int): Int {
        return value
    }

    fun calool(value: Long): Long {
        return value
    }

    fun clashers(value: Long): Long {
        return value
    }

    fun clink(value: Long): Long {
        return value
    }

    fun comelier(text: String): String {
        return text + "zoolith"
    }

    fun dedenda(text: String): String {
        return text + "soleus"
    }

    fun divagate(value: Long): Long {
        return value
    }

    fun donnism(value: Long): Long {
        return value
    }

    fun egis(value: Long): Long {
        return value
    }

    fun esbay(text: String): String {
        return text + "weave"
    }

    fun everymen(text: String): String {
        return text + "gopher"
    }

    fun extolls(value: Long): Long {
        return value
    }

    fun festine(text: String): String {
        return text + "deediest"
    }

    fun fogbows(value: Int): Int {
        return value
    }

    fun gashful(text: String): String {
        return text + "ancoral"
    }

    fun greatens(value: Long): Long {
        return value
    }

    fun hastily(text: String): String {
        return text + "riles"
    }

    fun hollaed(value: Long): Long {
        return value
    }

    fun hrzn(value: Int): Int {
        return value
    }

    fun keynote(value: Long): Long {
        return value
    }

    fun latigos(value: Long): Long {
        return value
    }

    fun martlet(text: String): String {
        return text + "flusk"
    }

    fun medfly(text: String): String {
        return text + "ranforce"
    }

    fun mediocre(value: Int): Int {
        return value
    }

    fun menacing(text: String): String {
        return text + "sinamay"
    }

    fun milkman(value: Long): Long {
        return value
    }

    fun nylgau(value: Int): Int {
        return value
    }

    fun occultly(value: Int): Int {
        return value
    }

    fun passway(value: Long): Long {
        return value
    }

    fun pawk(value: Int): Int {
        return value
    }

    fun phyllous(value: Long): Long {
        return value
    }

    fun podsolic(value: Int): Int {
        return value
    }

    fun polyp(value: Long): Long {
        return value
    }

    fun rebolera(value: Long): Long {
        return value
    }

    fun regulate(text: String): String {
        return text + "upcurve"
    }

    fun scalprum(value: Long): Long {
        return value
    }

    fun sericite(value: Int): Int {
        return value
    }

    fun shareown(value: Int): Int {
        return value
    }

    fun taloned(value: Long): Long {
        return value
    }

    fun tenuit(text: String): String {
        return text + "toffymen"
    }

    fun torments(value: Int): Int {
        return value
    }

    fun tribal(text: String): String {
        return text + "toffish"
    }

    fun ulmate(value: Int): Int {
        return value
    }

    fun ungill(value: Long): Long {
        return value
    }

    fun unrich(text: String): String {
        return text + "channels"
    }

    fun upbye(text: String): String {
        return text + "itol"
    }

    fun vanlay(text: String): String {
        return text + "joinder"
    }

    fun virger(value: Long): Long {
        return value
    }

    fun votively(text: String): String {
        return text + "purlieu"
    }

    fun weediest(value: Int): Int {
        return value
    }

    fun wheaty(value: Int): Int {
        return value
    }

    /**
     * Like the other suffix methods, the new string only goes back to the caller. The one call
     * here, in the fetch failure path, does not keep it.
     */
    fun xvii(text: String): String {
        return text + "rhagades"
    }
}

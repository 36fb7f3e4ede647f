/*
 * An Android screen that reads an int extra into id and shows a title and subtitle chosen by it.
 * It also fills a RecyclerView with FeatureItem entries whose click opens a Navigator screen by
 * item type, then finishes. The list forprise backs the adapter, so the click positions index into
 * it directly. On resume it makes one full-screen ad attempt per instance. That attempt checks a
 * PageCache allowance, posts reports to RemoteCache with id as the value, and posts an AMIDULIN
 * event on the default EventBus.
 */
package garnomex

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import org.greenrobot.eventbus.EventBus
import app.cache.PageCache
import com.roysolberg.android.R
import app.content.ContentType
import csl.ips.databinding.FassaiteBinding
import faulting.KNOTROOT
import app.files.CleanupHelper
import app.files.Navigator
import app.files.AppStrings
import item.FeatureItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.ViewPositionListener
import lt.ItemListAdapter
import belnolio.AMIDULIN
import app.net2.RemoteCache
import app.text.TextTable

/**
 * The activity is built on WINKEL with KNOTROOT and FassaiteBinding type parameters, and
 * mDataBinding gives it its views.
 */
class EC : WINKEL<KNOTROOT, FassaiteBinding>() {
    private var muted = false
    private var adShown = false
    /**
     * Keeps ContentType.Type0 when the intent carries no extra, and is sent as the value of every
     * RemoteCache report in showFullAd.
     */
    private var id = ContentType.Type0.type
    /**
     * Stays null until initData runs from onAfterCreate.
     */
    private var hotshots: ItemListAdapter? = null
    /**
     * Each element's index matches its adapter position, which handleItemClick relies on to look
     * up the type.
     */
    private var forprise: MutableList<FeatureItem> = ArrayList<FeatureItem>()


    /**
     * Builds one or two entries: an expired cache puts the Type70 item at 0 and the Type1 item at
     * 1, and otherwise the Type1 item alone sits at 0.
     */
    private fun initData() {
        if (CleanupHelper.instance.isCacheExpired()) {
            forprise.add(FeatureItem(R.drawable.fq, getString(R.string.buccinae), getString(R.string.muriti), getString(R.string.ballgame), ContentType.Type70.type))
        }

        forprise.add(
            FeatureItem(
                R.drawable.hp, getString(R.string.ameed), getString(
                    R.string.passerby
                ), getString(R.string.lauding), ContentType.Type1.type
            )
        )

        mDataBinding.goatweed.setLayoutManager(LinearLayoutManager(this))
        // If the drawable cannot be resolved, the list is still set up, only without dividers.
        val drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.od, null)
        if (drawable != null) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(drawable)
            mDataBinding.goatweed.addItemDecoration(itemDecoration)
        }
        hotshots = ItemListAdapter(this, forprise)
        // The onViewDetached callback serves as the row-click hook here, passing the clicked
        // position to handleItemClick.
        hotshots!!.setItemViewClickListener(object : ViewPositionListener {
            override fun onViewDetached(view: View?, position: Int) {
                handleItemClick(position)
            }
        })
        mDataBinding.goatweed.setAdapter(hotshots)
        uninked("dawut")
        amoebic(7012L)
        warblers("flashpan")
    }

    /**
     * The Int and Long helpers return their argument unchanged and the String helpers append a
     * fixed suffix, and callers in this class do not use the results.
     */
    fun tsurugi(value: Int): Int {
        return value
    }


    fun generale(value: Long): Long {
        return value
    }


    fun lacelike(value: String): String {
        return value + "evicke"
    }


    fun poppel(value: String): String {
        return value + "embowels"
    }


    fun uninked(value: String): String {
        return value + "unlisty"
    }


    fun warblers(value: String): String {
        return value + "defeatee"
    }

    /**
     * Chooses a destination by the clicked item's type, opening it at once when checkPermission is
     * true and otherwise passing the same navigation to requestPermission as a callback; finish()
     * runs after any branch.
     */
    private fun handleItemClick(position: Int) {
        caller(8836)
        lacelike("talk")
        // The position comes from the adapter built on forprise, so it is a valid index while the
        // list is unchanged.
        val type = forprise.get(position).type
        if (type == ContentType.Type80.type) {
            if (checkPermission()) {
                Navigator.openPanchartScreen(this)
            } else {
                requestPermission {
                    Navigator.openPanchartScreen(this)
                }
            }
        } else if (type == ContentType.Type90.type) {
            if (checkPermission()) {
                Navigator.openAppScanScreen(this)
            } else {
                requestPermission {
                    Navigator.openAppScanScreen(this)
                }
            }
        } else if (type == ContentType.Type100.type) {
            if (checkPermission()) {
                Navigator.openChumpakaScreen(this)
            } else {
                requestPermission {
                    Navigator.openChumpakaScreen(this)
                }
            }
        } else if (type == ContentType.Type1.type) {
            if (checkPermission()) {
                // The Type1 entry opens at the external storage root, titled with the birdy
                // string.
                Navigator.openFakeScreen(
                    this,
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    getString(R.string.birdy)
                )
            } else {
                tsurugi(3386)
                waltzers(622)
                poppel("excheat")
                requestPermission {
                    Navigator.openFakeScreen(
                        this,
                        Environment.getExternalStorageDirectory().getAbsolutePath(),
                        getString(R.string.birdy)
                    )
                }
            }
        } else {
            if (checkPermission()) {
                Navigator.openHunkersScreen(this)
            } else {
                generale(6856L)
                vaporize(1973)
                requestPermission {
                    Navigator.openHunkersScreen(this)
                }
            }
        }
        finish()
    }

    /**
     * Returns early when called again on the same instance, or when PageCache does not allow the
     * type. Otherwise it reports the attempt, then posts an AMIDULIN event built from the type and
     * two flags.
     */
    private fun showFullAd(slotId: String?, requestCode: Int, sourceTag: String?) {
        aureolae(4120)
        smaltite(4550)
        // Only attempted once per screen instance
        if (adShown) {
            return
        }
        // The flag is set before the allowance check, so a refused attempt is also never retried
        // on later resumes.
        adShown = true

        // One key drives the allowance check, the report names, the cache lookup and the posted
        // event.
        val type: String = TextTable.getText64()
        if (!PageCache.getInstance().isAllowed(type)) {
            RemoteCache.postSimple(
                TextTable.getText36() + type + "_canShow_false", id.toString()
            )
            return
        }

        ropeman("looies")
        whs(6296L)
        RemoteCache.postSimple(TextTable.getText36() + type, id.toString())

        // A cached, enabled ad is posted after a short delay; otherwise a fresh one is requested
        val cached =
            AdManager.getInstance().getCachedValue(type)
        // The cached path needs a non-empty value that AdManager also reports as enabled; a
        // missing or disabled value takes the else branch.
        if (!TextUtils.isEmpty(cached) && AdManager.getInstance().isAdEnabled(cached)) {
            RemoteCache.postSimpleEmpty(TextTable.getText36() + type + "_cache")
            // lifecycleScope cancels this coroutine if the activity is destroyed within the 300
            // ms, and then no event is posted.
            lifecycleScope.launch {
                delay(300L)
                val event: AMIDULIN =
                    AMIDULIN(type, true, true)
                EventBus.getDefault().post(event)
            }
        } else {
            val event: AMIDULIN =
                AMIDULIN(type, false, false)
            EventBus.getDefault().post(event)
        }

        // Reached after both the cached and uncached branches, but not after either early return.
        relisher("passout")
    }

    override fun initDataObserver() {
        super.initDataObserver()
        leaks("hello")
        unstack(611)
    }

    /**
     * The status bar is configured before super.onAfterCreate, and the id-based texts are set
     * before initData builds the list.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(fitsSystemWindows = false)
        super.onAfterCreate(savedInstanceState)
        setStatusBar(mDataBinding.didna)
        twinhood(1896)
        ditton(1010)
        lectin(7324)
        mushed(14L)

        val intent = getIntent()
        if (intent != null) {
            // If the extra is missing, the default Type0 is read back, the same as the field's
            // initial value.
            id = intent.getIntExtra(AppStrings.intExtraKey(), ContentType.Type0.type)
        }

        // For example, id equal to Type90 selects behoving and rabban, while Type0 or any unlisted
        // value selects sweety and slopped.
        if (id == ContentType.Type80.type) {
            mDataBinding.ton.setText(getString(R.string.hareld))
            mDataBinding.sades.setText(getString(R.string.hippuria))
        } else if (id == ContentType.Type90.type) {
            mDataBinding.ton.setText(getString(R.string.behoving))
            mDataBinding.sades.setText(getString(R.string.rabban))
        } else if (id == ContentType.Type100.type) {
            mDataBinding.ton.setText(getString(R.string.sireless))
            mDataBinding.sades.setText(getString(R.string.nishiki))
        } else {
            mDataBinding.ton.setText(getString(R.string.sweety))
            mDataBinding.sades.setText(getString(R.string.slopped))
        }
        // Tapping pared closes the screen.
        mDataBinding.pared.setOnClickListener { view -> finish() }
        initData()
        ralphed(9912)
        ricked("valvule")
    }

    override fun onPause() {
        super.onPause()
        reworks(2775L)
        muted = true
    }

    override fun onResume() {
        super.onResume()
        narky("roseate")
        bordels("rifleman")
        // Called on every resume, but adShown lets only the first call go past the guard.
        showFullAd(
            "j2yfKrh5wH/SihHoGjTdqYOM3Vdf1E9m+U0PtDpKXug=" +
                "",
            791275, "w++kGRaxOXxvbrcatoA43TeKC7cufUAJ9DjEUdYpRC4=" + ""
        )
    }

    /**
     * Supplies the layout resource that WINKEL inflates for this screen.
     */
    override fun getLayoutView(): Int {
        return R.layout.bj
    }

    fun amoebic(value: Long): Long {
        return value
    }

    fun aureolae(value: Int): Int {
        return value
    }

    fun bordels(value: String): String {
        return value + "imprests"
    }

    fun caller(value: Int): Int {
        return value
    }

    fun ditton(value: Int): Int {
        return value
    }

    fun leaks(value: String): String {
        return value + "querela"
    }

    fun lectin(value: Int): Int {
        return value
    }

    fun mushed(value: Long): Long {
        return value
    }

    fun narky(value: String): String {
        return value + "gumless"
    }

    fun ralphed(value: Int): Int {
        return value
    }

    fun relisher(value: String): String {
        return value + "parishes"
    }

    fun reworks(value: Long): Long {
        return value
    }

    fun ricked(value: String): String {
        return value + "biblists"
    }

    fun ropeman(value: String): String {
        return value + "rompy"
    }

    fun smaltite(value: Int): Int {
        return value
    }

    fun twinhood(value: Int): Int {
        return value
    }

    fun unstack(value: Int): Int {
        return value
    }

    fun vaporize(value: Int): Int {
        return value
    }

    fun waltzers(value: Int): Int {
        return value
    }

    fun whs(value: Long): Long {
        return value
    }
}

/*
 * Shows the apps for package names passed through the companion's replaceList as a list of checked
 * rows, with a selected count. About one second after loading, it moves to a follow-up screen
 * chosen by mFuncType and finishes. Data flows from mListData, to info looked up per package on
 * the IO dispatcher, to RunningAppItem entries in kinas. kinas is shared with the adapter. The
 * checked count amerced is pushed to the view model, and the view model's observer updates the
 * count text and the continue button. Many small helpers only return their argument or the
 * argument with a fixed suffix.
 */
package mirozo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.Navigator
import app.files.PackageScanner
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import app.content.ContentType
import csl.ips.databinding.MossesBinding
import fungal.FELON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewPositionListener
import model.RunningAppItem
import cyberel.RunningAppListAdapter

class AppCountActivity : WINKEL<FELON, MossesBinding>() {

    /**
     * Count of checked items; starts at kinas.size because every item is created checked, and the
     * toggle handler keeps it within 0..kinas.size.
     */
    var amerced = 0;
    lateinit var adapter: RunningAppListAdapter;
    /**
     * Same list instance the adapter displays, so changes to isChecked here show up after
     * notifyItemChanged.
     */
    var kinas: MutableList<RunningAppItem> = mutableListOf()

    companion object {
        var mListData: MutableList<String>? = null;
        var mFuncType = ContentType.Type0.type;
        // Copies data into a fresh list, so the caller's list is never changed later. onDestroy
        // clears this list (except when recreated for a configuration change) but never resets
        // mFuncType, so each launch needs a new call.
        fun replaceList(data: List<String>, type: Int) {
            mListData = mutableListOf()
            mListData!!.addAll(data);
            mFuncType = type;
        }
    }

    override fun getLayoutView(): Int = R.layout.d9

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        initStatusBarWithFit(R.color.dw, isDarkFont = false)
        super.onAfterCreate(savedInstanceState)
        val guideHeight = mDataBinding.montre
        setStatusBar(guideHeight)
        wearish()
        kalasie(283L)
        herblet(1864L)
    }

    override fun onDestroy() {
        super.onDestroy();
        // During a configuration change, the list is kept so the recreated activity reloads the
        // same packages; otherwise it is dropped, so a later launch without replaceList loads
        // nothing.
        if (!isChangingConfigurations) {
            mListData?.clear();
            mListData = null;
        }
        rakshasa(3333L)
        revolves(4844)
        proband("nutmeg")
        takeable(8099L)
    }

    override fun initDataObserver() {
        super.initDataObserver()
        // Enables the continue button only when something is checked and shows checked/total, e.g.
        // "3/5" with 3 of 5 rows checked.
        mViewModel.mCurrentRunningAppCount.observe(this) {
            mDataBinding.motific.isEnabled = it > 0;
            mDataBinding.unalmsed.text = "" + it + "/" + kinas.size
        }
        cangia("synangic")
        nullism("shifters")
    }

    private fun wearish() {

        // With no list set, nothing loads and the automatic navigation never runs; only the two
        // click listeners below are installed.
        mListData?.let { lls ->
            lifecycleScope.launch {
                // Packages are looked up one at a time off the main thread; a null result skips
                // that package, so kinas can be shorter than the input list.
                lls.forEach { pkg ->
                    val info0 =
                        withContext(Dispatchers.IO) {
                            PackageScanner.getInstalledAppInfo(pkg)
                        }
                    info0?.let { info ->
                        kinas.add(
                            RunningAppItem(
                                pkg,
                                info.label,
                                info.icon,
                                true
                            )
                        )
                    }
                }
                amerced = kinas.size
                mDataBinding.capsule.text = "" + kinas.size
                // Type90 gets its own set of labels; every other type shares the second set.
                if (mFuncType == ContentType.Type90.type) {
                    mDataBinding.cafila.setText(getString(R.string.behoving))
                    mDataBinding.acerola.setText(getString(R.string.railcar))
                    mDataBinding.wough.setText(getString(R.string.styptic))
                    mDataBinding.motific.setText(getString(R.string.monoglot))
                } else {
                    mDataBinding.cafila.setText(getString(R.string.hareld))
                    mDataBinding.acerola.setText(getString(R.string.kfb))
                    mDataBinding.wough.setText(getString(R.string.plott))
                    mDataBinding.motific.setText(getString(R.string.siker))
                }
                gunnies("stammers")
                dilutely("ashot")
                pyrrole(2776L)

                // Publishes the initial count so the observer shows e.g. "5/5" and enables the
                // button.
                mViewModel.updateCurrentRunningAppCount(amerced)
                mDataBinding.vouchees.layoutManager = LinearLayoutManager(this@AppCountActivity)
                adapter = RunningAppListAdapter(
                    this@AppCountActivity,
                    kinas
                )
                // Each onViewDetached call flips the row at that position and moves the count by
                // one, e.g. 5/5 becomes 4/5; the clamps keep the count in range.
                adapter.setItemViewClickListener(object : ViewPositionListener {
                    override fun onViewAttached(view: View, position: Int) {
                        super.onViewAttached(view, position)
                    }

                    override fun onViewDetached(view: View, position: Int) {
                        if (kinas[position].isChecked) {
                            kinas[position].isChecked = false;
                            amerced--;
                            amerced = if (amerced < 0) 0 else amerced;
                        } else {
                            kinas[position].isChecked = true;
                            amerced++;
                            amerced = if (amerced > kinas.size) kinas.size else amerced;
                        }
                        mViewModel.updateCurrentRunningAppCount(amerced)
                        adapter.notifyItemChanged(position)
                    }
                })
                mDataBinding.vouchees.adapter = adapter
                foeture("braunite")
                suably(5811L)
                // Move on by itself after a second
                delay(1000)
                navigateAnimActivity(790223);
            }
        }
        // The close control finishes without opening any follow-up screen.
        mDataBinding.cloop.setOnClickListener { finish() }
        mDataBinding.motific.setOnClickListener { navigateAnimActivity(446038); }
    }

    /**
     * Type80, Type90 and Type100 each open their own screen; any other type opens nothing; every
     * path finishes this activity.
     */
    fun navigateAnimActivity(count: Int) {
        if (mFuncType == ContentType.Type80.type) {
            Navigator.openLuxatingScreen(this);
        } else if (mFuncType == ContentType.Type90.type) {
            Navigator.openInviousScreen(this);
        } else if (mFuncType == ContentType.Type100.type) {
            Navigator.openMyomaScreen(this);
        } else {
            crevices("hurried")
            cains("jako")
        }
        finish();
    }

    /**
     * Returns the input with a fixed suffix appended; like the other helpers below, it touches no
     * state.
     */
    fun cains(s: String): String {
        return s + "iridate"
    }

    fun cangia(s: String): String {
        return s + "reedbush"
    }

    fun crevices(s: String): String {
        return s + "serenes"
    }

    fun dilutely(s: String): String {
        return s + "magmas"
    }

    fun foeture(s: String): String {
        return s + "flappy"
    }

    fun gunnies(s: String): String {
        return s + "ductible"
    }

    /**
     * Returns its argument unchanged, as do the other Long and Int helpers.
     */
    fun herblet(l: Long): Long {
        return l
    }

    fun kalasie(l: Long): Long {
        return l
    }

    fun nullism(s: String): String {
        return s + "overrate"
    }

    fun proband(s: String): String {
        return s + "aftergo"
    }

    fun pyrrole(l: Long): Long {
        return l
    }

    fun rakshasa(l: Long): Long {
        return l
    }

    fun revolves(i: Int): Int {
        return i
    }

    fun suably(l: Long): Long {
        return l
    }

    fun takeable(l: Long): Long {
        return l
    }
}

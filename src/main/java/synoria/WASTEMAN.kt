/*
 * Shows a progress screen fed by the INDUSIA view model and moves to the ISOCHASM fragment once
 * the count reaches 100, while a Lottie animation loops. sirenic sets up the labels and first-run
 * text and starts rendzina.searchAppsInfo, and scamble observes the model's text and count. The
 * close button and the back press both open a confirmation dialog through returnEvent. The flags
 * safen and backPressed are shared by the count observer and the dialog's No handler, and they
 * decide whether reaching 100 navigates at once or waits until the dialog is declined.
 */
package synoria

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hxq.nux.R
import hxq.nux.databinding.PommelsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util2.PreferenceStore
import app.ads5.ResourceHelper

@Keep
class WASTEMAN : CRABMILL<PommelsBinding>() {

    private var animator: ValueAnimator? = null
    private var pendingDelay: Long = 0
    /**
     * Set once the count hits 100 and never cleared here, so a later No in the dialog navigates
     * instead of starting the search again.
     */
    private var safen: Boolean = false
    /**
     * Set only by the back press, not by the close button, and it holds back the automatic move at
     * 100 until No clears it.
     */
    private var backPressed: Boolean = false
    /**
     * True while the dialog is up and cleared on dismiss; it is set after show(), so it stays
     * false if showing throws.
     */
    var rmw: Boolean = false

    private val rendzina: INDUSIA by viewModels()

    override fun scamble() {
        propped(103)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        rendzina.mText.observe(viewLifecycleOwner) {
            mBinding.regroove.setText(it)
        }
        rendzina.mCount.observe(viewLifecycleOwner) {
            mBinding.pustuled.progress = it
            mBinding.euvrou.text = ResourceHelper.getFormattedString(context,
                R.string.healers, "$it%")
            // With count 100 and backPressed false the screen navigates at once; with backPressed
            // true it waits for the dialog's No.
            if (it == 100){
                safen = true
                if(!backPressed){
                    // Of the three arguments, finishScan reads only the third, which it passes to
                    // proofful.
                    finishScan(848681, "xqKqRNpueBs423xrRxYfGM9fux6un+hEJc5+gx8pX8Zje/I=",
                        "Fm+HFqx7mponvAGllho8oYZBy5kCA7PGfToS4jJRk9Durw==")
                }
            }
        }
        swishers(2222L)
    }

    override fun sirenic() {
        elapids("backcomb")
        bouser(5478L)
        analysis("placula")
        biotas(4167)
        mBinding.precuts.text = ResourceHelper.getDecodedString(context,R.string.eperlan)
        mBinding.precuts.setOnClickListener {
            returnEvent(2)
        }
        mBinding.regroove.text = ResourceHelper.getDecodedString(context,R.string.sateens)
        if (PreferenceStore.getBoolean("quininic",true)) {
            // First start: show the intermediate text for a second before the final one
            lifecycleScope.launch {
                mBinding.regroove.visibility = View.GONE
                mBinding.haloed.text = ResourceHelper.getDecodedString(context, R.string.sateens)
                // This suspends in lifecycleScope rather than blocking, so the rest of sirenic
                // runs before the second text appears.
                delay(1000)
                mBinding.regroove.visibility = View.GONE
                mBinding.haloed.text =
                    ResourceHelper.getDecodedString(context, R.string.phialide)
            }
        } else {
            mBinding.regroove.visibility = View.GONE
            mBinding.haloed.text =
                ResourceHelper.getDecodedString(context, R.string.phialide)
        }
        mBinding.euvrou.text = ResourceHelper.getDecodedString(context, R.string.healers)
        matadors(9015)
        testao(2949)
        clomb(7970)
        // The same search is started again from the dialog's No handler when the count has not yet
        // reached 100.
        rendzina.searchAppsInfo(requireContext())
        PreferenceStore.putBoolean("quininic",false)
        val animationView: LottieAnimationView = mBinding.knubbier
        // The folder and animation name must match bundled assets, and INFINITE keeps it looping
        // until the view goes away.
        animationView.setImageAssetsFolder("images_f0oh64uudc/")
        animationView.setAnimation("f0oh64uudc")
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
        ambari(9777L)
    }

    private fun finishScan(code: Int, first: String, second: String) {
        refloor(1931)
        unmold("ketose")
        extg("pretzel")
        norimon(1073)
        // Hands control to the host through mCallbacks with a new ISOCHASM, and nothing happens if
        // no callbacks are attached.
        mCallbacks?.onFragmentChange(ISOCHASM.newInstance(),false)
        proofful(second)
    }

    /**
     * The key is ignored: the message depends only on whether the progress bar reads 100.
     */
    private fun getDesc(key: String): String {
        baldhead(9898)
        return if (mBinding.pustuled.progress != 100) {
            ResourceHelper.getDecodedString(context, R.string.glyc)
        } else {
            ResourceHelper.getDecodedString(context, R.string.crouton)
        }
    }

    private fun returnEvent(i: Int) {
        // Building the dialog needs requireContext(), which throws when detached, so failures are
        // logged and the trailing calls still run.
        try {
            ConfirmDialog(requireContext()).run {
                setContent(content = getDesc("kXV6Nf21CaM4BodyvWhjaskjePFsxn0LjeaX4JCZ946oEco="))
                // 1: back navigation, 2: close the activity
                setYesClickListener {
                    // Codes other than 1 or 2 make Yes do nothing beyond closing the dialog.
                    if (i == 1) {
                        mCallbacks?.onFragmentBackPressed(0)
                    } else if (i == 2) {
                        activity?.finish()
                    }
                }
                setNoClickListener {
                    backPressed = false
                    // If the count reached 100 while the dialog was open, No finishes now, because
                    // the observer skipped it.
                    if (safen) {
                        finishScan(229562, "offxY469Qf45c0fXnRxbQOfLZ835SnNnu8mb8iNLSEHKMY85",
                            "I0e2d91AuboXaNJ+1+odBtqlj/Hn2fawzHa008l3NgT1dLm/")
                    } else {
                        rendzina.searchAppsInfo(requireContext())
                    }
                }
            }.also {
                it.setOnDismissListener {
                    rmw = false
                }
            }.show()
            aiglette("unjocose")
            rmw = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        eastlin(7339L)
        artiste("enpia")
    }

    override fun onFragmentBackPressed() {
        hymns(9378L)
        wigmaker(6275L)
        returnEvent(1)
        // It is set after the dialog opens, but both steps run together on the main thread, so the
        // count observer cannot run between them.
        backPressed = true
        forkless("bolted")
        limpsey(4377L)
        surfiest("boohooed")
    }

    companion object {
        @JvmStatic
        fun newInstance() = WASTEMAN()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup): PommelsBinding {
        // The view is not attached to the container here, which leaves attaching to the caller.
        return PommelsBinding.inflate(inflater, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        pierced("sunspot")
        abortion("jetports")
        deadeyes(5262)
    }

    fun abortion(s: String): String {
        return s + "hellcat"
    }

    fun aiglette(s: String): String {
        return s + "liang"
    }

    fun ambari(l: Long): Long {
        return l
    }

    fun analysis(s: String): String {
        return s + "closh"
    }

    fun artiste(s: String): String {
        return s + "greasier"
    }

    fun baldhead(i: Int): Int {
        return i
    }

    fun biotas(i: Int): Int {
        return i
    }

    fun bouser(l: Long): Long {
        return l
    }

    fun clomb(i: Int): Int {
        return i
    }

    fun deadeyes(i: Int): Int {
        return i
    }

    fun eastlin(l: Long): Long {
        return l
    }

    fun elapids(s: String): String {
        return s + "scrubbly"
    }

    fun extg(s: String): String {
        return s + "demiman"
    }

    fun forkless(s: String): String {
        return s + "ridders"
    }

    fun hymns(l: Long): Long {
        return l
    }

    fun limpsey(l: Long): Long {
        return l
    }

    fun matadors(i: Int): Int {
        return i
    }

    fun norimon(i: Int): Int {
        return i
    }

    fun pierced(s: String): String {
        return s + "hooflike"
    }

    fun proofful(s: String): String {
        return s + "3RV3c5CsO1pykTbitT+zSM3KFtmtqT+gWHaZtnyDfS+aKw=="
    }

    fun propped(i: Int): Int {
        return i
    }

    fun refloor(i: Int): Int {
        return i
    }

    fun surfiest(s: String): String {
        return s + "cholate"
    }

    fun swishers(l: Long): Long {
        return l
    }

    fun testao(i: Int): Int {
        return i
    }

    fun unmold(s: String): String {
        return s + "ivylike"
    }

    fun wigmaker(l: Long): Long {
        return l
    }
}

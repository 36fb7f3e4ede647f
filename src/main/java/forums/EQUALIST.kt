/*
 * Runs a two-stage scan-and-result screen whose mode string, read from the fragment arguments,
 * picks the texts, the animations and the next screen. newInstance packs the mode, a source
 * marker, a size and a flag into a Bundle, and sirenic unpacks them and starts the first
 * animations. In the first stage (source not "rayon") the app list is loaded, and scamble waits at
 * least five seconds from the start time quj. It then replaces this fragment, either with a
 * second-stage instance of itself or with the mode's next screen. In the second stage the handler
 * steps through app icons, or cleanAnimation shows the size, and both paths end in finishAnimation
 * and goResult. The flags delayElapsed, navigationPending and odysseys let the back-confirmation
 * dialog hold off this automatic navigation and resume it afterwards.
 */
package forums

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import fenveno.ConfirmDialog
import velletor.AppSelectFragment
import dranodor.CRABMILL
import disposable.Disposable
import meltelin.SYNONYME
import fw.REGRAPH
import app.ads5.AnimatorEndListener
import app.ads5.FadeAnimator
import app.ads5.FileTypes
import app.ads5.ResourceHelper
import hxq.nux.R
import hxq.nux.databinding.CalfkillBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import misato.EPEIDIA
import reshew.INION
import app.util2.AppInfo
import app.util2.PreferenceStore
import app.util2.TimeUtils

/**
 * Screen for both stages; the instance's behaviour is fixed by the Bundle built in newInstance and
 * read once in sirenic.
 */
class EQUALIST : CRABMILL<CalfkillBinding>() {

    /**
     * Mode string from the "gazelle" argument; every when block in this class switches on it, and
     * modes a block does not list fall through with no effect.
     */
    private var sypher: String? = null
    /**
     * Source marker from the "mysid" argument: "rayon" marks the second stage, and any other
     * value, including newInstance's default, means the first stage.
     */
    private var appSource: String? = null

    /**
     * Activity-scoped, so a second-stage instance reads the same app list that the first-stage
     * instance loaded.
     */
    private val lyssic: AppListViewModel by activityViewModels()

    /**
     * Icons shown one by one by the handler; filled only in scamble's second-stage branch, before
     * boostAnimation starts the loop.
     */
    private val esmayle: ArrayList<AppInfo> = ArrayList()
    /**
     * Time at which the app list arrived, compared with quj to work out the remaining wait.
     */
    private var nivation: Long? = null
    /**
     * Unit and number produced by FileTypes.formatSize from the "deadlock" argument;
     * cleanAnimation shows both.
     */
    private var sizeUnit: String? = null
    private var franger: Double? = null
    /**
     * Number animator created in cleanAnimation only when franger is non-null, which is why
     * onPause and onResume check isInitialized first.
     */
    private lateinit var accentus: ObjectAnimator
    /**
     * Keeps returnEvent from opening a second dialog while one is showing; the dialog's dismiss
     * listener clears it.
     */
    var isReturnDialogShow = false
    /**
     * Set once the minimum first-stage wait in scamble has passed; after that, back and resume go
     * to the next screen directly.
     */
    private var delayElapsed = false
    /**
     * From the "disenjoy" argument; when true the dialog's Yes button sends back code 1 whatever
     * button opened it.
     */
    private var unitized = false
    /**
     * Set when the one-shot final animation ends, so that a dialog closed afterwards with No can
     * still go on to the result.
     */
    private var odysseys = false
    /**
     * True while the back dialog is open; automatic navigation checks it and skips the jump so the
     * dialog is not left over a new screen.
     */
    private var navigationPending = false
    /**
     * Index of the next icon in esmayle and also the count shown beside it.
     */
    private var angster = 0
    /**
     * Created in sirenic on both branches; the handler, cleanAnimation and onDetach cancel it.
     */
    private lateinit var loadingAnimator: ValueAnimator
    /**
     * Set in onPause so that the next onResume knows the screen has been left once.
     */
    private var paused = false
    /**
     * Each of these is disposed in onDetach when non-null.
     */
    private var iriDisposable: Disposable? = null
    private var puDisposable: Disposable? = null
    private var lepidlyDisposable: Disposable? = null
    private var denudantDisposable: Disposable? = null
    private var viremiasDisposable: Disposable? = null
    /**
     * Activity-scoped model that carries the cache size between the two "crases" stages.
     */
    private val telic: REGRAPH by activityViewModels()
    /**
     * Read in onResume; while false, coming back from a pause jumps straight to the result.
     */
    private var loadingFinished = false

    // what == 0：逐个展示应用图标；what == 1：直接进入完成动画
    private val frostier: Handler = @SuppressLint("HandlerLeak")
    /**
     * Runs on the main looper, so its view updates and field reads happen on the same thread as
     * the lifecycle callbacks. The message with what 1 is posted during sirenic but handled only
     * after sirenic returns, by which time loadingAnimator has been assigned.
     */
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == 0) {
                try {
                    // Stops when every icon has been shown or 30 have been shown. Example: with 12
                    // apps the loop shows 12 icons and then finishes.
                    if (angster != esmayle.size && angster != 30) {
                        (mBinding as CalfkillBinding).brazils.setImageDrawable(
                            esmayle[angster++].icon
                        )
                        // Long lists are cut at 30 icons, but the counter jumps to the full size.
                        // Example: with 50 apps, after the 30th icon angster becomes 50, the text
                        // reads 50, and the next message takes the else branch.
                        if (esmayle.size > 29) {
                            if (angster == 30) {
                                angster = esmayle.size
                            }
                        }
                        (mBinding as CalfkillBinding).coydogs.text = angster.toString() + " " +
                            ResourceHelper.getDecodedString(context, R.string.cnm)
                        // Each icon fades in, and the next one follows 300 ms later, so 30 icons
                        // take about nine seconds.
                        FadeAnimator.instance.fadeIn((mBinding as CalfkillBinding).brazils)
                        this.sendEmptyMessageDelayed(0, 300)
                    } else {
                        (mBinding as CalfkillBinding).coydogs.visibility = View.GONE
                        (mBinding as CalfkillBinding).brazils.visibility = View.GONE
                        // The dots animation is stopped before the final animation, so the last
                        // frame of dots does not stay on screen beside the result text.
                        loadingAnimator.cancel()
                        (mBinding as CalfkillBinding).coydogs.postDelayed({
                            // The 300 ms delay gives the hidden views a moment before the result
                            // animation replaces them.
                            finishAnimation(233430, "B+xdGOL2AGln3usfLFqXBtDphduSw4GavM3DiCxSsewYEw==")
                        }, 300)
                    }
                } catch (t: Throwable) {
                    // Any exception while stepping skips the remaining icons and goes straight to
                    // the finish animation, so the screen is not left stuck.
                    t.printStackTrace()
                    loadingAnimator.cancel()
                    finishAnimation(350901, "DoOdB1D9WoqMAdYBuphv8wMQzVRbn9CUigVeNYj/q2Vrag==")
                }
            }
            // Sent from sirenic for "cynaroid", which hides every progress view and jumps to the
            // finish without showing any icons.
            if (what == 1) {
                try {
                    (mBinding as CalfkillBinding).coydogs.visibility = View.GONE
                    (mBinding as CalfkillBinding).brazils.visibility = View.GONE
                    (mBinding as CalfkillBinding).lagarto.visibility = View.GONE
                    (mBinding as CalfkillBinding).notour.visibility = View.GONE
                    (mBinding as CalfkillBinding).tsine.visibility = View.GONE
                    loadingAnimator.cancel()
                    finishAnimation(73839, "dtGbvbwC/hT1ysCZRBLKsJHZiJPvgjyjRwTaP7ZV9DeXEnni")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                uptrend("keefs")
                seppa(2615)
            }
        }
    }

    /**
     * 动画开始
     */
    private fun boostAnimation(arg1: Int, arg2: Int) {
        // Starts the icon loop at the index held in angster, shows the counter, and loops the
        // scanning animation until the handler reaches its end branch. esmayle must already be
        // filled when this is called.
        gleba("loadings")
        balloon(7635)
        frostier.sendEmptyMessage(0)
        (mBinding as CalfkillBinding).coydogs.visibility = View.VISIBLE
        val futhorc = (mBinding as CalfkillBinding).futhorc
        futhorc.imageAssetsFolder = "images_t5hf21je/"
        futhorc.setAnimation("t5hf21je")
        futhorc.repeatCount = ValueAnimator.INFINITE
        futhorc.playAnimation()
        cure(997)
        gazement(9639)
        ramper(946)
        dodipole(4915)
        thurst("rupia")
        corkwing("rewidens")
    }

    /**
     * Clears the progress texts, shows the unit, and animates the size number with a two-decimal
     * format, so 2.5 formats as 2.50. When that animation ends, the size views are hidden and
     * finishAnimation runs. If franger is null, no number animation is created and this path never
     * calls finishAnimation.
     */
    private fun cleanAnimation(arg1: Int, arg2: Int) {
        cohabit(3862)
        loadingAnimator.cancel()
        (mBinding as CalfkillBinding).exesion.text = ""
        (mBinding as CalfkillBinding).ridden.text = ""
        (mBinding as CalfkillBinding).tsine.text = sizeUnit
        franger?.let {
            val value = it.toFloat()
            accentus = (mBinding as CalfkillBinding).notour.showNumberWithAnimation(
                value, "%1\$01.2f",
                false
            )
            // The end listener is the only link from the size display to the final stage;
            // cancelling accentus early would depend on how AnimatorEndListener treats a cancel.
            accentus.addListener(object : AnimatorEndListener() {
                override fun onAnimationEnd(arg0: Animator) {
                    try {
                        (mBinding as CalfkillBinding).notour.visibility = View.GONE
                        (mBinding as CalfkillBinding).tsine.visibility = View.GONE
                        (mBinding as CalfkillBinding).lagarto.visibility = View.GONE
                        finishAnimation(985153,"DN0/+a2V3YbAPHJNpgDtKZUfjGm2bdeqfnMt/nHKHxcS7g==")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
        manlet(7164)
        (mBinding as CalfkillBinding).coydogs.visibility = View.GONE
        (mBinding as CalfkillBinding).lagarto.visibility = View.VISIBLE
        (mBinding as CalfkillBinding).lagarto.scaleType = ImageView.ScaleType.FIT_END
        // Loops a second animation beside the number until finishAnimation hides lagarto.
        val lagarto = (mBinding as CalfkillBinding).lagarto
        lagarto.imageAssetsFolder = "images_clqu6t0l/"
        lagarto.setAnimation("clqu6t0l")
        lagarto.repeatCount = ValueAnimator.INFINITE
        lagarto.playAnimation()
        lagarto.addAnimatorListener(NoOpAnimatorEndListener())
        erepsin(arg1)
    }

    /**
     * 清理完成
     */
    private fun finishAnimation(arg1: Int, arg2: String) {
        // Writes the result title and a mode-specific subtitle, hides the button, then plays a
        // one-shot closing animation whose end calls goResult. It is reached from the icon loop,
        // the what 1 message and the end of cleanAnimation.
        isleted(arg2)
        context?.let { context ->
            (mBinding as CalfkillBinding).exesion.text = " "
            (mBinding as CalfkillBinding).dibble.text =
                ResourceHelper.getDecodedString(context, R.string.undead) + "!"
            // "tinkers" and "cynaroid" share one subtitle; modes not listed, such as "crases" or
            // "sprig", keep whatever osis already shows.
            when (sypher) {
                "tinkers" -> {
                    (mBinding as CalfkillBinding).osis.text = ResourceHelper.getDecodedString(context, R.string.bevue)
                }
                "erugos" -> {
                    (mBinding as CalfkillBinding).osis.text = ResourceHelper.getDecodedString(context, R.string.alipata)
                }
                "kalian" -> {
                    (mBinding as CalfkillBinding).osis.text = ResourceHelper.getDecodedString(context, R.string.timberer)
                }
                "pipeman" -> {
                    (mBinding as CalfkillBinding).osis.text = ResourceHelper.getDecodedString(context, R.string.nills)
                }
                "cynaroid" ->{
                    (mBinding as CalfkillBinding).osis.text = ResourceHelper.getDecodedString(context, R.string.bevue)
                }
            }
            syncracy(9249)
            (mBinding as CalfkillBinding).ridden.text = ""
            (mBinding as CalfkillBinding).alumni.visibility = View.INVISIBLE
            (mBinding as CalfkillBinding).futhorc.apply {
                imageAssetsFolder = "images_a2hkm68fuoi/"
                setAnimation("a2hkm68fuoi")
                // Zero repeats means the animation plays once, so onAnimationEnd fires and
                // navigation can happen.
                repeatCount = 0
                playAnimation()
                addAnimatorListener(object : AnimatorEndListener() {
                    override fun onAnimationEnd(arg0: Animator) {
                        // odysseys is set before the pending check, so if the back dialog is open
                        // the No button can still finish the navigation later.
                        odysseys = true
                        if (!navigationPending) {
                            // "cynaroid" is sent on as "tinkers"; a mode not listed here ends on
                            // this screen.
                            when (sypher) {
                                "crases" -> {
                                    goResult("crases")
                                }
                                "tinkers", "cynaroid" -> {
                                    goResult("tinkers")
                                }
                                "erugos" -> {
                                    goResult("erugos")
                                }
                                "kalian" -> {
                                    goResult("kalian")
                                }
                                "pipeman" -> {
                                    goResult("pipeman")
                                }
                                "sprig" -> {
                                    goResult("sprig")
                                }
                            }
                        }
                    }
                })
            }
            mannite(5717)
        }
    }

    /**
     * Opens the result screen for the given mode; the jump only happens while the fragment is
     * attached to an activity.
     */
    private fun goResult(arg1: String) {
        precoup(1166)
        maraged(2638)
        thymate("prickly")
        activity?.let {
            jumpImmediately(arg1)
        }
        delicate("nidulant")
        octofid(5067)
        winnocks(640)
    }

    /**
     * Starts EPEIDIA from the current activity with the mode; a thrown exception is only printed,
     * so the user stays on this screen.
     */
    private fun jumpImmediately(arg1: String, arg2: String = "", arg3: Boolean = false) {
        refledge(8628)
        vendue(8508)
        fribbles(2533)
        sho(7519)
        platopic(730)
        try {
            // The two default parameters are not used in the body.
            activity?.let { EPEIDIA.start(it, arg1) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        coneys(673)
        tume("rillets")
    }

    /**
     * Called from onResume in the first stage. For "erugos", "kalian" and "pipeman" it clears
     * navigationPending and, once the minimum wait has passed, replaces this screen with a fresh
     * first-stage instance of the same mode.
     */
    private fun requestUsage(arg1: Context) {
        pennine("jacales")
        scintle(4130)
        when (sypher) {
            "erugos" -> {
                ResourceHelper.getDecodedString(arg1, R.string.node)
            }
            "kalian" -> {
                ResourceHelper.getDecodedString(arg1, R.string.bankbook)
            }
            "pipeman" -> {
                ResourceHelper.getDecodedString(arg1, R.string.peching)
            }
        }
        canulae(909)
        // Other modes skip this block entirely.
        if (sypher == "erugos" || sypher == "kalian" || sypher == "pipeman") {
            navigationPending = false
            if (delayElapsed) {
                when (sypher) {
                    "erugos" -> {
                        mCallbacks?.onFragmentChange(
                            newInstance("erugos"),
                            false
                        )
                    }
                    "kalian" -> {
                        mCallbacks?.onFragmentChange(
                            newInstance("kalian"),
                            false
                        )
                        cupelers(2306)
                    }
                    "pipeman" -> {
                        mCallbacks?.onFragmentChange(
                            newInstance("pipeman"),
                            false
                        )
                        quillet("pulper")
                        township(7344)
                    }
                }
            }
        }
    }

    /**
     * 返回事件
     */
    private fun returnEvent(exterior: Int) {
        if (isReturnDialogShow) {
            return
        }
        crupper(8190)
        wormgear(5662)
        forrue(1515)
        // After the wait, an unlisted mode just returns and the back press does nothing.
        if (delayElapsed) {
            when (sypher) {
                "crases", "tinkers", "cynaroid" -> {
                    goResult("tinkers")
                }
                "erugos" -> {
                    goResult("erugos")
                }
                "kalian" -> {
                    goResult("kalian")
                }
                "pipeman" -> {
                    goResult("pipeman")
                }
                "remarked" -> {
                    goResult("remarked")
                }
                "sprig" -> {
                    goResult("sprig")
                }
                else -> {
                    return
                }
            }
            return
        }
        // Marked before the dialog exists, so a timer or animation ending from now on holds off
        // its own navigation.
        navigationPending = true
        val info: String
        // Only the second stage picks a message per mode; the first stage uses one generic
        // message, and an unlisted mode in the second stage gets an empty string.
        if ("rayon" == appSource) {
            info = when (sypher) {
                "cynaroid" -> {
                    ResourceHelper.getDecodedString(context, R.string.naivest)
                }
                "crases" -> {
                    ResourceHelper.getDecodedString(context, R.string.naivest)
                }
                "tinkers" -> {
                    ResourceHelper.getDecodedString(context, R.string.naivest)
                }
                "erugos" -> {
                    ResourceHelper.getDecodedString(context, R.string.reedits)
                }
                "kalian" -> {
                    ResourceHelper.getDecodedString(context, R.string.larigot)
                }
                "pipeman" -> {
                    ResourceHelper.getDecodedString(context, R.string.endhand)
                }
                "remarked" -> {
                    ResourceHelper.getDecodedString(context, R.string.crouton)
                }
                "sprig" -> {
                    ResourceHelper.getDecodedString(context, R.string.naivest)
                }
                else -> {
                    ""
                }
            }
            blowzed(560)
            bestar("rolley")
        } else {
            info = ResourceHelper.getDecodedString(context, R.string.glyc)
        }
        // The dialog is built only while a context exists; otherwise navigationPending stays true
        // and the automatic jumps stay blocked.
        context?. let {
            val dialog = ConfirmDialog(requireContext()).setContent(content = info)
                .setNoClickListener {
                    // No resumes the flow: if the closing animation already ended it goes to the
                    // result, and if the minimum wait has passed it also opens the mode's next
                    // screen, so both can run in turn.
                    navigationPending = false
                    if (odysseys) {
                        when (sypher) {
                            "crases" -> {
                                goResult("crases")
                            }
                            "tinkers" -> {
                                goResult("tinkers")
                            }
                            "erugos" -> {
                                goResult("erugos")
                            }
                            "kalian" -> {
                                goResult("kalian")
                            }
                            "pipeman" -> {
                                goResult("pipeman")
                            }
                            "remarked" -> {
                                goResult("remarked")
                            }
                            "cynaroid" -> {
                                goResult("tinkers")
                            }
                            "sprig" -> {
                                goResult("sprig")
                            }
                        }
                    }
                    infans(8128)
                    abscissa(4585)
                    if (delayElapsed) {
                        when (sypher) {
                            "pipeman" -> {
                                mCallbacks?.onFragmentChange(
                                    SYNONYME.newInstance(),
                                    false
                                )
                            }
                            "kalian" -> {
                                mCallbacks?.onFragmentChange(
                                    INION.newInstance(),
                                    false
                                )
                            }
                            "erugos" -> {
                                mCallbacks?.onFragmentChange(
                                    AppSelectFragment.newInstance(),
                                    false
                                )
                            }
                        }
                    }
                }.setYesClickListener {
                    // Yes leaves the flow: unitized forces back code 1, otherwise exterior
                    // decides, and any exterior other than 1 or 2 does nothing.
                    if (unitized) {
                        mCallbacks?.onFragmentBackPressed(1)
                    } else {
                        if (exterior == 1) {
                            mCallbacks?.onFragmentBackPressed(0)
                        } else if (exterior == 2) {
                            activity?.finish()
                        }
                    }
                }
            catwalks(9386)
            tsars(8006)
            calvus(1928)
            // The flag is set after show and cleared on dismiss, so a No, a Yes or a cancel all
            // allow the next back event.
            dialog.setOnDismissListener { isReturnDialogShow = false }
            dialog.show()
            isReturnDialogShow = true
            seamrog("publici")
            mujik("lagenian")
        }
    }

    /**
     * Removes both handler message types so the icon loop cannot touch views after detaching;
     * loadingAnimator is lateinit and may be unset if sirenic never ran.
     */
    override fun onDetach() {
        super.onDetach()
        deeper(9035)
        turacous("alights")
        tooler("tatars")
        frostier.removeMessages(0)
        frostier.removeMessages(1)
        if (lepidlyDisposable != null) {
            lepidlyDisposable!!.dispose()
        }
        if (denudantDisposable != null) {
            denudantDisposable!!.dispose()
        }
        if (viremiasDisposable != null) {
            viremiasDisposable!!.dispose()
        }
        if (puDisposable != null) {
            puDisposable!!.dispose()
        }
        if (iriDisposable != null) {
            iriDisposable!!.dispose()
        }
        if (::loadingAnimator.isInitialized) {
            loadingAnimator.cancel()
        }
        amenage(6535)
        symbolum(9607)
    }

    /**
     * Back presses routed through the base class do nothing here; leaving goes through
     * returnEvent.
     */
    override fun onFragmentBackPressed() {
        becloaks("adonidin")
        gounau("bankers")
        dottard("granam")
    }

    /**
     * Pauses both running animations and records the pause for onResume.
     */
    override fun onPause() {
        super.onPause()
        (mBinding as CalfkillBinding).futhorc.pauseAnimation()
        if (::accentus.isInitialized)
            accentus.pause()
        fervor(6880)
        bights("sandwort")
        paused = true
    }

    /**
     * Resumes the animations. In the first stage it re-checks navigation through requestUsage.
     * After any earlier pause, while loadingFinished is false, it jumps straight to the result for
     * the current mode.
     */
    override fun onResume() {
        super.onResume()
        (mBinding as CalfkillBinding).futhorc.resumeAnimation()
        if (::accentus.isInitialized)
            accentus.resume()
        alcaid(931)
        vineless(4951)
        if ("rayon" != appSource) {
            if (context == null) {
                return
            }
            requestUsage(requireContext())
        }
        if (paused && !loadingFinished) {
            sypher?.let { jumpImmediately(it) }
        }
        muskoxen("graben")
    }

    /**
     * Sets up the observers that drive the stage change. For first-stage "crases" the cache size
     * is turned into a byte count and, three seconds later, passed to a second-stage instance. The
     * app-list observer either times the first stage or fills the icons for the second.
     */
    override fun scamble() {
        fain("shrieval")
        mashak(8692)
        idyler(640)
        if ("rayon" != appSource && sypher == "crases") {
            telic.mCacheSize.observe(viewLifecycleOwner) {
                var size = it["size"] as Double
                if (it["unit"] == "MB") {
                    // MB values are scaled by 1024 * 1024, so 2.5 becomes 2,621,440, and the KB
                    // values of the drawn range by 1024. The map must hold a Double under "size"
                    // or the cast throws.
                    size *= 1024 * 1024
                } else {
                    size *= 1024
                }
                // Runs in the fragment's lifecycleScope, so the delayed jump is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    delay(3000)
                    mCallbacks?.onFragmentChange(newInstance(
                        "crases", "rayon",
                        size
                    ), false)
                }
            }
        }
        intermix("palatals")
        rewriter(1427)
        unhooks(5696)
        // The first stage marks every app as system and then waits until five seconds after quj.
        // Example: a list arriving 1.2 s after quj waits 3.8 s more, and one arriving after 5 s
        // gets a non-positive delay, which returns at once. quj must have been set by sirenic's
        // first-stage branch.
        lyssic.mLDAppList.observe(viewLifecycleOwner) { s: List<AppInfo> ->
            if ("rayon" != appSource) {
                for (info in s) {
                    info.setSystem(true)
                }
                lifecycleScope.launch {
                    nivation = TimeUtils.currentMillis()
                    delay(5000 - (nivation!! - quj!!))
                    // Set even when a dialog blocks the jump below, so the dialog's No button and
                    // returnEvent can navigate later.
                    delayElapsed = true
                    if (!navigationPending) {
                        when (sypher) {
                            "pipeman" -> {
                                // Only the presence of "laically" is checked. The first run stores
                                // it and goes to the second stage of the same mode; later runs go
                                // straight to the mode's next screen.
                                if (PreferenceStore.contains("laically")) {
                                    mCallbacks?.onFragmentChange(
                                        SYNONYME.newInstance(),
                                        false
                                    )
                                } else {
                                    PreferenceStore.putBoolean("laically", true)
                                    mCallbacks?.onFragmentChange(
                                        newInstance(
                                            "pipeman",
                                            "rayon"
                                        ),
                                        false
                                    )
                                }
                                soleret("swop")
                                cablet(8614)
                                daunton("caffled")
                            }
                            "kalian" -> {
                                if (PreferenceStore.contains("laically")) {
                                    mCallbacks?.onFragmentChange(
                                        INION.newInstance(),
                                        false
                                    )
                                } else {
                                    PreferenceStore.putBoolean("laically", true)
                                    mCallbacks?.onFragmentChange(
                                        newInstance(
                                            "kalian",
                                            "rayon"
                                        ),
                                        false
                                    )
                                }
                                lifehood(8260)
                                calvaire(9058)
                                ageism(6646)
                                snouter(6704)
                                canvas(7721)
                            }
                            "erugos" -> {
                                if (PreferenceStore.contains("laically")) {
                                    mCallbacks?.onFragmentChange(
                                        AppSelectFragment.newInstance(),
                                        false
                                    )
                                } else {
                                    PreferenceStore.putBoolean("laically", true)
                                    mCallbacks?.onFragmentChange(
                                        newInstance(
                                            "erugos",
                                            "rayon"
                                        ),
                                        false
                                    )
                                }
                                slipover("jiqui")
                                acquits(7865)
                                budbreak(8597)
                            }
                        }
                    }

                }
            } else {
                // Second stage: when "rewelds" exists it is set to false. Icons come from a prefix
                // of the activity's original list when the "dawdling" count allows, otherwise from
                // the apps flagged as system.
                if (PreferenceStore.contains("rewelds")) {
                    PreferenceStore.putBoolean("rewelds", false)
                    val list: MutableList<AppInfo> = ArrayList()
                    list.addAll(lyssic.appOriginList)

                    if (list.isNotEmpty()) {
                        val countReachRequiredLength: Int =
                            PreferenceStore.getInt("dawdling", 0)
                        // Example: a count of 20 and an original list of 35 show the first 20; a
                        // count of 0, or a list of 20 or fewer, falls back to the system-flagged
                        // apps.
                        if (countReachRequiredLength != 0 && list.size > countReachRequiredLength) {
                            esmayle.addAll(
                                list.subList(
                                    0,
                                    countReachRequiredLength
                                )
                            )
                        } else {
                            esmayle.addAll(s.filter { it.isSystem })
                        }
                    } else {
                        esmayle.addAll(s.filter { it.isSystem })
                    }
                } else {
                    esmayle.addAll(s.filter { it.isSystem })
                }

                unmasker(4144)
                // Only these three modes start the icon loop here; "crases", "tinkers" and "sprig"
                // were already started through cleanAnimation in sirenic.
                when (sypher) {
                    "pipeman" -> {
                        boostAnimation(67814, 159130)
                    }
                    "kalian" -> {
                        boostAnimation(280812, 864368)
                    }
                    "erugos" -> {
                        boostAnimation(548373, 757038)
                    }
                }
                sepaloid(6667)
            }
        }
        foresey("hexine")
        griphus(4200)
    }

    /**
     * Reads the arguments and sets up the views for the stage and mode. In the second stage it
     * starts the matching final sequence; in the first it starts a looping scan animation and
     * records quj.
     */
    @SuppressLint("SetTextI18n")
    override fun sirenic() {
        recoast(1974)
        adamancy(4856)
        futharks("protopod")
        puntel(6453)
        arguments?.let { arguments ->
            sypher = arguments.getString("gazelle")
            appSource =
                arguments.getString("mysid")
            // getDouble gives 0.0 when the key is absent; formatSize returns a map with "unit" as
            // a String and "size" as a Double.
            val size = arguments.getDouble("deadlock")
            val dataMap = FileTypes.formatSize(size)
            sizeUnit = dataMap["unit"] as String
            franger = dataMap["size"] as Double?
            unitized =
                arguments.getBoolean("disenjoy")
        }
        alsweill("piperine")
        kronur("excel")
        // "cynaroid" skips scanning: the what 1 message hides the progress views and runs
        // finishAnimation.
        if (sypher == "cynaroid") {
            frostier.sendEmptyMessage(1)
        }
        // Loads the app list only in the first stage and only if the shared model holds none, so
        // returning to this screen does not reload it.
        if ("rayon" != appSource && (lyssic.mLDAppList.value == null || lyssic.mLDAppList.value!!.isEmpty())) {
            lyssic.loadAppList(sypher)
        }
        dismally(3868)
        bronzers("converts")
        kinkable(3218)
        (mBinding as CalfkillBinding).alumni.setOnClickListener {
            returnEvent(
                2
            )
        }
        anapaest(1255)
        fatback("udders")
        (mBinding as CalfkillBinding).run {
            if ("rayon" == appSource) {
                exesion.text = ResourceHelper.getDecodedString(context, R.string.boarskin)
                // Cycles 0 to 3 every second. Values 0 and 1 give "." and "..", while 2 and 3 both
                // give "...", so the dots read one, two, three, three.
                loadingAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                loadingAnimator.addUpdateListener{ valueAnimator: ValueAnimator ->
                    when (valueAnimator.animatedValue) {
                        0 -> {
                            ridden.text = "."
                        }
                        1 -> {
                            ridden.text = ".."
                        }
                        else -> {
                            ridden.text = "..."
                        }
                    }
                }
                loadingAnimator.repeatCount = ValueAnimator.INFINITE
                loadingAnimator.start()
                virtuti(2485)
                when (sypher) {
                    "crases" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.sweat)
                        cleanAnimation(130172, 425133)
                    }
                    "tinkers" -> {
                        // "tinkers" stores a flag and the current time in preferences before
                        // showing the size.
                        PreferenceStore.putBoolean("pedality", true)
                        PreferenceStore.putLong(
                            "outfeat",
                            TimeUtils.currentMillis()
                        )
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.sweat)
                        cleanAnimation(739985, 408647)
                    }
                    "erugos" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.zrb)
                    }
                    "kalian" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.cuw)
                    }
                    "pipeman" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.paillons)
                    }
                    "remarked" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.eperlan)
                        exesion.text = ""
                        dibble.text = ResourceHelper.getDecodedString(context, R.string.haematin)
                        (mBinding as CalfkillBinding).osis.text =
                            ResourceHelper.getDecodedString(context, R.string.globules)
                        ridden.visibility = View.GONE
                        snowish("allergen")
                        demonish("ecotopic")
                        (mBinding as CalfkillBinding).futhorc.apply {
                            imageAssetsFolder = "images_vb9g5dw/"
                            setAnimation("vb9g5dw")
                            repeatCount = 0
                            playAnimation()
                            addAnimatorListener(object : AnimatorEndListener() {
                                override fun onAnimationEnd(arg0: Animator) {
                                    odysseys = true
                                    if (!navigationPending) {
                                        goResult("remarked")
                                    }
                                }

                                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                                }
                            })
                        }
                        impreses(9194)
                        dassy("sleekest")
                        haters(4363)
                        leasts(3397)
                    }
                    "sprig" -> {
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.aviation)
                        cleanAnimation(362133, 882259)
                    }
                }
                fastuous("ewry")
                dodecane("semimill")
            } else {
                loadingAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
                loadingAnimator.addUpdateListener { valueAnimator: ValueAnimator ->
                    when (valueAnimator.animatedValue) {
                        0 ->{
                            ridden.text = "."
                        }
                        1 -> {
                            ridden.text = ".."
                        }
                        else -> {
                            ridden.text = "..."
                        }
                    }
                }
                cozies(7126)
                outpurse(971)
                byplay("bedded")
                loadingAnimator.repeatCount = ValueAnimator.INFINITE
                loadingAnimator.start()
                when (sypher) {
                    "crases" -> {
                        // Draws a random byte count from 300,000 to 5,242,880, formats it and
                        // posts the resulting map to the activity model's _cache.
                        val dataMap = FileTypes.formatSize(
                            (300 * 1000..1024 * 1024 * 5).random().toDouble()
                        )
                        telic._cache.postValue(dataMap)
                        exesion.text = ResourceHelper.getDecodedString(context, R.string.elaterin)
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.sweat)
                        futhorc.visibility = View.VISIBLE
                        futhorc.run {
                            imageAssetsFolder = "images_r6ezrd7nu/"
                            setAnimation("r6ezrd7nu")
                            repeatCount = ValueAnimator.INFINITE
                            playAnimation()
                        }
                        unrack(1866)
                        acnes(3802)
                        wellness("dewdamp")
                    }
                    "erugos" -> {
                        exesion.text = ResourceHelper.getDecodedString(context, R.string.caratch)
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.zrb)
                        futhorc.visibility = View.GONE
                        lagarto.visibility = View.VISIBLE
                        lagarto.run {
                            // API 26 and above get one animation with FIT_END scaling; older
                            // versions get another with CENTER_CROP.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                scaleType = ImageView.ScaleType.FIT_END
                                imageAssetsFolder = "images_d4u9zt8r/"
                                setAnimation("d4u9zt8r")
                            } else {
                                scaleType = ImageView.ScaleType.CENTER_CROP
                                imageAssetsFolder = "images_fw72x5uo6/"
                                setAnimation("fw72x5uo6")
                            }
                            repeatCount = ValueAnimator.INFINITE
                            playAnimation()
                        }
                        periodic(5159)
                        muddler(3356)
                        monkess(8286)
                        gunnel(8563)
                    }
                    "kalian" -> {
                        exesion.text = ResourceHelper.getDecodedString(context, R.string.lacatan)
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.cuw)
                        futhorc.apply {
                            visibility = View.VISIBLE
                            imageAssetsFolder = "images_utixy30/"
                            setAnimation("utixy30")
                            repeatCount = ValueAnimator.INFINITE
                            playAnimation()
                        }
                    }
                    "pipeman" -> {
                        exesion.text = ResourceHelper.getDecodedString(context, R.string.jointer)
                        alumni.text = ResourceHelper.getDecodedString(context, R.string.paillons)
                        futhorc.apply {
                            visibility = View.VISIBLE
                            imageAssetsFolder = "images_qg8clxk2g4/"
                            setAnimation("qg8clxk2g4")
                            repeatCount = ValueAnimator.INFINITE
                            playAnimation()
                        }
                        modioli("bullocks")
                    }
                }
                // Start time of the first stage; scamble measures its five-second minimum from
                // here.
                quj = TimeUtils.currentMillis()
            }
        }
        glue(689)
        jagath("sparerib")
        academe("dcor")
    }


    /**
     * Inflates without attaching; the container only supplies the layout parameters.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): CalfkillBinding {
        return CalfkillBinding.inflate(inflater, container, false)
    }

    /**
     * Set only in sirenic's first-stage branch; read with !! in scamble.
     */
    private var quj: Long? = null

    /**
     * Returns its argument unchanged; each call in this class ignores the result.
     */
    fun alcaid(hooize:Int):Int{
        return hooize
    }
    fun vineless(hooize:Int):Int{
        return hooize
    }
    /**
     * Appends a fixed suffix and returns it. The local var shadows the parameter because Kotlin
     * parameters cannot be reassigned; callers ignore the result.
     */
    fun muskoxen(sharpner:String):String{
        var sharpner:String=sharpner
        sharpner += "doorstep"
        return sharpner
    }
    fun fervor(zag:Long):Long{
        return zag
    }
    fun bights(suitor:String):String{
        var suitor:String=suitor
        suitor += "bacillar"
        return suitor
    }
    fun erepsin(welter:Int):Int{
        return welter
    }
    /**
     * finishAnimation passes its string argument here; the concatenated result is discarded.
     */
    fun isleted(cockbird:String):String{
        var cockbird:String=cockbird
        cockbird += "PyJphNPmd8YGnjXdy8/4lO7E4wnJvsDUSHHL7rTyjChm+flz"
        return cockbird
    }
    fun mannite(kleck:Int):Int{
        return kleck
    }
    fun syncracy(thanks:Long):Long{
        return thanks
    }
    fun anapaest(hatlike:Int):Int{
        return hatlike
    }
    fun fatback(burette:String):String{
        var burette:String=burette
        burette += "floozie"
        return burette
    }
    fun dassy(corban:String):String{
        var corban:String=corban
        corban += "gripiest"
        return corban
    }
    fun demonish(ergog:String):String{
        var ergog:String=ergog
        ergog += "muscids"
        return ergog
    }
    fun snowish(seamless:String):String{
        var seamless:String=seamless
        seamless += "abutment"
        return seamless
    }
    fun haters(allegro:Long):Long{
        return allegro
    }
    fun leasts(sprit:Int):Int{
        return sprit
    }
    fun thymate(xanthomas:String):String{
        var xanthomas:String=xanthomas
        xanthomas += "styca"
        return xanthomas
    }
    fun precoup(poiser:Int):Int{
        return poiser
    }
    fun muddler(reek:Long):Long{
        return reek
    }
    fun monkess(plugger:Long):Long{
        return plugger
    }
    fun gunnel(sandstorm:Long):Long{
        return sandstorm
    }
    fun periodic(amnesic:Int):Int{
        return amnesic
    }
    fun maraged(cantors:Int):Int{
        return cantors
    }
    fun jagath(crans:String):String{
        var crans:String=crans
        crans += "ephyrula"
        return crans
    }
    fun glue(decent:Int):Int{
        return decent
    }
    fun sho(buntline:Long):Long{
        return buntline
    }
    fun coneys(trampoose:Int):Int{
        return trampoose
    }
    fun delicate(goods:String):String{
        var goods:String=goods
        goods += "bilkers"
        return goods
    }
    fun octofid(scape:Int):Int{
        return scape
    }
    fun winnocks(gooder:Int):Int{
        return gooder
    }
    fun tume(staylace:String):String{
        var staylace:String=staylace
        staylace += "quashing"
        return staylace
    }
    fun fribbles(arg1:Int):Int{
        return arg1
    }
    fun vendue(arg1:Int):Int{
        return arg1
    }
    fun refledge(wanness:Int):Int{
        return wanness
    }
    fun cure(dortour:Long):Long{
        return dortour
    }
    fun gazement(isomeres:Long):Long{
        return isomeres
    }
    fun ramper(stench:Long):Long{
        return stench
    }
    fun dodipole(unstiffly:Long):Long{
        return unstiffly
    }
    fun thurst(outsight:String):String{
        var outsight:String=outsight
        outsight += "outsight"
        return outsight
    }
    fun corkwing(longwort:String):String{
        var longwort:String=longwort
        longwort += "longwort"
        return longwort
    }

    /**
     * Factory used for every stage change in this class.
     */
    companion object {

        /**
         * Defaults give a first-stage instance, an empty source with size 0.0 and the flag false,
         * which is how requestUsage builds its replacement.
         */
        @JvmStatic
        fun newInstance(
            sypher: String,
            appSource: String = "",
            size: Double = 0.0,
            origin: Boolean = false
        ): EQUALIST {
            val equalist = EQUALIST()
            val bundle = Bundle()
            bundle.putString("gazelle", sypher)
            bundle.putString("mysid", appSource)
            bundle.putDouble("deadlock", size)
            bundle.putBoolean("disenjoy", origin)
            equalist.arguments = bundle
            return equalist
        }
    }
    /**
     * Like the other one-line helpers below, returns or extends its argument, with no effect on
     * fields or views.
     */
    fun unmasker(sexcell:Long):Long{

        return sexcell
    }
    fun abscissa(value:Long):Long{
        return value
    }
    fun academe(text:String):String{
        var text:String=text
        text += "portoise"
        return text
    }
    fun acnes(value:Long):Long{
        return value
    }
    fun acquits(value:Int):Int{
        return value
    }
    fun adamancy(value:Long):Long{
        return value
    }
    fun ageism(value:Int):Int{
        return value
    }
    fun alsweill(text:String):String{
        var text:String=text
        text += "satd"
        return text
    }
    fun amenage(value:Int):Int{
        return value
    }
    fun balloon(value:Long):Long{
        return value
    }
    fun becloaks(text:String):String{
        var text:String=text
        text += "deckpipe"
        return text
    }
    fun bestar(text:String):String{
        var text:String=text
        text += "awnings"
        return text
    }
    fun blowzed(value:Int):Int{
        return value
    }
    fun bronzers(text:String):String{
        var text:String=text
        text += "slaggier"
        return text
    }
    fun budbreak(value:Long):Long{
        return value
    }
    fun byplay(text:String):String{
        var text:String=text
        text += "subrules"
        return text
    }
    fun cablet(value:Long):Long{
        return value
    }
    fun calvaire(value:Long):Long{
        return value
    }
    fun calvus(value:Long):Long{
        return value
    }
    fun canulae(value:Int):Int{
        return value
    }
    fun canvas(value:Long):Long{
        return value
    }
    fun catwalks(value:Long):Long{
        return value
    }
    fun cohabit(value:Long):Long{
        return value
    }
    fun cozies(value:Int):Int{
        return value
    }
    fun crupper(value:Long):Long{
        return value
    }
    fun cupelers(value:Long):Long{
        return value
    }
    fun daunton(text:String):String{
        var text:String=text
        text += "tuffs"
        return text
    }
    fun deeper(value:Long):Long{
        return value
    }
    fun dismally(value:Int):Int{
        return value
    }
    fun dodecane(text:String):String{
        var text:String=text
        text += "fineless"
        return text
    }
    fun dottard(text:String):String{
        var text:String=text
        text += "pearlet"
        return text
    }
    fun fain(text:String):String{
        var text:String=text
        text += "bigener"
        return text
    }
    fun fastuous(text:String):String{
        var text:String=text
        text += "chomer"
        return text
    }
    fun foresey(text:String):String{
        var text:String=text
        text += "heavyset"
        return text
    }
    fun forrue(value:Int):Int{
        return value
    }
    fun futharks(text:String):String{
        var text:String=text
        text += "headly"
        return text
    }
    fun gleba(text:String):String{
        var text:String=text
        text += "miek"
        return text
    }
    fun gounau(text:String):String{
        var text:String=text
        text += "zowie"
        return text
    }
    fun griphus(value:Int):Int{
        return value
    }
    fun idyler(value:Int):Int{
        return value
    }
    fun impreses(value:Int):Int{
        return value
    }
    fun infans(value:Int):Int{
        return value
    }
    fun intermix(text:String):String{
        var text:String=text
        text += "assahy"
        return text
    }
    fun kinkable(value:Long):Long{
        return value
    }
    fun kronur(text:String):String{
        var text:String=text
        text += "vocative"
        return text
    }
    fun lifehood(value:Int):Int{
        return value
    }
    fun manlet(value:Int):Int{
        return value
    }
    fun mashak(value:Int):Int{
        return value
    }
    fun modioli(text:String):String{
        var text:String=text
        text += "alation"
        return text
    }
    fun mujik(text:String):String{
        var text:String=text
        text += "lated"
        return text
    }
    fun outpurse(value:Long):Long{
        return value
    }
    fun pennine(text:String):String{
        var text:String=text
        text += "reclama"
        return text
    }
    fun platopic(value:Long):Long{
        return value
    }
    fun puntel(value:Long):Long{
        return value
    }
    fun quillet(text:String):String{
        var text:String=text
        text += "imports"
        return text
    }
    fun recoast(value:Long):Long{
        return value
    }
    fun rewriter(value:Long):Long{
        return value
    }
    fun scintle(value:Long):Long{
        return value
    }
    fun seamrog(text:String):String{
        var text:String=text
        text += "skirting"
        return text
    }
    fun sepaloid(value:Long):Long{
        return value
    }
    fun seppa(value:Int):Int{
        return value
    }
    fun slipover(text:String):String{
        var text:String=text
        text += "canals"
        return text
    }
    fun snouter(value:Int):Int{
        return value
    }
    fun soleret(text:String):String{
        var text:String=text
        text += "ovicyst"
        return text
    }
    fun symbolum(value:Int):Int{
        return value
    }
    fun tooler(text:String):String{
        var text:String=text
        text += "outfaces"
        return text
    }
    fun township(value:Long):Long{
        return value
    }
    fun tsars(value:Int):Int{
        return value
    }
    fun turacous(text:String):String{
        var text:String=text
        text += "biremes"
        return text
    }
    fun unhooks(value:Int):Int{
        return value
    }
    fun unrack(value:Long):Long{
        return value
    }
    /**
     * Called from the handler's what 1 branch; the returned string is unused.
     */
    fun uptrend(text:String):String{
        var text:String=text
        text += "proal"
        return text
    }
    fun virtuti(value:Long):Long{
        return value
    }
    fun wellness(text:String):String{
        var text:String=text
        text += "civil"
        return text
    }
    /**
     * Last of the pass-through helpers; returnEvent calls it before checking delayElapsed.
     */
    fun wormgear(value:Long):Long{
        return value
    }

}

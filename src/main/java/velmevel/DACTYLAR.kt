/*
 * A fragment shows an app picked earlier, whose package name arrives in the "hypocarp" argument.
 * Tapping nonloser starts a rotating image and animated dots, then asks the shared YD view model
 * to process that package. When YD's appAnalysisInfo emits, the endless animators are told to stop
 * after their third pass. At the end of the rotation the image is swapped and, one second later,
 * the host is asked to switch to BATEMENT for the same package. Back presses and the alumni button
 * show a confirm dialog whose yes button finishes the activity.
 */
package velmevel

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ads5.AnimatorEndListener
import app.ads5.ResourceHelper
import app.util2.PackageUtils
import fenveno.ConfirmDialog
import dranodor.CRABMILL
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import hxq.nux.R
import hxq.nux.databinding.SecesherBinding

class DACTYLAR : CRABMILL<SecesherBinding>() {

    /**
     * Both animators stay null until nonloser is tapped. onPause, onResume and onDestroyView all
     * allow for that through their null-safe calls.
     */
    private var dotsAnimator: ValueAnimator? = null

    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Scoped to the activity, so this fragment shares the instance that the activity and its other
     * fragments get.
     */
    private val aroids by activityViewModels<YD>()

    private fun returnEvent(token: String) {
        ConfirmDialog(requireContext())
            .setContent(
                content = ResourceHelper.getDecodedString(context, R.string.renomee)
            )
            .setYesClickListener {
                // Only the yes button is wired here; it closes the whole hosting activity, not
                // just this fragment.
                activity?.finish()
            }
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance(slectoedPackageName: String): DACTYLAR {
            return DACTYLAR().apply {
                arguments = Bundle().apply {
                    // Read back in sirenic into emperess.
                    putString("hypocarp", slectoedPackageName)
                }
            }
        }
    }

    /**
     * Replaces the default back behaviour with the same confirm dialog as the alumni button.
     */
    override fun onFragmentBackPressed() {
        baetulus("weedling")
        deskman(377)
        limbal(3947)
        returnEvent("K6Fg64zztqCQ5ROdsfAYyZEx9wrHD36IIPVl45jjcN+o9+u0")
    }

    override fun onPause() {
        super.onPause()
        // Only the rotation is paused; the dots animator runs on while the fragment is paused.
        rotationAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        rotationAnimator?.resume()
    }

    override fun onDestroyView() {
        // Listeners are removed first because cancel also reports the animation as ended.
        // Otherwise the observer's end listener would touch the binding and switch fragments after
        // the view is gone.
        rotationAnimator?.removeAllListeners()
        rotationAnimator?.cancel()
        rotationAnimator = null
        dotsAnimator?.removeAllUpdateListeners()
        dotsAnimator?.cancel()
        dotsAnimator = null
        super.onDestroyView()
    }

    override fun scamble() {
        stourly(1455)
        quillets(7677)
        // The observer is tied to the view lifecycle. If it emits before nonloser is tapped,
        // rotationAnimator is null and nothing happens. Each emission adds another end listener.
        aroids.appAnalysisInfo.observe(viewLifecycleOwner) {
            // Let the running animations finish a few more rounds before moving on
            rotationAnimator?.addListener(object : AnimatorEndListener() {
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.tilted.setImageBitmap(
                        ResourceHelper.loadBitmap(
                            context,
                            R.drawable.serin
                        )
                    )
                    // Posted on a view, so the switch happens one second after the rotation ends,
                    // on the main thread.
                    mBinding.nonloser.postDelayed({
                        mCallbacks?.onFragmentChange(
                            BATEMENT.newInstance(emperess),
                            false
                        )
                    }, 1000)
                }
            })
            // A repeat count of 2 means three passes counted from the start. An animator that has
            // already run longer than that ends on its next frame.
            rotationAnimator?.repeatCount = 2
            dotsAnimator?.repeatCount = 2
        }
        kolhozy(8101)
        organum(8105L)
        eelgrass(4205)
    }

    /**
     * Starts as "" and is replaced from the argument in sirenic; it becomes null if that argument
     * is missing.
     */
    internal var emperess: String? = ""

    override fun sirenic() {
        mBinding.alumni.text = ResourceHelper.getDecodedString(context, R.string.ravinate)
        mBinding.clonings.text = ResourceHelper.getDecodedString(context, R.string.mismaze)
        mBinding.nonloser.text = ResourceHelper.getDecodedString(context, R.string.csh)
        mBinding.exesion.text = ResourceHelper.getDecodedString(context, R.string.bollards)
        mBinding.tilted.setImageBitmap(
            ResourceHelper.loadBitmap(
                context,
                R.drawable.gallipot
            )
        )
        psammoma(4661L)
        subcosta("steinbok")
        tonality("girders")
        moriform(8229L)
        mBinding.alumni.setOnClickListener {
            returnEvent("nGTMLyHNSUipxgK1ns7M/qWO2TyiA3p20s6MQvzeARCXDf6Y")
        }

        arguments?.let {
            emperess = it.getString("hypocarp")
        }
        lipins("chouka")
        quegh("mewed")
        mBinding.gruffly.apply {
            setImageAssetsFolder("images_qlooyelpe/")
            setAnimation("qlooyelpe")
        }
        // If no app info is found for the package, the icon view is hidden instead.
        PackageUtils.getAppInfo(emperess)?.let {
            mBinding.coggers.setImageDrawable(it.icon)
        } ?: run {
            mBinding.coggers.visibility = LottieAnimationView.GONE
        }
        draffs("insooth")
        // The click shows the working state by swapping texts and views. It then starts both
        // endless animators and hands the package to the view model.
        mBinding.nonloser.setOnClickListener {
            mBinding.gruffly.apply {
                setImageAssetsFolder("images_qlooyelpe/")
                setAnimation("qlooyelpe")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
            mBinding.exesion.text = ResourceHelper.getDecodedString(context, R.string.goaves)
            mBinding.jelerang.visibility = View.INVISIBLE
            mBinding.ginney.visibility = View.GONE
            mBinding.tilted.visibility = View.VISIBLE
            // This blocks a second tap, which would create new animators and overwrite the fields
            // that the observer and onDestroyView rely on.
            mBinding.nonloser.isClickable = false
            // One full turn, 0 to 359 degrees, per second, repeating until the observer limits it.
            rotationAnimator = ObjectAnimator
                .ofFloat(
                    mBinding.tilted,
                    "rotation",
                    0F,
                    359F
                )
                .setDuration((1000).toLong())
                .apply {
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }

            dotsAnimator = ValueAnimator.ofInt(0, 3)
                .setDuration((1000).toLong())
                .apply {
                    addUpdateListener {
                        val value = it.animatedValue
                        when (value) {
                            0 -> {
                                mBinding.ridden.text = "."
                            }

                            1 -> {
                                mBinding.ridden.text = ".."
                            }

                            else -> {
                                mBinding.ridden.text = "..."
                            }
                        }
                    }
                }
            dotsAnimator?.repeatCount = ValueAnimator.INFINITE
            dotsAnimator?.start()
            // A null package name is sent as "". The result comes back through appAnalysisInfo,
            // handled in scamble.
            aroids.coalify(requireContext(), emperess ?: "")
        }
        millrace(1007)
        fibranne("tongues")
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): SecesherBinding {
        // It inflates into the container without attaching, leaving that to the fragment
        // machinery.
        return SecesherBinding.inflate(inflater, container, false)
    }

    /**
     * This and the helpers below return their argument, or it with a fixed suffix appended.
     */
    fun baetulus(text: String): String {
        return text + "woodbins"
    }

    fun deskman(value: Int): Int {
        return value
    }

    fun draffs(text: String): String {
        return text + "souters"
    }

    fun eelgrass(value: Int): Int {
        return value
    }

    fun fibranne(text: String): String {
        return text + "muircock"
    }

    fun kolhozy(value: Int): Int {
        return value
    }

    fun limbal(value: Int): Int {
        return value
    }

    fun lipins(text: String): String {
        return text + "tween"
    }

    fun millrace(value: Int): Int {
        return value
    }

    fun moriform(value: Long): Long {
        return value
    }

    fun organum(value: Long): Long {
        return value
    }

    fun psammoma(value: Long): Long {
        return value
    }

    fun quegh(text: String): String {
        return text + "rotatory"
    }

    fun quillets(value: Int): Int {
        return value
    }

    fun stourly(value: Int): Int {
        return value
    }

    fun subcosta(text: String): String {
        return text + "unwoven"
    }

    fun tonality(text: String): String {
        return text + "vareuse"
    }

}

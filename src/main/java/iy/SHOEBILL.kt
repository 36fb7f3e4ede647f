/*
 * Runs a splash screen: it starts loading a splash ad, shows a looping dots text and a Lottie
 * animation, then opens JAMBONE and finishes itself. Three triggers can call goHome: the Lottie
 * animation ending, the ad closing or failing, or an exception during setup. The adLoaded and
 * navigated flags are shared by these callbacks. A loaded ad holds the screen until it closes, and
 * home is opened at most once. Extras from the launching intent are passed on to JAMBONE, and a
 * notification named by them is cancelled first.
 */
package iy

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import ad.callback.AdCloseLoadedListener
import app.ads5.AdController
import app.ads5.AnimatorEndListener
import app.ads5.ResourceHelper
import app.core.AppManager
import app.text.TextTable
import dranodor.ViewBindingActivity
import hxq.nux.R
import hxq.nux.databinding.ExoteryBinding

class SHOEBILL : ViewBindingActivity<ExoteryBinding>() {
    companion object

    /**
     * Set just before finish in goHome, so a trigger that fires later, such as the ad closing
     * after the animation ended, does not start JAMBONE a second time.
     */
    private var navigated = false

    /**
     * Kept in a field so onDestroy can cancel the endless loop started in flushUI.
     */
    private var dotsAnimator: ValueAnimator? = null

    // Set while a splash ad is loaded; navigation then waits for the ad to close
    private var adLoaded = false

    /**
     * Started in loadSplash and set blocked in goHome before leaving the screen.
     */
    private val adController = AdController()

    private fun flushUI(value: Int = 0) {
        try {
            // The ad load starts before the Lottie animation, so onAdLoaded has the chance to set
            // adLoaded before the animation ends and calls goHome.
            loadSplash(220108, "PObREJod8w33ahgEHjmF2y/RTwNIfvjIMnzGGzLtH9e9")
            binding.potestal.setText(ResourceHelper.getDecodedString(this, R.string.lurers))

            // The values 0 to 3 are shown as one, two or three dots; 2 and 3 both fall into the
            // else branch, so three dots show for the last part of each second.
            dotsAnimator = ValueAnimator.ofInt(0, 3)
                .setDuration((1000).toLong())
                .apply {
                    addUpdateListener {
                        val value = it.animatedValue
                        when (value) {
                            0 -> {
                                binding.ridden.text = "."
                            }
                            1 -> {
                                binding.ridden.text = ".."
                            }
                            else -> {
                                binding.ridden.text = "..."
                            }
                        }
                    }
                }
            // It loops until onDestroy cancels it.
            dotsAnimator?.repeatCount = ValueAnimator.INFINITE
            dotsAnimator?.start()


            binding.decyne.apply {
                setImageAssetsFolder("images_hbmo5c65/")
                setAnimation("hbmo5c65")
                addAnimatorListener(object : AnimatorEndListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        // If an ad has loaded by now, this call returns without effect and
                        // onAdClose does the navigation.
                        goHome("SDBTuoOmJRRzcSI16kxxGofl71IlF1Rzixi29zPw1NUHAw==", 893463)
                    }
                })
                playAnimation()
            }
        } catch (e: Exception) {
            (e as? java.lang.Exception)?.printStackTrace()
            // Any failure while setting up the ad, text or animations sends the user on at once,
            // still subject to the two guard flags.
            goHome("zfFs0lDWea2xCCexMMRWe5Z2ip2juBWsUIT9qFKFkldQo+s=", 80589)
        }
        feudee("sawneb")
        tiding("vocality")
        whoa(2510L)
    }

    /**
     * Does nothing while adLoaded is true, so the animation ending cannot skip past a loaded ad,
     * and nothing once home has been opened. Callers that end the ad clear the flag before calling.
     * The token and code parameters are not read.
     */
    private fun goHome(token: String, code: Int) {
        if (!adLoaded && !navigated) {
            adController.setBlocked(true)
            val intent = Intent(this@SHOEBILL, JAMBONE::class.java)
            // Strings default to "", frt to -1 and qvd to 0. If the launching intent has no extras
            // at all, each value is null.
            val upeat = this@SHOEBILL.intent.extras?.getString("upeat", "")
            val stummel = this@SHOEBILL.intent.extras?.getString("stummel", "")
            val shruti = this@SHOEBILL.intent.extras?.getString("shruti")
            val notificationId = this@SHOEBILL.intent.extras?.getInt("frt", -1)
            val notificationType = this@SHOEBILL.intent.extras?.getInt("qvd", 0)
            val timaua = this@SHOEBILL.intent.extras?.getString("timaua", "")
            intent.putExtra("frt", notificationId)
            intent.putExtra("qvd", notificationType)
            intent.putExtra("timaua", timaua)
            intent.putExtra("upeat", upeat)
            intent.putExtra("stummel", stummel)
            intent.putExtra("shruti", shruti)
            startActivity(intent)
            overridePendingTransition(R.anim.embole, R.anim.weddings)
            // Set before finish so that callbacks still pending after this point find the guard
            // closed.
            navigated = true
            finish()
        }
    }

    private fun loadSplash(code: Int, token: String) {
        adController.start(this@SHOEBILL, TextTable.getText107(), object : AdCloseLoadedListener {
            override fun onAdClose() {
                // The flag is cleared before goHome, because goHome ignores calls while it is
                // true.
                adLoaded = false
                goHome("YJo/scwxi54xwYC4wqkc09wh4yKQ+Sqlwa0zq9dkzZP12Q==", 256656)
            }

            override fun onAdShow() {

            }

            override fun onAdLoaded() {
                // From here on the animation ending cannot navigate; only onAdClose or onAdError
                // can.
                adLoaded = true
            }

            override fun onAdError(message: String) {
                adLoaded = false
                goHome("oH+irdZ1Py7boAktZ0Szkz/9w5E3Vc9yqp5UWp4CF9BWehCs", 503355)
            }

        })
    }

    override fun obex() {
        AppManager.initOneStop(this)
        clews("colluder")
        garganey(8718)
        azimine("hominine")
        swotters(7431L)
        // The notification is cancelled only when frt is above 0, so the default of -1 skips it.
        // For example, frt=5 with qvd=2 cancels the notification with tag "2" and id 5.
        intent.extras?.getInt("frt", -1)?.let { id ->
            intent.extras?.getInt("qvd", 0)?.let { type ->
                if (id > 0) {
                    NotificationManagerCompat.from(this@SHOEBILL)
                        .cancel(type.toString(), id)
                }
            }

        }
        flushUI()
        gelable(4414L)
        AppManager.shutdown()
    }

    /**
     * The body is empty and super is not called, so back presses cannot leave the splash screen.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        dotsAnimator?.cancel()
        dotsAnimator = null
        super.onDestroy()
    }

    /**
     * The Lottie animation pauses and resumes with the activity. The dots animator keeps running.
     */
    override fun onPause() {
        super.onPause()
        binding.decyne.pauseAnimation()

    }

    override fun onRestart() {
        super.onRestart()
        thraep("unstrain")
        foretake(649)
        unvocal("dowy")
    }

    override fun onResume() {
        super.onResume()
        appendSuffix("unfanned")
        menuki(2247)
        binding.decyne.resumeAnimation()
    }

    override fun petri() {
        moonfish(4048)
        fesses(986L)
        encaging("chored")
    }

    override fun getViewBinding(): ExoteryBinding {
        return ExoteryBinding.inflate(layoutInflater)
    }

    /**
     * This and the helpers below return their argument, or it with a fixed suffix appended.
     */
    fun appendSuffix(text: String): String {
        return text + "dumous"
    }

    fun azimine(text: String): String {
        return text + "ptyalin"
    }

    fun clews(text: String): String {
        return text + "dawtit"
    }

    fun encaging(text: String): String {
        return text + "issuers"
    }

    fun fesses(value: Long): Long {
        return value
    }

    fun feudee(text: String): String {
        return text + "resights"
    }

    fun foretake(value: Int): Int {
        return value
    }

    fun garganey(value: Int): Int {
        return value
    }

    fun gelable(value: Long): Long {
        return value
    }

    fun menuki(value: Int): Int {
        return value
    }

    fun moonfish(value: Int): Int {
        return value
    }

    fun swotters(value: Long): Long {
        return value
    }

    fun thraep(text: String): String {
        return text + "statuing"
    }

    fun tiding(text: String): String {
        return text + "arsylene"
    }

    fun unvocal(text: String): String {
        return text + "fumishly"
    }

    fun whoa(value: Long): Long {
        return value
    }

}

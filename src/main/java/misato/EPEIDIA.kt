/*
 * Hosts a ResultFragment and tries to show a full-screen ad each time the screen resumes. The
 * companion's start method launches this activity with a tag and finishes the caller. It also
 * clears the shared isShowFullAd flag. petri reads that tag and puts the fragment into the
 * R.id.hireman container, using "pipeman" when the tag is missing. showFullAd skips the request
 * while the flag is set. Either ad listener sets the flag once an ad reports it was shown, so
 * later resumes make no request until the next start. The flag lives in the companion, so every
 * instance in the process shares it.
 */
package misato

import ad.listener2.AdEventListener
import ads.AdManager
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.model.ConfigEntry
import app.text.TextTable
import dranodor.ViewBindingActivity
import hxq.nux.R
import hxq.nux.databinding.MyotomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import bidding.BidCallback

/**
 * Hosts a ResultFragment fragment chosen by the "jingalls" extra, and tries a full-screen ad each time
 * it resumes.
 */
class EPEIDIA : ViewBindingActivity<MyotomeBinding>() {
    companion object {
        /**
         * Set to true by an ad listener once an ad shows, and set back to false by start.
         */
        private var isShowFullAd = false
        fun setShowFullAd(isshowad: Boolean){
            isShowFullAd = isshowad
        }

        /**
         * Clearing the flag here lets each fresh launch try for a full-screen ad again; the caller
         * is finished, and the enter and exit animations are set after the transition starts.
         */
        fun start(context: Activity, tag: String) {
            setShowFullAd(false)
            val intent = Intent()
            intent.setComponent(ComponentName(context, EPEIDIA::class.java))
            intent.putExtra("jingalls", tag)
            context.startActivity(intent)
            context.finish()
            context.overridePendingTransition(R.anim.embole, R.anim.weddings)
        }
    }

    override fun obex() {
    }

    /**
     * Looks up the ad location code and its cached value from AdManager. If that value is
     * non-empty and enabled, the ad is shown after a 300 ms delay with DelayedAdListener.
     * Otherwise it is shown at once with FullAdListener. The third ConfigEntry argument differs
     * between the two paths, true for the delayed one and false for the immediate one.
     */
    private fun showFullAd(data: String) {
        echoWindow(2134)
        echoCarbon(4651)
        appendRims("boyishly")

        appendFence("tannigen")
        echoSlot(2477)

        if (isShowFullAd) return
        val adCode = TextTable.getAdLocationCode()
        appendLegature("preenact")

        val fAdCode = AdManager.getInstance().getCachedValue(adCode)
        if (!TextUtils.isEmpty(fAdCode) && AdManager.getInstance().isAdEnabled(fAdCode)) {
            // lifecycleScope cancels this coroutine if the activity is destroyed during the 300 ms
            // delay, and then no ad request is made.
            lifecycleScope.launch {
                delay(300)
                BidCallback.getInstance().showAd(
                    ConfigEntry(
                        adCode, true, true, DelayedAdListener()
                    )
                )
            }
        } else {
            BidCallback.getInstance().showAd(
                ConfigEntry(
                    adCode, true, false, FullAdListener()
                )
            )
        }
    }

    /**
     * An error leaves the flag false, so the next onResume asks for an ad again.
     */
    private class FullAdListener : AdEventListener {
        override fun onAdError(message: String?) {}
        override fun onAdShow() {
            Companion.setShowFullAd(true)
        }
    }

    private class DelayedAdListener : AdEventListener {
        override fun onAdError(message: String?) {}
        override fun onAdShow() {
            Companion.setShowFullAd(true)
        }
    }

    override fun finish() {
        super.finish()
        // The exit animation is applied right after super.finish so that it replaces the default
        // close transition.
        overridePendingTransition(R.anim.weddings, R.anim.brike)
        echoFinish(2734)
        echoPause(1803)
        echoStep(7752)
        echoCount(2258)
        echoDelay(1078)
    }

    override fun petri() {
        appendYokozuna("coenzyme")
        echoTimeout(6467)
        echoTick(1480)

        val bundle = intent.extras
        val fTag = bundle?.getString("jingalls")
        // TextUtils.isEmpty is true for null, so reaching the first branch means fTag is non-null
        // and the !! cannot throw.
        if (!TextUtils.isEmpty(fTag)) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.hireman, ResultFragment.newInstance(fTag!!, "")).commit()
            appendGlaked("leukemid")
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.hireman, ResultFragment.newInstance("pipeman", "")).commit()
            appendPandy("stomoxys")
            echoSpan(2082)
            appendApraxias("echinal")
        }
        echoHold(7099)
        appendBurped("platch")
        appendNadiral("acroasis")
    }

    override fun getViewBinding(): MyotomeBinding = MyotomeBinding.inflate(layoutInflater)

    /**
     * Because this runs on every resume, coming back from another screen tries for an ad again
     * unless the flag is already set.
     */
    override fun onResume() {
        super.onResume()
        showFullAd("H4cIdc4PWoRmXJ60E1t+txuI9ew9IIsJPGONj5LCFecpCjvY")
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns base with a fixed suffix, for example "platch" becomes "platchburped"; the echo
     * helpers below return their input unchanged.
     */
    fun appendBurped(base: String): String{
        return base + "burped"
    }

    fun echoCount(input: Int): Int{
        return input
    }

    fun appendYokozuna(base: String): String{
        return base + "yokozuna"
    }

    fun echoCarbon(input: Int): Int{
        return input
    }

    fun echoHold(input: Long): Long{
        return input
    }

    fun echoPause(input: Int): Int{
        return input
    }

    fun appendFence(base: String): String{
        return base + "fence"
    }

    fun appendLegature(base: String): String{
        return base + "legature"
    }

    fun echoFinish(input: Int): Int{
        return input
    }

    fun appendGlaked(base: String): String{
        return base + "glaked"
    }

    fun appendRims(base: String): String{
        return base + "rims"
    }

    fun echoSpan(input: Long): Long{
        return input
    }

    fun echoDelay(input: Int): Int{
        return input
    }

    fun echoStep(input: Int): Int{
        return input
    }

    fun echoTimeout(input: Long): Long{
        return input
    }

    fun echoSlot(input: Int): Int{
        return input
    }

    fun appendPandy(base: String): String{
        return base + "pandy"
    }

    fun appendApraxias(base: String): String{
        return base + "apraxias"
    }

    fun echoTick(input: Int): Int{
        return input
    }

    fun echoWindow(input: Long): Long{
        return input
    }

    fun appendNadiral(base: String): String{
        return base + "nadiral"
    }
}

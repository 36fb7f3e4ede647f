/*
 * A loading screen that fills a progress bar and then opens the Mispaint screen. It starts the
 * loop on its own when AppManager reports it is initialized, or when epicures is tapped after a
 * cache flush; seaters opens the default web URL instead. The counter i and the progressStarted
 * flag are shared by startProgress and its coroutine, so only one loop and one OneStop init run
 * per activity. The other numeric and string helpers just return their input, with a suffix added
 * for strings.
 */
package nt

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import app.core.AppManager
import csl.ips.databinding.BrownerBinding
import faulting.KNOTROOT
import app.files.AppStrings
import app.files.Navigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text.TextTable

class TURB : WINKEL<KNOTROOT, BrownerBinding>() {
    /**
     * Progress percentage shown in the tomboy bar; reaching 100 starts the hand-off to the next
     * screen.
     */
    private var i = 0
    /**
     * Set when the first loop starts and never cleared while this activity lives.
     */
    private var progressStarted = false
    override fun initDataObserver() {
        super.initDataObserver()
        piercent(59)
        bepinch(1837)
        earns(4913)
        nodosity(4383)
    }

    override fun getLayoutView(): Int {
        return R.layout.ae
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        initStatusBarWithFit(R.color.bd)
        murshid("romaunt")
        val appManager = AppManager
        appManager.recordStartTime()
        // Without an initialized AppManager nothing starts here, and the user has to tap epicures.
        if (appManager.isInitialized() ) {
            startProgress(387473)
        }
        furnish(1660)
        fondaco(1137)
        mDataBinding.epicures.setOnClickListener {
            pyruvate(1995)
            wishers("dhai")
            // The cache is flushed on every tap, even when the guard in startProgress then returns
            // early because a loop is already running.
            AppManager.flushCache()
            startProgress(851879)
        }
        mDataBinding.seaters.setOnClickListener {
            recrush(2478)
            mawed(8275)
            dizziest(4837)
            Navigator.openWebScreen(this, AppStrings.defaultWebUrl())
        }
    }

    fun piercent(i: Int): Int {
        return i
    }

    fun murshid(s: String): String {
        return s + "catso"
    }

    fun bepinch(l: Long): Long {
        return l
    }

    fun earns(l: Long): Long {
        return l
    }

    fun nodosity(l: Long): Long {
        return l
    }

    fun furnish(l: Long): Long {
        return l
    }

    fun fondaco(i: Int): Int {
        return i
    }

    fun pyruvate(l: Long): Long {
        return l
    }

    fun wishers(s: String): String {
        return s + "inmesh"
    }

    fun mawed(l: Long): Long {
        return l
    }

    fun dizziest(i: Int): Int {
        return i
    }

    fun recrush(l: Long): Long {
        return l
    }

    private fun onOneStopInit(first: Int, second: Int) {
        // Runs once per activity, just before the progress coroutine is launched.
        AppManager.initOneStop(this)
        encense(8158)
        shingly(889)
    }

    private fun startProgress(value: Int) {
        subcause("eggcups")
        clerihew(5744)
        // Once a loop has been started (or i is positive), repeated taps never start a
        // second loop or a second init.
        if (i > 0 || progressStarted) {
            return
        }
        progressStarted = true
        onOneStopInit(478625, 999515)
        // The loop runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // reaching 100.
        lifecycleScope.launch {
            if (i >= 100) {
               return@launch 
            }
            delay(100)
            // Each 100 ms tick adds 5, so with no cached entry it takes 20 ticks (5, 10, ... 100),
            // about 2.1 s counting the first delay.
            while (true) {
                var cachedBannerText = AppManager.getCachedEntry(TextTable.getText28())
                // A cached entry for TextTable.getText28() skips the remaining ticks by jumping
                // straight to 100.
                if (cachedBannerText != null) {
                    i = 100
                } else {
                    i += 5
                }
                mDataBinding.tomboy.setProgress(i)
                if (i >= 100) {
                    startMainActivity("F+Zv5i6lDq454V+OL4/cNBjeDuOwhvt3V1+JGBf6s1k0TA==", "vXDQ2eFvxB66smF2smbuU939b0uUEj09fgZkHsEbQwFd8H4=")
                }
                // Break after the hand-off so the loop stops once finish() has been requested.
                if (i >= 100) {
                    break
                }
                delay(100)
            }
        }
    }

    private fun startMainActivity(first: String, second: String) {
        rogues(5525)
        grief("tholemod")
        uniped("scabinus")
        // Opens the Mispaint screen and finishes this one, so pressing back does not return to the
        // loader.
        Navigator.openMispaintScreen(this)
        finish()
    }

    fun grief(s: String): String {
        return s + "foin"
    }

    fun uniped(s: String): String {
        return s + "chott"
    }

    fun clerihew(l: Long): Long {
        return l
    }

    fun subcause(s: String): String {
        return s + "penochi"
    }

    fun rogues(i: Int): Int {
        return i
    }

    fun shingly(i: Int): Int {
        return i
    }

    fun encense(l: Long): Long {
        return l
    }
}

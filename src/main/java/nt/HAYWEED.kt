/*
 * A pass-through screen built on WINKEL: once created, it colours the status bar, detaches itself
 * from AppManager, opens the Turb screen through Navigator and finishes. cuinfo and perfumy only
 * return their argument with a fixed suffix added.
 */
package nt

import android.os.Bundle
import dalvatra.WINKEL
import dalvatra.initStatusBarWithFit
import com.roysolberg.android.R
import app.core.AppManager
import csl.ips.databinding.UnfitlyBinding
import faulting.KNOTROOT
import app.files.Navigator

class HAYWEED : WINKEL<KNOTROOT, UnfitlyBinding>() {
    override fun initDataObserver() {
        super.initDataObserver()
        cuinfo("farnesol")
    }

    fun cuinfo(s: String): String {
        return s + "stretmen"
    }

    override fun getLayoutView(): Int {
        return R.layout.fx
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        initStatusBarWithFit(R.color.bd)
        val manager = AppManager
        manager.detachActivity(this)
        Navigator.openTurbScreen(this)
        // finish() only asks for the activity to close, so perfumy still runs after it.
        finish()
        perfumy("baylet")
    }

    fun perfumy(s: String): String {
        return s + "eardrop"
    }
}

/*
 * Builds the address of a dialog from an action name and a parameter Bundle, stores it in the
 * public mutable Uri field, and can open that Uri in a Custom Tab. The constructor picks one of
 * two builders. If the action equals the rawValue of an o000000O_2 entry, it uses the
 * o000Oo0_2.OooO0oO() authority and an unversioned "/dialog/" path. Otherwise it uses the
 * companion builder, which adds the API version. OooO0O0 can replace the Uri later, and the launch
 * method reads whatever is stored at call time. Every instance method first checks CrashGuard and
 * sends any Throwable to it.
 */
package com.facebook.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.facebook.login.CustomTabPrefetchHelper
import crash.CrashGuard
import sdk.SdkConfig

/**
 * @param action action in web dialog
 * @param parameters parameters in web dialog
 */
class OooO(action: String?, parameters: Bundle?) {

    companion object OooO0O0 {

        /**
         * Builds the general dialog Uri: the path is the API version, then "/dialog/", then the
         * action, so action "share" becomes "<version>/dialog/share"; a null action is
         * concatenated as the text "null".
         */
        fun OooO00o(action: String?, parameters: Bundle?): Uri {
            val authority = o000Oo0_2.OooO0O0()
            return o000OO0O_2.OooO0oO(
                authority,
                SdkConfig.getApiVersion() + "/dialog/" + action,
                parameters
            )
        }
    }

    @JvmField
    var OooO00o: Uri

    /**
     * @param action action in web dialog
     * @param parameters parameters in web dialog
     */
    init {
        // A missing Bundle is replaced by an empty one, so both builders always receive non-null
        // parameters.
        val webDialogParams = parameters ?: Bundle()
        if (o000000O_2.values().map { it.rawValue }.contains(action)) {
            OooO00o = o000OO0O_2.OooO0oO(
                o000Oo0_2.OooO0oO(),
                "/dialog/$action", webDialogParams
            )
        } else {
            // For general dialog
            OooO00o = OooO0O0.OooO00o(action, webDialogParams)
        }
    }

    /**
     * Launch a Custom Tab for this dialog
     * @return true if a Custom Tab successfully launch
     */
    fun OooO00o(activity: Activity?, packageName: String?): Boolean {
        // Once CrashGuard flags this object, no launch is attempted and false is returned.
        if (CrashGuard.isObjectCrashing(this)) return false
        try {
            // The session may be null; the builder then makes an intent with no attached session.
            val customeTabsSession: CustomTabsSession? =
                CustomTabPrefetchHelper.OooO0O0()
            val customTabsIntent = CustomTabsIntent.Builder(customeTabsSession).build()
            // Restricts the intent to the given browser package; per Intent.setPackage, null
            // removes the restriction.
            customTabsIntent.intent.setPackage(packageName)
            try {
                // A null activity throws here; the outer catch reports it to CrashGuard and false
                // is returned.
                customTabsIntent.launchUrl(activity!!, this.OooO00o)
                return true
            } catch (e: ActivityNotFoundException) {
            }
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
        return false
    }

    /**
     * set Uri
     */
    fun OooO0O0(uri: Uri) {
        if (CrashGuard.isObjectCrashing(this)) return
        try {
            this.OooO00o = uri
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(t, this)
        }
    }
}

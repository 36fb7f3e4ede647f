// Stand-in for the Facebook SDK class of this name: hands out the Custom Tabs session it prepared.
package com.facebook.login;

import androidx.browser.customtabs.CustomTabsSession;

public class CustomTabPrefetchHelper {
    /** Returns the prepared session once; none is prepared, since no Custom Tabs service is bound here. */
    public static CustomTabsSession OooO0O0() {
        return null;
    }
}

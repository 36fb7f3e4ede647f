// Stand-in for the Facebook SDK internal class of this name: the hosts its dialogs are served from.
package com.facebook.internal;

public final class o000Oo0_2 {
    private o000Oo0_2() {
    }

    /** Host of the SDK's web dialogs. */
    public static String OooO0O0() {
        return "m.facebook.com";
    }

    /** Host of the SDK's gaming dialogs. */
    public static String OooO0oO() {
        return "fb.gg";
    }
}

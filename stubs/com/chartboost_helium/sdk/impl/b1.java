// Stand-in for the Chartboost (Helium) SDK's reachability monitor (com.chartboost_helium.sdk.impl.b1): reads the device's connectivity, no network calls.
package com.chartboost_helium.sdk.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connection and of which kind.
 */
public class b1 {

    /** Kind of the active connection; b() is the code sent in the reachability header. */
    public enum a {
        NONE(0), WIFI(1), CELLULAR(2);

        private final int code;

        a(int code) {
            this.code = code;
        }

        public int b() {
            return code;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }

    private final Context context;

    public b1(Context context) {
        this.context = context;
    }

    /** True when a connection is up. */
    public boolean OooO0o() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /** The kind of the active connection. */
    public a OooO0OO() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return a.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? a.WIFI : a.CELLULAR;
    }

    /** Type name of the active connection ("WIFI", "MOBILE", ...), empty without one. */
    public String OooO00o(Context context) {
        NetworkInfo info = activeNetwork();
        return info == null ? "" : String.valueOf(info.getTypeName());
    }

    /** Subtype of the active connection (the mobile network generation), 0 without one. */
    public int OooO0O0() {
        NetworkInfo info = activeNetwork();
        return info == null ? 0 : info.getSubtype();
    }

    /** True when the active connection is metered. */
    public boolean OooO0Oo() {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.isActiveNetworkMetered();
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

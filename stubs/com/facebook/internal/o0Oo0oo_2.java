// Stand-in for the Facebook SDK internal class of this name: the app settings its server would send.
package com.facebook.internal;

public final class o0Oo0oo_2 {
    /** Settings the server would answer for the app; none, since nothing is fetched here. */
    public static AppSettings appSettings;

    private o0Oo0oo_2() {
    }

    public static AppSettings OooOOOO(String applicationId, boolean forceRequery) {
        return appSettings;
    }

    public static class AppSettings {
        private final String restrictiveDataSetting;

        public AppSettings(String restrictiveDataSetting) {
            this.restrictiveDataSetting = restrictiveDataSetting;
        }

        /** The restrictive-data rules as JSON text. */
        public String OooOO0o() {
            return restrictiveDataSetting;
        }
    }
}

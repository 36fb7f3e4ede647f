// Stand-in for the AppLovin MAX SDK class of this name: the configuration an initialisation reports.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    /** Country code the SDK's server would report for the device. */
    public static String countryCode = "";

    public String getCountryCode() {
        return countryCode;
    }
}

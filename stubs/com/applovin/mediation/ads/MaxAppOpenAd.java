// Stand-in for the AppLovin MAX SDK class of this name: an app-open ad of one ad unit.
package com.applovin.mediation.ads;

import com.applovin.sdk.AppLovinSdk;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        super(adUnitId);
    }
}

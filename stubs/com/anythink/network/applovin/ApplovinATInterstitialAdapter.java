// Stand-in for the AnyThink SDK's AppLovin interstitial adapter type (com.anythink.network.applovin.ApplovinATInterstitialAdapter).
package com.anythink.network.applovin;

public class ApplovinATInterstitialAdapter {
}

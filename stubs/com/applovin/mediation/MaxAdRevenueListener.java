// Stand-in for the AppLovin MAX SDK interface of this name: called with the ad when its impression is paid.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

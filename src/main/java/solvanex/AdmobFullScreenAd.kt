package solvanex

/**
 * The AdMob full-screen ad under the name the ad loaders create it by.
 */
class AdmobFullScreenAd : InterstitialAdAdapter()

package strone

/**
 * The own-server interstitial video ad under the name the ad loaders create it by.
 */
class StroneInterstitialAd : AcersInterstitialAdapter()

package solvanex

/**
 * The AdMob interstitial ad under the name the ad loaders create it by.
 */
class SolvanexInterstitialAd : BushwahsInterstitialAdapter()

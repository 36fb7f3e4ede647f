package prinobex

/**
 * The Pangle interstitial under the name the matching loader creates it by.
 */
class PangleInterstitialAd : PangleInterstitialAdapter()

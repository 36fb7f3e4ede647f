package beloved

/**
 * The AnyThink interstitial under the name the bidding loader creates it by.
 */
class BelovedInterstitialAd : JfInterstitialAdapter()

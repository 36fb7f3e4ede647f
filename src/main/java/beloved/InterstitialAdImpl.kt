package beloved

/**
 * The AnyThink interstitial under the name the matching loader creates it by.
 */
class InterstitialAdImpl : JfInterstitialAdapter()

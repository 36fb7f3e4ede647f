package fearless

/**
 * The Facebook Audience Network interstitial ad under the name the ad loaders create it by.
 */
class FearlessInterstitialAd : MudlessInterstitialAdapter()

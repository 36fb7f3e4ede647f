package fearless

/**
 * The Facebook Audience Network full-screen ad under the name the ad loaders create it by.
 */
class FacebookFullScreenAd : InterstitialAdLoader()

package fearless

/**
 * The Facebook Audience Network banner ad under the name the ad loaders create it by.
 */
class FearlessBannerAd : FacebookBannerAd()

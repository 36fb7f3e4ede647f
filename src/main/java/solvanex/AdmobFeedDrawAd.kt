package solvanex

/**
 * The AdMob feed-draw native ad under the name the ad loaders create it by.
 */
class AdmobFeedDrawAd : NativeFeedAd()

package solvanex

import admob.AdMobFeedNativeAd

/**
 * The AdMob native feed ad under the name the ad loaders create it by.
 */
class SolvanexFeedAd : AdMobFeedNativeAd()

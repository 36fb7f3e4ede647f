package solvanex

/**
 * The AdMob banner ad under the name the ad loaders create it by.
 */
class SolvanexBannerAd : BIMANAL()

package solvanex

/**
 * The AdMob app-open splash ad under the name the ad loaders create it by.
 */
class SolvanexSplashAd : DOLMADES()

package buhr

import galderix.DOORJAMB

/**
 * A loaded interstitial ad, as the ad loaders hold it.
 */
abstract class InterstitialAd : DOORJAMB()

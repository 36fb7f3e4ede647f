package galsaza

import galderix.DOORJAMB

/**
 * A loaded rewarded video ad, as the ad loaders hold it.
 */
abstract class RewardAd : DOORJAMB()

package renteno

import galderix.DOORJAMB

/**
 * A loaded native feed ad, as the ad loaders hold it.
 */
abstract class FeedAd : DOORJAMB()

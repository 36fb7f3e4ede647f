package renteno

import galderix.DOORJAMB

/**
 * A loaded native express (feed-draw) ad, as the bidding loader holds it.
 */
abstract class FeedDrawAd : DOORJAMB()

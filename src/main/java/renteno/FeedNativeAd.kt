package renteno

/**
 * A loaded self-rendered native feed ad, as the bidding loader holds it.
 */
abstract class FeedNativeAd : FeedAd()

package beloved

/**
 * The AnyThink native feed ad under the name the bidding loader creates it by.
 */
class BelovedFeedAd : PINNEL()

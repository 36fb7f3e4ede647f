package prinobex

/**
 * The Pangle native feed ad under the name the bidding loader creates it by.
 */
class PrinobexFeedAd : FONTALLY()

package prinobex

/**
 * The Pangle native express (feed-draw) ad under the name the bidding loader creates it by.
 */
class PrinobexDrawAd : DISPUTE()

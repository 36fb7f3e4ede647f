package beloved

/**
 * The AnyThink native express (feed-draw) ad under the name the bidding loader creates it by.
 */
class BelovedDrawAd : TASKLIKE()

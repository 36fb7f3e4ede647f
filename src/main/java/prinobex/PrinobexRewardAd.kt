package prinobex

/**
 * The Pangle rewarded video ad under the name the bidding loader creates it by.
 */
class PrinobexRewardAd : POLYEMIC()

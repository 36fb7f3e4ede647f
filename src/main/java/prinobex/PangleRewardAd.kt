package prinobex

/**
 * The Pangle rewarded video ad under the name the matching loader creates it by.
 */
class PangleRewardAd : POLYEMIC()

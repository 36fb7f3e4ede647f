package beloved

/**
 * The AnyThink rewarded video ad under the name the bidding loader creates it by.
 */
class BelovedRewardAd : SWINEY()

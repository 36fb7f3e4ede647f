package beloved

/**
 * The AnyThink rewarded video ad under the name the matching loader creates it by.
 */
class RewardAdImpl : SWINEY()

package prinobex

/**
 * The Pangle banner under the name the bidding loader creates it by.
 */
class PrinobexBannerAd : HAYTHORN()

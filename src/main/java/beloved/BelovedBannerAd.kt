package beloved

/**
 * The AnyThink banner under the name the bidding loader creates it by.
 */
internal class BelovedBannerAd : STOOGED()

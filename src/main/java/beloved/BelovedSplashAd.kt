package beloved

/**
 * The AnyThink splash ad under the name the bidding loader creates it by.
 */
class BelovedSplashAd : SIDEHEAD()

package prinobex

/**
 * The Pangle app-open ad under the name the bidding loader creates it by.
 */
class PrinobexSplashAd : KOOKRI()

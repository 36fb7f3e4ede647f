package prinobex

/**
 * The Pangle app-open ad under the name the matching loader creates it by.
 */
class PangleSplashAd : KOOKRI()

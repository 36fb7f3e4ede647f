package beloved

/**
 * The AnyThink splash ad under the name the matching loader creates it by.
 */
class SplashAdImpl : SIDEHEAD()

package beloved

/**
 * The AnyThink native feed ad under the name the matching loader creates it by.
 */
class FeedNativeAdImpl : PINNEL()

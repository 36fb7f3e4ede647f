package brivaria

/**
 * The AppLovin MAX feed-draw native ad under the name the ad loaders create it by.
 */
class FeedDrawAdAdapter : GYAL()

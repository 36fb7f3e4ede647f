package beloved

/**
 * The AnyThink banner under the name the matching loader creates it by.
 */
internal class BannerAdImpl : STOOGED()

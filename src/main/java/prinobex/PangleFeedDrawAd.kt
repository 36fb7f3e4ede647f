package prinobex

/**
 * The Pangle native express (feed-draw) ad under the name the matching loader creates it by.
 */
class PangleFeedDrawAd : DISPUTE()

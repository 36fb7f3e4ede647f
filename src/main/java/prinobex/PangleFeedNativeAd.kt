package prinobex

/**
 * The Pangle native feed ad under the name the matching loader creates it by.
 */
class PangleFeedNativeAd : FONTALLY()

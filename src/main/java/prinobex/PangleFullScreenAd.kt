package prinobex

/**
 * The Pangle full-screen video ad under the name the matching loader creates it by.
 */
class PangleFullScreenAd : PRIMEVAL()

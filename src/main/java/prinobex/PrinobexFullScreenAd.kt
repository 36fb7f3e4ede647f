package prinobex

/**
 * The Pangle full-screen video ad under the name the bidding loader creates it by.
 */
class PrinobexFullScreenAd : PRIMEVAL()

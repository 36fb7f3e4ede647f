package beloved

/**
 * The AnyThink full-screen video ad under the name the bidding loader creates it by.
 */
class BelovedFullScreenAd : JURAL()

package prinobex

/**
 * The Pangle banner under the name the matching loader creates it by.
 */
class PangleBannerAd : HAYTHORN()

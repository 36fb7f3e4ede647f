package strone

/**
 * The own-server full-screen video ad under the name the ad loaders create it by.
 */
class FullScreenAdSource : FullScreenVideoAd()

package app.result

import app.ad.Ad2

/**
 * The ad a load result is about and the id of the ad unit it was filled with, null when none.
 */
class LoadedAdInfo(val adId: String?, val ad: Ad2)

package silent

import tabbing.MATCHING

/**
 * A loaded banner, as the ad loaders hold it.
 */
abstract class BannerAd : MATCHING()

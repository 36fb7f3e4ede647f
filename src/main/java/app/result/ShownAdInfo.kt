package app.result

import app.ad.Ad2

/**
 * The ad a show, click or close is about and the id of its ad unit, null when none.
 */
class ShownAdInfo(val adId: String?, val ad: Ad2)

package app.callbacks

import app.callback.AdCallback

/**
 * Load and show results of a banner.
 */
interface BannerCallback : AdCallback

package brivaria

/**
 * The AppLovin MAX banner ad under the name the ad loaders create it by.
 */
class BannerAdAdapter : ACONINE()

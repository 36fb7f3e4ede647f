package fearless

/**
 * The Facebook Audience Network native feed ad under the name the ad loaders create it by.
 */
class FacebookFeedAd : SNEAKS()

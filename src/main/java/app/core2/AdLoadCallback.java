package app.core2;

/**
 * Loads ads for the SDK's controllers.
 */
public interface AdLoadCallback {
    AdCacheRequester requester(AdTypeTraits traits);
}

package adevents;

import ads.listeners.AdLoadListener;

/**
 * Adds no members; the listener of interstitial loads.
 */
public interface RateLimiter extends AdLoadListener {
}

package splash;

import ads.listeners.AdLoadListener;

/**
 * Adds no members; the listener of splash loads.
 */
public interface SplashAdListener extends AdLoadListener {
}

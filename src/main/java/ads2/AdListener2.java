package ads2;

import ads.listeners.AdLoadListener;

/**
 * Adds no members; the listener of feed-native loads.
 */
public interface AdListener2 extends AdLoadListener {
}

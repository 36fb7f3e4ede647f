package ad.event;

import ads.listeners.AdLoadListener;

/**
 * Adds no methods of its own; it only carries the AdLoadListener callbacks.
 */
public interface AdBaseEvent extends AdLoadListener {
}

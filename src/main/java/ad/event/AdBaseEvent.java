package ad.event;

import ads.listeners.AdRequestListener;

/**
 * Adds no methods of its own; it only carries the AdRequestListener callbacks.
 */
public interface AdBaseEvent extends AdRequestListener {
}

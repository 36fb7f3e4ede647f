/*
 * Adds no members, so implementers supply only the AdLoadListener callbacks.
 */
package app.contracts;

import ads.listeners.AdLoadListener;

public interface ConfigProvider extends AdLoadListener {
}

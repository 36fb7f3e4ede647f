package app.contracts;

import listeners.AdCloseListener;

/**
 * Adds no members, so implementers only supply the AdCloseListener callbacks.
 */
public interface SourceSpec extends AdCloseListener {
}

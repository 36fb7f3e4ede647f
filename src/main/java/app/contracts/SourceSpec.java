package app.contracts;

import ads2.AdDismissListener;

/**
 * Adds no members, so implementers only supply the AdDismissListener callbacks.
 */
public interface SourceSpec extends AdDismissListener {
}

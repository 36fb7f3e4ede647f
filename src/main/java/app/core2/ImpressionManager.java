package app.core2;

import app.impression.Impression;

/**
 * Told when an impression's transition could not run because its view is gone.
 */
public interface ImpressionManager {
    void onTransitionCanceled(Impression impression);
}

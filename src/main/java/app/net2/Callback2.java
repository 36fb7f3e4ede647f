package app.net2;

import app.model6.Config;

/**
 * Told when a load of the remote ad config ends: whether it succeeded, and the config held then.
 */
public interface Callback2 {
    void onResult(boolean success, Config config);
}

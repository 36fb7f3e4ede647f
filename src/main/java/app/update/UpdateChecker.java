package app.update;

import ad.config.AdConfigManager;
import app.model6.Config;

/**
 * Tells whether the remote ad config changed since the last check: each load of the config
 * checks it once.
 */
public class UpdateChecker {

    private static final UpdateChecker INSTANCE = new UpdateChecker();

    private String lastDescription;

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Compares the config's description (its key) with the one seen at the previous check.
     *
     * @return true when it differs, including the first check
     */
    public synchronized boolean checkConfigChanged() {
        Config config = AdConfigManager.getAdConfig();
        String description = config == null ? null : config.getDescription();
        boolean changed = description == null
                ? lastDescription != null : !description.equals(lastDescription);
        lastDescription = description;
        return changed;
    }
}

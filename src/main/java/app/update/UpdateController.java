package app.update;

import ad.config.AdConfigManager;

/**
 * Refreshes the remote ad config when a launcher found nothing to open for its tag.
 */
public final class UpdateController {

    public static final UpdateController INSTANCE = new UpdateController();

    private UpdateController() {
    }

    /**
     * Loads the remote ad config again, so the tag's next launch reads fresh items.
     */
    public void applyUpdate(String tag) {
        AdConfigManager.loadAdWithCallback();
    }
}

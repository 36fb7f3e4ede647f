package ads.loader;

import app.core.AppManager;

/**
 * Ad checks the attribution tracker runs after each tracked source.
 */
public final class AdHelper {

    public static final AdHelper INSTANCE = new AdHelper();

    private AdHelper() {
    }

    /**
     * True while the backend config lets ads show and consent is given.
     */
    public boolean shouldShowAd() {
        return AppManager.instance.isAdsEnabled() && AppManager.instance.isConsentGiven();
    }
}

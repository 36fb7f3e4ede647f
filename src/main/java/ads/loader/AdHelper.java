package ads.loader;

import app.core.AppManager;

/**
 * Ad checks for the attribution tracker and the startup preload.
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

    /**
     * After a startup preload of the placement: its earlier cached key is dropped once that ad is
     * gone.
     */
    public void processPendingAd(String placement) {
        ads.AdManager.getInstance().restoreCachedInfo(placement);
    }
}

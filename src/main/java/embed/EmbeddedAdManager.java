package embed;

import android.app.Activity;
import android.view.ViewGroup;

import ad.callback.AdInteractionListener;
import ads.AdManager;

/**
 * Embeds a preloaded banner into a container.
 */
public final class EmbeddedAdManager {

    private static final EmbeddedAdManager INSTANCE = new EmbeddedAdManager();

    public static EmbeddedAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the banner cached under the key in the container.
     */
    public void showAd(Activity activity, String key, String placement, ViewGroup container,
                       AdInteractionListener listener) {
        AdManager.getInstance().showRethrillAd(activity, placement, key, container, listener);
    }
}

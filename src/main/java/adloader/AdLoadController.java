package adloader;

import android.content.Context;

import ad.event.AdBaseEvent;
import ads.support.StringConstants;
import app.model9.ActiveSession;

/**
 * Loads a session's ad through the waterfall loader and tells the listener the loaded ad's key.
 */
public final class AdLoadController {

    public void initialize(Context context, ActiveSession session, AdBaseEvent listener) {
        new AdLoader2().load(context, session, response -> {
            if (listener == null) {
                return;
            }
            if (response != null && response.isSuccess()) {
                listener.onAdLoaded(response.getKey());
            } else {
                listener.onAdError(StringConstants.adUnavailableError());
            }
        });
    }
}

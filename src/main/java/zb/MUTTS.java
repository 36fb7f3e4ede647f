package zb;

import ad.event.AdSkipListener;
import ads.support.StringTable;
import android.app.Activity;
import app.log2.Logger;
import galderix.DOORJAMB;

/**
 * Base of the full-screen video loaders: show, click, close, skip and error events go to the
 * listener set last, and events are reported with the current unit.
 */
public abstract class MUTTS extends DOORJAMB {

    private AdSkipListener mListener;

    public AdSkipListener getMListener() {
        return mListener;
    }

    /**
     * A later call replaces the earlier listener; null clears it.
     */
    public void setAdInteractionListener(AdSkipListener listener) {
        this.mListener = listener;
    }

    /**
     * Reports an event under the shared category with the current unit's ad id.
     */
    public void innerReportEvent(String event, String extra) {
        Logger.INSTANCE.logMessage(StringTable.eventCategory(), getMAdBean(), getMAdBean().getAdId(), event, extra, null);
    }

    public void innerReportEvent(String event) {
        innerReportEvent(event, "");
    }

    /**
     * Shows the loaded ad over the given activity.
     */
    public abstract void parterre(Activity activity);
}

package zb;

import android.app.Activity;

import ad.event.AdSkipListener;
import ads.support.StringTable;
import app.log2.Logger;
import app.model2.AdConfigResponse;

/**
 * Base of full-screen video ads: subclasses show the ad for an Activity in parterre, and show,
 * click, skip, close and error events go to whatever listener was last set.
 */
public abstract class MUTTS extends FullScreenAd {

    private AdSkipListener mListener;

    public AdSkipListener getMListener() {
        return mListener;
    }

    public void setMListener(AdSkipListener listener) {
        this.mListener = listener;
    }

    /**
     * A later call replaces the earlier listener; null clears it.
     */
    public void setAdInteractionListener(AdSkipListener listener) {
        this.mListener = listener;
    }

    public void innerReportEvent(String event) {
        innerReportEvent(event, "");
    }

    /**
     * Logs the event with the current unit and its ad id; extra is optional.
     */
    public void innerReportEvent(String event, String extra) {
        AdConfigResponse.AdUnit bean = getMAdBean();
        Logger.INSTANCE.logMessage(StringTable.eventCategory(), bean, bean == null ? null : bean.getAdId(), event, extra, null);
    }

    public abstract void parterre(Activity activity);
}

package tabbing;

import android.os.Handler;
import android.os.Looper;

import ads.support.StringTable;
import app.log2.Logger;
import app.model2.AdConfigResponse;
import config.AdConfig;

/**
 * Base of every loaded ad: the unit it was loaded for, the once-only result flag, the response
 * check that runs the timeout hook, and the bidding members each network implements.
 */
public abstract class MATCHING {

    /**
     * How long a network may take to answer a load before lambdiod runs.
     */
    private static final long RESPONSE_TIMEOUT_MS = 10000L;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdConfigResponse.AdUnit mAdBean;

    private boolean mAdReqIsSuc;

    private boolean allianceAdReqIsTimeout;

    private final Runnable responseTimeout = new Runnable() {
        @Override
        public void run() {
            allianceAdReqIsTimeout = true;
            lambdiod();
        }
    };

    public AdConfigResponse.AdUnit getMAdBean() {
        return mAdBean;
    }

    public void setMAdBean(AdConfigResponse.AdUnit adBean) {
        this.mAdBean = adBean;
    }

    public AdConfigResponse.AdUnit getAdBean() {
        return mAdBean;
    }

    public boolean getMAdReqIsSuc() {
        return mAdReqIsSuc;
    }

    public void setMAdReqIsSuc(boolean adReqIsSuc) {
        this.mAdReqIsSuc = adReqIsSuc;
    }

    public boolean getAllianceAdReqIsTimeout() {
        return allianceAdReqIsTimeout;
    }

    public void setAllianceAdReqIsTimeout(boolean timeout) {
        this.allianceAdReqIsTimeout = timeout;
    }

    /**
     * Starts the response check: unless setAllianceAdReqResponseSuc runs first, the timeout flag
     * is set and lambdiod runs on the main thread once the network has had its time.
     */
    public void startCheckAdResponseStatus() {
        allianceAdReqIsTimeout = false;
        MAIN.removeCallbacks(responseTimeout);
        MAIN.postDelayed(responseTimeout, RESPONSE_TIMEOUT_MS);
    }

    /**
     * Marks that the network answered, which ends the response check.
     */
    public void setAllianceAdReqResponseSuc() {
        MAIN.removeCallbacks(responseTimeout);
    }

    /**
     * Reports the creative a network showed: the advertised app, its video and its image.
     */
    public void reportMaterialData(String appName, String videoUrl, String imageUrl) {
        AdConfigResponse.AdUnit bean = mAdBean;
        Logger.INSTANCE.logMessage(StringTable.eventCategory(), bean, bean == null ? null : bean.getAdId(),
                String.valueOf(appName), videoUrl + " " + imageUrl, null);
    }

    /**
     * Network, currency and unit of the ad, used to tell ad sources apart in reports.
     */
    public abstract String getAdSourceType();

    /**
     * The eCPM the ad bids with.
     */
    public abstract double getBiddingEcpmLevel();

    /**
     * Tells the network the ad won at the given price.
     */
    public abstract void benamed(double price);

    /**
     * Tells the network the ad lost, with the winning bid.
     */
    public abstract void wattled(AdConfig config);

    /**
     * Runs when the network did not answer a load in time.
     */
    public abstract void lambdiod();
}

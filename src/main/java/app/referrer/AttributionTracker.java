package app.referrer;

import app.config.RequestThrottle;

import app.files.MmkvStore;

import ads.loader.AdHelper;

import android.annotation.SuppressLint;
import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnEventTrackingSucceededListener;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfigManager;

import app.model3.RequestBody;

import app.core.AppManager;

import app.net2.RemoteCache;
import app.net2.ConfigManager;

import app.text.TextTable;

import net.response.ConfigResponse;
import net.response.AdSettings;

import ads.support.JsonHelper;

import app.config4.BaseResponseHandler;
import app.config4.ApiClient;

import codec.StringDecoder;

import app.deviceinfo.IdentityStore;

import util.Helper;

/**
 * Sets up Adjust attribution tracking and reports the attribution data to the backend,
 * retrying failed reports.
 */
public class AttributionTracker {

    public static final String TAG = AttributionTracker.class.getSimpleName() + ":";
    public static List<String> trackedSources = new ArrayList<>();
    public static String firstSource = null;
    public static int retryCount = 0;
    private static boolean lifecycleRegistered = false;

    /**
     * Main-looper handler that drives retries. Message 0 resends the last stored payload. It gives
     * up once retryCount passes 3, so at most four sends are counted before retries stop.
     * retryCount is never reset here.
     */
    @SuppressLint("HandlerLeak")
    public static final Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // retryCount only rises inside sendAttribution after its throttle passes. Sends
                // that are throttled or paused do not count toward this limit.
                if (getRetryCount() > 3) {
                    removeMessages(0);
                    return;
                }

                // This payload is written by sendAttribution before any pause or throttle check,
                // so it holds the most recent report even if that report was never sent.
                String json = MmkvStore.getString("bedwarf", "untwind");
                if (!TextUtils.isEmpty(json)) {
                    RequestBody trackDTO = JsonHelper.getInstance().fromJson(json, RequestBody.class);
                    if (trackDTO != null) {
                        // creator carries the attribution network. The success path needs it to
                        // decide whether to set the pause flag.
                        retryAttribution(json, trackDTO.creator);
                    }
                }
            }
        }
    };

    public static void initTracking() {
        restoreSession();
    }

    /**
     * Checks run in a fixed order, and each failure posts its own marker with the amount. The
     * order is: no ad config keys, then no cached sources, then no overlap between them.
     */
    public static void sendPendingAmount(double amount) {
        List<String> adConfigIds = AdConfigManager.getCachedKeys();
        if (adConfigIds == null || adConfigIds.size() <= 0) {
            RemoteCache.postPrefixed(TextTable.getText54(), "" + amount);
            return;
        }

        List<String> currentIds = getCachedSources();
        if (currentIds == null || currentIds.size() <= 0) {
            RemoteCache.postPrefixed(TextTable.getText1(), "" + amount);
            return;
        }

        // The cached list is copied before retainAll, which would otherwise strip entries from the
        // shared trackedSources. The result keeps the ad config order, so the first shared key is
        // chosen.
        List<String> commonIds = new ArrayList<>();
        commonIds.addAll(adConfigIds);
        commonIds.retainAll(currentIds);
        if (commonIds.size() <= 0) {
            RemoteCache.postPrefixed(TextTable.getText58(), "" + amount);
            return;
        }

        String id = commonIds.get(0);
        // This is throttled under TAG with 1000 ms, separately from the "norelin" throttle inside
        // startTracking.
        if (RequestThrottle.getInstance().allowRequest(TAG, 1000)) {
            startTracking(id, amount);
        }
    }

    public static void disableTracking() {
        if (Adjust.isEnabled()) {
            Adjust.setEnabled(false);
        }
        // This runs whether or not Adjust was enabled.
        Helper.instance.applyDefaults();
    }

    public static void trackSource(String source) {
        // This source restores a saved session before it is recorded. The restore is a no-op
        // unless "enhappy" was set by an earlier startTracking.
        if (source.equals(TextTable.getText57())) {
            initTracking();
        }

        boolean isPaused = isTrackingPaused();
        // Called for its side effect of loading the persisted list into memory. Without it, the
        // contains check after a restart would miss stored sources and add duplicates.
        getCachedSources();
        // While paused, a source is neither recorded nor persisted, but it is still posted and the
        // ad check still runs.
        if (!isPaused && !getTrackedSources().contains(source)) {
            getTrackedSources().add(source);
            MmkvStore.putString("bedwarf", "illect", JsonHelper.getInstance().toJson(getTrackedSources()));
        }

        RemoteCache.postPrefixedEmpty(source);
        AdHelper.INSTANCE.shouldShowAd();
    }

    public static RequestBody buildAttributionData(AdjustAttribution attribution, String id) {
        RequestBody body = new RequestBody();
        body.source = id;
        body.trackerToken = attribution.trackerToken;
        body.trackerName = attribution.trackerName;
        body.creator = attribution.network;
        body.campaign = attribution.campaign;
        body.adgroup = attribution.adgroup;
        body.creative = attribution.creative;
        body.clickLabel = attribution.clickLabel;
        body.adid = attribution.adid;
        body.costType = attribution.costType;
        // costAmount is compared through its string form. Any value that prints the same as the
        // zero-cost text is stored as 0.0, and any other value is unboxed.
        body.costAmount = TextTable.getZeroCostText().equalsIgnoreCase(String.valueOf(attribution.costAmount)) ? 0.0
                : attribution.costAmount.doubleValue();
        body.costCurrency = attribution.costCurrency;
        body.fbInstallReferrer = attribution.fbInstallReferrer;
        // This stores the adid as a side effect of building the body.
        IdentityStore.setScrab(attribution.adid);
        return body;
    }


    /**
     * Storage is read only when the in-memory list is empty. An empty list therefore re-reads
     * storage on every call, and a non-empty one is never refreshed. Contents are replaced in
     * place, so references from getTrackedSources stay valid.
     */
    public static List<String> getCachedSources() {
        if (trackedSources == null || trackedSources.size() <= 0) {
            String json = MmkvStore.getString("bedwarf", "illect");
            if (!TextUtils.isEmpty(json)) {
                List<String> list = (List<String>) JsonHelper.getInstance().fromJsonType(json, new TypeToken<List<String>>() {
                }.getType());
                if (list != null) {
                    trackedSources.clear();
                    trackedSources.addAll(list);
                }
            }
        }
        return trackedSources;
    }

    public static void restoreSession() {
        // "enhappy" is set by startTracking and cleared once a non-matching network is attributed.
        // The saved id and amount are replayed only between those two points.
        if (MmkvStore.getBoolean("bedwarf", "enhappy", false)) {
            String id = MmkvStore.getString("bedwarf", "cheatee");
            double cached = MmkvStore.getDouble("bedwarf", "avidins");
            startTracking(id, cached);
        }
    }

    /**
     * Each guard posts a distinct marker and returns before Adjust is configured. The guards are:
     * ads disabled or settings missing, throttle "norelin" with 5000 ms, paused, empty id, and
     * empty campaign key. Any exception is printed and swallowed, so callers never see a failure.
     */
    public static void startTracking(String id, double cached) {
        try {
            AdSettings settings = ConfigManager.getInstance().getFlags();
            if (settings == null || !settings.isAdEnabled()) {
                RemoteCache.postPrefixedEmpty(TextTable.getText79());
                return;
            }

            if (!RequestThrottle.getInstance().allowRequest("norelin", 5000)) {
                RemoteCache.postPrefixedEmpty(TextTable.getText31());
                return;
            }

            if (isTrackingPaused()) {
                RemoteCache.postPrefixedEmpty(TextTable.getText91());
                return;
            }

            if (TextUtils.isEmpty(id)) {
                RemoteCache.postPrefixedEmpty(TextTable.getText74());
                return;
            }

            String key = AppManager.instance.getCampaign();
            if (TextUtils.isEmpty(key)) {
                // The id and amount are posted as "id_amount", for example "abc_1.5" for id "abc"
                // and amount 1.5.
                RemoteCache.postPrefixed(TextTable.getText93(), id + "_" + cached);
                return;
            }

            Application application = AppManager.instance.lookupApplication();
            AdjustConfig config = new AdjustConfig(application, key, "production");
            config.setLogLevel(LogLevel.SUPRESS);
            RemoteCache.postPrefixed(TextTable.getText47(), id + "_" + cached);

            // Save session info
            MmkvStore.putBoolean("bedwarf", "enhappy", true);
            MmkvStore.putString("bedwarf", "cheatee", id);
            MmkvStore.putDouble("bedwarf", "avidins", cached);

            // The listener captures this call's id and amount. Those values, not later stored
            // ones, are what onAttributionChanged reports.
            config.setOnAttributionChangedListener(attribution -> onAttributionChanged(id, cached, attribution));

            config.setOnEventTrackingSucceededListener(new OnEventTrackingSucceededListener() {
                @Override
                public void onFinishedEventTrackingSucceeded(AdjustEventSuccess adjustEventSuccess) {
                }
            });

            config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
                @Override
                public void onFinishedEventTrackingFailed(AdjustEventFailure adjustEventFailure) {
                }
            });

            config.setOnSessionTrackingSucceededListener(AttributionTracker::onSessionSuccess);
            config.setOnSessionTrackingFailedListener(AttributionTracker::onSessionFailure);

            config.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
                @Override
                public boolean launchReceivedDeeplink(Uri uri) {
                    // Returning true lets the Adjust SDK open the received deferred deep link
                    // itself.
                    return true;
                }
            });

            config.setNeedsCost(true);
            config.setSendInBackground(true);

            long[] tracker = AppManager.instance.getTimestamps();
            // The app secret is set only when at least five values exist. Only the first five are
            // used, and with fewer values no secret is configured.
            if (tracker.length >= 5) {
                config.setAppSecret(tracker[0], tracker[1], tracker[2], tracker[3], tracker[4]);
            }

            Adjust.onCreate(config);
            // The callback is registered only once per process.
            if (!lifecycleRegistered) {
                lifecycleRegistered = true;
                application.registerActivityLifecycleCallbacks(new ClassNameMatcher());
            }

            Helper.instance.runSetup();
            if (!TextUtils.isEmpty(id)) {
                RemoteCache.postPrefixedEmpty(TextTable.getText68());
            }

            // Holds the first id that completed setup in this process. Later ids never replace it.
            if (firstSource == null) {
                firstSource = id;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A null attribution only posts the marker with a null suffix. A non-null one is reported.
     * Unless the network equals text105, defaults are applied and the saved session flag is
     * cleared so restoreSession stops replaying it.
     */
    public static void onAttributionChanged(String id, double quantity, AdjustAttribution attribution) {
        RemoteCache.postPrefixedEmpty(TextTable.getText108() + (attribution == null ? TextTable.getText101() : ""));
        if (attribution == null) {
            return;
        }

        RequestBody trackRequest = buildAttributionData(attribution, id);
        sendAttribution(JsonHelper.getInstance().toJson(trackRequest), attribution.network);

        RemoteCache.postPrefixed(TextTable.getText71(), "" + quantity);
        if (!TextTable.getText105().equals(attribution.network)) {
            Helper.instance.applyDefaults();
            MmkvStore.putBoolean("bedwarf", "enhappy", false);
        }
    }

    public static void onSessionSuccess(AdjustSessionSuccess sessionSuccess) {
        IdentityStore.setScrab(sessionSuccess.adid);
        RemoteCache.postPrefixed(TextTable.getText106(), "" + sessionSuccess.toString());
    }

    public static void onSessionFailure(AdjustSessionFailure sessionFailure) {
        IdentityStore.setScrab(sessionFailure.adid);
        RemoteCache.postPrefixed(TextTable.getText85(), "" + sessionFailure.toString());
    }

    /**
     * The payload is persisted first so the retry handler can resend it. A paused state cancels
     * all pending retries. A throttled call ("bashes", 1000 ms) returns without counting or
     * scheduling a retry.
     */
    public static void sendAttribution(String jsonData, final String network) {
        MmkvStore.putString("bedwarf", "untwind", jsonData);
        if (isTrackingPaused()) {
            // Pause retry
            retryHandler.removeMessages(0);
            retryHandler.removeCallbacksAndMessages(null);
            return;
        }

        if (!RequestThrottle.getInstance().allowRequest("bashes", 1000)) {
            return;
        }
        retryCount++;

        // Only the outgoing copy is passed through the decoder. The stored copy stays as given, so
        // each retry decodes it again.
        String body = StringDecoder.decode(jsonData);
        ApiClient.getInstance().postWithParams(AppManager.instance.buildDeviceKey(), body,
                new BaseResponseHandler<ConfigResponse>() {
                    @Override
                    public void showError(String s) {
                        // On error, a retry is scheduled 5000 ms later and the pause flag is
                        // cleared so that retry can proceed.
                        getRetryHandler().sendEmptyMessageDelayed(0, 5000L);
                        MmkvStore.putBoolean("bedwarf", "chunkily", false);
                    }

                    @Override
                    public void onResult(ConfigResponse configResponse) {
                        // On success, sources are cleared in memory and in storage. The flag is
                        // set for any network other than text105, and that flag blocks further
                        // sends and source recording.
                        getTrackedSources().clear();
                        MmkvStore.putString("bedwarf", "illect", "");

                        if (!TextTable.getText105().equals(network)) {
                            MmkvStore.putBoolean("bedwarf", "chunkily", true);
                        }

                        // Reset retry
                        getRetryHandler().removeMessages(0);
                        getRetryHandler().removeCallbacksAndMessages(null);
                        ConfigManager.getInstance().refresh(false);
                    }
                });
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public static boolean isTrackingPaused() {
        return MmkvStore.getBoolean("bedwarf", "chunkily", false);
    }

    /**
     * A pure offset with no state. For example, 1000 becomes 3317. Long arithmetic wraps on
     * overflow.
     */
    public static long shiftTimestamp(long ts) {
        return ts + 2317L;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Returns the live shared list, not a copy. Callers that add or clear change the tracker's
     * state directly.
     */
    public static List getTrackedSources() {
        return trackedSources;
    }

    public static void retryAttribution(String json, String network) {
        sendAttribution(json, network);
    }

    public static Handler getRetryHandler() {
        return retryHandler;
    }

    /**
     * This and the other addIntBy and addLongBy helpers are stateless additions. Int results wrap
     * on overflow, so Integer.MAX_VALUE plus 32498 becomes a large negative number.
     */
    public static int addIntBy32498(int i) {
        return i + 32498;
    }

    public static int addIntBy31611(int i) {
        return i + 31611;
    }

    public static long addLongBy80788(long j) {
        return j + 80788L;
    }

    public static long addLongBy16476(long j) {
        return j + 16476L;
    }

    public static int addIntBy74570(int i) {
        return i + 74570;
    }

    public static long addLongBy63349(long j) {
        return j + 63349L;
    }

    public static int addIntBy45879(int i) {
        return i + 45879;
    }

    public static int addIntBy49624(int i) {
        return i + 49624;
    }

    public static long addLongBy71146(long j) {
        return j + 71146L;
    }

    public static long addLongBy86839(long j) {
        return j + 86839L;
    }

    /**
     * This and the other append helpers add a fixed suffix. A null argument yields "nullmaneh"
     * under Java string concatenation.
     */
    public static String appendManeh(String s) {
        return s + "maneh";
    }

    public static long addLongBy31863(long j) {
        return j + 31863L;
    }

    public static long addLongBy3865(long j) {
        return j + 3865L;
    }

    public static int addIntBy71936(int i) {
        return i + 71936;
    }

    public static long addLongBy11167(long j) {
        return j + 11167L;
    }

    public static int addIntBy35973(int i) {
        return i + 35973;
    }

    public static long addLongBy92601(long j) {
        return j + 92601L;
    }

    public static String appendGadgetry(String s) {
        return s + "gadgetry";
    }

    public static String appendTubs(String s) {
        return s + "tubs";
    }

    public static long addLongBy97247(long j) {
        return j + 97247L;
    }

    public static String appendMacchia(String s) {
        return s + "macchia";
    }

    public static String appendCenosity(String s) {
        return s + "cenosity";
    }

    public static long addLongBy65628(long j) {
        return j + 65628L;
    }

    public static String appendShipful(String s) {
        return s + "shipful";
    }

    public static long addLongBy84361(long j) {
        return j + 84361L;
    }

    public static String appendHarish(String s) {
        return s + "harish";
    }

    public static long addLongBy11968(long j) {
        return j + 11968L;
    }

    public static long addLongBy6927(long j) {
        return j + 6927L;
    }

    public static String appendRouting(String s) {
        return s + "routing";
    }

    public static long addLongBy32830(long j) {
        return j + 32830L;
    }

    public static int addIntBy25900(int i) {
        return i + 25900;
    }

    public static int addIntBy690(int i) {
        return i + 690;
    }

    public static int addIntBy19108(int i) {
        return i + 19108;
    }

    public static long addLongBy23754(long j) {
        return j + 23754L;
    }

    public static String appendZakah(String s) {
        return s + "zakah";
    }

    public static long addLongBy69134(long j) {
        return j + 69134L;
    }

    public static int addIntBy10034(int i) {
        return i + 10034;
    }

    public static String appendWaner(String s) {
        return s + "waner";
    }

    public static int addIntBy20370(int i) {
        return i + 20370;
    }

    public static int addIntBy83142(int i) {
        return i + 83142;
    }

    public static long addLongBy59475(long j) {
        return j + 59475L;
    }

    public static int addIntBy41684(int i) {
        return i + 41684;
    }

    public static String appendIrido(String s) {
        return s + "irido";
    }

    public static int addIntBy75167(int i) {
        return i + 75167;
    }

    public static int addIntBy58100(int i) {
        return i + 58100;
    }

    public static String appendDivvied(String s) {
        return s + "divvied";
    }

    public static String appendWrists(String s) {
        return s + "wrists";
    }

    public static long addLongBy49447(long j) {
        return j + 49447L;
    }

    public static int addIntBy46685(int i) {
        return i + 46685;
    }

    public static int addIntBy18737(int i) {
        return i + 18737;
    }

    public static int addIntBy50840(int i) {
        return i + 50840;
    }

    public static long addLongBy25005(long j) {
        return j + 25005L;
    }

    public static int addIntBy22340(int i) {
        return i + 22340;
    }

    public static int addIntBy40743(int i) {
        return i + 40743;
    }

    public static long addLongBy44233(long j) {
        return j + 44233L;
    }

    public static long addLongBy28957(long j) {
        return j + 28957L;
    }

    public static String appendSeiches(String s) {
        return s + "seiches";
    }

    public static long addLongBy82569(long j) {
        return j + 82569L;
    }

    public static int addIntBy72959(int i) {
        return i + 72959;
    }

    public static String appendFugie(String s) {
        return s + "fugie";
    }

    public static int addIntBy15580(int i) {
        return i + 15580;
    }

    public static long addLongBy67334(long j) {
        return j + 67334L;
    }

    public static String appendChinsing(String s) {
        return s + "chinsing";
    }

    public static int addIntBy54995(int i) {
        return i + 54995;
    }

    public static long addLongBy15916(long j) {
        return j + 15916L;
    }

    public static String appendMerde(String s) {
        return s + "merde";
    }

    public static String appendOrbitar(String s) {
        return s + "orbitar";
    }

    public static String appendZinged(String s) {
        return s + "zinged";
    }

    public static int addIntBy27485(int i) {
        return i + 27485;
    }

    public static String appendMickies(String s) {
        return s + "mickies";
    }

    public static long addLongBy13360(long j) {
        return j + 13360L;
    }

    public static long addLongBy70747(long j) {
        return j + 70747L;
    }

    public static long addLongBy4400(long j) {
        return j + 4400L;
    }

    public static String appendBegirded(String s) {
        return s + "begirded";
    }

    public static long addLongBy22876(long j) {
        return j + 22876L;
    }

    public static String appendRevisor(String s) {
        return s + "revisor";
    }

    public static String appendFrozenly(String s) {
        return s + "frozenly";
    }

    public static String appendEucyclic(String s) {
        return s + "eucyclic";
    }

    public static long addLongBy99372(long j) {
        return j + 99372L;
    }

    public static long addLongBy24070(long j) {
        return j + 24070L;
    }

    public static long addLongBy19710(long j) {
        return j + 19710L;
    }

    public static String appendVisit(String s) {
        return s + "visit";
    }

    public static long addLongBy89466(long j) {
        return j + 89466L;
    }

    public static int addIntBy66706(int i) {
        return i + 66706;
    }

    public static int addIntBy75102(int i) {
        return i + 75102;
    }

    public static int addIntBy78312(int i) {
        return i + 78312;
    }

    public static String appendFirming(String s) {
        return s + "firming";
    }

    public static String appendHumorers(String s) {
        return s + "humorers";
    }

    public static int addIntBy58754(int i) {
        return i + 58754;
    }

    public static String appendClencher(String s) {
        return s + "clencher";
    }

    public static String appendGip(String s) {
        return s + "gip";
    }

    public static String appendMost(String s) {
        return s + "most";
    }

    public static int addIntBy34004(int i) {
        return i + 34004;
    }

    public static String appendDevels(String s) {
        return s + "devels";
    }

    public static String appendPardaos(String s) {
        return s + "pardaos";
    }

    public static String appendSelamin(String s) {
        return s + "selamin";
    }

    public static long addLongBy13455(long j) {
        return j + 13455L;
    }

    public static String appendCluttery(String s) {
        return s + "cluttery";
    }

    public static String appendHalukkah(String s) {
        return s + "halukkah";
    }

    public static long addLongBy34953(long j) {
        return j + 34953L;
    }

    public static long addLongBy28369(long j) {
        return j + 28369L;
    }

    public static String appendKation(String s) {
        return s + "kation";
    }

    public static long addLongBy94386(long j) {
        return j + 94386L;
    }

    public static int addIntBy67691(int i) {
        return i + 67691;
    }

    public static long addLongBy73627(long j) {
        return j + 73627L;
    }

    public static long addLongBy94787(long j) {
        return j + 94787L;
    }

    public static String appendBefallen(String s) {
        return s + "befallen";
    }

    public static int addIntBy89630(int i) {
        return i + 89630;
    }

    public static String appendSvante(String s) {
        return s + "svante";
    }

    public static String appendMiquelet(String s) {
        return s + "miquelet";
    }

    public static int addIntBy90276(int i) {
        return i + 90276;
    }

    public static long addLongBy29180(long j) {
        return j + 29180L;
    }

    public static long addLongBy88506(long j) {
        return j + 88506L;
    }

    public static long addLongBy71850(long j) {
        return j + 71850L;
    }

    public static String appendAmbles(String s) {
        return s + "ambles";
    }

    public static int addIntBy24141(int i) {
        return i + 24141;
    }

    public static String appendXylans(String s) {
        return s + "xylans";
    }

    public static String appendSeisures(String s) {
        return s + "seisures";
    }
}

/*
 * Starts several ad networks from one AppConfig and sends ad-load requests to per-format loader
 * singletons. initAdNetworks starts AdMob, then AnyThink (optionally carrying Facebook and Pangle
 * init configs), then Facebook, Pangle and AppLovin directly, storing each network's readiness in
 * shared static flags that the getters expose. Most flags are set from asynchronous SDK callbacks,
 * so a getter can read false until that SDK reports back. Every SDK init gets its Application from
 * AppLauncher, which initCore sets, so initCore is expected to run first.
 */
package app.ads3;

import ads2.AdListener2;

import cache.AdCache;

import app.model2.AdConfigResponse;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.network.facebook.FacebookATInitConfig;
import com.anythink.network.pangle.PangleATInitConfig;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback2.ResultCallback;

import app.config2.AppConfig;
import app.config2.RuntimeConfig;
import app.config2.AccountInfo;

import app.chain.ChainedLoader;

import app.loader.PrimaryAdLoader;
import app.loader.SecondaryAdLoader;
import app.loader.TertiaryAdLoader;
import app.loader.QuaternaryAdLoader;
import app.loader.QuinaryAdLoader;
import app.loader.SenaryAdLoader;

import splash.SplashAdListener;
import adevents.RateLimiter;

import app.contracts.ConfigProvider;

import app.net.XHttpRequester;

import app.model9.Session;
import app.model9.Payload;
import app.model9.ActiveSession;

import init.AdInitConfig;

import registry.ListenerRegistry;

import app.store.CacheManager;

import ads.support.DebugLog;
import ads.support.AppLauncher;
import ads.support.AppLovinAdManager;

import app.listener.ResponseListener;

import ad.event.AdBaseEvent;

import tabbing.MATCHING;

/**
 * Every member is static, so the readiness flags are process-wide and shared by every caller of
 * these getters.
 */
public class AdSdkInitializer {

    /**
     * Set from AppConfig.getAppName() when Pangle is configured, whether through AnyThink or the
     * direct PAGSdk path; it stays empty otherwise.
     */
    public static String pangleAppId = "";
    /**
     * Becomes true from the AdMob callback once any single adapter reports READY.
     */
    public static boolean admobReady;
    /**
     * Set from two places: the AnyThink branch copies whether a Pangle config was passed, and the
     * direct PAGSdk callback sets it on success or failure.
     */
    public static boolean pangleReady;
    public static boolean facebookInitialized;
    public static boolean atInitialized;
    public static boolean debugMode;
    /**
     * Set true when the config has a non-empty channel; nothing in this class sets it back to
     * false.
     */
    public static boolean flagged;
    public static boolean appLovinInitialized;
    /**
     * Bound to the main looper when the class loads, so posted work runs on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Rebuilds the handler only if the public field was set to null elsewhere; otherwise it
     * returns the one created at class load.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Returns its argument so a caller can set the flag and test it in one expression.
     */
    public static boolean setAdmobReady(boolean ready) {
        admobReady = ready;
        return ready;
    }

    public static boolean isAdmobReady() {
        return admobReady;
    }

    public static boolean setPangleReady(boolean ready) {
        pangleReady = ready;
        return ready;
    }

    public static boolean isPangleReady() {
        return pangleReady;
    }

    /**
     * The Pangle-backed adapters ask under this name.
     */
    public static boolean isPrinobexReady() {
        return isPangleReady();
    }

    /**
     * The AnyThink-backed adapters ask under this name.
     */
    public static boolean isBelovedReady() {
        return isAtInitialized();
    }

    /**
     * The AdMob-backed adapters ask under this name.
     */
    public static boolean isSolvanexReady() {
        return isAdmobReady();
    }

    /**
     * Same value as isAdmobReady; there is no separate AdMob initialization flag.
     */
    public static boolean isAdmobInitialized() {
        return isAdmobReady();
    }

    public static boolean isFacebookInitialized() {
        return facebookInitialized;
    }

    /**
     * Only a successful result sets the flag; a failure leaves any earlier true value in place.
     */
    public static void onFacebookInitResult(AudienceNetworkAds.InitResult result) {
        if (result.isSuccess()) {
            facebookInitialized = true;
        }
    }

    public static boolean isAtInitialized() {
        return atInitialized;
    }

    public static boolean isFlagged() {
        return flagged;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static String getPangleAppId() {
        return pangleAppId;
    }

    /**
     * Any completion callback marks AppLovin as initialized, whatever the configuration holds.
     */
    public static void onAppLovinInitialized(AppLovinSdkConfiguration configuration) {
        appLovinInitialized = true;
    }

    public static boolean isAppLovinInitialized() {
        return appLovinInitialized;
    }

    /**
     * Turns DebugLog output on or off together with the flag that Pangle and AppLovin read during
     * initAdNetworks.
     */
    public static void setDebugMode(boolean enable) {
        debugMode = enable;
        DebugLog.setLoggingEnabled(enable);
        add48705(9144);
    }

    /**
     * Each network starts in its own try block, so a Throwable from one SDK is logged and the
     * later networks still start. The exception is the AppLovin block, which catches only
     * Exception, so an Error thrown there leaves the method.
     */
    public static void initAdNetworks(@NonNull AppConfig appConfig) {
        try {
            // Skipped once an adapter has reported READY. A second call made before the first
            // callback arrives starts AdMob again.
            if (appConfig.isEnabled() && !isAdmobReady()) {
                MobileAds.initialize(AppLauncher.getApplication(), new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        // Stops at the first READY adapter. For a map with one NOT_READY and one
                        // READY adapter the flag ends true; if no adapter is READY it stays false.
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                            if (status.getInitializationState() == AdapterStatus.State.READY) {
                                setAdmobReady(true);
                                appendTagH("arrives");
                                appendTagG("inhered");
                                appendEchini("accum");
                                break;
                            }
                        }
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // The package name is passed to ATSDK.init as its first id, so an empty value skips
            // AnyThink entirely and leaves atInitialized unchanged.
            if (!TextUtils.isEmpty(appConfig.getPackageName())) {
                ATInitConfig initConfig;
                ATSDK.setNetworkLogDebug(false);
                add81533(1665L);
                appendColytic("abesse");
                add65789(2009);

                List<ATInitConfig> configList = new ArrayList<>();
                if (!TextUtils.isEmpty(appConfig.getBuildType())) {
                    initConfig = new AdInitConfig(appConfig.getBuildType(), isDebugMode());
                    configList.add(initConfig);
                }

                boolean tmpFlag = false;
                // The same isDebug value also gates the direct Facebook init further down.
                if (appConfig.isDebug()) {
                    initConfig = new FacebookATInitConfig();
                    configList.add(initConfig);
                    add45836(8614);
                    appendHackbush("cludder");
                    add68264(7997);
                    tmpFlag = true;
                }

                boolean tmpReady = false;
                if (!TextUtils.isEmpty(appConfig.getAppName())) {
                    pangleAppId = appConfig.getAppName();
                    initConfig = new PangleATInitConfig(appConfig.getAppName());
                    appendTagE("uncoop");
                    add58634(48);
                    configList.add(initConfig);
                    appendTagF("tredille");
                    tmpReady = true;
                }

                // The list can hold up to three configs (AdInitConfig, Facebook, Pangle); with
                // none, AnyThink starts without a network config.
                if (configList.size() > 0) {
                    ATNetworkConfig.Builder builder = new ATNetworkConfig.Builder();
                    builder.withInitConfigList(configList);
                    add33317(2725L);
                    add32699(2586L);
                    ATSDK.init(AppLauncher.getApplication(), appConfig.getPackageName(),
                            appConfig.getVersionName(), builder.build());
                    appendTagB("homing");
                    add56895(6478);
                    appendOutroyal("fungoids");
                    appendBourbons("bulged");

                    // Networks passed to AnyThink are not initialized again on their own below
                    pangleReady = tmpReady;
                    facebookInitialized = tmpFlag;
                } else {
                    // On this path pangleReady and facebookInitialized keep their old values, so
                    // the direct Facebook and Pangle inits below can still run.
                    ATSDK.init(AppLauncher.getApplication(), appConfig.getPackageName(), appConfig.getVersionName());
                }

                // Means only that ATSDK.init returned without throwing; a Throwable anywhere in
                // the block resets it to false.
                atInitialized = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            atInitialized = false;
        }

        try {
            // Skipped when AnyThink already took the Facebook config (the flag was set true above)
            // or the Audience Network SDK says it is initialized.
            if (appConfig.isDebug() && !isFacebookInitialized() &&
                    !AudienceNetworkAds.isInitialized(AppLauncher.getApplication())) {
                AudienceNetworkAds.buildInitSettings(AppLauncher.getApplication())
                        .withInitListener(AdSdkInitializer::onFacebookInitResult)
                        .initialize();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // Runs only while pangleReady is false. Example: if AnyThink took the Pangle config,
            // pangleReady is true and this is skipped; if ATSDK.init threw before the flags were
            // copied, pangleReady is unchanged and Pangle starts here.
            if (!AdSdkInitializer.isPangleReady() && !TextUtils.isEmpty(appConfig.getAppName())) {
                pangleAppId = appConfig.getAppName();
                PAGSdk.init(AppLauncher.getApplication(),
                        new PAGConfig.Builder()
                                .appId(appConfig.getAppName())
                                .setChildDirected(0)
                                .debugLog(AdSdkInitializer.isDebugMode())
                                .supportMultiProcess(true)
                                .setPackageName(AppLauncher.getApplication().getPackageName() + ".jqt")
                                .build(), new PAGSdk.PAGInitCallback() {
                            @Override
                            public void success() {
                                AdSdkInitializer.setPangleReady(true);
                            }

                            @Override
                            public void fail(int code, String msg) {
                                // A failed init clears the flag even if it was set earlier.
                                AdSdkInitializer.setPangleReady(false);
                            }
                        });
            }
        } catch (Throwable e) {
            e.printStackTrace();
            pangleReady = false;
        }

        try {
            // AppLovin is keyed by getOsName(); an empty value or an earlier success skips it.
            if (!isAppLovinInitialized() && !TextUtils.isEmpty(appConfig.getOsName())) {
                AppLovinAdManager.INSTANCE.initSdk(appConfig.getOsName(), debugMode)
                        .initializeSdk(configuration -> onAppLovinInitialized(configuration));
            }
        } catch (Exception e) {
            e.printStackTrace();
            appLovinInitialized = false;
        }

        // Runs outside any try block, so it is reached whenever the code above returned normally.
        if (!TextUtils.isEmpty(appConfig.getChannel())) {
            flagged = true;
        }
    }

    /**
     * Reports whether the RuntimeConfig region value is empty; no list is checked here.
     */
    public static boolean isPendingListEmpty() {
        return RuntimeConfig.INSTANCE.getRegion().isEmpty();
    }

    /**
     * The Activity overload goes through loadContextAdF, so splash loads always end in
     * QuinaryAdLoader.
     */
    public static void loadActivityAdA(Activity context, ActiveSession session,
                                       SplashAdListener callback) {
        loadContextAdF(context, session, callback);
    }

    public static void loadContextAdA(Context context, ActiveSession session,
                                       AdListener2 listener) {
        QuaternaryAdLoader.INSTANCE.load(context, session, listener);
    }

    /**
     * Delegates to loadContextAdD, which ends in TertiaryAdLoader.
     */
    public static void loadActivityAdB(Activity context, ActiveSession session,
                                       AdBaseEvent callback) {
        loadContextAdD(context, session, callback);
    }

    /**
     * Delegates to loadContextAdE, which ends in SenaryAdLoader.
     */
    public static void loadActivityAdC(Activity context, ActiveSession session,
                                       RateLimiter callback) {
        loadContextAdE(context, session, callback);
    }

    public static void loadContextAdC(Context context, ActiveSession session,
                                       ResponseListener listener) {
        PrimaryAdLoader.INSTANCE.load(context, session, listener);
    }

    public static void loadContextAdB(Context context, ActiveSession session,
                                      ConfigProvider provider) {
        SecondaryAdLoader.INSTANCE.load(context, session, provider);
    }

    /**
     * Callbacks are held by ListenerRegistry until flushPending calls its flush.
     */
    public static void registerListener(Session session, ResultCallback callback) {
        ListenerRegistry.INSTANCE.register(session, callback);
    }

    public static void flushPending() {
        ListenerRegistry.INSTANCE.flush();
    }

    public static void applyListConfig(List<String> list) {
        RuntimeConfig.INSTANCE.setFlaggedNames(list);
    }

    public static void applyDebugFlag(boolean debug) {
        RuntimeConfig.INSTANCE.setTrackingEnabled(debug);
    }

    /**
     * Takes the AdCache entry for adId; the caller's choice of AdModel sets the type it receives.
     */
    public static <AdModel extends MATCHING> AdModel createAdModel(String adId) {
        return AdCache.INSTANCE.takeBanner(adId);
    }

    public static void setAppKey(@NonNull String str) {
        RuntimeConfig.INSTANCE.setAppKey(str);
    }

    public static void loadContextAdD(Context context, ActiveSession session,
                                      AdBaseEvent callback) {
        TertiaryAdLoader.INSTANCE.load(context, session, callback);
    }

    public static void loadContextAdE(Context context, ActiveSession session,
                                       RateLimiter callback) {
        SenaryAdLoader.INSTANCE.load(context, session, callback);
    }

    public static void loadContextAdF(Context context, ActiveSession session,
                                       SplashAdListener callback) {
        QuinaryAdLoader.INSTANCE.load(context, session, callback);
    }

    /**
     * Returns the CacheManager report entry stored under adId.
     */
    public static AdConfigResponse.AdUnit findNetworkFactory(String adId) {
        return CacheManager.INSTANCE.getReport(adId);
    }

    /**
     * True when AdCache holds a banner for adId; the string's format is not checked.
     */
    public static boolean checkStringValid(String adId) {
        return AdCache.INSTANCE.hasBanner(adId);
    }

    public static void setVersionInfo(String str, String str2) {
        RuntimeConfig.INSTANCE.setVersionInfo(str, str2);
    }

    /**
     * The Application is registered with AppLauncher before anything else, so RuntimeConfig and
     * later SDK inits can reach it. The requester is then linked as the next step of the shared
     * ChainedLoader.
     */
    public static void initCore(Application application, String str,
                                String str2, String str3, Payload payload, String str4) {
        AppLauncher.init(application);
        RuntimeConfig.INSTANCE.configure(str, str2, str3, payload, str4);
        appendTagA("nihilum");
        appendTagJ("latens");
        appendTagD("avelonge");
        add5822(6247);
        appendTagC("lative");

        XHttpRequester requester = new XHttpRequester(application);
        appendTagI("foredawn");
        appendDraftily("figgum");
        add69535(14L);
        add21044(6612);
        ChainedLoader.getInstance().setNext(requester);
        appendBipods("lithatic");
        appendMisrate("placets");
        add37819(3313);
    }

    /**
     * Maps the fields in order: token, serial, account key, nickname as the Payload, and device id
     * as the last string.
     */
    public static void initCoreFromConfig(Application application, AccountInfo accountConfig) {
        initCore(application,
                accountConfig.getToken(),
                accountConfig.getSerial(),
                accountConfig.getAccountKey(),
                accountConfig.getNickname(),
                accountConfig.getDeviceId());
    }

    /**
     * Appends a fixed suffix; a null str gives the text "null" followed by the suffix, per Java
     * string concatenation.
     */
    public static String appendTagA(String str) {
        return str + "wastable";
    }

    public static String appendTagB(String str) {
        return str + "pnea";
    }

    public static String appendTagC(String str) {
        return str + "dredgers";
    }

    public static String appendTagD(String str) {
        return str + "isatin";
    }

    public static String appendTagE(String str) {
        return str + "basophil";
    }

    public static String appendTagF(String str) {
        return str + "cambouis";
    }

    public static String appendTagG(String str) {
        return str + "richly";
    }

    public static String appendTagH(String str) {
        return str + "misenter";
    }

    public static String appendTagI(String str) {
        return str + "ladyish";
    }

    public static String appendTagJ(String str) {
        return str + "unhad";
    }

    /**
     * Example: add45836(8614) returns 54450; int addition wraps, so a value near Integer.MAX_VALUE
     * comes back negative.
     */
    public static int add45836(int i) {
        return i + 45836;
    }

    public static String appendMisrate(String str) {
        return str + "misrate";
    }

    /**
     * Example: add32699(2586L) returns 35285.
     */
    public static long add32699(long j) {
        return j + 32699L;
    }

    /**
     * Example: add56895(6478) returns 63373.
     */
    public static int add56895(int i) {
        return i + 56895;
    }

    public static String appendColytic(String str) {
        return str + "colytic";
    }

    public static String appendOutroyal(String str) {
        return str + "outroyal";
    }

    public static String appendEchini(String str) {
        return str + "echini";
    }

    public static String appendHackbush(String str) {
        return str + "hackbush";
    }

    /**
     * Example: add37819(3313) returns 41132.
     */
    public static int add37819(int i) {
        return i + 37819;
    }

    /**
     * Example: add69535(14L) returns 69549.
     */
    public static long add69535(long j) {
        return j + 69535L;
    }

    public static String appendDraftily(String str) {
        return str + "draftily";
    }

    public static String appendBourbons(String str) {
        return str + "bourbons";
    }

    public static String appendBipods(String str) {
        return str + "bipods";
    }

    /**
     * Setting this true before initAdNetworks makes it skip the direct Facebook init; AnyThink's
     * branch still overwrites it when it runs with a config list.
     */
    public static void setFacebookInitialized(boolean initialized) {
        facebookInitialized = initialized;
    }

    /**
     * Example: add21044(6612) returns 27656.
     */
    public static int add21044(int i) {
        return i + 21044;
    }

    /**
     * Example: add68264(7997) returns 76261.
     */
    public static int add68264(int i) {
        return i + 68264;
    }

    /**
     * Example: add33317(2725L) returns 36042.
     */
    public static long add33317(long j) {
        return j + 33317L;
    }

    /**
     * Example: add5822(6247) returns 12069.
     */
    public static int add5822(int i) {
        return i + 5822;
    }

    /**
     * Example: add48705(9144) returns 57849.
     */
    public static int add48705(int i) {
        return i + 48705;
    }

    /**
     * Example: add65789(2009) returns 67798.
     */
    public static int add65789(int i) {
        return i + 65789;
    }

    /**
     * Example: add81533(1665L) returns 83198.
     */
    public static long add81533(long j) {
        return j + 81533L;
    }

    /**
     * Example: add58634(48) returns 58682.
     */
    public static int add58634(int i) {
        return i + 58634;
    }

}

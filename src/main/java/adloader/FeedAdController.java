/*
 * Drives feed ad loading for one session. init reads any cached bidding entry for the session key
 * and starts loadSession, whose messages land in dispatchAdRequest. loadNextAd walks the slot
 * sections, and handleFeedList sends each FEED_NATIVE unit to a per-SDK loader whose callbacks end
 * in loadAdModel, handleAdFailure or onAdLoadFailed. Those three share a callback counter that is
 * checked against the target count kept in getState(): the first loaded model starts a request and
 * is shown through loadWithCallback and showMatchedAd, and later ones are reported as late.
 * Bidding models taken from AdCache are loaded with BiddingWinTask or BiddingWinTaskAlt as the
 * error fallback.
 */
package adloader;

import ads.listeners.AdLoadListener;

import ads2.AdListener2;

import app.ads3.AdSdkInitializer;

import app.ads.model.DetainKeyModel;
import app.ads.model.ReportManager;

import app.model2.AdConfigResponse;

import app.log2.Logger;

import app.model8.MatchDetail;

import app.model9.ActiveSession;

import app.listener.MatchListener;

import ads.support.CacheKeys;
import ads.support.DebugLog;
import ads.support.StringConstants;
import ads.support.StringTable;

import android.content.Context;

import beloved.PINNEL;

import prinobex.FONTALLY;

import cache.AdCache;

import callback.MessageCallback;
import callback.TypedCallback;

import config.AdConfig;

import fearless.SNEAKS;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.model7.AdSlot;

import admob.AdMobFeedNativeAd;

import tabbing.MATCHING;

import renteno.KENCHES;

/**
 * 信息流广告具体的请求实现类
 */
public final class FeedAdController extends DetainKeyModel {

    /**
     * Passed to AdLoadManager and to the four SDK loaders. While it is null, those loaders skip
     * the SDK and end the attempt through dispatchAdRequest.
     */
    public Context appContext;
    /**
     * Set in init. While it is null, the onAdLoaded and onAdError notifications are skipped.
     */
    public AdListener2 feedListener;
    /**
     * True only when init found a cached entry whose title equals StringTable.biddingPlatform().
     * It picks the branch taken in dispatchAdRequest.
     */
    public boolean biddingMode;

    /**
     * Built from the session id in init. It is the key used to read, take and remove this
     * session's interstitial entry in AdCache.
     */
    public String adKey = "";

    /**
     * Caches the matched model as a banner under the data key paired with the creative id, and
     * tells the listener that key loaded. It then files a show report, lets reportBiddingWin
     * settle any bidding entry still cached for adKey, and uploads a retry report for the unit.
     * The loader's onMatch reaches it, and so does the fallback in loadAdModel.
     */
    public final void showMatchedAd(MATCHING matching) {
        AdConfigResponse.AdUnit adBean = matching.getAdBean();
        String placementId = String.valueOf(adBean.getCustomData().hashCode());
        String key = Logger.INSTANCE.formatPair(String.valueOf(getDataKey()), adBean.getCreativeId());
        AdCache.INSTANCE.putBanner(key, matching, adBean, matching.getBiddingEcpmLevel());

        AdLoadListener adListener = feedListener;
        if (adListener != null) {
            adListener.onAdLoaded(key);
        }
        appendSquashes("finicism");
        appendGiddier("piedfort");
        echoLong16(7184L);
        reportAdRequest(matching);
        reportBiddingWin(564695, "AB0DU58Xg/PJSiDbg0s0qSqBP6eFGXeuF1MmoDFfUYZL8g==",
                "9pXrN1v0J4jCQlrVniV/BIZ7itqaRMWaz6zj5pFvNhwdJEs=");
        retryUpload(StringTable.retryReportType(), adBean);
        echoLong2362(2362L);
        echoLong2308(2308L);
        echoInt1696(1696);
        echoLong5791(5791L);
    }

    /**
     * Serves the section at index getSectionIndex(). While sections remain past that index, it
     * clears busy and requests that section. Otherwise it sets busy and only uploads a retry for
     * the first unit of section 0. It does nothing when getSections() is null.
     */
    @Override
    public void loadNextAd() {
        echoLong7020(7020L);
        echoInt2351(2351);
        if (getSections() != null) {
            if (getSections().size() > getSectionIndex()) {
                setBusy(false);
                AdSlot slotItem = getSections().get(getSectionIndex());
                // getState() accumulates the expected callback count across sections. A state of 2
                // and a three-unit section give 5, which handleFeedList then lowers by the number
                // of non-FEED_NATIVE units.
                int lastIndex = getState();
                setState(lastIndex + slotItem.getAds().size());
                resetRequest();
                handleFeedList(slotItem.getSlotId(), slotItem.getAds());
                appendCalalu("rustical");
                echoInt7527(7527);
                echoLong9252(9252L);
            } else {
                setBusy(true);
                AdSlot total = getSections().isEmpty() ? null : getSections().get(0);
                // No section, or an empty first section, skips the retry upload.
                if (total != null && !total.getAds().isEmpty()) {
                    AdConfigResponse.AdUnit adUnitItem = total.getAds().get(0);
                    retryUpload(StringTable.retryReportType(), adUnitItem);
                }
                echoLong9522(9522L);
                appendFavoress("inswept");
                echoInt7333(7333);
            }
        }
        echoLong3945(3945L);
        echoLong1273(1273L);
        echoLong898(898L);
    }

    /**
     * Ends a load attempt for messageKey. When isEnabled is false, or in bidding mode with no
     * cached model, it goes to reportMissingAd. In bidding mode with a model, a loader match shows
     * it through showMatchedAd and a loader error runs BiddingWinTask.
     */
    public final void dispatchAdRequest(String messageKey) {
        appendSmithy("inbreds");
        appendAudients("riffling");
        if (isEnabled()) {
            if (biddingMode) {
                AdCache adCache = AdCache.INSTANCE;
                // All detail fields may be null here, because takeInterstitial alone decides the
                // branch. Without a detail, the task gets null strings and a price of 1.0.
                MatchDetail biddingModel = adCache.getInterstitial(adKey);
                String adParam1 = biddingModel == null ? null : biddingModel.getLabel();
                String adParam2 = biddingModel == null ? null : biddingModel.getCode();
                String adParam3 = biddingModel == null ? null : biddingModel.getName();
                String adParam4 = biddingModel == null ? null : biddingModel.getTitle();
                String adParam5 = biddingModel == null ? null : biddingModel.getNote();
                double adParam6 = biddingModel == null ? 1.0 : biddingModel.getScore();
                // The cached object must be a KENCHES; any other type makes this cast throw
                // ClassCastException.
                KENCHES biddingAdMatching = (KENCHES) adCache.takeInterstitial(adKey);
                if (biddingAdMatching != null) {
                    // This id hashes the ad bean itself, while the other reports in this class
                    // hash its custom data.
                    String adId = String.valueOf(biddingAdMatching.getAdBean().hashCode());
                    CacheKeys cacheKeys = CacheKeys.INSTANCE;
                    String adValue = cacheKeys.formatDouble(adParam6);
                    addReport(adId, biddingAdMatching.getAdBean(), StringTable.showReportType(), 0, StringConstants.biddingWinMessage(), adValue);
                    BiddingWinTask biddingAdTask = new BiddingWinTask(adParam5, adParam4, adParam2, adParam6, biddingAdMatching, this, adParam1, adParam3);
                    loadWithCallback(biddingAdMatching, biddingAdTask);
                } else {
                    reportMissingAd(messageKey);
                }
            } else {
                AdCache adCache = AdCache.INSTANCE;
                if (adCache.containsInterstitial(adKey)) {
                    MatchDetail ecpmModel = adCache.getInterstitial(adKey);
                    if (ecpmModel != null) {
                        // The session id holds the formatted score set in init. It is parsed as a
                        // number and scaled by 100, so "3" gives 300 and "2.5" gives 250.
                        String Ecpm = getSessionId();
                        int adecpm = 1;
                        // Null, empty or non-numeric text leaves the value at 1, and the exception
                        // is printed. Inputs above 21474836 do not fit in int when scaled.
                        try {
                            if (!(Ecpm == null || Ecpm.length() == 0)) {
                                adecpm = (int) Math.round(Double.parseDouble(getSessionId()) * 100);
                            }
                        } catch (NumberFormatException error) {
                            error.printStackTrace();
                        }
                        AdConfig adECPMInfo = new AdConfig(String.valueOf(getCurrentUrl()), adecpm, 102, "applovin");
                        ecpmModel.getMatching().wattled(adECPMInfo);
                        String adId2 = String.valueOf(ecpmModel.getMatching().getAdBean().getCustomData().hashCode());
                        CacheKeys cacheKeys2 = CacheKeys.INSTANCE;
                        String adValue = cacheKeys2.formatDouble(ecpmModel.getScore());
                        addReport(adId2, ecpmModel.getMatching().getAdBean(), StringTable.failReportType(), 0, StringConstants.cacheReportMessage(), adValue);
                        retryUpload(StringTable.retryReportType(), ecpmModel.getMatching().getAdBean());
                        // The entry is removed after the reports, so a later dispatchAdRequest or
                        // reportBiddingWin finds nothing under adKey.
                        AdCache.INSTANCE.removeInterstitial(adKey);
                    }
                }
                // Runs whether or not an entry was found, so the non-bidding path never shows the
                // cached model itself.
                reportMissingAd(messageKey);
            }
            echoLong6581(6581L);
        } else {
            reportMissingAd(messageKey);
        }
        appendVocalize("cullies");
    }

    // shouldShow runs once the loader reports an error
    public final void loadWithCallback(MATCHING matching, Function0<Unit> shouldShow) {
        // A new AdLoadManager is created for each call and tagged with the data key. matching may
        // be null, which is what reportMissingAd passes.
        new AdLoadManager().startLoad(appContext, matching, this, String.valueOf(getDataKey()), new MatchListener() {
            @Override
            public void onMatch(MATCHING match) {
                // A match is always shown through showMatchedAd, and shouldShow does not run on
                // this path.
                FeedAdController.access$showMatchedAd(FeedAdController.this, match);
            }

            @Override
            public void onError(AdConfigResponse.AdUnit unit, int error, String message) {
                // A null unit skips the failure report, but shouldShow still runs. With a unit,
                // the report message is the load-error prefix, an underscore and the loader
                // message, and the value is "0".
                if (unit != null) {
                    String placementId = String.valueOf(unit.getCustomData().hashCode());
                    final String msg = StringConstants.loadErrorPrefix() + "_" + message;
                    String value = "0";
                    FeedAdController.this.addReport(placementId, unit, StringTable.failReportType(), error, msg, value);
                    // matching is the caller's argument, so only loads started without a model,
                    // such as those from reportMissingAd, also upload a retry for the failed unit.
                    if (matching == null) {
                        FeedAdController.access$retryUpload(FeedAdController.this, StringTable.retryReportType(), unit);
                    }
                }
                shouldShow.invoke();
            }
        });
    }

    /**
     * Keeps only FEED_NATIVE units, in list order. If none remain, it ends the attempt through
     * dispatchAdRequest and sends no request reports. Each kept unit gets a request report and
     * then goes to the loader chosen by its title. The skipped units are taken off getState(),
     * which all kept units share as the target callback count.
     */
    public final void handleFeedList(String slotId, List<AdConfigResponse.AdUnit> adUnitList) {
        List<AdConfigResponse.AdUnit> convertList = new ArrayList<>();
        for (AdConfigResponse.AdUnit bean : adUnitList) {
            // Intrinsics.areEqual is null-safe, so a unit with a null format is dropped like any
            // other non-feed unit.
            if (Intrinsics.areEqual(bean.getFormat(), "FEED_NATIVE")) {
                convertList.add(bean);
            }
        }

        // Example: loadNextAd set the state to 0 + 4 for a section holding one banner and three
        // FEED_NATIVE units. 4 - (4 - 3) leaves 3, the number of callbacks that checkCallbackCount
        // and loadAdModel wait for.
        setState(getState() - (adUnitList.size() - convertList.size()));
        if (convertList.isEmpty()) {
            // Returning here means no unit from this section is marked ready or counted.
            dispatchAdRequest(StringConstants.noFeedUnitsMessage());
            return;
        }

        for (AdConfigResponse.AdUnit bean : convertList) {
            ReportManager.addReportDefault(this, String.valueOf(bean.getCustomData().hashCode()), bean, StringTable.requestReportType(), 0,
                    StringConstants.requestStartMessage(), null, 32, null);

            // The title picks the SDK. The count-only and unsupported branches count the unit at
            // once through checkCallbackCount. The four SDK branches count it when their SDK is
            // not ready or when a callback arrives.
            String sdkName = bean.getTitle();
            if (Intrinsics.areEqual(sdkName, StringTable.pinnelPlatform())) {
                loadPinnelFeed(slotId, getState(), bean);
            } else if (Intrinsics.areEqual(sdkName, StringTable.pinnelBackupPlatform())) {
                loadPinnelFeedBackup(slotId, getState(), bean);
            } else if (Intrinsics.areEqual(sdkName, StringTable.sneaksPlatform())) {
                loadSneaksFeed(slotId, getState(), bean);
            } else if (Intrinsics.areEqual(sdkName, StringTable.plowfootPlatform())) {
                loadPlowfootFeed(slotId, getState(), bean);
            } else if (Intrinsics.areEqual(sdkName, StringTable.countOnlyPlatform())) {
                checkCallbackCount(bean, slotId, getState());
            } else {
                //除了以上支持的平台，剩下的当做nofill处理
                handleAdFailure(bean, 0, StringConstants.unsupportedPlatformPrefix() + bean.getTitle(), slotId, getState());
            }
        }
    }

    /**
     * Must run before loading, because it sets the context, the listener and adKey, which the load
     * and report methods read. A cached entry under adKey sets biddingMode and stores its note as
     * the token. It also stores its score as formatted text in the session id, which
     * dispatchAdRequest later parses and scales. loadSession then gets a callback that forwards
     * each message to dispatchAdRequest, and a null message arrives there as the text "null".
     */
    public void init(Context context, ActiveSession session, AdListener2 feedListener) {
        this.appContext = context;
        this.feedListener = feedListener;
        adKey = Logger.INSTANCE.formatSingle(String.valueOf(session.getId()));
        AdCache adCache = AdCache.INSTANCE;
        if (adCache.containsInterstitial(adKey)) {
            MatchDetail biddingModel = adCache.getInterstitial(adKey);
            if (biddingModel != null) {
                String title = biddingModel.getTitle();
                biddingMode = Intrinsics.areEqual(StringTable.biddingPlatform(), title);
                double adEcpm = biddingModel.getScore();
                CacheKeys cacheKeys = CacheKeys.INSTANCE;
                setSessionId(cacheKeys.formatDouble(adEcpm));

                String note = biddingModel.getNote();
                setToken(note);
            }
        }
        loadSession(session, new MessageCallback() {
            @Override
            public void onMessage(String messageKey) {
                FeedAdController.access$dispatchAdRequest(FeedAdController.this, String.valueOf(messageKey));
            }
        });
    }

    /**
     * Loads one unit through AdMobFeedNativeAd once the SDK check passes. A failed check is
     * handled as a load failure, so the unit is still counted. onStart goes to onAdLoadFailed,
     * onFailure to handleAdFailure and onResult to loadAdModel, each with the slot and the target
     * count captured at call time.
     */
    public final void loadPlowfootFeed(String slotId, int adCount, AdConfigResponse.AdUnit ad) {
        if (!AdSdkInitializer.isAdmobReady()) {
            final String msg = ad.getTitle() + StringConstants.sdkNotReadySuffix();
            DebugLog.logVerbose(msg);
            appendGurging("oleum");
            handleAdFailure(ad, 0, msg, slotId, adCount);
        } else {
            // unit stays null only when appContext is null. The attempt then ends through
            // dispatchAdRequest, and this unit is neither marked ready nor counted here.
            Unit unit = null;
            if (appContext != null) {
                AdMobFeedNativeAd plowfoot = new AdMobFeedNativeAd();
                plowfoot.loadFeedNativeAd(appContext, ad, new TypedCallback<AdMobFeedNativeAd>() {
                    @Override
                    public void onStart() {
                        FeedAdController.access$onAdLoadFailed(FeedAdController.this, ad, slotId, adCount);
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        FeedAdController.access$handleAdFailure(FeedAdController.this, ad, error, message, slotId, adCount);
                    }

                    @Override
                    public void onResult(AdMobFeedNativeAd model) {
                        FeedAdController.access$loadAdModel(FeedAdController.this, model, ad, slotId, adCount);
                    }
                });
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                dispatchAdRequest(StringConstants.noContextMessage());
            }
            echoInt7072(7072);
        }
        echoInt8356(8356);
    }

    /**
     * Same flow as loadPlowfootFeed, but gated on its own AdSdkInitializer check and loading
     * through SNEAKS.
     */
    public final void loadSneaksFeed(String slotId, int adCount, AdConfigResponse.AdUnit ad) {
        if (!AdSdkInitializer.isFacebookInitialized()) {
            final String msg = ad.getTitle() + StringConstants.sdkNotReadySuffix();
            DebugLog.logVerbose(msg);
            echoLong3825(3825L);
            appendSkulls("heedily");
            handleAdFailure(ad, 0, msg, slotId, adCount);
        } else {
            Unit unit = null;
            if (appContext != null) {
                SNEAKS sneaks = new SNEAKS();
                sneaks.loadFeedNativeAd(appContext, ad, new TypedCallback<SNEAKS>() {
                    @Override
                    public void onStart() {
                        FeedAdController.access$onAdLoadFailed(FeedAdController.this, ad, slotId, adCount);
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        FeedAdController.access$handleAdFailure(FeedAdController.this, ad, error, message, slotId, adCount);
                    }

                    @Override
                    public void onResult(SNEAKS model) {
                        FeedAdController.access$loadAdModel(FeedAdController.this, model, ad, slotId, adCount);
                    }
                });
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                dispatchAdRequest(StringConstants.noContextMessage());
            }
            echoInt4749(4749);
        }
        echoLong3710(3710L);
        echoInt8769(8769);
    }

    /**
     * Same flow as loadPlowfootFeed, using the Pangle native FONTALLY.
     */
    public final void loadPinnelFeed(String slotId, int adCount, AdConfigResponse.AdUnit ad) {
        if (!AdSdkInitializer.isPangleReady()) {
            final String msg = ad.getTitle() + StringConstants.sdkNotReadySuffix();
            DebugLog.logVerbose(msg);
            handleAdFailure(ad, 0, msg, slotId, adCount);
        } else {
            Unit unit = null;
            if (appContext != null) {
                FONTALLY fontally = new FONTALLY();

                fontally.loadFeedNativeAd(appContext, ad, new TypedCallback<FONTALLY>() {
                    @Override
                    public void onStart() {
                        FeedAdController.access$onAdLoadFailed(FeedAdController.this, ad, slotId, adCount);
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        FeedAdController.access$handleAdFailure(FeedAdController.this, ad, error, message, slotId, adCount);
                    }

                    @Override
                    public void onResult(FONTALLY model) {
                        FeedAdController.access$loadAdModel(FeedAdController.this, model, ad, slotId, adCount);
                    }
                });

                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                dispatchAdRequest(StringConstants.noContextMessage());
            }
            echoInt8059(8059);
            echoLong498(498L);
        }
        echoLong6215(6215L);
        echoLong5505(5505L);
        echoInt4134(4134);
        echoInt4025(4025);
        appendTerce("outlies");
    }

    /**
     * Same flow as loadPinnelFeed, using the AnyThink native PINNEL, gated on isAtInitialized.
     */
    public final void loadPinnelFeedBackup(String slotId, int adCount, AdConfigResponse.AdUnit ad) {
        if (!AdSdkInitializer.isAtInitialized()) {
            final String msg = ad.getTitle() + StringConstants.sdkNotReadySuffix();
            DebugLog.logVerbose(msg);
            handleAdFailure(ad, 0, msg, slotId, adCount);
        } else {
            Unit unit = null;
            if (appContext != null) {
                PINNEL pinnel = new PINNEL();
                pinnel.loadFeedNativeAd(appContext, ad, new TypedCallback<PINNEL>() {
                    @Override
                    public void onStart() {
                        FeedAdController.access$onAdLoadFailed(FeedAdController.this, ad, slotId, adCount);
                    }

                    @Override
                    public void onFailure(int error, String message) {
                        FeedAdController.access$handleAdFailure(FeedAdController.this, ad, error, message, slotId, adCount);
                    }

                    @Override
                    public void onResult(PINNEL model) {
                        FeedAdController.access$loadAdModel(FeedAdController.this, model, ad, slotId, adCount);
                    }
                });

                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                dispatchAdRequest(StringConstants.noContextMessage());
            }
        }
        echoLong3290(3290L);
        echoInt1063(1063);
        appendSapele("cymbalom");
        echoLong1032(1032L);
    }

    /**
     * Counts one finished unit and compares the count with adCount. With no request in progress,
     * refresh runs only when the count equals adCount exactly: with adCount 3 the third call
     * refreshes, and a fourth would not. Once a request is in progress, any count at or above
     * adCount uploads a retry report for the unit instead.
     */
    public final void checkCallbackCount(AdConfigResponse.AdUnit bean, String slotId, int adCount) {
        int callbackCount = nextCounter();
        if (!getInProgress().get()) {
            if (callbackCount == adCount) {
                refresh();
            }
        } else if (callbackCount >= adCount) {
            retryUpload(StringTable.retryReportType(), bean);
        }
    }

    /**
     * Settles the bidding entry still cached for adKey, if there is one. It hands the matching an
     * AdConfig built from the raw score, where dispatchAdRequest uses the session id scaled by
     * 100. It then files a failure report with the cache message and the score, and removes the
     * entry.
     */
    public final void reportBiddingWin(int cpm, String adSourceId, String ecpm) {
        echoLong991(991L);
        AdCache adExtra = AdCache.INSTANCE;
        if (adExtra.containsInterstitial(adKey)) {
            MatchDetail biddingModel = adExtra.getInterstitial(adKey);
            if (biddingModel != null) {
                AdConfig adECPMInfo = new AdConfig(String.valueOf(getCurrentUrl()), biddingModel.getScore(), 102, "applovin");
                biddingModel.getMatching().wattled(adECPMInfo);
                echoBiddingCode(cpm);
                String adId = String.valueOf(biddingModel.getMatching().getAdBean().getCustomData().hashCode());
                CacheKeys cacheKeys = CacheKeys.INSTANCE;
                String adValue = cacheKeys.formatDouble(biddingModel.getScore());
                addReport(adId, biddingModel.getMatching().getAdBean(), StringTable.failReportType(), 0, StringConstants.cacheReportMessage() + ": ", adValue);
                adExtra.removeInterstitial(adKey);
            }
        }
        appendEncodedSuffix(ecpm);
    }

    /**
     * Always files a failure report whose message puts the error text in brackets after the
     * load-failed prefix. A unit already marked ready is reported but does not advance the counter
     * again.
     */
    public final void handleAdFailure(AdConfigResponse.AdUnit unit, int errorCode, String errorMessage, String slotId, int adCount) {
        String bannerKey = String.valueOf(unit.getCustomData().hashCode());
        final String msg = StringConstants.loadFailedPrefix() + ": [" + errorMessage + "]";
        ReportManager.addReportDefault(this, bannerKey, unit, StringTable.failReportType(), errorCode, msg, null, 32, null);
        if (!unit.isReady()) {
            markReady(unit);
            checkCallbackCount(unit, slotId, adCount);
        }
    }

    /**
     * Files the show report for a matched model, keyed by the hash of its unit's custom data.
     */
    public final void reportAdRequest(MATCHING bean) {
        AdConfigResponse.AdUnit unit = bean.getAdBean();
        String adId = String.valueOf(unit.getCustomData().hashCode());
        echoInt4143(4143);
        appendPoi("mullocks");
        echoLong8007(8007L);
        appendBuzuki("bezazzes");
        ReportManager.addReportDefault(this, adId, unit, StringTable.showReportType(), 0, StringConstants.showMessage(), null, 40, null);
    }

    /**
     * Receives a loaded model from an SDK callback. If no request is in progress, the result
     * starts one with beginRequest and loads the model, and the fallback below also calls
     * showMatchedAd, so the model is shown whether the loader matches or errors. Results that
     * arrive while a request is in progress are reported as late.
     */
    public final <T extends KENCHES> void loadAdModel(T model, AdConfigResponse.AdUnit ad, String slotId, int adCount) {
        String bannerId = String.valueOf(ad.getCustomData().hashCode());
        int callbackCount;
        // A unit already marked ready reads the counter without advancing it, so a repeated result
        // for the same unit is not counted twice.
        if (!ad.isReady()) {
            markReady(ad);
            callbackCount = nextCounter();
        } else {
            callbackCount = currentCounter();
        }

        if (!getInProgress().get()) {
            beginRequest(ad.getTitle());
            ReportManager.addReportDefault(this, bannerId, ad, StringTable.showReportType(), 0, StringConstants.showMessage(), null, 40, null);
            loadWithCallback(model, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    FeedAdController.access$showMatchedAd(FeedAdController.this, model);
                    return Unit.INSTANCE;
                }
            });
        } else {
            ReportManager.addReportDefault(this, bannerId, ad, StringTable.showReportType(), 0, StringConstants.lateResponseMessage(), null, 32, null);
            // Example with adCount 2: the first result starts the request. A second result for
            // another unit makes the count 2, is reported as late and, since 2 >= 2, uploads a
            // retry.
            if (callbackCount >= adCount) {
                retryUpload(StringTable.retryReportType(), ad);
            }
        }
    }

    /**
     * Same handling as the bidding branch of dispatchAdRequest, but for the caller's key, without
     * the isEnabled check and with BiddingWinTaskAlt as the fallback. A missing detail and a
     * missing cached model both end in reportMissingAd with the missing-bidding message.
     */
    @Override
    public void loadBiddingAd(String mKey) {
        appendHunchy("ingates");
        AdCache adExtra = AdCache.INSTANCE;

        MatchDetail biddingModel = adExtra.getInterstitial(mKey);
        if (biddingModel != null) {
            String adParam1 = biddingModel.getLabel();
            String adParam2 = biddingModel.getCode();
            String adParam3 = biddingModel.getName();
            String adParam4 = biddingModel.getTitle();
            String adParam5 = biddingModel.getNote();
            double adParam6 = biddingModel.getScore();
            KENCHES biddingAdMatching = (KENCHES) adExtra.takeInterstitial(mKey);
            if (biddingAdMatching != null) {
                String adId = String.valueOf(biddingAdMatching.getAdBean().hashCode());
                CacheKeys cacheKeys = CacheKeys.INSTANCE;
                String adValue = cacheKeys.formatDouble(adParam6);
                addReport(adId, biddingAdMatching.getAdBean(), StringTable.showReportType(), 0, StringConstants.biddingWinMessage(), adValue);
                BiddingWinTaskAlt biddingAdTask = new BiddingWinTaskAlt(adParam5, adParam4, adParam2, adParam6, biddingAdMatching, this, adParam1, adParam3);
                loadWithCallback(biddingAdMatching, biddingAdTask);
            } else {
                reportMissingAd(StringConstants.missingBiddingAdMessage());
            }
        } else {
            reportMissingAd(StringConstants.missingBiddingAdMessage());
        }
    }

    /**
     * Each SDK loader's onStart calls this. It files an empty-result report and, like
     * handleAdFailure, counts the unit only if it was not marked ready.
     */
    public final void onAdLoadFailed(AdConfigResponse.AdUnit ad, String slotId, int adCount) {
        String bannerId = String.valueOf(ad.getCustomData().hashCode());
        ReportManager.addReportDefault(this, bannerId, ad, StringTable.emptyReportType(), 0, StringConstants.emptyResultMessage(), null, 32, null);

        if (!ad.isReady()) {
            markReady(ad);
            checkCallbackCount(ad, slotId, adCount);
        }
    }

    /**
     * Does not notify the listener directly. It starts a load with no model, so a match is still
     * shown through showMatchedAd, and only a loader error passes errMsg to the listener's
     * onAdError. Because matching is null, that error path also uploads a retry for the failed
     * unit.
     */
    public final void reportMissingAd(String errMsg) {
        MATCHING bannerAd = null;
        loadWithCallback(bannerAd, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AdLoadListener banner = FeedAdController.access$getFeedListener(FeedAdController.this);
                if (banner != null) {
                    banner.onAdError(errMsg);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * These static forwarders let the callbacks in this class and the BiddingWinTask classes reach
     * the instance methods. Each passes its arguments on unchanged.
     */
    public static final void access$onAdLoadFailed(FeedAdController controller, AdConfigResponse.AdUnit ad, String slotId, int adCount) {
        controller.onAdLoadFailed(ad, slotId, adCount);
    }

    public static final void access$retryUpload(FeedAdController controller, String type, AdConfigResponse.AdUnit ad) {
        controller.retryUpload(type, ad);
    }

    public static final void access$handleAdFailure(FeedAdController controller, AdConfigResponse.AdUnit ad, int errorCode, String errorMessage,
            String slotId, int adCount) {
        controller.handleAdFailure(ad, errorCode, errorMessage, slotId, adCount);
    }

    public static final AdListener2 access$getFeedListener(FeedAdController controller) {
        return controller.feedListener;
    }

    public static final void access$loadAdModel(FeedAdController controller, KENCHES model, AdConfigResponse.AdUnit ad, String slotId, int adCount) {
        controller.loadAdModel(model, ad, slotId, adCount);
    }

    public static final void access$dispatchAdRequest(FeedAdController controller, String messageKey) {
        controller.dispatchAdRequest(messageKey);
    }

    public static final void access$showMatchedAd(FeedAdController controller, MATCHING matching) {
        controller.showMatchedAd(matching);
    }

    /**
     * Each echo helper from here on returns its argument. Each append helper returns its argument
     * followed by a fixed word or string. None of them reads or changes a field.
     */
    public final int echoInt4025(int i) {
        return i;
    }

    public final String appendPoi(String s) {
        return s + "poi";
    }

    public final String appendHunchy(String s) {
        return s + "hunchy";
    }

    public final String appendEncodedSuffix(String s) {
        return s + "uE7Tmm9FRidpjoTh5kLaeMDu7FL42R8qzCfghSWJIJvAZ+0=";
    }

    public final String appendGurging(String s) {
        return s + "gurging";
    }

    public final String appendAudients(String s) {
        return s + "audients";
    }

    public final int echoInt4134(int i) {
        return i;
    }

    public final long echoLong3825(long l) {
        return l;
    }

    public final int echoBiddingCode(int i) {
        return i;
    }

    public final String appendFavoress(String s) {
        return s + "favoress";
    }

    public final int echoInt8769(int i) {
        return i;
    }

    public final String appendTerce(String s) {
        return s + "terce";
    }

    public final int echoInt1696(int i) {
        return i;
    }

    public final int echoInt7072(int i) {
        return i;
    }

    public final long echoLong3710(long l) {
        return l;
    }

    public final int echoInt1063(int i) {
        return i;
    }

    public final long echoLong1032(long l) {
        return l;
    }

    public final String appendSapele(String s) {
        return s + "sapele";
    }

    public final String appendSkulls(String s) {
        return s + "skulls";
    }

    public final long echoLong3945(long l) {
        return l;
    }

    public final long echoLong2362(long l) {
        return l;
    }

    public final String appendGiddier(String s) {
        return s + "giddier";
    }

    public final long echoLong2308(long l) {
        return l;
    }

    public final long echoLong7020(long l) {
        return l;
    }

    public final String appendSmithy(String s) {
        return s + "smithy";
    }

    public final int echoInt7527(int i) {
        return i;
    }

    public final long echoLong498(long l) {
        return l;
    }

    public final String appendVocalize(String s) {
        return s + "vocalize";
    }

    public final long echoLong6581(long l) {
        return l;
    }

    public final long echoLong898(long l) {
        return l;
    }

    public final long echoLong5505(long l) {
        return l;
    }

    public final int echoInt8356(int i) {
        return i;
    }

    public final long echoLong991(long l) {
        return l;
    }

    public final String appendCalalu(String s) {
        return s + "calalu";
    }

    public final int echoInt8059(int i) {
        return i;
    }

    public final int echoInt7333(int i) {
        return i;
    }

    public final long echoLong5791(long l) {
        return l;
    }

    public final long echoLong3290(long l) {
        return l;
    }

    public final long echoLong1273(long l) {
        return l;
    }

    public final long echoLong8007(long l) {
        return l;
    }

    public final long echoLong9522(long l) {
        return l;
    }

    public final String appendBuzuki(String s) {
        return s + "buzuki";
    }

    public final int echoInt2351(int i) {
        return i;
    }

    public final int echoInt4143(int i) {
        return i;
    }

    public final long echoLong9252(long l) {
        return l;
    }

    public final long echoLong6215(long l) {
        return l;
    }

    public final int echoInt4749(int i) {
        return i;
    }

    public final String appendSquashes(String s) {
        return s + "squashes";
    }

    public final long echoLong16(long l) {
        return l;
    }

}

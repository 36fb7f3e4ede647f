/*
 * Loads splash ads for one placement and settles each outcome. circulate stores the context,
 * listener and placement id and reads any cached bidding entry; requestNextAd walks the configured
 * sections; handleAdList sends each kept unit to one of four network loaders, whose callbacks feed
 * handleAdSuccess, handleAdFailure and handleAdLoaded. A counter from the base class, compared
 * against the running state total, decides when a section is finished. A loaded ad goes through
 * loadBiddingAd and ends in onBiddingAdLoaded, which caches it, tells the listener and files
 * reports. showAd is the fallback, and notifyAdError carries errors to the listener.
 */
package adloader;

import android.content.Context;

import beloved.SIDEHEAD;

import ads.view.AdInteractionBase;

import cache.AdCache;

import callback.MessageCallback;
import callback.TypedCallback;

import ads.listeners.AdLoadListener;

import app.model2.AdConfigResponse;

import splash.SplashAdListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import config.AdConfig;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ads.model.ClaimersKeyModel;
import app.ads.model.ReportManager;

import app.model7.AdSlot;

import app.ads3.AdSdkInitializer;

import app.model8.MatchDetail;

import app.log2.Logger;

import app.model9.ActiveSession;

import ads.support.CacheKeys;
import ads.support.DebugLog;
import ads.support.StringConstants;
import ads.support.StringTable;

import app.listener.MatchListener;

import prinobex.KOOKRI;

import solvanex.DOLMADES;

import tabbing.MATCHING;

import albezo.ACOCK;

public final class SplashAdLoader extends ClaimersKeyModel {
    /**
     * Cache key for this placement, built by Logger.formatSingle from the session model's id in
     * circulate; it stays empty until circulate runs, so showAd and reportBiddingResult look up
     * the empty key before then.
     */
    public String adPlaceId = "";
    /**
     * Set in circulate when the cached entry's title equals StringTable.decodedString036(), the
     * same string handleAdList compares with each unit's currency; it picks which branch of showAd
     * runs when loading is enabled.
     */
    public boolean isBidding;
    /**
     * Null until circulate stores it; every network loader checks it and falls back to showAd
     * instead of loading while it is null.
     */
    public Context context;
    /**
     * Gets onAdLoaded with a cache key from onBiddingAdLoaded and the two task classes, or
     * onAdError through notifyAdError; each of those call sites skips the call when it is null.
     */
    public SplashAdListener adListener;

    /**
     * Must run before loading: it stores the context and listener, derives adPlaceId, and copies
     * the cached entry's bidding flag, its formatted score as session id and its note as token.
     * With no cached entry those three stay as they were. The session model then goes to
     * bindSession, whose message callback ends in showAd.
     */
    public void circulate(Context context, ActiveSession model, SplashAdListener listener) {
        this.context = context;
        adListener = listener;
        adPlaceId = Logger.INSTANCE.formatSingle(String.valueOf(model.getId()));
        AdCache adsCache = AdCache.instance;
        // containsInterstitial is checked before getInterstitial, and the result is still
        // null-checked, so a key mapped to null also leaves the flag and session untouched.
        if (adsCache.containsInterstitial(adPlaceId)) {
            MatchDetail infoModel = adsCache.getInterstitial(adPlaceId);
            if (infoModel != null) {
                isBidding = Intrinsics.areEqual(StringTable.decodedString036(), infoModel.getTitle());
                // The session id set here is what the non-bidding branch of showAd later parses
                // and multiplies by 100.
                setSessionId(CacheKeys.INSTANCE.formatDouble(infoModel.getScore()));
                setToken(infoModel.getNote());
            }
        }
        bindSession(model, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                // String.valueOf turns a null message into the text null, so showAd never receives
                // null from this path.
                showAd(String.valueOf(message));
            }
        });
    }

    /**
     * Walks sections by the index getSectionIndex(). An index in range loads that section. Past
     * the end (for example, 3 sections and count 3), the loader is marked busy, the first unit of
     * section 0 is reported, and showAd gives the fallback.
     */
    @Override
    public void requestNextAd() {
        if (getSections() != null) {
            if (getSections().size() > getSectionIndex()) {
                // Only this branch clears the busy flag; running past the last section sets it
                // again below.
                setBusy(false);
                AdSlot list = getSections().get(getSectionIndex());
                // State grows by each requested section's ad count; sections of 2 and then 3 ads
                // give 2, then 5. handleAdList takes off the units its filter skips, passes the
                // remaining total as level, and reportAdIfReady compares the load counter against it.
                setState(getState() + list.getAds().size());
                echoLong2458(2458L);
                echoLong3855(3855L);
                appendDeodars("baconer");
                echoLong9902(9902L);
                // resetRequest runs before any unit of the new section is dispatched, because
                // handleAdList starts the network loads for this section.
                resetRequest();
                handleAdList(list.getSlotId(), list.getAds());
            } else {
                setBusy(true);
                appendGoatlike("escoted");
                echoInt2636(2636);
                // An empty section list has no first section, so there is no unit to report.
                AdSlot list = getSections().isEmpty() ? null : getSections().get(0);
                if (list != null && !list.getAds().isEmpty()) {
                    AdConfigResponse.AdUnit adInfo = list.getAds().get(0);
                    // Only the first unit of section 0 is uploaded here, whichever section was
                    // requested last, and only when that section has units.
                    retryUpload(StringTable.decodedString123(), adInfo);
                }
                echoLong8810(8810L);
                echoLong1840(1840L);
                // Both an exhausted and a missing section list end in showAd with the same text79
                // message.
                showAd(StringConstants.text79());
            }
        } else {
            echoInt8265(8265);
            echoLong5346(5346L);
            echoLong4091(4091L);
            showAd(StringConstants.text79());
        }
    }

    /**
     * Completes a bidding ad cached under adId, as showAd does for the placement, but needs both
     * the metadata entry and the stored ad: missing either sends StringConstants.text03() to
     * notifyAdError. Unlike showAd, it checks neither isEnabled() nor isBidding.
     */
    @Override
    public void loadBiddingAdById(String adId) {
        echoLong1920(1920L);
        appendVeloce("alluvion");
        AdCache adsCache = AdCache.instance;
        MatchDetail infoModel = adsCache.getInterstitial(adId);
        if (infoModel != null) {
            echoInt2983(2983);
            appendSubcodes("isoseist");
            echoInt6322(6322);
            echoInt3613(3613);
            String label = infoModel.getLabel();
            String adn = infoModel.getCode();
            String adSourceId = infoModel.getName();
            String adSourceType = infoModel.getTitle();
            String sdkAdSourceId = infoModel.getNote();
            double ecpm = infoModel.getScore();
            // The stored object is fetched only after its metadata is found and is cast to
            // AdInteractionBase, so a stored object of another type throws ClassCastException
            // here.
            AdInteractionBase ad = (AdInteractionBase) adsCache.takeInterstitial(adId);
            if (ad != null) {
                appendSuccinum("outeate");
                appendSemiped("toned");
                appendHohn("guanaco");
                echoLong3301(3301L);
                // The report is keyed by the hash of the ad's bean and priced with the entry's
                // score formatted through CacheKeys.
                addReport(String.valueOf(ad.getAdBean().hashCode()), ad.getAdBean(), StringTable.decodedString146(),
                        0, StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(ecpm));
                // Entry fields map onto the task as note to platform, code to position id, label
                // to ad id and name to location code. The task runs only if the load manager calls
                // onError; a match goes to onBiddingAdLoaded instead.
                loadBiddingAd(ad, new BiddingReportTask(sdkAdSourceId, adSourceType, adn, ecpm, ad, this, label, adSourceId));
            } else {
                echoInt4424(4424);
                echoInt5854(5854);
                echoLong7783(7783L);
                appendImbute("materia");
                echoLong9476(9476L);
                notifyAdError(StringConstants.text03());
            }
        } else {
            echoLong6043(6043L);
            echoInt5288(5288);
            echoInt6386(6386);
            echoLong7979(7979L);
            notifyAdError(StringConstants.text03());
        }
    }

    /**
     * Fallback for a placement with no network ad, also reached from circulate's session callback.
     * When isEnabled() is false, it only sends msg to notifyAdError. In bidding mode it completes
     * the stored bidding ad or, if none is stored, sends msg. Otherwise it reports the cached
     * entry's price, uploads and removes the entry, and then sends msg in every case.
     */
    public final void showAd(String msg) {
        appendTrusters("ovolytic");
        if (isEnabled()) {
            if (isBidding) {
                appendAncienty("inmeshed");
                AdCache adsCache = AdCache.instance;
                MatchDetail infoModel = adsCache.getInterstitial(adPlaceId);
                // Each field falls back to null and the price to 1.0 without a metadata entry, so
                // a stored ad with no entry still completes, priced at 1.0.
                String label = infoModel != null ? infoModel.getLabel() : null;
                String adn = infoModel != null ? infoModel.getCode() : null;
                String adSourceId = infoModel != null ? infoModel.getName() : null;
                String adSourceType = infoModel != null ? infoModel.getTitle() : null;
                String sdkAdSourceId = infoModel != null ? infoModel.getNote() : null;
                double ecpm = infoModel != null ? infoModel.getScore() : 1.0;
                AdInteractionBase ad = (AdInteractionBase) adsCache.takeInterstitial(adPlaceId);
                if (ad != null) {
                    addReport(String.valueOf(ad.getAdBean().hashCode()), ad.getAdBean(), StringTable.decodedString146(),
                            0, StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(ecpm));
                    // The win task uses the same field order as loadBiddingAdById's task and
                    // likewise runs only from the load manager's error path.
                    loadBiddingAd(ad, new SplashBiddingWinTask(sdkAdSourceId, adSourceType, adn, ecpm, ad, this, label, adSourceId));
                } else {
                    echoInt5735(5735);
                    echoLong3799(3799L);
                    appendDetox("outflies");
                    echoInt9511(9511);
                    notifyAdError(msg);
                }
            } else {
                echoLong4317(4317L);
                AdCache adsCache = AdCache.instance;
                if (adsCache.containsInterstitial(adPlaceId)) {
                    MatchDetail infoModel = adsCache.getInterstitial(adPlaceId);
                    if (infoModel != null) {
                        echoLong1105(1105L);
                        // Price is the session id times 100, so "5" gives 500 and "2.5" gives 250.
                        // It stays 1 when the session id is null, empty or not a number.
                        int ecpm = 1;
                        try {
                            CharSequence sessionId = getSessionId();
                            if (sessionId != null && sessionId.length() != 0) {
                                ecpm = (int) Math.round(Double.parseDouble(getSessionId()) * 100);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The rounded int price goes into the config here, while
                        // reportBiddingResult passes the entry's raw score.
                        AdConfig adConfig = new AdConfig(String.valueOf(getCurrentUrl()), ecpm, 102, "applovin");
                        appendHelices("squawl");
                        infoModel.getMatching().wattled(adConfig);
                        // The report key is the hash of the matching model's bean custom data, the
                        // same key form the load callbacks use.
                        addReport(String.valueOf(infoModel.getMatching().getAdBean().getCustomData().hashCode()),
                                infoModel.getMatching().getAdBean(), StringTable.decodedString058(), 0, StringConstants.text66(),
                                CacheKeys.INSTANCE.formatDouble(infoModel.getScore()));
                        echoLong3929(3929L);
                        echoLong7659(7659L);
                        echoLong2103(2103L);
                        retryUpload(StringTable.decodedString123(), infoModel.getMatching().getAdBean());
                        // Removing the entry after the upload means a second showAd for this
                        // placement skips the price report and only sends the error.
                        AdCache.instance.removeInterstitial(adPlaceId);
                    }
                }
                echoInt3376(3376);
                echoInt3168(3168);
                echoLong4180(4180L);
                appendEozoonal("lormery");
                // Every non-bidding path reaches this call, with or without a cached entry, so the
                // listener is offered the error even after a price report.
                notifyAdError(msg);
            }
        } else {
            echoInt7312(7312);
            notifyAdError(msg);
        }
    }

    /**
     * Files a shown report for the model's bean, keyed by the hash of its custom data;
     * onBiddingAdLoaded calls it right after the listener hears the cache key.
     */
    public final void reportAdShown(MATCHING align) {
        AdConfigResponse.AdUnit adInfo = align.getAdBean();
        String key = String.valueOf(adInfo.getCustomData().hashCode());
        echoInt4531(4531);
        // mask 40: the code and last arguments take their default values
        ReportManager.addReportDefault(this, key, adInfo, StringTable.decodedString146(), 0, StringConstants.text65(), null, 40, null);
    }

    /**
     * Files the same report as the non-bidding branch of showAd, except that the price is the
     * entry's raw score, nothing is uploaded and no error follows. It runs from onBiddingAdLoaded,
     * so a cached entry for the placement is reported and removed when a bidding ad loads.
     */
    public final void reportBiddingResult() {
        AdCache adsCache = AdCache.instance;
        if (adsCache.containsInterstitial(adPlaceId)) {
            MatchDetail infoModel = adsCache.getInterstitial(adPlaceId);
            if (infoModel != null) {
                echoLong5251(5251L);
                echoLong5818(5818L);
                AdConfig adConfig = new AdConfig(String.valueOf(getCurrentUrl()), infoModel.getScore(), 102, "applovin");
                infoModel.getMatching().wattled(adConfig);
                echoLong882(882L);
                echoLong4491(4491L);
                appendDurdum("praos");
                appendFelons("dwarfer");
                addReport(String.valueOf(infoModel.getMatching().getAdBean().getCustomData().hashCode()),
                        infoModel.getMatching().getAdBean(), StringTable.decodedString058(), 0, StringConstants.text66(),
                        CacheKeys.INSTANCE.formatDouble(infoModel.getScore()));
                // Removal sits inside the null check, so a key that maps to null stays in the
                // cache.
                AdCache.instance.removeInterstitial(adPlaceId);
            }
            echoLong3564(3564L);
            appendSpunks("phenic");
            echoLong4305(4305L);
        }
    }

    /**
     * Sends one unit to the DOLMADES loader when its SDK readiness check passes; onStart,
     * onFailure and onResult map onto handleAdSuccess, handleAdFailure and handleAdLoaded with the
     * same source id and level. A failed check becomes handleAdFailure with code 0 and the unit
     * title plus text21, so the unit can still count toward the section.
     */
    public final void loadDolmadesSplash(String adSourceId, int level, final AdConfigResponse.AdUnit adInfo) {
        if (AdSdkInitializer.isAdmobReady()) {
            Context context = this.context;
            Unit kotlinUnit = null;
            if (context != null) {
                new DOLMADES().loadSplashAd(context, adInfo, new TypedCallback<DOLMADES>() {
                    @Override
                    public void onStart() {
                        handleAdSuccess(adInfo, adSourceId, level);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        handleAdFailure(adInfo, code, message, adSourceId, level);
                    }

                    @Override
                    public void onResult(DOLMADES model) {
                        handleAdLoaded(model, adInfo, adSourceId, level);
                    }
                });
                kotlinUnit = Unit.INSTANCE;
            }
            // kotlinUnit stays null only when no context was stored; the placement then goes to
            // showAd, and this unit is not counted toward the section.
            if (kotlinUnit == null) {
                showAd(StringConstants.text39());
            }
        } else {
            echoLong6224(6224L);
            echoInt9516(9516);
            String msg = adInfo.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            handleAdFailure(adInfo, 0, msg, adSourceId, level);
        }
    }

    /**
     * Same flow as loadDolmadesSplash for the KOOKRI loader, behind a different SDK readiness
     * check.
     */
    public final void loadKookriSplash(String adSourceId, int level, final AdConfigResponse.AdUnit adInfo) {
        if (AdSdkInitializer.isPangleReady()) {
            Context context = this.context;
            Unit kotlinUnit = null;
            if (context != null) {
                new KOOKRI().loadSplashAd(context, adInfo, new TypedCallback<KOOKRI>() {
                    @Override
                    public void onStart() {
                        handleAdSuccess(adInfo, adSourceId, level);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        handleAdFailure(adInfo, code, message, adSourceId, level);
                    }

                    @Override
                    public void onResult(KOOKRI model) {
                        handleAdLoaded(model, adInfo, adSourceId, level);
                    }
                });
                kotlinUnit = Unit.INSTANCE;
            }
            if (kotlinUnit == null) {
                showAd(StringConstants.text39());
            }
        } else {
            appendUnjagged("nuraghi");
            echoInt6202(6202);
            String msg = adInfo.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            handleAdFailure(adInfo, 0, msg, adSourceId, level);
        }
    }

    /**
     * Same callback wiring with no SDK check: the unit's source is set from getSource() first, and
     * only a missing context diverts to showAd.
     */
    public final void loadAcocSplash(String adSourceId, final int level, final AdConfigResponse.AdUnit adInfo) {
        adInfo.setSource(getSource());
        Context context = this.context;
        Unit kotlinUnit = null;
        if (context != null) {
            new ACOCK().loadSplashAd(context, adInfo, new TypedCallback<ACOCK>() {
                @Override
                public void onStart() {
                    handleAdSuccess(adInfo, adSourceId, level);
                }

                @Override
                public void onFailure(int code, String message) {
                    handleAdFailure(adInfo, code, message, adSourceId, level);
                }

                @Override
                public void onResult(ACOCK model) {
                    handleAdLoaded(model, adInfo, adSourceId, level);
                }
            });
            kotlinUnit = Unit.INSTANCE;
        }
        if (kotlinUnit == null) {
            showAd(StringConstants.text39());
        }
    }

    /**
     * Same flow as loadDolmadesSplash for the SIDEHEAD loader, behind the isAtInitialized check.
     */
    public final void loadSideheadSplash(String adSourceId, int level, final AdConfigResponse.AdUnit adInfo) {
        if (AdSdkInitializer.isAtInitialized()) {
            Context context = this.context;
            Unit kotlinUnit = null;
            if (context != null) {
                new SIDEHEAD().loadSplashAd(context, adInfo, new TypedCallback<SIDEHEAD>() {
                    @Override
                    public void onStart() {
                        handleAdSuccess(adInfo, adSourceId, level);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        handleAdFailure(adInfo, code, message, adSourceId, level);
                    }

                    @Override
                    public void onResult(SIDEHEAD model) {
                        handleAdLoaded(model, adInfo, adSourceId, level);
                    }
                });
                kotlinUnit = Unit.INSTANCE;
            }
            if (kotlinUnit == null) {
                showAd(StringConstants.text39());
            }
        } else {
            appendCiao("jinkers");
            String msg = adInfo.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            handleAdFailure(adInfo, 0, msg, adSourceId, level);
        }
    }

    /**
     * Files a start report for the unit and, when isReady() is false, calls markRead and then
     * counts it through reportAdIfReady; a unit that is already ready is reported but not counted
     * here.
     */
    public final void handleAdSuccess(AdConfigResponse.AdUnit adInfo, String adSourceId, int level) {
        ReportManager.addReportDefault(this, String.valueOf(adInfo.getCustomData().hashCode()), adInfo,
                StringTable.decodedString150(), 0, StringConstants.text71(), null, 32, null);
        if (!adInfo.isReady()) {
            markRead(adInfo);
            reportAdIfReady(adInfo, adSourceId, level);
        }
    }

    /**
     * Counts like handleAdSuccess; the report carries the SDK code and text27 followed by the
     * message in brackets, so the message timeout gives text27 + ": [timeout]".
     */
    public final void handleAdFailure(AdConfigResponse.AdUnit adInfo, int code, String errorMsg, String adSourceId, int level) {
        ReportManager.addReportDefault(this, String.valueOf(adInfo.getCustomData().hashCode()), adInfo,
                StringTable.decodedString058(), code, StringConstants.text27() + ": [" + errorMsg + "]", null, 32, null);
        if (!adInfo.isReady()) {
            markRead(adInfo);
            reportAdIfReady(adInfo, adSourceId, level);
        }
    }

    /**
     * A not-ready unit is marked and advances the counter with nextCounter; a ready one only reads
     * currentCounter. If the loaded flag is already set, the result is just reported, and the unit
     * is uploaded once the counter reaches level. Otherwise a request begins under the unit's
     * title and the ad goes to loadBiddingAd.
     */
    public final <T extends AdInteractionBase> void handleAdLoaded(T model, AdConfigResponse.AdUnit adInfo, String adSourceId, int level) {
        String key = String.valueOf(adInfo.getCustomData().hashCode());
        int currentCounter;
        if (adInfo.isReady()) {
            currentCounter = currentCounter();
        } else {
            markRead(adInfo);
            currentCounter = nextCounter();
        }
        if (getAdLoadedFlag().get()) {
            ReportManager.addReportDefault(this, key, adInfo, StringTable.decodedString146(), 0, StringConstants.text19(), null, 32, null);
            // Example: level 3 with a counter of 3 or more uploads; a counter of 2 only files the
            // report.
            if (currentCounter >= level) {
                retryUpload(StringTable.decodedString123(), adInfo);
            }
        } else {
            beginRequest(adInfo.getTitle());
            ReportManager.addReportDefault(this, key, adInfo, StringTable.decodedString146(), 0, StringConstants.text65(), null, 40, null);
            // Carries the model so the error path of loadBiddingAd still hands it to
            // onBiddingAdLoaded; onMatch hands over the matched model, so both outcomes end there.
            final class OnBiddingLoadedTask extends Lambda implements Function0 {
                public final T $adData;

                @Override
                public Object invoke() {
                    execute();
                    return Unit.INSTANCE;
                }

                public final void execute() {
                    invokeBiddingLoaded(SplashAdLoader.this, $adData);
                }

                public OnBiddingLoadedTask(T adData) {
                    super(0);
                    $adData = adData;
                }
            }
            loadBiddingAd(model, new OnBiddingLoadedTask(model));
        }
    }

    /**
     * Advances the counter and compares it with level. Example: with level 2, the call where
     * nextCounter() returns 1 does nothing, and the one returning 2 calls onSectionFinished, or
     * uploads the unit if an ad has already loaded. Later calls also pass the >= check and trigger
     * again.
     */
    public final void reportAdIfReady(AdConfigResponse.AdUnit adInfo, String adSourceId, int level) {
        int currentCounter = nextCounter();
        if (getAdLoadedFlag().get()) {
            if (currentCounter >= level) {
                retryUpload(StringTable.decodedString123(), adInfo);
            }
        } else {
            if (currentCounter >= level) {
                onSectionFinished();
            }
        }
    }

    /**
     * Starts the load manager for alignModel with this loader and the data key as text. onMatch
     * sends the matched model to onBiddingAdLoaded and never runs callback. onError, when it gets
     * a unit, files an error report priced with the unit's own price and uploads the unit only
     * when no model was given, as from notifyAdError; it then runs callback even when the unit is
     * null.
     */
    public final void loadBiddingAd(MATCHING alignModel, Function0<Unit> callback) {
        new AdLoadManager().startLoad(context, alignModel, this, String.valueOf(getDataKey()), new MatchListener() {
            @Override
            public void onMatch(MATCHING model) {
                invokeBiddingLoaded(SplashAdLoader.this, model);
            }

            @Override
            public void onError(AdConfigResponse.AdUnit adInfo, int code, String errorMsg) {
                if (adInfo != null) {
                    String key = String.valueOf(adInfo.getCustomData().hashCode());
                    echoInt2661(2661);
                    appendWritten("todays");
                    echoInt302(302);
                    addReport(key, adInfo, StringTable.decodedString058(), code, StringConstants.text57() + "_" + errorMsg,
                            String.valueOf(adInfo.getPrice()));
                    if (alignModel == null) {
                        retryUpload(StringTable.decodedString123(), adInfo);
                    }
                }
                callback.invoke();
            }
        });
    }

    /**
     * Keeps only units whose currency equals StringTable.decodedString036(), then dispatches each
     * by title with the post-filter state as its level. Example: 4 units with 1 dropped lower
     * state by 1, so the counter target covers the 3 units that will report.
     */
    public final void handleAdList(String adResourceId, List<AdConfigResponse.AdUnit> adList) {
        List<AdConfigResponse.AdUnit> filteredAds = new ArrayList<>();
        for (AdConfigResponse.AdUnit adInfo : adList) {
            if (Intrinsics.areEqual(adInfo.getCurrency(), StringTable.decodedString036())) {
                filteredAds.add(adInfo);
            }
        }
        setState(getState() - (adList.size() - filteredAds.size()));
        if (filteredAds.isEmpty()) {
            // If every unit was dropped, the whole section has been taken back off state, and
            // showAd runs instead of any load.
            showAd(StringConstants.text80());
            return;
        }
        for (AdConfigResponse.AdUnit adInfo : filteredAds) {
            // mask 32: the last argument takes its default value
            ReportManager.addReportDefault(this, String.valueOf(adInfo.getCustomData().hashCode()), adInfo,
                    StringTable.decodedString080(), 0, StringConstants.text78() + ": ", null, 32, null);
            String title = adInfo.getTitle();
            if (Intrinsics.areEqual(title, StringTable.decodedString103())) {
                loadKookriSplash(adResourceId, getState(), adInfo);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString072())) {
                loadDolmadesSplash(adResourceId, getState(), adInfo);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString144())) {
                loadSideheadSplash(adResourceId, getState(), adInfo);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString059())) {
                loadAcocSplash(adResourceId, getState(), adInfo);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString067())) {
                // Units with this title are counted at once without any network load; titles
                // matching no branch fail with code 0 and StringConstants.text36() plus the title.
                reportAdIfReady(adInfo, adResourceId, getState());
            } else {
                handleAdFailure(adInfo, 0, StringConstants.text36() + adInfo.getTitle(), adResourceId, getState());
            }
        }
    }

    /**
     * Final step for a loaded ad. The cache key joins the data key and the bean's position id, and
     * the ad is stored with its ecpm level before the listener hears the key, so it can look the
     * ad up at once. Then the shown report, the bidding-result report with its entry removal, and
     * the upload follow in that order.
     */
    public final void onBiddingAdLoaded(MATCHING matching) {
        AdConfigResponse.AdUnit adBean = matching.getAdBean();
        String.valueOf(adBean.getCustomData().hashCode());
        String key = Logger.INSTANCE.formatPair(String.valueOf(getDataKey()), adBean.getPosId());
        AdCache.instance.putBanner(key, matching, adBean, matching.getBiddingEcpmLevel());
        AdLoadListener adLoadListener = adListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(key);
        }
        appendUncraggy("misky");
        reportAdShown(matching);
        reportBiddingResult();
        retryUpload(StringTable.decodedString123(), adBean);
        echoInt5579(5579);
    }

    /**
     * Static forwarders give the task classes in this package access to the loader; each passes
     * its arguments through unchanged.
     */
    public static final void invokeAdSuccess(SplashAdLoader loader, AdConfigResponse.AdUnit adInfo, String adSourceId, int level) {
        loader.handleAdSuccess(adInfo, adSourceId, level);
    }

    public static final void invokeAdFailure(SplashAdLoader loader, AdConfigResponse.AdUnit adInfo, int code, String errorMsg,
                                             String adSourceId, int level) {
        loader.handleAdFailure(adInfo, code, errorMsg, adSourceId, level);
    }

    public static final void invokeAdLoaded(SplashAdLoader loader, AdInteractionBase model, AdConfigResponse.AdUnit adInfo,
                                            String adSourceId, int level) {
        loader.handleAdLoaded(model, adInfo, adSourceId, level);
    }

    /**
     * Returns the listener field as is, possibly null; every caller here checks for null before
     * calling it.
     */
    public static final SplashAdListener getAdListener(SplashAdLoader loader) {
        return loader.adListener;
    }

    /**
     * Lets the task classes upload a unit through retryUpload with the given type.
     */
    public static final void invokeSaveAd(SplashAdLoader loader, String type, AdConfigResponse.AdUnit adInfo) {
        loader.retryUpload(type, adInfo);
    }

    public static final void invokeBiddingLoaded(SplashAdLoader loader, MATCHING matching) {
        loader.onBiddingAdLoaded(matching);
    }

    public static final void invokeShowAd(SplashAdLoader loader, String msg) {
        loader.showAd(msg);
    }

    public final String appendSpunks(String s) {
        return s + "spunks";
    }

    public final int echoInt6202(int i) {
        return i;
    }

    public final long echoLong7659(long l) {
        return l;
    }

    public final String appendVeloce(String s) {
        return s + "veloce";
    }

    public final int echoInt2983(int i) {
        return i;
    }

    public final int echoInt4531(int i) {
        return i;
    }

    public final int echoInt8265(int i) {
        return i;
    }

    public final long echoLong5818(long l) {
        return l;
    }

    public final int echoInt6386(int i) {
        return i;
    }

    public final int echoInt9516(int i) {
        return i;
    }

    public final long echoLong9902(long l) {
        return l;
    }

    public final String appendSuccinum(String s) {
        return s + "succinum";
    }

    public final long echoLong4491(long l) {
        return l;
    }

    public final int echoInt2636(int i) {
        return i;
    }

    public final long echoLong7783(long l) {
        return l;
    }

    public final long echoLong5941(long l) {
        return l;
    }

    public final String appendSleer(String s) {
        return s + "sleer";
    }

    public final long echoLong882(long l) {
        return l;
    }

    public final long echoLong3855(long l) {
        return l;
    }

    public final long echoLong6043(long l) {
        return l;
    }

    public final String appendHelices(String s) {
        return s + "helices";
    }

    public final long echoLong2458(long l) {
        return l;
    }

    public final long echoLong6233(long l) {
        return l;
    }

    public final String appendCiao(String s) {
        return s + "ciao";
    }

    public final int echoInt4424(int i) {
        return i;
    }

    public final long echoLong6224(long l) {
        return l;
    }

    public final long echoLong9476(long l) {
        return l;
    }

    public final long echoLong7979(long l) {
        return l;
    }

    public final String appendBoller(String s) {
        return s + "boller";
    }

    public final String appendWritten(String s) {
        return s + "written";
    }

    public final String appendUncraggy(String s) {
        return s + "uncraggy";
    }

    public final long echoLong1105(long l) {
        return l;
    }

    public final long echoLong1920(long l) {
        return l;
    }

    public final int echoInt5579(int i) {
        return i;
    }

    public final String appendSubcodes(String s) {
        return s + "subcodes";
    }

    public final String appendHohn(String s) {
        return s + "hohn";
    }

    public final long echoLong5251(long l) {
        return l;
    }

    public final long echoLong3929(long l) {
        return l;
    }

    public final int echoInt8590(int i) {
        return i;
    }

    public final String appendTrusters(String s) {
        return s + "trusters";
    }

    public final long echoLong5346(long l) {
        return l;
    }

    public final int echoInt5288(int i) {
        return i;
    }

    public final long echoLong2103(long l) {
        return l;
    }

    public final long echoLong4317(long l) {
        return l;
    }

    public final String appendEozoonal(String s) {
        return s + "eozoonal";
    }

    public final long echoLong3262(long l) {
        return l;
    }

    public final String appendBlousing(String s) {
        return s + "blousing";
    }

    public final String appendFelons(String s) {
        return s + "felons";
    }

    /**
     * Delivers msg to the listener through loadBiddingAd with no model. The load manager's onError
     * runs the task, which calls onAdError if a listener is set; because the model is null,
     * onError first uploads the unit it reports on. If onMatch is called instead, the listener
     * gets no error.
     */
    public final void notifyAdError(String msg) {
        final class NotifyErrorTask extends Lambda implements Function0 {
            public final String $errMsg;

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }

            public final void execute() {
                AdLoadListener adLoadListener = getAdListener(SplashAdLoader.this);
                if (adLoadListener != null) {
                    adLoadListener.onAdError($errMsg);
                }
            }

            public NotifyErrorTask(String errMsg) {
                super(0);
                $errMsg = errMsg;
            }
        }
        loadBiddingAd(null, new NotifyErrorTask(msg));
    }

    public final long echoLong4091(long l) {
        return l;
    }

    public final int echoInt775(int i) {
        return i;
    }

    public final int echoInt3613(int i) {
        return i;
    }

    public final String appendDetox(String s) {
        return s + "detox";
    }

    public final long echoLong4180(long l) {
        return l;
    }

    public final int echoInt3742(int i) {
        return i;
    }

    public final String appendLatence(String s) {
        return s + "latence";
    }

    public final long echoLong1840(long l) {
        return l;
    }

    public final int echoInt4129(int i) {
        return i;
    }

    public final long echoLong3799(long l) {
        return l;
    }

    public final int echoInt3376(int i) {
        return i;
    }

    public final long echoLong4305(long l) {
        return l;
    }

    public final String appendImbute(String s) {
        return s + "imbute";
    }

    public final int echoInt302(int i) {
        return i;
    }

    public final String appendSemiped(String s) {
        return s + "semiped";
    }

    public final int echoInt1137(int i) {
        return i;
    }

    public final long echoLong3301(long l) {
        return l;
    }

    public final String appendGoatlike(String s) {
        return s + "goatlike";
    }

    public final int echoInt6322(int i) {
        return i;
    }

    public final String appendDeodars(String s) {
        return s + "deodars";
    }

    public final int echoInt7312(int i) {
        return i;
    }

    public final String appendDogtrots(String s) {
        return s + "dogtrots";
    }

    public final int echoInt5854(int i) {
        return i;
    }

    public final long echoLong3564(long l) {
        return l;
    }

    public final String appendAncienty(String s) {
        return s + "ancienty";
    }

    public final String appendUnjagged(String s) {
        return s + "unjagged";
    }

    public final int echoInt5735(int i) {
        return i;
    }

    public final int echoInt3168(int i) {
        return i;
    }

    public final long echoLong8810(long l) {
        return l;
    }

    public final int echoInt9511(int i) {
        return i;
    }

    public final int echoInt2661(int i) {
        return i;
    }

    public final String appendDurdum(String s) {
        return s + "durdum";
    }
}

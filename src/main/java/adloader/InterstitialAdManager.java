/*
 * Loads interstitial ads for one session. It walks the configured slots, keeps each slot's units
 * whose currency matches, and hands each unit to the adapter chosen by its title. Adapter
 * callbacks go to dispatchBidAd, dispatchAd or handleBidResult, which count the unit against a cap
 * and, on the last count, either refresh or queue a retry upload, depending on the inherited
 * inProgress flag. A won result is stored in AdCache by onBidWon, and the listener is told its
 * key. On failure, reportFailure falls back to the interstitial cached under posId before
 * reporting an error. init must run first, because it sets context, listener and posId, which the
 * other methods read.
 */
package adloader;

import android.content.Context;
import android.text.TextUtils;

import app.ads.model.IotizedKeyModel;
import app.ads.model.ReportManager;
import app.ads3.AdSdkInitializer;
import app.listener.MatchListener;
import app.log2.Logger;
import app.model2.AdConfigResponse;
import app.model7.AdSlot;
import app.model8.MatchDetail;
import app.model9.ActiveSession;

import ads.listeners.AdLoadListener;
import ads.support.CacheKeys;
import ads.support.DebugLog;
import ads.support.StringConstants;
import ads.support.StringTable;

import config.AdConfig;

import adevents.RateLimiter;

import tabbing.MATCHING;

import beloved.JfInterstitialAdapter;

import cache.AdCache;

import callback.MessageCallback;
import callback.TypedCallback;

import fearless.MudlessInterstitialAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import prinobex.PangleInterstitialAdapter;

import solvanex.BushwahsInterstitialAdapter;

import strone.AcersInterstitialAdapter;

import tabbing.MATCHING;

import albezo.RdInterstitialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on state inherited from IotizedKeyModel through its accessors: the counter, inProgress,
 * sections, section index, state, session id and token. Every load path here reads or changes that
 * shared state, so calls for one session interleave through it.
 */
public final class InterstitialAdManager extends IotizedKeyModel {
    /**
     * Stays null until init sets it. Each adapter loader checks it and calls reportFailure when it
     * is null, and then the unit is never counted.
     */
    public Context context;
    /**
     * Set only in init from the cached detail's title, and only when posId has a cached entry.
     * reportFailure uses it to choose between replaying a cached bid and closing out a cached
     * match.
     */
    public boolean biddingEnabled;

    /**
     * Gets onAdLoaded and onAdError. Lambdas and callbacks read it through getAdListener, and
     * every use checks it for null first.
     */
    public RateLimiter listener;

    /**
     * Key for this session's interstitial entry in AdCache. It stays empty until init, so cache
     * lookups made before init use the empty key.
     */
    public String posId = "";

    /**
     * Sets the fields first and then starts the config load, so the adapter loaders that config
     * triggers find context and listener already set. When posId has no cached entry,
     * biddingEnabled, session id and token keep their earlier values.
     */
    public void init(Context context, ActiveSession session, RateLimiter listen) {
        this.context = context;
        this.listener = listen;
        // Derived only from the session id, so calls for the same session reach the same AdCache
        // entry.
        this.posId = Logger.INSTANCE.formatSingle(String.valueOf(session.getId()));
        if (AdCache.instance.containsInterstitial(this.posId)) {
            MatchDetail detail = AdCache.instance.getInterstitial(this.posId);
            if (detail != null) {
                // 判断是否是bidding的广告数据
                biddingEnabled = Intrinsics.areEqual(StringTable.decodedString134(), detail.getTitle());
                // Stores the cached score as text. In the non-bidding branch of reportFailure it
                // is parsed back and multiplied by 100 to get the ecpm level.
                setSessionId(CacheKeys.INSTANCE.formatDouble(detail.getScore()));
                setToken(detail.getNote());
            }
        }
        // Any config failure message is passed to reportFailure, so a config error takes the same
        // cached-ad fallback as a failed ad load.
        loadAdConfig(session, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                callReportFailure(InterstitialAdManager.this, String.valueOf(message));
            }
        });
    }

    /**
     * Does not call onAdError right away. It first runs loadBidAd with no matched ad, and the
     * error reaches the listener only when that load calls back through onError. Because matched
     * is null, that error path also queues a retry upload for the failing item.
     */
    public final void notifyAdError(String msg) {
        loadBidAd(null, () -> {
            AdLoadListener l = getAdListener(InterstitialAdManager.this);
            if (l != null) {
                l.onAdError(msg);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Called when an adapter starts. Every start is reported with unit type 0. The unit is marked
     * read and counted toward cap only when isReady is false, so a unit already ready is reported
     * but not counted again here.
     */
    public final void dispatchBidAd(AdConfigResponse.AdUnit bidAd, String key, int cap) {
        ReportManager.addReportDefault(this, String.valueOf(bidAd.getCustomData().hashCode()),
                bidAd, StringTable.decodedString150(), 0, StringConstants.dispatchBidText(), null, 32, null);
        if (!bidAd.isReady()) {
            markRead(bidAd);
            checkEcpmAndShow(bidAd, key, cap);
        }
    }

    /**
     * Each call advances the shared counter once. When no load is in progress, refresh runs only
     * when the level equals cap exactly; with cap 3, the first two calls do nothing and the third
     * refreshes. A level past cap does not refresh again. While a load is in progress, each call
     * at or past cap queues a retry upload of this unit.
     */
    public final void checkEcpmAndShow(AdConfigResponse.AdUnit bidAd, String key, int cap) {
        int level = nextCounter();
        if (!getInProgress().get()) {
            if (level == cap) {
                refresh();
            }
        } else {
            if (level >= cap) {
                retryUpload(StringTable.decodedString044(), bidAd);
            }
        }
    }

    /**
     * Failure path for a unit. The error text is wrapped as ": [errMsg]" after a fixed label in
     * the report, and adUnitType is passed through unchanged. Counting follows the same isReady
     * rule as dispatchBidAd.
     */
    public final void dispatchAd(AdConfigResponse.AdUnit adItem, int adUnitType, String errMsg, String key, int cap) {
        ReportManager.addReportDefault(this, String.valueOf(adItem.getCustomData().hashCode()),
                adItem, StringTable.decodedString058(), adUnitType, StringConstants.text27() + ": [" + errMsg + "]", null, 32, null);
        if (!adItem.isReady()) {
            markRead(adItem);
            checkEcpmAndShow(adItem,key,cap);
        }
    }

    /**
     * Handles an adapter result. A unit not yet ready is marked read and advances the counter; a
     * ready unit only reads the current level. When nothing is in progress, the platform title is
     * recorded and the result goes through loadBidAd. Its continuation and the onMatch path both
     * end in onBidWon, so the result is stored either way. While a load is in progress, the result
     * is only reported, and a retry upload is queued at or past cap.
     */
    public final <T extends MATCHING> void handleBidResult(T result, AdConfigResponse.AdUnit adUnit, String key, int cap) {
        // Report key is the hash of the unit's custom data as text, the same key the dispatch
        // methods use for this unit.
        String id = String.valueOf(adUnit.getCustomData().hashCode());
        int level;
        if (!adUnit.isReady()) {
            markRead(adUnit);
            level = nextCounter();
        } else {
            level = currentCounter();
        }
        if (!getInProgress().get()) {
            setLoadedPlatform(adUnit.getTitle());
            ReportManager.addReportDefault(this, id, adUnit, StringTable.decodedString146(), 0, StringConstants.text65(), null, 40, null);
            loadBidAd(result, () -> {
                callOnBidWon(InterstitialAdManager.this, result);
                return Unit.INSTANCE;
            });
        } else {
            ReportManager.addReportDefault(this, id, adUnit, StringTable.decodedString146(), 0, StringConstants.bidInProgressText(), null, 32, null);
            if (level >= cap) {
                retryUpload(StringTable.decodedString044(), adUnit);
            }
        }
    }

    /**
     * Loads through the first adapter only after the initializer reports its network ready.
     * onStart, onFailure and onResult map to dispatchBidAd, dispatchAd with type 0, and
     * handleBidResult. onFailure drops the error code and keeps only the message.
     */
    public final void loadQwInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        if (AdSdkInitializer.isPangleReady()) {
            Context ctx = context;
            if (ctx != null) {
                new PangleInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<PangleInterstitialAdapter>() {
                    @Override
                    public void onStart() {
                        callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                    }

                    @Override
                    public void onResult(PangleInterstitialAdapter result) {
                        callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                    }
                });
            } else {
                // A null context skips the unit entirely, so it never reaches the counter and cap
                // may not be reached through it.
                reportFailure(StringConstants.text39());
            }
        } else {
            // When the network is not ready, the unit is still counted as a failure through
            // dispatchAd, so the remaining units can still bring the counter to cap.
            String msg = adUnit.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            dispatchAd(adUnit, 0,msg, key, cap);
        }
        // These four calls run on every path, after the load has only been started.
        qwFirstInt(2707);
        qwLong(3000L);
        qwSecondInt(7606);
        qwThirdInt(522);
    }

    /**
     * Same flow as loadQwInterstitial, gated by a different initializer check. On the not-ready
     * branch the unit is counted as a failure with the unit title plus a fixed text.
     */
    public final void loadJfInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        if (AdSdkInitializer.isAtInitialized()) {
            Context ctx = context;
            if (ctx != null) {
                new JfInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<JfInterstitialAdapter>() {
                    @Override
                    public void onStart() {
                        callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                    }

                    @Override
                    public void onResult(JfInterstitialAdapter result) {
                        callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                    }
                });
            } else {
                reportFailure(StringConstants.text39());
            }
        } else {
            jfSkipFirstInt(888);
            jfSkipFirstLong(3493L);
            jfSkipSecondInt(3894);
            jfSkipSecondLong(9178L);
            String msg = adUnit.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            dispatchAd(adUnit, 0, msg, key, cap);
        }
    }


    /**
     * Same flow again with its own readiness check. The trailing call on the last line runs
     * whether or not the network was ready.
     */
    public final void loadMudlessInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        if (AdSdkInitializer.isFacebookInitialized()) {
            Context ctx = context;
            if (ctx != null) {
                new MudlessInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<MudlessInterstitialAdapter>() {
                    @Override
                    public void onStart() {
                        callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                    }

                    @Override
                    public void onResult(MudlessInterstitialAdapter result) {
                        callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                    }
                });
            } else {
                reportFailure(StringConstants.text39());
            }
        } else {
            mudlessSkipInt(1740);
            mudlessSkipFirstLong(7809L);
            mudlessSkipSecondLong(4892L);
            mudlessSkipThirdLong(3041L);
            appendIsoallyl("toxemias");
            String msg = adUnit.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            dispatchAd(adUnit, 0, msg, key, cap);
        }
        mudlessLong(8373L);
    }

    /**
     * Has no readiness gate. The unit gets this manager's source before the adapter loads it, so
     * the adapter and later reports see that source.
     */
    public final void loadRdInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        adUnit.setSource(getSource());
        Context ctx = context;
        if (ctx != null) {
            new RdInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<RdInterstitialAdapter>() {
                @Override
                public void onStart() {
                    callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                }

                @Override
                public void onResult(RdInterstitialAdapter result) {
                    callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                }
            });
        } else {
            reportFailure(StringConstants.text39());
        }
    }

    /**
     * Same callback mapping as the other loaders, with its own readiness check. The four trailing
     * calls run on every path.
     */
    public final void loadBushwahsInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        if (AdSdkInitializer.isAdmobReady()) {
            Context ctx = context;
            if (ctx != null) {
                new BushwahsInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<BushwahsInterstitialAdapter>() {

                    @Override
                    public void onStart() {
                        callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                    }

                    @Override
                    public void onResult(BushwahsInterstitialAdapter result) {
                        callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                    }
                });
            } else {
                reportFailure(StringConstants.text39());
            }
        } else {
            bushwahsSkipLong(2545L);
            String msg = adUnit.getTitle() + StringConstants.text21();
            DebugLog.logVerbose(msg);
            dispatchAd(adUnit, 0, msg, key, cap);
        }
        appendKeisters("noyading");
        bushwahsFirstInt(5412);
        bushwahsLong(2066L);
        bushwahsSecondInt(9832);
    }

    /**
     * Like loadRdInterstitial it has no readiness gate, but it leaves the unit's source unchanged.
     */
    public final void loadAcersInterstitial(String key, int cap, AdConfigResponse.AdUnit adUnit) {
        Context ctx = context;
        if (ctx != null) {
            new AcersInterstitialAdapter().loadInterstitialAd(ctx, adUnit, new TypedCallback<AcersInterstitialAdapter>() {
                @Override
                public void onStart() {
                    callDispatchBidAd(InterstitialAdManager.this, adUnit, key, cap);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    callDispatchAd(InterstitialAdManager.this, adUnit, 0, errorMessage, key, cap);
                }

                @Override
                public void onResult(AcersInterstitialAdapter result) {
                    callHandleBidResult(InterstitialAdManager.this, result, adUnit, key, cap);
                }
            });
        } else {
            reportFailure(StringConstants.text39());
        }
    }

    /**
     * Last stop for a failed load, with three branches. If disabled, it only reports the error. If
     * enabled with bidding, it replays the bid cached under posId, or reports the error when none
     * exists. If enabled without bidding, it applies a config to any cached match, reports it,
     * removes it, and still reports the error.
     */
    public final void reportFailure(String msg) {
        appendHuurder("subsists");
        failureFirstInt(1356);
        failureSecondInt(5025);
        appendTouts("lockman");
        failureThirdInt(6371);
        if (isEnabled()) {
            if (biddingEnabled) {
                biddingFailureFirstInt(1985);
                appendDullhead("ller");
                // The cached detail may be null. Then label, code, name, title and note all become
                // null, and the score defaults to 1.0.
                MatchDetail detail = AdCache.instance.getInterstitial(posId);
                String key = detail != null ? detail.getLabel() : null;
                String source = detail != null ? detail.getCode() : null;
                String place = detail != null ? detail.getName() : null;
                String mode = detail != null ? detail.getTitle() : null;
                String note = detail != null ? detail.getNote() : null;
                double score = detail != null ? detail.getScore() : 1.00d;
                biddingFailureSecondInt(1973);
                // Takes the cached bid object for posId and casts it to MATCHING. A null result
                // sends the flow to the error branch below.
                MATCHING bid = (MATCHING) AdCache.instance.takeInterstitial(posId);
                if (bid != null) {
                    addReport(String.valueOf(bid.getAdBean().hashCode()), bid.getAdBean(),
                            StringTable.decodedString146(), 0, StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(score));
                    // This continuation runs only from loadBidAd's onError path. If the replay
                    // matches instead, onMatch hands the new match to onBidWon, and none of the
                    // steps below run.
                    loadBidAd(bid, () -> {
                        biddingWinFirstInt(7782);
                        appendStickum("balitao");
                        biddingWinFirstLong(4176L);
                        // The cached score is applied to the bid before it is uploaded and stored
                        // again, so the stored copy carries that score.
                        bid.benamed(score);
                        retryUpload(StringTable.decodedString044(), bid.getAdBean());
                        biddingWinSecondInt(2872);
                        appendPonds("deathday");
                        biddingWinThirdInt(7199);
                        biddingWinSecondLong(4662L);
                        appendVibrance("defunct");
                        // Builds a fresh unit that holds only source type, ad id and location code
                        // from the cached detail, to sit beside the bid in the cache.
                        AdConfigResponse.AdUnit item = new AdConfigResponse.AdUnit();
                        item.setSourceType(mode);
                        item.setAdId(key);
                        item.setLocationCode(place);
                        // Null name or code become the text "null" through String.valueOf, so a
                        // missing detail still gives a non-null key.
                        String k = Logger.INSTANCE.formatPair(String.valueOf(place),
                                String.valueOf(source));
                        // Stored under the new key with the bid's own ecpm level. The listener
                        // then gets that same key, so it can look the bid up.
                        AdCache.instance.putBanner(k, bid, item, bid.getBiddingEcpmLevel());
                        biddingWinFourthInt(9814);
                        AdLoadListener l = getAdListener(InterstitialAdManager.this);
                        if (l != null) {
                            l.onAdLoaded(k);

                        }
                        return Unit.INSTANCE;
                    });
                } else {
                    biddingMissLong(7413L);
                    notifyAdError(msg);
                }
            } else {
                cachedFailureInt(2702);
                // This branch still reports an error after closing out a cached match, and it does
                // the same when posId has no cached entry.
                if (AdCache.instance.containsInterstitial(posId)) {
                    MatchDetail detail = AdCache.instance.getInterstitial(posId);
                    if (detail != null) {
                        // ecpmLevel is the session id times 100, for example "5" gives 500. An
                        // empty id gives 1, and an id that parseDouble rejects also leaves it at 1.
                        int ecpmLevel = 1;
                        try {
                            ecpmLevel = TextUtils.isEmpty(getSessionId()) ? 1
                                    : (int) Math.round(Double
                                    .parseDouble(getSessionId()) * 100);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Built from the current URL and the level above, so a stored score of 5.0
                        // reaches the matching as 500.
                        AdConfig config = new AdConfig(String.valueOf(getCurrentUrl()),
                                ecpmLevel, 102, "applovin");
                        detail.getMatching().wattled(config);
                        addReport(String.valueOf(detail.getMatching().getAdBean().getCustomData().hashCode()),
                                detail.getMatching().getAdBean(), StringTable.decodedString058(), 0,
                                StringConstants.text66(), CacheKeys.INSTANCE.formatDouble(detail.getScore()));
                        // Queued before the entry is removed, because the bean is read from the
                        // cached detail.
                        retryUpload(StringTable.decodedString044(), detail.getMatching().getAdBean());
                        cachedFoundFirstInt(26);
                        cachedFoundSecondInt(9254);
                        appendManicon("muumuus");
                        // Removing the entry after use keeps a later reportFailure or showBidAd
                        // from applying it a second time.
                        AdCache.instance.removeInterstitial(posId);
                    }
                }
                notifyAdError(msg);
            }
        } else {
            disabledLong(2236L);
            disabledFirstInt(8517);
            disabledSecondInt(8581);
            notifyAdError(msg);
        }
    }

    /**
     * Each call makes a new AdLoadManager with this manager and the data key as text. callback is
     * the fallback continuation and runs only through onError; a successful match goes to onBidWon
     * and never runs callback.
     */
    public final void loadBidAd(MATCHING matched, Function0<Unit> callback) {
        AdLoadManager manager = new AdLoadManager();
        manager.startLoad(this.context, matched, this, String.valueOf(getDataKey()), new MatchListener() {
            @Override
            public void onError(AdConfigResponse.AdUnit item, int index, String msg) {
                // item may be null. Then nothing is reported or uploaded, but callback still runs.
                // A retry upload is queued only when no matched ad was passed in, as notifyAdError
                // does.
                if (item != null) {
                    addReport(String.valueOf(item.getCustomData().hashCode()),
                            item, StringTable.decodedString058(), index, StringConstants.text57() + "_" + msg, "0");
                    if (matched == null) {
                        retryUpload(StringTable.decodedString044(), item);
                    }
                }
                callback.invoke();

            }

            @Override
            public void onMatch(MATCHING matching) {
                callOnBidWon(InterstitialAdManager.this, matching);

            }
        });
    }

    /**
     * Picks the next slot by the inherited section index. A null section list fails at once. An
     * index inside the list loads that slot. An index past the end marks the manager busy and
     * fails.
     */
    @Override
    public void loadNextAd() {
        if (getSections() == null) {
            reportFailure(StringConstants.text79());
        } else if (getSections().size() > getSectionIndex()) {
            setBusy(false);
            AdSlot code = getSections().get(getSectionIndex());
            // The cap grows by the slot's unit count; from state 0, a slot with 4 units gives 4.
            // processBidList then lowers it for units it drops.
            setState(getState() + code.getAds().size());
            appendUntidily("least");
            nextAdFirstLong(8106L);
            appendKiloton("airtime");
            nextAdSecondLong(112L);
            // The request state is reset before the slot's units are dispatched, so counting for
            // the new slot starts from a clean request.
            resetRequest();
            String source = code.getSlotId();
            List<AdConfigResponse.AdUnit> ad = code.getAds();
            processBidList(source, ad);
        } else {
            appendPierdrop("hedger");
            setBusy(true);
            // Checks for an empty section list and for an empty first slot before taking the first
            // unit to upload.
            AdSlot code = getSections().isEmpty() ? null : getSections().get(0);
            if (code != null && !code.getAds().isEmpty()) {
                AdConfigResponse.AdUnit bidAd = code.getAds().get(0);
                retryUpload(StringTable.decodedString044(), bidAd);
            }
            reportFailure(StringConstants.text79());
        }
    }


    /**
     * Reports a bid start with the same key shape and arguments that handleBidResult uses when it
     * starts a load.
     */
    public final void reportBidAdStart(MATCHING ad) {
        AdConfigResponse.AdUnit item = ad.getAdBean();
        String key = String.valueOf(item.getCustomData().hashCode());
        bidStartInt(758);
        ReportManager.addReportDefault(this, key, item, StringTable.decodedString146(), 0, StringConstants.text65(), null, 40, null);
    }


    /**
     * Only units that pass the Intrinsics.areEqual currency check against decodedString134 take part. If none
     * pass, the load fails once and no unit is counted.
     */
    public final void processBidList(String key, List<AdConfigResponse.AdUnit> ad) {
        List<AdConfigResponse.AdUnit> filtered = new ArrayList<>();
        for (AdConfigResponse.AdUnit item : ad) {
            if (Intrinsics.areEqual(item.getCurrency(), StringTable.decodedString134())) {
                filtered.add(item);
            }
        }

        // Rejected units never report back, so the cap is lowered by their number. With 5 units of
        // which 2 pass, state drops by 3.
        setState(getState() - (ad.size() - filtered.size()));
        if (filtered.isEmpty()) {
            reportFailure(StringConstants.text82());
            return;
        }

        // Every kept unit is reported first and then routed by its title. Each one gets the cap as
        // state stands after the subtraction above.
        for (AdConfigResponse.AdUnit item : filtered) {
            ReportManager.addReportDefault(this, String.valueOf(item.getCustomData().hashCode()),
                    item, StringTable.decodedString080(), 0, StringConstants.text78() + ": ", null, 32, null);
            String type = item.getTitle();
            if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
                loadQwInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString144())) {
                loadJfInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString083())) {
                loadMudlessInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
                loadBushwahsInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString090())) {
                loadAcersInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString059())) {
                loadRdInterstitial(key, getState(), item);
            } else if (Intrinsics.areEqual(type, StringTable.decodedString067())) {
                // Units of this title bypass every adapter and are counted directly, without being
                // marked read.
                checkEcpmAndShow(item,key,getState());
            } else {
                // A unit with an unknown title is dispatched as a failure with a fixed text plus
                // its title, so it still counts toward cap.
                dispatchAd(item, 0, StringConstants.text28() + item.getTitle(), key, getState());
            }
        }
    }

    /**
     * Replays a bid cached under the given key, with the same steps as the bidding branch of
     * reportFailure. A missing detail or a missing bid reports the fixed missing-bid error.
     */
    @Override
    public void loadCachedBidAd(String cacheKey) {
        appendRuffian("picryl");
        cachedBidInt(6657);
        MatchDetail detail = AdCache.instance.getInterstitial(cacheKey);
        if (detail != null) {
            cachedBidFirstLong(4434L);
            cachedBidSecondLong(5056L);
            appendAgmatine("eclipsed");
            // The detail is non-null here, so its fields are read directly without the null
            // defaults reportFailure uses.
            String key = detail.getLabel();
            String source = detail.getCode();
            String place = detail.getName();
            String mode = detail.getTitle();
            String note = detail.getNote();
            double score = detail.getScore();
            MATCHING bid = (MATCHING) AdCache.instance.takeInterstitial(cacheKey);
            if (bid != null) {
                appendDragger("sacque");
                appendClitic("padsaw");
                cachedBidFoundFirstLong(3935L);
                appendPathed("priorite");
                cachedBidFoundSecondLong(9655L);
                addReport(String.valueOf(bid.getAdBean().hashCode()), bid.getAdBean(), StringTable.decodedString146(), 0,
                        StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(score));
                // As in reportFailure, these steps run only when loadBidAd reports an error; a
                // match goes to onBidWon instead.
                loadBidAd(bid, () -> {
                    bid.benamed(score);
                    appendPiazine("podagry");
                    cachedBidWinFirstInt(1966);
                    appendPodesta("tancel");
                    retryUpload(StringTable.decodedString044(), bid.getAdBean());
                    AdConfigResponse.AdUnit item = new AdConfigResponse.AdUnit();
                    item.setSourceType(mode);
                    item.setAdId(key);
                    item.setLocationCode(place);
                    // Name and code go into formatPair as they are, without String.valueOf, unlike
                    // the same step in reportFailure.
                    String k = Logger.INSTANCE.formatPair(place, source);
                    AdCache.instance.putBanner(k, bid, item, bid.getBiddingEcpmLevel());
                    cachedBidWinSecondInt(8085);
                    appendUpbelt("misdoes");
                    cachedBidWinFirstLong(5390L);
                    cachedBidWinSecondLong(5187L);
                    AdLoadListener l = getAdListener(InterstitialAdManager.this);
                    if (l != null) {
                        l.onAdLoaded(k);
                    }
                    return Unit.INSTANCE;
                });
            } else {
                notifyAdError(StringConstants.cachedBidMissingText());
                cachedBidMissFirstLong(372L);
                appendMurnival("rereview");
                cachedBidMissSecondLong(7168L);
            }
        } else {
            notifyAdError(StringConstants.cachedBidMissingText());
            appendBurnwood("unburnt");
        }
    }

    /**
     * Does nothing unless posId has a cached detail. When it does, a config is built from the
     * current URL with the detail's raw score as the second argument, not the score times 100 that
     * reportFailure uses. It is applied to the cached matching and reported, and then the entry is
     * removed.
     */
    public final void showBidAd() {
        showFirstLong(9776L);
        showSecondLong(7706L);
        appendStanging("kitsches");
        showInt(3326);
        showThirdLong(3800L);
        if (AdCache.instance.containsInterstitial(posId)) {
            MatchDetail detail = AdCache.instance.getInterstitial(posId);
            if (detail != null) {
                showCachedFirstLong(7180L);
                showCachedFirstInt(8593);
                showCachedSecondLong(8740L);
                AdConfig config = new AdConfig(String.valueOf(getCurrentUrl()),
                        detail.getScore(), 102, "applovin");
                detail.getMatching().wattled(config);
                showCachedSecondInt(4395);
                addReport(String.valueOf(detail.getMatching().getAdBean().getCustomData().hashCode()),
                        detail.getMatching().getAdBean(), StringTable.decodedString058(), 0,
                        StringConstants.text66(), CacheKeys.INSTANCE.formatDouble(detail.getScore()));
                // Removed last, so the detail stays readable for the config and the report above.
                AdCache.instance.removeInterstitial(posId);
                appendCumbha("baled");
                showCachedThirdLong(9199L);
            }
        }
    }


    /**
     * Stores the winning matching under the data key paired with its creative id. It then tells
     * the listener that key, reports the bid start, and consumes any posId entry through showBidAd
     * before queuing the unit for retry upload.
     */
    public final void onBidWon(MATCHING matching) {
        AdConfigResponse.AdUnit item = matching.getAdBean();
        String key = String.valueOf(item.getCustomData().hashCode());
        String k = Logger.INSTANCE.formatPair(String.valueOf(getDataKey()),
                item.getCreativeId());
        // Stored before the listener is told, so a listener that looks up the key finds the entry.
        AdCache.instance.putBanner(k, matching, item, matching.getBiddingEcpmLevel());
        bidWonFirstInt(252);
        bidWonSecondInt(3217);
        bidWonThirdInt(3206);
        AdLoadListener l = listener;
        if (l != null) {
            l.onAdLoaded(k);
        }
        appendCompote("virid");
        bidWonFirstLong(1116L);
        bidWonSecondLong(8654L);
        appendHapper("duotone");
        reportBidAdStart(matching);
        // Consumes the interstitial cached under posId, which is unrelated to the key just stored,
        // so a stale cached match is closed out once a bid wins.
        showBidAd();
        retryUpload(StringTable.decodedString044(), item);
        bidWonFourthInt(1178);
        appendFlout("boleweed");
        bidWonThirdLong(5425L);
    }

    /**
     * These static bridges let the anonymous callbacks and lambdas above reach the instance
     * methods through an explicit manager argument; each one only forwards its arguments.
     */
    public static final void callDispatchBidAd(InterstitialAdManager manager, AdConfigResponse.AdUnit adUnit, String key, int cap) {
        manager.dispatchBidAd(adUnit, key, cap);
    }

    public static final void callDispatchAd(InterstitialAdManager manager, AdConfigResponse.AdUnit adUnit, int adUnitType, String errMsg, String key, int cap) {
        manager.dispatchAd(adUnit, adUnitType, errMsg, key, cap);
    }

    public static final void callHandleBidResult(InterstitialAdManager manager, MATCHING result, AdConfigResponse.AdUnit adUnit, String key, int cap) {
        manager.handleBidResult(result, adUnit, key, cap);
    }

    /**
     * Returns the listener field as it is, so callers must handle null before init has run.
     */
    public static final RateLimiter getAdListener(InterstitialAdManager manager) {
        return manager.listener;
    }


    /**
     * Forwards the type and unit to retryUpload unchanged.
     */
    public static final void callAddToQueue(InterstitialAdManager manager, String type, AdConfigResponse.AdUnit adUnit) {
        manager.retryUpload(type, adUnit);
    }

    public static final void callOnBidWon(InterstitialAdManager manager, MATCHING matching) {
        manager.onBidWon(matching);
    }

    /**
     * Used by init's config callback to send config load failures into the same fallback path as
     * ad failures.
     */
    public static final void callReportFailure(InterstitialAdManager manager, String msg) {
        manager.reportFailure(msg);
    }

    // Pass-through helpers; callers ignore the returned values.

    public final long cachedBidFoundFirstLong(long l) {
        return l;
    }

    public final int qwSecondInt(int i) {
        return i;
    }

    public final int failureThirdInt(int i) {
        return i;
    }

    public final long showFirstLong(long l) {
        return l;
    }

    /**
     * The append helpers return the argument with a fixed suffix added and keep nothing; for
     * example "boleweed" gives "boleweedflout".
     */
    public final String appendFlout(String s) {
        return s + "flout";
    }

    public final int biddingWinFourthInt(int i) {
        return i;
    }

    /**
     * Like every numeric helper here, it returns its argument unchanged, so calling it has no
     * effect on any field.
     */
    public final long mudlessLong(long l) {
        return l;
    }

    public final int cachedFailureInt(int i) {
        return i;
    }

    /**
     * Adds its suffix the same way; "priorite" gives "prioritepathed".
     */
    public final String appendPathed(String s) {
        return s + "pathed";
    }

    public final long showCachedFirstLong(long l) {
        return l;
    }

    public final int jfSkipFirstInt(int i) {
        return i;
    }

    public final String appendBurnwood(String s) {
        return s + "burnwood";
    }

    public final String appendCumbha(String s) {
        return s + "cumbha";
    }

    public final String appendHapper(String s) {
        return s + "happer";
    }

    public final int showCachedSecondInt(int i) {
        return i;
    }

    public final int cachedFoundSecondInt(int i) {
        return i;
    }

    public final long bidWonFirstLong(long l) {
        return l;
    }

    public final String appendManicon(String s) {
        return s + "manicon";
    }

    public final long jfSkipFirstLong(long l) {
        return l;
    }

    public final String appendHuurder(String s) {
        return s + "huurder";
    }

    public final int disabledFirstInt(int i) {
        return i;
    }

    public final long nextAdSecondLong(long l) {
        return l;
    }

    public final long bushwahsLong(long l) {
        return l;
    }

    public final int qwFirstInt(int i) {
        return i;
    }

    public final String appendStickum(String s) {
        return s + "stickum";
    }

    public final String appendDullhead(String s) {
        return s + "dullhead";
    }

    public final int failureFirstInt(int i) {
        return i;
    }

    public final long cachedBidWinFirstLong(long l) {
        return l;
    }

    public final long disabledLong(long l) {
        return l;
    }

    public final long cachedBidSecondLong(long l) {
        return l;
    }

    public final String appendUpbelt(String s) {
        return s + "upbelt";
    }

    public final int bidWonFourthInt(int i) {
        return i;
    }

    public final long mudlessSkipFirstLong(long l) {
        return l;
    }

    public final int bidWonSecondInt(int i) {
        return i;
    }

    public final String appendUntidily(String s) {
        return s + "untidily";
    }

    public final int bushwahsFirstInt(int i) {
        return i;
    }

    public final int disabledSecondInt(int i) {
        return i;
    }

    public final long bidWonThirdLong(long l) {
        return l;
    }

    public final long jfSkipSecondLong(long l) {
        return l;
    }

    public final int biddingWinThirdInt(int i) {
        return i;
    }

    public final String appendMurnival(String s) {
        return s + "murnival";
    }

    public final long biddingWinSecondLong(long l) {
        return l;
    }

    public final int showCachedFirstInt(int i) {
        return i;
    }

    public final long showThirdLong(long l) {
        return l;
    }

    public final long biddingWinFirstLong(long l) {
        return l;
    }

    public final long nextAdFirstLong(long l) {
        return l;
    }

    public final String appendPierdrop(String s) {
        return s + "pierdrop";
    }

    public final String appendKiloton(String s) {
        return s + "kiloton";
    }

    public final long mudlessSkipSecondLong(long l) {
        return l;
    }

    public final int failureSecondInt(int i) {
        return i;
    }

    public final long cachedBidWinSecondLong(long l) {
        return l;
    }

    public final int bidStartInt(int i) {
        return i;
    }

    public final int bidWonFirstInt(int i) {
        return i;
    }

    public final long qwLong(long l) {
        return l;
    }

    public final int qwThirdInt(int i) {
        return i;
    }

    public final int biddingFailureSecondInt(int i) {
        return i;
    }

    public final String appendPonds(String s) {
        return s + "ponds";
    }

    public final int biddingWinSecondInt(int i) {
        return i;
    }

    public final long showCachedThirdLong(long l) {
        return l;
    }

    public final String appendRuffian(String s) {
        return s + "ruffian";
    }

    public final int biddingFailureFirstInt(int i) {
        return i;
    }

    public final long cachedBidMissFirstLong(long l) {
        return l;
    }

    public final String appendClitic(String s) {
        return s + "clitic";
    }

    public final String appendStanging(String s) {
        return s + "stanging";
    }

    public final int bushwahsSecondInt(int i) {
        return i;
    }

    public final String appendVibrance(String s) {
        return s + "vibrance";
    }

    public final String appendKeisters(String s) {
        return s + "keisters";
    }

    public final int cachedFoundFirstInt(int i) {
        return i;
    }

    public final long cachedBidFoundSecondLong(long l) {
        return l;
    }

    public final String appendIsoallyl(String s) {
        return s + "isoallyl";
    }

    public final int cachedBidInt(int i) {
        return i;
    }

    public final long showCachedSecondLong(long l) {
        return l;
    }

    public final long bushwahsSkipLong(long l) {
        return l;
    }

    public final long biddingMissLong(long l) {
        return l;
    }

    public final int jfSkipSecondInt(int i) {
        return i;
    }

    public final int mudlessSkipInt(int i) {
        return i;
    }

    public final String appendDragger(String s) {
        return s + "dragger";
    }

    public final int showInt(int i) {
        return i;
    }

    public final long mudlessSkipThirdLong(long l) {
        return l;
    }

    public final long cachedBidFirstLong(long l) {
        return l;
    }

    public final long showSecondLong(long l) {
        return l;
    }

    public final String appendTouts(String s) {
        return s + "touts";
    }

    /**
     * Returns its argument, so the value 3206 passed in onBidWon comes back as 3206 and is
     * discarded.
     */
    public final int bidWonThirdInt(int i) {
        return i;
    }

    public final int cachedBidWinSecondInt(int i) {
        return i;
    }

    public final int cachedBidWinFirstInt(int i) {
        return i;
    }

    public final String appendAgmatine(String s) {
        return s + "agmatine";
    }

    public final int biddingWinFirstInt(int i) {
        return i;
    }

    public final long bidWonSecondLong(long l) {
        return l;
    }

    public final long cachedBidMissSecondLong(long l) {
        return l;
    }

    public final String appendPodesta(String s) {
        return s + "podesta";
    }

    public final String appendPiazine(String s) {
        return s + "piazine";
    }

    /**
     * Last of the append helpers; "virid" from onBidWon gives "viridcompote", and that result is
     * not kept.
     */
    public final String appendCompote(String s) {
        return s + "compote";
    }
}

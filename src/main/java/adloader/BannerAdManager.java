/*
 * Loads, bids and caches banner ads for one placement. init must run first: it sets context,
 * callback and placementKey, reads the placement's cached entry to choose bidding or non-bidding
 * mode, and registers a message handler that calls requestAd. loadNextSlot takes the current slot
 * and dispatchAds filters its units by currency and routes each one by title to a per-network
 * loader. Every loader feeds its start, failure and result callbacks into handleNoBid,
 * handleFallback and showAd, which compare finished or ready counts with the slot's target count
 * to end a round or notify a result. Won ads are stored in AdCache.instance, and their cache key
 * is handed to the listener.
 */
package adloader;

import callback.MessageCallback;

import callback.TypedCallback;

import cache.AdCache;

import ads.listeners.AdLoadListener;

import app.model2.AdConfigResponse;

import android.content.Context;

import beloved.STOOGED;

import fearless.FacebookBannerAd;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.contracts.ConfigProvider;

import config.AdConfig;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.ads.model.SimpleKeyModel;
import app.ads.model.ReportManager;

import app.ads3.AdSdkInitializer;

import app.model7.AdSlot;

import app.model8.MatchDetail;

import app.log2.Logger;

import app.model9.ActiveSession;

import ads.support.CacheKeys;
import ads.support.DebugLog;
import ads.support.StringConstants;
import ads.support.StringTable;

import app.listener.MatchListener;

import prinobex.HAYTHORN;

import solvanex.BIMANAL;

import silent.RETHRILL;

import strone.BannerAdSource;

import tabbing.MATCHING;

import albezo.PIKELIKE;

/**
 * Banner 广告管理器。
 *
 * <p>负责横幅广告（BANNER）的加载、竞价与缓存，包括：</p>
 * <ul>
 *   <li>多平台广告加载（BIMANAL / FacebookBannerAd / STOOGED / HAYTHORN / PIKELIKE / BannerAdSource）</li>
 *   <li>竞价胜者的缓存与上报</li>
 *   <li>广告缓存维护（putBanner / takeInterstitial）</li>
 *   <li>竞价结果上报（{@link #reportBidResult(int, int, String)}）</li>
 * </ul>
 */
public final class BannerAdManager extends SimpleKeyModel {
    /** 广告位缓存键，在 {@link #init} 中生成。 */
    public String placementKey = "";
    /**
     * Listener that receives onAdLoaded with a cache key, or onAdError. Every use in this class
     * and in the two win callbacks null-checks it, so leaving it unset only drops notifications.
     */
    public ConfigProvider callback;
    /**
     * Set in init. Each loader checks it, and when it is null the loader skips the network call
     * and calls requestAd with the no-context error instead.
     */
    public Context context;
    /** 缓存项的标题与特定平台标识一致时为 true，此时请求走竞价流程。 */
    public boolean useBidding;

    /**
     * 启动竞价拉单流程。
     * <p>通过 AdLoadManager 发起加载：竞胜时在 {@link MatchListener#onMatch} 中交给
     * {@link #onBidWon(MATCHING)}，将竞胜者存入 {@link AdCache} 并触发 AdLoadListener 回调；
     * 失败时上报后执行 callback。</p>
     *
     * @param model    竞价对象，可为 null
     * @param callback 失败处理结束后执行的回调
     */
    public final void startBidRequest(final MATCHING model, final Function0<Unit> callback) {
        // The request id string given here is the same id that onBidWon later pairs with the
        // creative id to build the winner's cache key.
        new AdLoadManager().startLoad(
                context, // 上下文
                model,
                this,    // BannerAdManager 对象
                String.valueOf(getRequestId()),
                new MatchListener() { // 竞价生命周期监听
                    @Override
                    public void onMatch(final MATCHING bidSlot) {
                        // A match goes only to onBidWon. The caller's callback is invoked from
                        // onError alone, never from this path.
                        BannerAdManager.this.onBidWon(bidSlot);
                    }

                    @Override
                    public void onError(final AdConfigResponse.AdUnit adBean, final int delay, final String s) {
                        // The key is the hash of the unit's custom data, the same key shape used
                        // by the other reports in this class. With a null unit nothing is reported
                        // and only the callback runs.
                        final String key = adBean != null
                                ? String.valueOf(adBean.getCustomData().hashCode())
                                : null;
                        if (adBean != null) {
                            // Only that one status passes through unchanged. Any other failure
                            // text is reported under the decodedString058 status, while the raw
                            // text still appears after the underscore in the report code.
                            final String status = StringTable.decodedString150().equals(s)
                                    ? StringTable.decodedString150()
                                    : StringTable.decodedString058();

                            BannerAdManager.this.appendTranks("smilacin");
                            BannerAdManager.this.echoInt25(1441);
                            BannerAdManager.this.echoInt24(8020);
                            BannerAdManager.this.echoInt27(4450);
                            BannerAdManager.this.reportEvent(
                                    key, // 缓存键
                                    adBean,
                                    status,
                                    delay,
                                    StringConstants.text57() + "_" + s, // 上报 code
                                    "0");
                            // Only notifyError calls startBidRequest with a null model, so only
                            // that path also notifies a result for the failing unit here. Requests
                            // that carry a model leave notification to their own callback.
                            if (model == null) {
                                BannerAdManager.this.notifyResult(
                                        StringTable.decodedString032(),
                                        adBean);
                            }
                        }
                        // Runs even when adBean is null, so the callbacks of notifyError, showAd,
                        // requestAd and loadCachedAd are always reached through here.
                        callback.invoke();
                    }
                });
    }

    /**
     * 竞价胜出后的处理流程：
     * <ol>
     *   <li>取出竞胜者对象中的广告信息</li>
     *   <li>生成广告缓存键</li>
     *   <li>将广告对象存入 {@link AdCache}</li>
     *   <li>调用 {@link AdLoadListener#onAdLoaded} 通知上层广告加载完成</li>
     *   <li>上报竞胜结果</li>
     * </ol>
     *
     * @param bidSlot 竞胜竞价对象
     */
    public final void onBidWon(final MATCHING bidSlot) {
        // 取出竞胜广告信息（AdUnit）
        final AdConfigResponse.AdUnit model = bidSlot.getAdBean();
        echoInt31(6136);
        echoLong11(3877L);

        // 生成广告缓存键
        final String str = Logger.INSTANCE.formatPair(String.valueOf(getRequestId()), model.getCreativeId());

        // 将竞胜广告对象缓存起来
        AdCache.instance.putBanner(
                str,
                bidSlot,
                model,
                bidSlot.getBiddingEcpmLevel());

        // 告知对外的广告加载成功
        final AdLoadListener adLoadListener = callback;
        // The listener gets the same key putBanner stored under (the request id paired with the
        // creative id), so it can look the winner up in AdCache.
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(str);
        }

        // Win reporting reads only the slot's own ad unit. reportBidResult, which follows, works
        // on the placement's cached entry instead.
        reportBidWin(bidSlot);

        // 竞价结果上报
        reportBidResult(864233, 822590, "fa7fYpVgGwZsNLK/UkLIylb2f5uNHC7Mq38h84m+Vay9bg==");

        // By this point reportBidResult has already removed the placement's cached entry, if there
        // was one, so this notification comes after that cleanup.
        notifyResult(StringTable.decodedString032(), model);
    }

    /**
     * 上报竞胜广告。
     *
     * @param bidSlot 竞胜竞价对象
     * @see #onBidWon(MATCHING)
     */
    public final void reportBidWin(final MATCHING bidSlot) {
        // 竞胜广告信息
        final AdConfigResponse.AdUnit model = bidSlot.getAdBean();
        // Same custom-data hash key as the failure reports, so win and failure events for one unit
        // share a key.
        final String key = String.valueOf(model.getCustomData().hashCode());
        echoInt15(7574);
        appendForlive("pinkies");
        // Reported with level 40, as showAd's success reports are. The failure, no-bid and
        // dispatch reports use 32.
        ReportManager.reportEventWithDefaults(
                this,
                key,
                model,
                StringTable.decodedString146(),
                0,
                StringConstants.text65(),
                null,
                40,
                null);
    }

    /**
     * 加载失败后的上报与调度逻辑。
     *
     * @param model    广告模型
     * @param callback 失败原因
     * @see #dispatchByPriority(AdConfigResponse.AdUnit, String, int)
     */
    public final void handleFallback(final AdConfigResponse.AdUnit model, final String callback, String placementKey, int ad) {
        // The report code is text62, an underscore and the caller's reason. For example, a loader
        // whose SDK is not ready passes getString21, an underscore and the title, giving
        // text62_getString21_title.
        final String key = String.valueOf(model.getCustomData().hashCode());
        ReportManager.reportEventWithDefaults(
                this,
                key,
                model,
                StringTable.decodedString058(),
                0,
                StringConstants.text62() + "_" + callback,
                null,
                32,
                null);
        // Only an unready unit is marked finished and sent to dispatchByPriority. A ready unit is
        // just reported, and its counting is left to showAd, which reads the ready count.
        if (!model.isReady()) {
            markFinished(model);
            dispatchByPriority(model, placementKey, ad);
        }
    }

    /**
     * 广告加载回调（不带广告对象）后的上报与调度逻辑。
     *
     * @param model 广告模型
     * @see #dispatchByPriority(AdConfigResponse.AdUnit, String, int)
     */
    public final void handleNoBid(final AdConfigResponse.AdUnit model, String placementKey, int ad) {
        // Called from each loader's onStart callback. It mirrors handleFallback but reports the
        // decodedString150 status with a fixed code and no reason text.
        final String key = String.valueOf(model.getCustomData().hashCode());
        ReportManager.reportEventWithDefaults(
                this,
                key,
                model,
                StringTable.decodedString150(),
                0,
                StringConstants.text71(),
                null,
                32,
                null);

        // As in handleFallback, ready units are reported but do not advance the round.
        if (!model.isReady()) {
            markFinished(model);
            dispatchByPriority(model, placementKey, ad);
        }
    }

    /**
     * 广告加载成功后的处理。
     * <p>结果尚未下发时，以该广告发起竞价，竞胜后走 {@link #onBidWon(MATCHING)}；
     * 否则上报后在计数达到阈值时通知结果。</p>
     *
     * @param model 广告模型
     * @param item  广告信息，不可空
     */
    public final <T extends RETHRILL> void showAd(final T model, final AdConfigResponse.AdUnit item, String placementKey, int ad) {
        // ad2 is the count compared with the threshold in the later branch. It is the finished
        // count, read after marking, for an unready unit, and the ready count for a ready one.
        final String key = String.valueOf(item.getCustomData().hashCode());
        final int ad2;
        if (!item.isReady()) {
            markFinished(item);
            ad2 = getFinishedCount();
        } else {
            ad2 = getReadyCount();
        }
        // Before completion the loaded ad becomes the candidate: its title is recorded as the
        // winner platform, it is reported, and it is sent into startBidRequest.
        if (!getCompletionFlag().get()) {
            setWinnerPlatform(item.getTitle());
            ReportManager.reportEventWithDefaults(this, key, item, StringTable.decodedString146(), 0, StringConstants.text65(), null, 40, null);

            // Holds the loaded ad so that, if startBidRequest reaches its onError path, onBidWon
            // still runs with this same ad. A match reaches onBidWon through onMatch instead.
            class ShowAdCallback extends Lambda<Unit> implements Function0<Unit> {
                private final T model;

                ShowAdCallback(T t) {
                    super(0);
                    model = t;
                }

                @Override
                public Unit invoke() {
                    BannerAdManager.this.onBidWon(model);
                    return Unit.INSTANCE;
                }
            }

            startBidRequest(
                    model,
                    new ShowAdCallback(model));
        } else {
            // After completion a late result is only reported, with text27 as code, and is
            // notified once the count reaches ad. For example, with ad equal to 3 the third and
            // later units notify and earlier ones do not.
            ReportManager.reportEventWithDefaults(
                    this,
                    key,
                    item,
                    StringTable.decodedString146(),
                    0,
                    StringConstants.text27(),
                    null,
                    40,
                    null);
            if (ad2 >= ad) {
                notifyResult(
                        StringTable.decodedString032(),
                        item);
            }
        }
    }

    /**
     * 按已完成数量调度。
     * <ul>
     *   <li>结果尚未下发且已完成数量等于 {@code priority} 时，调用 {@link #onRoundFinished()} 结束本轮</li>
     *   <li>结果已下发且已完成数量不小于 {@code priority} 时，通知当前广告的结果</li>
     * </ul>
     *
     * @param item     不可空，当前广告
     * @param adId     调用分组标识
     * @param priority 数量阈值
     */
    public final void dispatchByPriority(final AdConfigResponse.AdUnit item, String adId, int priority) {
        // Before completion the count must equal priority exactly. With priority 3,
        // onRoundFinished fires when the finished count is 3, and not at 2 or 4.
        final int ad = getFinishedCount();
        if (!getCompletionFlag().get()) {
            if (ad == priority) {
                onRoundFinished();
            }
        } else if (ad >= priority) {
            notifyResult(
                    StringTable.decodedString032(),
                    item);
        }
    }

    /**
     * 初始化方法。
     * <p>1. 初始化 callback、context、placementKey<br/>
     * 2. 若该广告位已有缓存，根据缓存项决定是否启用竞价模式<br/>
     * 3. 注册 MessageCallback：收到消息后发起广告请求</p>
     *
     * @param context 上下文
     * @param state   广告位信息
     * @param value   广告加载结果回调
     */
    public void init(Context context, ActiveSession state, ConfigProvider value) {
        // These fields are set before the cache lookup and before registerSession, because
        // requestAd, which a message can trigger, reads context, callback and placementKey.
        this.context = context;
        this.callback = value;
        // The key comes from the session's ad id. It is the key used by the containsInterstitial,
        // getInterstitial, takeInterstitial and removeInterstitial calls in init, requestAd and
        // reportBidResult.
        this.placementKey = Logger.INSTANCE.formatSingle(String.valueOf(state.getAdId()));
        // 检查缓存中是否已有该广告位的广告
        final AdCache repository = AdCache.instance;
        // Without a cached entry useBidding keeps its current value (false on a new instance), and
        // the price text and note stay unset.
        if (repository.containsInterstitial(placementKey)) {
            final MatchDetail interstitial = repository.getInterstitial(placementKey);
            if (interstitial != null) {
                // Bidding mode turns on only when the cached entry's title equals
                // decodedString048, the same constant dispatchAds compares each unit's currency
                // with.
                useBidding = Intrinsics.areEqual(
                        StringTable.decodedString048(),
                        interstitial.getTitle());
                // The cached score is formatted through CacheKeys before it is stored as price
                // text.
                setPriceText(CacheKeys.INSTANCE.formatDouble(interstitial.getScore()));
                setNote(interstitial.getNote());
            }
        }

        // Each message triggers requestAd with the message as its error text. String.valueOf turns
        // a null message into the text "null".
        registerSession(state, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                // 收到加载消息后立即触发
                requestAd(String.valueOf(message));
            }
        });
        echoInt34(6222);
        appendVexingly("hogship");
        echoInt28(8512);
        appendCubi("parle");
    }

    /**
     * 发起广告请求。
     * <p>竞价模式下取出缓存的广告发起竞价；否则上报缓存广告、清理缓存后回调错误。</p>
     *
     * @param callback 错误信息
     */
    public final void requestAd(String callback) {
        appendDouane("dykey");
        echoInt1(6698);
        echoInt4(4533);
        echoInt20(2111);
        // An inactive manager sends the caller's text through notifyError without reading or
        // changing the cache.
        if (!isActive()) {
            appendTummels("sidebar");
            notifyError(callback);
            return;
        }

        if (useBidding) {
            final AdCache repository = AdCache.instance;
            final MatchDetail interstitial = repository.getInterstitial(placementKey);
            // All fields are read from the cached entry before takeInterstitial, so the win
            // callback can still receive them. With no entry they stay null and the price falls
            // back to 1.0.
            final String biddingEcpmLevel = interstitial != null ? interstitial.getLabel() : null;
            final String biddingEcpm = interstitial != null ? interstitial.getCode() : null;
            final String winning = interstitial != null ? interstitial.getName() : null;
            final String reward = interstitial != null ? interstitial.getTitle() : null;
            final String gameVersion = interstitial != null ? interstitial.getNote() : null;
            double winPrice = interstitial != null ? interstitial.getScore() : 1.0;
            echoInt13(5042);
            appendUpbuilds("unfalse");
            // The cast lets the taken item both start the bid, as a MATCHING, and later receive
            // the winning price through benamed in BidWinNotifier.
            RETHRILL takeBanner = (RETHRILL) repository.takeInterstitial(placementKey);
            if (takeBanner != null) {
                reportEvent(String.valueOf(takeBanner.getAdBean().hashCode()), takeBanner.getAdBean(), StringTable.decodedString146(), 0, StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(winPrice));
                // The arguments map onto BidWinNotifier as platform=note, sourceType=title,
                // posId=code, price, item, manager, id=label and locationCode=name, so the stored
                // key becomes the name paired with the code.
                startBidRequest(
                        takeBanner,
                        new BidWinNotifier(
                                gameVersion,
                                reward,
                                biddingEcpm,
                                winPrice,
                                takeBanner,
                                this,
                                biddingEcpmLevel,
                                winning)
                );
            } else {
                echoLong34(2121L);
                appendYeuk("cognizer");
                echoLong22(2544L);
                // If there is nothing to take, no bid starts, and the caller's text goes out as an
                // error.
                notifyError(callback);
            }
        } else {
            echoLong17(6026L);
            appendPoseurs("tinnier");
            final AdCache repository = AdCache.instance;
            // In non-bidding mode the cached item is not bid again. Its matching object receives
            // an AdConfig built from the floor price, the item is reported and notified, and the
            // placement entry is removed.
            if (repository.containsInterstitial(placementKey)) {
                MatchDetail takeBanner = repository.getInterstitial(placementKey);
                if (takeBanner != null) {
                    appendTwirlers("reforger");
                    echoInt12(2327);
                    // i2 stays 1 when the floor price is empty or not a number.
                    int i2 = 1;
                    try {
                        // 底价乘以 100
                        CharSequence floorPrice = getFloorPrice();
                        final boolean isEmpty = floorPrice == null || floorPrice.length() == 0;
                        if (!isEmpty) {
                            // "5" gives 500 and "5.5" gives 550.
                            // Values above 21474836 do not fit in int when multiplied by 100.
                            i2 = (int) Math.round(Double.parseDouble(getFloorPrice()) * 100);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // The floor price in hundredths takes the place of the cached score that
                    // reportBidResult passes. The placement id and the 102 code are the same in
                    // both calls.
                    AdConfig compareResult = new AdConfig(
                            String.valueOf(getPlacementId()),
                            i2,
                            102, "applovin");
                    echoInt7(7476);
                    echoInt26(9587);
                    appendBroncs("beastish");
                    echoInt16(9209);
                    takeBanner.getMatching().wattled(compareResult);

                    // The report carries the cached score, formatted through CacheKeys, not the
                    // floor price sent to the matching object.
                    reportEvent(String.valueOf(takeBanner.getMatching().getAdBean().getCustomData().hashCode()), takeBanner.getMatching().getAdBean(), StringTable.decodedString058(), 0, StringConstants.text66(), CacheKeys.INSTANCE.formatDouble(takeBanner.getScore()));

                    appendFlanging("unhaloed");
                    notifyResult(
                            StringTable.decodedString032(),
                            takeBanner.getMatching().getAdBean());
                    // 清理该广告位的缓存
                    AdCache.instance.removeInterstitial(placementKey);
                }
            }
            echoInt5(6309);
            // Runs after the cache branch on every non-bidding call, whether or not an item was
            // found.
            notifyError(callback);
        }
    }

    /**
     * 通知错误回调。
     */
    public final void notifyError(String errMsg) {
        // Holds the message, so onAdError fires only when startBidRequest, started here without a
        // model, reaches its onError path.
        class ErrorCallback extends Lambda<Unit> implements Function0<Unit> {
            private final String errMsg;

            ErrorCallback(String str) {
                super(0);
                errMsg = str;
            }

            @Override
            public Unit invoke() {
                final AdLoadListener adLoadListener = callback;
                if (adLoadListener != null) {
                    adLoadListener.onAdError(errMsg);
                }
                return Unit.INSTANCE;
            }
        }

        // A null model makes startBidRequest's onError also notify a result for the failing unit
        // before this callback reports the error.
        startBidRequest(
                null,
                new ErrorCallback(errMsg));
    }

    /**
     * 上报竞价结果。
     * <p>读取缓存中该广告位的信息，构建 AdConfig 后调用 MATCHING.wattled(config)，
     * 上报后清理缓存。</p>
     */
    public final void reportBidResult(int i1, int i2, String i3) {
        echoInt8(4548);
        echoLong25(4509L);
        appendOdinite("train");
        echoInt11(3715);
        // When the placement has no cached entry, nothing is built, reported or removed.
        final AdCache repository = AdCache.instance;
        if (repository.containsInterstitial(placementKey)) {
            MatchDetail takeBanner = repository.getInterstitial(placementKey);
            if (takeBanner != null) {
                echoInt32(i1);
                // Unlike requestAd, this passes the cached score itself, not a floor price, to the
                // matching object.
                AdConfig compareResult = new AdConfig(String.valueOf(getPlacementId()), takeBanner.getScore(), 102, "applovin");
                echoLong29(1972L);
                echoLong12(5081L);
                takeBanner.getMatching().wattled(compareResult);
                reportEvent(String.valueOf(takeBanner.getMatching().getAdBean().getCustomData().hashCode()), takeBanner.getMatching().getAdBean(), StringTable.decodedString058(), 0, StringConstants.text66(), CacheKeys.INSTANCE.formatDouble(takeBanner.getScore()));
                appendMuons("unstupid");
                echoLong8(8769L);
                echoLong7(685L);
                echoInt35(6857);
                echoLong4(2723L);
                // The entry is dropped after reporting, so a second call for the same placement
                // finds nothing and reports nothing.
                repository.removeInterstitial(placementKey);
            }
        }
        echoLong14(721L);
        appendSkater("asteam");
        echoLong21(4509L);
        appendCellated("upavenue");
    }

    /** 供竞价回调类通知结果。 */
    public static final void dispatchResult(BannerAdManager manager, String status, AdConfigResponse.AdUnit adBean) {
        // Static so the callback classes, which hold only a manager reference, can call
        // notifyResult on that manager.
        manager.notifyResult(status, adBean);
    }

    public final String appendPeriapt(String str) {
        return str + "periapt";
    }

    public final String appendCubi(String str) {
        return str + "cubi";
    }

    public final long echoLong1(long j) {
        return j;
    }

    public final long echoLong2(long j) {
        return j;
    }

    public final String appendPomate(String str) {
        return str + "pomate";
    }

    public final long echoLong3(long j) {
        return j;
    }

    public final long echoLong4(long j) {
        return j;
    }

    public final int echoInt1(int i) {
        return i;
    }

    public final String appendMiggles(String str) {
        return str + "miggles";
    }

    public final long echoLong5(long j) {
        return j;
    }

    public final int echoInt2(int i) {
        return i;
    }

    public final int echoInt3(int i) {
        return i;
    }

    public final int echoInt4(int i) {
        return i;
    }

    public final int echoInt5(int i) {
        return i;
    }

    public final String appendPtilinal(String str) {
        return str + "ptilinal";
    }

    public final int echoInt6(int i) {
        return i;
    }

    public final long echoLong6(long j) {
        return j;
    }

    public final int echoInt7(int i) {
        return i;
    }

    public final String appendGlucidic(String str) {
        return str + "glucidic";
    }

    public final int echoInt8(int i) {
        return i;
    }

    public final int echoInt9(int i) {
        return i;
    }

    public final long echoLong7(long j) {
        return j;
    }

    public final long echoLong8(long j) {
        return j;
    }

    public final int echoInt10(int i) {
        return i;
    }

    public final String appendVexingly(String str) {
        return str + "vexingly";
    }

    public final String appendIngotmen(String str) {
        return str + "ingotmen";
    }

    public final long echoLong9(long j) {
        return j;
    }

    public final int echoInt11(int i) {
        return i;
    }

    public final int echoInt12(int i) {
        return i;
    }

    public final long echoLong10(long j) {
        return j;
    }

    public final int echoInt13(int i) {
        return i;
    }

    public final int echoInt14(int i) {
        return i;
    }

    public final int echoInt15(int i) {
        return i;
    }

    public final String appendFizzer(String str) {
        return str + "fizzer";
    }

    public final long echoLong11(long j) {
        return j;
    }

    public final int echoInt16(int i) {
        return i;
    }

    public final int echoInt17(int i) {
        return i;
    }

    public final long echoLong12(long j) {
        return j;
    }

    public final long echoLong13(long j) {
        return j;
    }

    public final String appendGesling(String str) {
        return str + "gesling";
    }

    public final long echoLong14(long j) {
        return j;
    }

    public final int echoIntValue(int i) {
        return i;
    }

    public final String appendYeuk(String str) {
        return str + "yeuk";
    }

    public final long echoLong15(long j) {
        return j;
    }

    public final long echoLong16(long j) {
        return j;
    }

    public final long echoLong17(long j) {
        return j;
    }

    public final int echoInt18(int i) {
        return i;
    }

    public final String appendTranks(String str) {
        return str + "tranks";
    }

    public final int echoInt19(int i) {
        return i;
    }

    public final int echoInt20(int i) {
        return i;
    }

    public final String appendPoseurs(String str) {
        return str + "poseurs";
    }

    public final String appendTwirlers(String str) {
        return str + "twirlers";
    }

    public final String appendBroncs(String str) {
        return str + "broncs";
    }

    public final long echoLong18(long j) {
        return j;
    }

    public final long echoLong19(long j) {
        return j;
    }

    public final int echoInt21(int i) {
        return i;
    }

    public final String appendOdinite(String str) {
        return str + "odinite";
    }

    public final String appendTamenes(String str) {
        return str + "tamenes";
    }

    public final String appendForlive(String str) {
        return str + "forlive";
    }

    public final int echoInt22(int i) {
        return i;
    }

    public final int echoInt23(int i) {
        return i;
    }

    public final long echoLong20(long j) {
        return j;
    }

    public final String appendPern(String str) {
        return str + "pern";
    }

    public final int echoIntArg(int i) {
        return i;
    }

    public final int echoInt24(int i) {
        return i;
    }

    public final long echoLong21(long j) {
        return j;
    }

    public final int echoInt25(int i) {
        return i;
    }

    public final int echoInt26(int i) {
        return i;
    }

    public final long echoLong22(long j) {
        return j;
    }

    public final long echoLong23(long j) {
        return j;
    }

    public final String appendCellated(String str) {
        return str + "cellated";
    }

    public final int echoInt27(int i) {
        return i;
    }

    public final String appendFlanging(String str) {
        return str + "flanging";
    }

    public final int echoInt28(int i) {
        return i;
    }

    public final long echoLong24(long j) {
        return j;
    }

    public final String appendWorkouts(String str) {
        return str + "workouts";
    }

    public final long echoLong25(long j) {
        return j;
    }

    public final long echoLong26(long j) {
        return j;
    }

    public final String appendSkater(String str) {
        return str + "skater";
    }

    public final String appendTelonism(String str) {
        return str + "telonism";
    }

    public final long echoLong27(long j) {
        return j;
    }

    public final String appendDouane(String str) {
        return str + "douane";
    }

    public final String appendContrive(String str) {
        return str + "contrive";
    }

    public final long echoLong28(long j) {
        return j;
    }

    public final int echoInt29(int i) {
        return i;
    }

    public final int echoInt30(int i) {
        return i;
    }

    public final int echoInt31(int i) {
        return i;
    }

    public final int echoInt32(int i) {
        return i;
    }

    public final long echoLong29(long j) {
        return j;
    }

    public final int echoInt33(int i) {
        return i;
    }

    public final String appendTummels(String str) {
        return str + "tummels";
    }

    public final String appendBoffola(String str) {
        return str + "boffola";
    }

    public final String appendHandgun(String str) {
        return str + "handgun";
    }

    public final long echoLong30(long j) {
        return j;
    }

    public final int echoInt34(int i) {
        return i;
    }

    public final String appendTroner(String str) {
        return str + "troner";
    }

    public final long echoLong31(long j) {
        return j;
    }

    public final int echoInt35(int i) {
        return i;
    }

    public final String appendAdorally(String str) {
        return str + "adorally";
    }

    public final long echoLong32(long j) {
        return j;
    }

    public final int echoInt36(int i) {
        return i;
    }

    public final String appendMuons(String str) {
        return str + "muons";
    }

    public final int echoInt37(int i) {
        return i;
    }

    public final int echoInt38(int i) {
        return i;
    }

    public final int echoInt39(int i) {
        return i;
    }

    public final int echoInt40(int i) {
        return i;
    }

    public final long echoLong33(long j) {
        return j;
    }

    public final String appendUpbuilds(String str) {
        return str + "upbuilds";
    }

    public final long echoLong34(long j) {
        return j;
    }

    /** 加载下一组广告位；所有广告位都已加载过时，以首个广告位通知结果后发起请求。 **/
    @Override
    public void loadNextSlot() {
        // With no slot list, loading goes straight to requestAd, which reports an error or uses
        // the cached item depending on the mode.
        if (getAdSlots() == null) {
            appendTelonism("overfill");
            echoLong18(1257L);
            appendBoffola("yarb");
            requestAd(StringConstants.text79());
            return;
        }
        // Each in-range call adds the slot's unit count to the target before dispatching. For
        // example, a target of 2 and a four-unit slot give 6, and dispatchAds later subtracts the
        // units it filters out.
        if (getAdSlots().size() > getSlotIndex()) {
            setSlotsExhausted(false);
            AdSlot adSlot = getAdSlots().get(getSlotIndex());
            setTargetCount(getTargetCount()
                    + adSlot.getAds().size());
            // startRound runs after the target update and before dispatchAds, and dispatchAds
            // reads the updated target and passes it to every loader as its threshold.
            startRound();
            dispatchAds(adSlot.getSlotId(), adSlot.getAds());
            echoInt18(6713);
            echoLong28(4696L);
            echoInt10(1437);
            return;
        }
        echoInt2(1870);
        appendTroner("bookways");
        echoLong5(4463L);
        appendIngotmen("hitched");
        echoInt38(6506);
        appendAdorally("obeche");
        // Once all slots are used, the first ad of the first slot is notified, then requestAd runs
        // regardless. An empty slot list also reaches this point and notifies nothing.
        setSlotsExhausted(true);
        if (!getAdSlots().isEmpty() && !getAdSlots().get(0).getAds().isEmpty()) {
            AdSlot promoteSlot = getAdSlots().get(0);
            AdConfigResponse.AdUnit item = promoteSlot.getAds().get(0);
            // decodedString032 is the same status used by the other result notifications in this
            // class.
            notifyResult(StringTable.decodedString032(), item);
        }
        echoLong23(360L);
        echoInt19(711);
        echoInt36(5852);
        requestAd(StringConstants.text79());
    }

    /**
     * 按平台分发广告加载。
     *
     * <p>先过滤出类型匹配的广告，再按各广告的平台标识调用对应的加载方法。</p>
     *
     * @param adId 广告位 ID
     * @param list 广告列表
     */
    public final void dispatchAds(String adId, List<AdConfigResponse.AdUnit> list) {
        // 过滤出类型匹配的广告
        ArrayList<AdConfigResponse.AdUnit> list2 = new ArrayList<>();
        for (AdConfigResponse.AdUnit unit : list) {
            // Units whose currency does not match are dropped without a report, and taken off the
            // target count below.
            if (Intrinsics.areEqual(unit.getCurrency(),
                    StringTable.decodedString048())) {
                list2.add(unit);
            }
        }
        // For example, a slot of 5 units with 3 matching: loadNextSlot added 5 and this line
        // subtracts 2, so 3 units make up the slot's share of the target.
        setTargetCount(getTargetCount() - (list.size() - list2.size()));
        if (list2.isEmpty()) {
            // If no unit matches, no loader runs and no report is made, and requestAd takes over
            // with the text82 error.
            requestAd(StringConstants.text82());
            return;
        }
        for (final AdConfigResponse.AdUnit item : list2) {
            // Every unit that passes the filter is reported with the decodedString080 status and
            // level 32 before its loader starts.
            ReportManager.reportEventWithDefaults(this, String.valueOf(item.getCustomData().hashCode()), item, StringTable.decodedString080(), 0, StringConstants.text78(), null, 32, null);

            String title = item.getTitle();
            // The unit's title picks the loader. The target is not changed inside this loop, so
            // every unit of the slot gets the same threshold.
            if (Intrinsics.areEqual(title, StringTable.decodedString144())) {
                loadStoogedBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString103())) {
                loadHaythornBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString083())) {
                loadUaBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString072())) {
                loadBimanalBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString090())) {
                loadSourceBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString059())) {
                loadPikelikeBanner(adId, getTargetCount(), item);
            } else if (Intrinsics.areEqual(title, StringTable.decodedString067())) {
                // This title loads nothing and marks nothing finished. It only checks the current
                // finished count against the target.
                dispatchByPriority(item, adId, getTargetCount());
            } else {
                // Unknown titles are treated as a failure whose reason is text05, an underscore
                // and the title, so they can still be marked finished.
                handleFallback(item, StringConstants.text05() + "_" + item.getTitle(), adId, getTargetCount());
            }

        }
    }

    /**
     * 从缓存取出指定广告位的广告并发起竞价。
     */
    @Override
    public void loadCachedAd(String str) {
        echoLong20(3146L);
        echoLong10(4028L);
        echoLong27(2893L);
        echoLong13(4780L);
        AdCache repository = AdCache.instance;
        // Like requestAd's bidding branch, but it looks up the given key. A missing entry and a
        // failed take both end in notifyError with text03.
        MatchDetail takeBanner = repository.getInterstitial(str);
        if (takeBanner != null) {
            echoLong31(9327L);
            appendPomate("gnast");
            echoInt21(7807);
            echoInt3(6429);
            String biddingEcpmLevel = takeBanner.getLabel();
            String biddingEcpm = takeBanner.getCode();
            String winning = takeBanner.getName();
            String reward = takeBanner.getTitle();
            String gameVersion = takeBanner.getNote();
            // The score is read without a default here because this line is reached only when the
            // entry exists.
            double winPrice = takeBanner.getScore();
            RETHRILL takeBanner2 = (RETHRILL) repository.takeInterstitial(str);
            echoInt6(7039);
            appendFizzer("dinkies");
            echoInt9(7902);
            if (takeBanner2 != null) {
                echoLong24(1878L);
                echoInt17(1503);
                appendPtilinal("cessment");
                reportEvent(String.valueOf(takeBanner2.getAdBean().hashCode()), takeBanner2.getAdBean(), StringTable.decodedString146(), 0, StringConstants.text58(), CacheKeys.INSTANCE.formatDouble(winPrice));
                // BidWinReporter gets the same argument order as BidWinNotifier does in requestAd,
                // so its stored key is again the entry's name paired with its code.
                startBidRequest(takeBanner2, new BidWinReporter(gameVersion, reward, biddingEcpm, winPrice, takeBanner2, this, biddingEcpmLevel, winning));
            } else {
                echoLong2(9754L);
                appendTamenes("crummies");
                notifyError(StringConstants.text03());
            }
        } else {
            appendWorkouts("gwine");
            echoLong15(8502L);
            echoLong19(9726L);
            notifyError(StringConstants.text03());
        }
    }

    /**
     * 加载 BannerAdSource 渠道 Banner 广告。
     *
     * @see #loadUaBanner(String, int, AdConfigResponse.AdUnit)
     */
    public final void loadSourceBanner(final String key, final int priority, final AdConfigResponse.AdUnit dataBean) {
        // This network needs no SDK readiness check, only a context.
        Context context = this.context;
        if (context != null) {
            // onStart, onFailure and onResult map to handleNoBid, handleFallback and showAd, each
            // carrying this unit's slot id and threshold. The numeric failure code is dropped and
            // only the text is kept.
            new BannerAdSource().loadBannerAd(context, dataBean, new TypedCallback<BannerAdSource>() {
                @Override
                public void onStart() {
                    handleNoBid(dataBean, key, priority);
                }

                @Override
                public void onFailure(int i, String str2) {
                    handleFallback(dataBean, str2, key, priority);
                }

                @Override
                public void onResult(BannerAdSource result) {
                    showAd(result, dataBean, key, priority);
                }
            });
        } else {
            // Without a context the unit is neither reported as failed nor marked finished.
            // requestAd handles the request instead.
            requestAd(StringConstants.noContextError());
        }
        echoInt14(3878);
        appendMiggles("watap");
        echoLong30(2526L);
    }

    /**
     * 加载 HAYTHORN 渠道 Banner 广告。
     *
     * @see #loadUaBanner(String, int, AdConfigResponse.AdUnit)
     */
    public final void loadHaythornBanner(final String key, final int priority, final AdConfigResponse.AdUnit item) {
        // Loading starts only once this network's SDK check passes. Otherwise the unit fails
        // through handleFallback, which can mark it finished and advance the round.
        if (AdSdkInitializer.isPangleReady()) {
            Context context = this.context;
            if (context != null) {
                new HAYTHORN().loadBannerAd(context, item, new TypedCallback<HAYTHORN>() {
                    @Override
                    public void onStart() {
                        handleNoBid(item, key, priority);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        handleFallback(item, s, key, priority);
                    }

                    @Override
                    public void onResult(HAYTHORN result) {
                        showAd(result, item, key, priority);
                    }
                });
            } else {
                requestAd(StringConstants.noContextError());
            }
        } else {
            echoLong1(2550L);
            echoInt40(9141);
            // The reason is getString21, an underscore and the unit's title. It is logged and then
            // passed on as the failure reason.
            String errorDesc = StringConstants.getString21()
                    + "_" + item.getTitle();
            DebugLog.logVerbose(errorDesc);
            handleFallback(item, errorDesc, key, priority);
        }
        echoLong6(7703L);
        appendHandgun("resites");
        echoIntValue(8999);
    }

    /**
     * 加载 STOOGED 渠道 Banner 广告。
     *
     * @see #loadUaBanner(String, int, AdConfigResponse.AdUnit)
     */
    public final void loadStoogedBanner(final String key, final int priority, final AdConfigResponse.AdUnit item) {
        // Same shape as loadHaythornBanner, but gated on the STOOGED readiness check.
        if (AdSdkInitializer.isAtInitialized()) {
            Context context = this.context;
            if (context != null) {
                new STOOGED().loadBannerAd(context, item, new TypedCallback<STOOGED>() {
                    @Override
                    public void onStart() {
                        handleNoBid(item, key, priority);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        handleFallback(item, s, key, priority);
                    }

                    @Override
                    public void onResult(STOOGED result) {
                        showAd(result, item, key, priority);
                    }
                });
            } else {
                requestAd(StringConstants.noContextError());
            }
        } else {
            echoIntArg(6568);
            String errorDesc = StringConstants.getString21()
                    + "_" + item.getTitle();
            DebugLog.logVerbose(errorDesc);
            handleFallback(item, errorDesc, key, priority);
        }
        appendContrive("bedgown");
    }

    /**
     * 加载 PIKELIKE 渠道 Banner 广告。
     *
     * @see #loadUaBanner
     */
    public final void loadPikelikeBanner(final String key, final int priority, final AdConfigResponse.AdUnit item) {
        // The manager's banner config is set on the unit before the loader receives it. This
        // loader has no SDK readiness gate.
        item.setBannerConfig(getBannerConfig());
        Context context = this.context;
        if (context != null) {
            new PIKELIKE().loadBannerAd(context, item, new TypedCallback<PIKELIKE>() {
                @Override
                public void onStart() {
                    handleNoBid(item, key, priority);
                }

                @Override
                public void onFailure(int i, String s) {
                    handleFallback(item, s, key, priority);
                }

                @Override
                public void onResult(PIKELIKE result) {
                    showAd(result, item, key, priority);
                }
            });
        } else {
            requestAd(StringConstants.noContextError());
        }
    }

    /**
     * 加载 FacebookBannerAd 渠道 Banner 广告。
     *
     * @see #loadHaythornBanner(String, int, AdConfigResponse.AdUnit)
     */
    public final void loadUaBanner(final String key, final int priority, final AdConfigResponse.AdUnit item) {
        // Gated on this network's SDK readiness check. The callbacks and the not-ready failure
        // reason follow the same pattern as the other gated loaders.
        if (AdSdkInitializer.isFacebookInitialized()) {
            Context context = this.context;
            if (context != null) {
                new FacebookBannerAd().loadBannerAd(context, item, new TypedCallback<FacebookBannerAd>() {
                    @Override
                    public void onStart() {
                        handleNoBid(item, key, priority);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        handleFallback(item, s, key, priority);
                    }

                    @Override
                    public void onResult(FacebookBannerAd result) {
                        showAd(result, item, key, priority);
                    }
                });
            } else {
                requestAd(StringConstants.noContextError());
            }
        } else {
            echoInt30(1208);
            echoLong16(2978L);
            echoLong33(5387L);
            echoInt23(3167);
            String errorDesc = StringConstants.getString21()
                    + "_" + item.getTitle();
            DebugLog.logVerbose(errorDesc);
            handleFallback(item, errorDesc, key, priority);
        }
        appendPern("kvetch");
    }

    /**
     * 加载 BIMANAL 渠道 Banner 广告。
     *
     * @see #loadHaythornBanner(String, int, AdConfigResponse.AdUnit)
     * @see #loadPikelikeBanner(String, int, AdConfigResponse.AdUnit)
     */
    public final void loadBimanalBanner(final String key, final int priority, final AdConfigResponse.AdUnit item) {
        // A not-ready SDK fails the unit with the same getString21_title reason that the other
        // gated loaders build.
        if (AdSdkInitializer.isAdmobReady()) {
            Context context = this.context;
            if (context != null) {
                new BIMANAL().loadBannerAd(context, item, new TypedCallback<BIMANAL>() {
                    @Override
                    public void onStart() {
                        handleNoBid(item, key, priority);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        handleFallback(item, s, key, priority);
                    }

                    @Override
                    public void onResult(BIMANAL result) {
                        showAd(result, item, key, priority);
                    }
                });
            } else {
                requestAd(StringConstants.noContextError());
            }
        } else {
            echoInt37(9857);
            String errorDesc = StringConstants.getString21()
                    + "_" + item.getTitle();
            DebugLog.logVerbose(errorDesc);
            handleFallback(item, errorDesc, key, priority);
        }
    }
}

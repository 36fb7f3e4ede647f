/*
 * Callback that loadCachedAd hands to startBidRequest, which invokes it from its onError path.
 * invoke applies the winning price and notifies the manager's result. It then builds a minimal ad
 * unit and stores the ad in AdCache under the location code paired with the pos id. Finally it
 * gives that key to the manager's listener. Apart from the key formatting, the flow matches
 * BidWinNotifier.
 */
package adloader;

import cache.AdCache;

import ads.listeners.AdLoadListener;

import app.model2.AdConfigResponse;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.log2.Logger;

import ads.support.StringTable;

import silent.RETHRILL;

/**
 * 竞价胜出后的缓存写入与通知回调，用于 {@link BannerAdManager#loadCachedAd(String)}。
 *
 * <p>与 {@link BidWinNotifier} 流程相同：</p>
 * <ol>
 *   <li>以竞胜价格更新 {@link RETHRILL} 并通知结果</li>
 *   <li>构建广告缓存 key（locationCode + posId）</li>
 *   <li>存入 {@link cache.AdCache} 并通知 {@link ads.listeners.AdLoadListener#onAdLoaded(String)}</li>
 * </ol>
 *
 * @see BidWinNotifier
 */
public final class BidWinReporter extends Lambda<Unit> implements Function0<Unit> {

    public final String locationCode;                    // 广告位编码

    public final double winnerPrice;                     // 竞胜价格

    public final String posId;                           // 媒体广告 ID

    public final String platform;                        // 竞价平台

    public final String id;                              // 广告 ID

    public final String sourceType;                      // 平台标识

    public final BannerAdManager manager;                 // 管理器引用

    public final RETHRILL model;                           // 广告模型本体

    /**
     * loadCachedAd passes the cached entry's note, title, code and score, then the taken item,
     * itself, the label and the name, in this order.
     */
    public BidWinReporter(String platform,
                   String sourceType,
                   String posId,
                   double winnerPrice,
                   RETHRILL model,
                   BannerAdManager manager,
                   String id,
                   String locationCode) {
        super(0);
        this.platform = platform;
        this.sourceType = sourceType;
        this.posId = posId;
        this.winnerPrice = winnerPrice;
        this.model = model;
        this.manager = manager;
        this.id = id;
        this.locationCode = locationCode;
    }

    /**
     * 执行竞价胜出后的完整流程：
     *
     * <ol>
     *   <li>以竞胜价格更新广告模型</li>
     *   <li>构造广告信息并存入 {@link cache.AdCache}</li>
     *   <li>通知 {@link ads.listeners.AdLoadListener#onAdLoaded(String)}</li>
     * </ol>
     */
    @Override
    public Unit invoke() {
        // The winning price is applied before the result is dispatched, so the ad in the
        // notification already carries it.
        model.benamed(winnerPrice);
        manager.echoLong32(9844L);
        manager.echoLong26(8841L);
        BannerAdManager.dispatchResult(
                manager,
                StringTable.decodedString032(),
                model.getAdBean());

        // -----------------------------
        // 广告信息
        // -----------------------------
        AdConfigResponse.AdUnit adData = new AdConfigResponse.AdUnit();
        // Only these three fields are filled on a new unit. The rest of the cached unit keeps
        // AdUnit's defaults.
        adData.setSourceType(sourceType);          // 平台标识
        adData.setAdId(id);          // 广告 ID
        adData.setLocationCode(locationCode);        // locationCode（广告位编码）

        // -----------------------------
        // 广告缓存
        // -----------------------------
        manager.echoLong9(8443L);
        manager.echoInt22(4150);

        // Unlike BidWinNotifier, the values go to formatPair without String.valueOf, so a null
        // location code or pos id reaches it as null.
        final String cacheKey = Logger.INSTANCE.formatPair(locationCode, posId);

        // 将竞胜广告对象缓存起来
        AdCache.instance.putBanner(
                cacheKey,
                model,
                adData,
                model.getBiddingEcpmLevel());

        // -----------------------------
        // 告知对外的广告加载成功
        // -----------------------------
        manager.echoInt33(6257);
        manager.echoInt39(6914);
        // The listener receives the key only after putBanner has stored the entry under it.
        final AdLoadListener adLoadListener = manager.callback;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(cacheKey);
        }
        return Unit.INSTANCE;
    }
}

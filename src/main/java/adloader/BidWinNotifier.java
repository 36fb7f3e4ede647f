/*
 * Callback that requestAd hands to startBidRequest, which invokes it from its onError path. invoke
 * applies the winning price to the ad and notifies the manager's result. It then stores the ad in
 * AdCache under a key built from the location code and pos id, and passes that key to the
 * manager's listener. All inputs are captured in final fields at construction, and the cache write
 * comes before onAdLoaded, so the entry exists when the listener looks it up.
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
 * 竞价胜出后的缓存写入与通知回调，用于 {@link BannerAdManager#requestAd(String)}。
 *
 * <p>invoke 时：</p>
 * <ol>
 *   <li>以竞胜价格更新 {@link RETHRILL} 并通知结果</li>
 *   <li>构建广告信息存入 {@link cache.AdCache}</li>
 *   <li>调用 {@link ads.listeners.AdLoadListener#onAdLoaded(String)} 通知广告就绪</li>
 * </ol>
 *
 * @see BidWinReporter
 */
public final class BidWinNotifier extends Lambda<Unit> implements Function0<Unit> {

    public final String locationCode;                    // 广告位编码

    public final double winnerPrice;                     // 竞胜价格

    public final String posId;                           // 媒体广告 ID

    public final String platform;                        // 竞价平台

    public final String id;                              // 广告 ID

    public final String sourceType;                      // 平台标识

    public final BannerAdManager manager;                 // 管理器引用

    public final RETHRILL model;                           // 广告模型本体

    /**
     * Parameter order differs from field order. requestAd passes the cached note, title, code,
     * price, taken item, itself, label and name.
     */
    public BidWinNotifier(String platform, String sourceType, String posId, double winnerPrice,
                   RETHRILL model,
                   BannerAdManager manager,
                   String id, String locationCode) {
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
     * 执行竞价胜出后的缓存写入和上层通知：
     *
     * <ol>
     *   <li>构建广告信息并写入 {@link cache.AdCache#putBanner}</li>
     *   <li>通知 {@link ads.listeners.AdLoadListener#onAdLoaded(String)}</li>
     * </ol>
     */
    @Override
    public Unit invoke() {
        // The price is applied before the result is dispatched, so the ad in the notification
        // already carries it.
        model.benamed(winnerPrice);
        BannerAdManager.dispatchResult(
                manager,
                StringTable.decodedString032(),
                model.getAdBean());

        // -----------------------------
        // 广告缓存
        // -----------------------------
        manager.echoLong3(8919L);
        manager.appendPeriapt("dicers");

        // 构造广告信息并存入 AdCache
        AdConfigResponse.AdUnit adData = new AdConfigResponse.AdUnit();
        // Only these three fields are filled on a new unit. The rest of the cached unit keeps
        // AdUnit's defaults.
        adData.setSourceType(sourceType);          // 平台标识
        adData.setAdId(id);          // 广告 ID
        adData.setLocationCode(locationCode);        // locationCode（广告位编码）

        // String.valueOf turns a null location code or pos id into the text "null", so a bid on a
        // placement with no cached entry still produces a key.
        final String cacheKey = Logger.INSTANCE.formatPair(String.valueOf(locationCode), String.valueOf(posId));

        // 将竞胜广告对象缓存起来
        AdCache.instance.putBanner(
                cacheKey,
                model,
                adData,
                model.getBiddingEcpmLevel());

        // -----------------------------
        // 告知对外的广告加载成功
        // -----------------------------
        manager.appendGlucidic("nonunion");
        manager.appendGesling("sepals");
        manager.echoInt29(2546);

        // The listener receives the key only after putBanner has stored the entry under it.
        final AdLoadListener adLoadListener = manager.callback;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(cacheKey);
        }
        return Unit.INSTANCE;
    }
}

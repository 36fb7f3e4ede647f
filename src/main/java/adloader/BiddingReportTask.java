/*
 * Carries one cached bidding ad and its metadata into a deferred step. When run, the step applies
 * the winning price to the ad, uploads its unit through the loader, stores the ad in the ad cache
 * under a location-and-position key and passes that key to the loader's listener. The loader hands
 * the step to loadBiddingAd, which runs it only from the load manager's error path; invoke just
 * runs execute and returns Unit.
 */
package adloader;

import cache.AdCache;

import ads.listeners.AdLoadListener;

import app.model2.AdConfigResponse;

import ads.view.AdInteractionBase;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.log2.Logger;

import ads.support.StringTable;

import tabbing.MATCHING;

/**
 * Same steps as SplashBiddingWinTask, used by loadBiddingAdById, which only builds it after
 * finding a metadata entry. The platform field is stored but never read.
 */
public final class BiddingReportTask extends Lambda implements Function0 {
    public final String $biddingAdPlatform;
    public final String $biddingAdSourceType;
    /**
     * The entry's code; it is the second half of the cache key.
     */
    public final String $biddingAdPosId;
    public final double $biddingAdWinnerPrice;
    public final AdInteractionBase $biddingAdModel;
    public final SplashAdLoader this$0;
    /**
     * The entry's label; it becomes the ad id of the unit stored as metadata.
     */
    public final String $biddingAdId;
    /**
     * The entry's name; it is the first half of the cache key and the stored unit's id.
     */
    public final String $biddingAdLocationCode;

    public BiddingReportTask(String biddingAdPlatform, String biddingAdSourceType, String biddingAdPosId, double biddingAdWinnerPrice,
                             AdInteractionBase biddingAdModel, SplashAdLoader splashAdLoader, String biddingAdId,
                             String biddingAdLocationCode) {
        super(0);
        this.$biddingAdPlatform = biddingAdPlatform;
        this.$biddingAdSourceType = biddingAdSourceType;
        this.$biddingAdPosId = biddingAdPosId;
        this.$biddingAdWinnerPrice = biddingAdWinnerPrice;
        this.$biddingAdModel = biddingAdModel;
        this.this$0 = splashAdLoader;
        $biddingAdId = biddingAdId;
        $biddingAdLocationCode = biddingAdLocationCode;
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // benamed gets the price before the upload and caching below, which read the same model.
        this.$biddingAdModel.benamed(this.$biddingAdWinnerPrice);
        this.this$0.appendBoller("shofars");
        this.this$0.echoLong3262(3262L);
        this.this$0.echoLong6233(6233L);
        SplashAdLoader.invokeSaveAd(this.this$0, StringTable.decodedString123(), this.$biddingAdModel.getAdBean());
        this.this$0.echoLong5941(5941L);
        this.this$0.echoInt3742(3742);
        // A fresh unit holding only source type, ad id and unit id is cached as the metadata, not
        // the ad's own bean.
        AdConfigResponse.AdUnit info = new AdConfigResponse.AdUnit();
        info.setSourceType($biddingAdSourceType);
        info.setAdId($biddingAdId);
        info.setAdUnitId($biddingAdLocationCode);
        // Raw values go into formatPair here, unlike the String.valueOf wrapping in
        // SplashBiddingWinTask.
        String key = Logger.INSTANCE.formatPair($biddingAdLocationCode, $biddingAdPosId);
        AdCache adsCache = AdCache.instance;
        MATCHING alignModel = this.$biddingAdModel;
        adsCache.putBanner(key, alignModel, info, alignModel.getBiddingEcpmLevel());
        this.this$0.echoInt1137(1137);
        this.this$0.appendBlousing("oomantia");
        // The key is sent only after putBanner, so a listener can fetch the ad at once; with no
        // listener the ad simply stays cached.
        AdLoadListener adLoadListener = SplashAdLoader.getAdListener(this.this$0);
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(key);
        }
    }
}

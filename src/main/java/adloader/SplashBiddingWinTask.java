/*
 * Completes the bidding ad that SplashAdLoader.showAd took from the cache. The winning price goes
 * to the ad, and its unit is uploaded through the loader. The ad is then stored in the ad cache
 * with a synthetic unit under a location-and-position key, and the listener gets that key.
 * loadBiddingAd runs this step only from the load manager's error path; invoke just runs execute.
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

public final class SplashBiddingWinTask extends Lambda implements Function0 {
    public final String $biddingAdPlatform;
    public final String $biddingAdSourceType;
    /**
     * The entry's code, or null without an entry.
     */
    public final String $biddingAdPosId;
    /**
     * The entry's score, or 1.0 when showAd found no metadata entry.
     */
    public final double $biddingAdWinnerPrice;
    public final AdInteractionBase $biddingAdModel;
    public final SplashAdLoader this$0;
    public final String $biddingAdId;
    public final String $biddingAdLocationCode;

    public SplashBiddingWinTask(String biddingAdPlatform, String biddingAdSourceType, String biddingAdPosId, double biddingAdWinnerPrice,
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
        this.$biddingAdModel.benamed(this.$biddingAdWinnerPrice);
        SplashAdLoader.invokeSaveAd(this.this$0, StringTable.decodedString123(), this.$biddingAdModel.getAdBean());
        this.this$0.appendDogtrots("triplite");
        this.this$0.echoInt775(775);
        this.this$0.echoInt8590(8590);
        // Only source type, ad id and unit id are set on the unit cached as metadata.
        AdConfigResponse.AdUnit info = new AdConfigResponse.AdUnit();
        info.setSourceType($biddingAdSourceType);
        info.setAdId($biddingAdId);
        info.setAdUnitId($biddingAdLocationCode);
        // String.valueOf turns a null location code or position id into the text null, so without
        // a metadata entry the key is built from "null" twice rather than from nulls.
        String key = Logger.INSTANCE.formatPair(String.valueOf($biddingAdLocationCode), String.valueOf($biddingAdPosId));
        this.this$0.appendSleer("students");
        this.this$0.echoInt4129(4129);
        AdCache adsCache = AdCache.instance;
        MATCHING alignModel = this.$biddingAdModel;
        adsCache.putBanner(key, alignModel, info, alignModel.getBiddingEcpmLevel());
        this.this$0.appendLatence("conative");
        AdLoadListener adLoadListener = SplashAdLoader.getAdListener(this.this$0);
        if (adLoadListener != null) {
            // The key reaches the listener only after the ad is cached.
            adLoadListener.onAdLoaded(key);
        }
    }
}

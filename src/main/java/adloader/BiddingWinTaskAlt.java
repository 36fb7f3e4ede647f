/*
 * Does the same work as BiddingWinTask, but FeedAdController.loadBiddingAd builds it for a key the
 * caller supplies. When the loader reports an error it sets the winning price, uploads a retry
 * report, caches the model as a banner and notifies the feed listener.
 */
package adloader;

import ads.listeners.AdLoadListener;

import ads.support.StringTable;

import app.model2.AdConfigResponse;

import app.log2.Logger;

import cache.AdCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tabbing.MATCHING;

import renteno.KENCHES;

public final class BiddingWinTaskAlt extends Lambda implements Function0 {
    /**
     * loadBiddingAd fills these from the cached MatchDetail: note as platform, title as source
     * type, code as position id, score as price, label as ad id and name as location code.
     */
    public final String $biddingAdPlatform;
    public final String $biddingAdSourceType;
    public final String $biddingAdPosId;
    public final double $biddingAdWinnerPrice;
    public final KENCHES $biddingAdModel;
    public final FeedAdController this$0;
    public final String $biddingAdId;
    public final String $biddingAdLocationCode;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $biddingAdModel.benamed($biddingAdWinnerPrice);
        FeedAdController.access$retryUpload(this$0, StringTable.retryReportType(), $biddingAdModel.getAdBean());
        AdConfigResponse.AdUnit adUnit = new AdConfigResponse.AdUnit();
        adUnit.setSourceType($biddingAdSourceType);
        adUnit.setAdId($biddingAdId);
        adUnit.setLocationCode($biddingAdLocationCode);
        // Unlike BiddingWinTask, the location code and position id reach formatPair as they are,
        // so a null stays null instead of becoming the text "null".
        String key = Logger.INSTANCE.formatPair($biddingAdLocationCode, $biddingAdPosId);
        AdCache adCache = AdCache.INSTANCE;
        MATCHING matching = $biddingAdModel;
        adCache.putBanner(key, matching, adUnit, matching.getBiddingEcpmLevel());
        // The listener is read from the controller when the task runs.
        AdLoadListener listener = FeedAdController.access$getFeedListener(this$0);
        if (listener != null) {
            listener.onAdLoaded(key);
        }
    }

    public BiddingWinTaskAlt(String platform, String sourceType, String posId, double winnerPrice, KENCHES model,
            FeedAdController controller, String adId, String locationCode) {
        // The 0 given to Lambda is the arity, which matches Function0.
        super(0);
        $biddingAdPlatform = platform;
        $biddingAdSourceType = sourceType;
        $biddingAdPosId = posId;
        $biddingAdWinnerPrice = winnerPrice;
        $biddingAdModel = model;
        this$0 = controller;
        $biddingAdId = adId;
        $biddingAdLocationCode = locationCode;
    }
}

/*
 * Runs as the error fallback that FeedAdController.dispatchAdRequest hands to loadWithCallback for
 * a bidding model taken from AdCache. It gives the model its winning price and uploads a retry
 * report through the controller. It then caches the model as a banner under a key built from the
 * location code and position id, and tells the controller's feed listener that key is loaded.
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

public final class BiddingWinTask extends Lambda implements Function0 {
    /**
     * dispatchAdRequest fills these from the cached MatchDetail: note as platform, title as source
     * type, code as position id, score as price (1.0 when there is no detail), label as ad id and
     * name as location code.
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
        // The price is set before the model is cached, so getBiddingEcpmLevel below reads it
        // afterwards.
        $biddingAdModel.benamed($biddingAdWinnerPrice);
        FeedAdController.access$retryUpload(this$0, StringTable.retryReportType(), $biddingAdModel.getAdBean());
        AdConfigResponse.AdUnit adUnit = new AdConfigResponse.AdUnit();
        adUnit.setSourceType($biddingAdSourceType);
        adUnit.setAdId($biddingAdId);
        adUnit.setLocationCode($biddingAdLocationCode);
        // String.valueOf turns a null code or position id into the text "null", so formatPair
        // always receives two strings.
        String key = Logger.INSTANCE.formatPair(String.valueOf($biddingAdLocationCode), String.valueOf($biddingAdPosId));
        AdCache adCache = AdCache.INSTANCE;
        MATCHING matching = $biddingAdModel;
        adCache.putBanner(key, matching, adUnit, matching.getBiddingEcpmLevel());
        // The listener is read from the controller when the task runs, not when the task was
        // built.
        AdLoadListener listener = FeedAdController.access$getFeedListener(this$0);
        if (listener != null) {
            listener.onAdLoaded(key);
        }
    }

    public BiddingWinTask(String platform, String sourceType, String posId, double winnerPrice, KENCHES model,
            FeedAdController controller, String adId, String locationCode) {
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

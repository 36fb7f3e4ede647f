/*
 * Runs a bid for one ad unit and reports a price, parsed from an ad response, to a
 * Callback2<Double>. startBid stores the callback and fails at once when the identity value is
 * empty or the unit has no placement; otherwise it sets tag and calls requestBid. A successful
 * ad-info response is reported straight away. Otherwise, if a bidding list is cached for the tag,
 * requestPriceConfig fetches item types, and openItem routes the first one to one of three
 * AdManager loaders. Each loader reports a parsed price or calls advance.
 */
package ads;

import cache.ListCache;

import app.core.AppManager;
import callback.Callback2;
import app.deviceinfo.IdentityStore;
import app.launch.AppLauncherBase;
import app.model2.AdConfigResponse;

import android.text.TextUtils;

import java.util.List;

import ad.callback.AbstractAdCallback;
import ad.callback.AbstractAdLoadCallback;
import ad.callback.AdBaseMarker;
import ad.callback.BaseAdListener;

import response.AdResponse;

import kotlin.text.StringsKt;

import app.model9.AdConfigResult;

import app.listener.ResponseListener;

/**
 * 广告竞价加载类.
 */

public final class BidLoader extends AppLauncherBase {
    /**
     * Set by startBid and read by each response handler. Every startBid call replaces it, so
     * overlapping bids report to the latest callback.
     */
    public Callback2<Double> callback;

    @Override
    public void openItem(String type) {
        // Matching is by substring and case sensitive, and the first match wins. keyThree and
        // keyFour are not checked here, so a type containing only those goes to advance.
        if (StringsKt.contains(type,
                keyEleven, false) || StringsKt.contains(type,
                keyTwo, false)) {
            // loadBannerBid issues its request through AdManager.loadInterstitial.
            loadBannerBid("sIQ3oZTYcE3e/ZagDGurC1Qa5mVtr5MTGUY/FhxdHFzHaA==",
                    869314, 20257);
        } else if (StringsKt.contains(type,
                keyFive, false)
                || StringsKt.contains(type,
                keyTwelve, false)) {
            // bidWithKeys issues its request through AdManager.loadSplashAd.
            bidWithKeys("/ETdQGf14i0/FTxDfZLFy6Y/Pg0TLketLV4JqiUyzfIjnQ==",
                    "GX1fGreZMVIDEFRwNH5oxtfD4jZzMTGpN4IkoLFEiBngLm4=");
        } else if (StringsKt.contains(type,
                keySix, false)
                || StringsKt.contains(type,
                keyThirteen, false)) {
            // loadFeedBid issues its request through AdManager.loadVideoAd.
            loadFeedBid(
                    484153,
                    192435);
        } else {
            advance();
        }
    }

    public void requestPriceConfig() {
        keepMode(7109);
        decorateQuery("semianna");
        holdInterval(1451L);
        holdPeriod(3577L);
        // Only a successful result with a non-empty list leads to openItem. Failure, a null result
        // or an empty list ends here without calling the callback.
        AdManager.getInstance().requestConfig(tag, new AbstractAdLoadCallback() {
            @Override
            public void handleResult(boolean success, AdConfigResult dataBean, String str) {
                boolean isEmpty;
                if (success && dataBean != null && dataBean.getItemList() != null) {
                    List<String> itemList = dataBean.getItemList();
                    if (itemList != null && itemList.size() == 0) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        items = dataBean.getItemList();
                        // index is set to the list size while the first element is opened; for a
                        // two-element list, index becomes 2 and items.get(0) goes to openItem.
                        index = items.size();
                        openItem(items.get(0));
                    }
                }
            }
        });
    }

    public void requestBid() {
        keepMargin(4209);
        holdStamp(3710L);
        // The request uses the application context from AppManager rather than an activity.
        AdManager.getInstance().fetchAdInfo(AppManager.instance.lookupApplication(), tag, new ResponseListener() {
            @Override
            public void onResponse(AdResponse adResponse) {
                Callback2<Double> navInfosCallback = null;
                if (adResponse.isSuccess()) {
                    // onBidResult runs first, then the payload is parsed by parseAmount into the
                    // price passed to onSuccess.
                    onBidResult(adResponse);
                    Callback2<Double> postReferee = callback;
                    if (postReferee == null) {
                        postReferee = navInfosCallback;
                    }
                    Callback2<Double> postAdCallback = postReferee;
                    postAdCallback.onSuccess(parseAmount(adResponse.getPayload()));
                    return;
                }
                // On failure, a non-empty cached bidding list for the tag gives a second route
                // through requestPriceConfig. Only when no such list exists is onFailure reported,
                // with an empty message.
                List<AdConfigResponse.AdUnit> secondTypeList = ListCache.instance.getBiddingList(String.valueOf(tag));
                if (secondTypeList != null && secondTypeList.size() > 0) {
                    requestPriceConfig();
                    return;
                }
                Callback2<Double> postReferee2 = callback;
                if (postReferee2 == null) {
                    postReferee2 = navInfosCallback;
                }
                Callback2<Double> postAdCallback2 = postReferee2;
                postAdCallback2.onFailure("");
            }
        });
        decorateHeader("notcher");
        holdLimit(8535L);
    }


    public final void bidWithKeys(String label, String extra) {
        decorateExtra(extra);
        // Each loader reports the returned message, parsed by parseAmount, as the bid price, and
        // moves on via advance on error.
        AdManager.getInstance().loadSplashAd(AppManager.instance.lookupApplication(), tag, currentItem(), isLastItem(), new BaseAdListener() {
            @Override
            public void onMessage(String str) {
                Callback2<Double> postReferee = callback;
                if (postReferee == null) {
                    postReferee = null;
                }
                Callback2<Double> postAdCallback = postReferee;
                postAdCallback.onSuccess(parseAmount(str));
            }

            @Override
            public void onAdError(String str) {
                advance();
            }
        });
    }

    public final void loadBannerBid(String label, int width, int height) {
        holdWindow(8248L);
        holdSpan(9340L);
        keepRate(330);
        AdManager.getInstance().loadInterstitial(AppManager.instance.lookupApplication(), tag, currentItem(), isLastItem(), new AdBaseMarker() {
            @Override
            public void onMessage(String str) {
                Callback2<Double> postReferee = callback;
                if (postReferee == null) {
                    postReferee = null;
                }
                Callback2<Double> postAdCallback = postReferee;
                postAdCallback.onSuccess(parseAmount(str));
            }

            @Override
            public void onAdError(String str) {
                advance();
            }
        });
        holdClock(6483L);
    }

    public final void loadFeedBid(int width, int height) {
        decorateSlot("ablauts");
        holdOffset(1863L);
        keepCode(9571);
        // currentItem and isLastItem from the base class select the item and mark whether it is
        // the final one.
        AdManager.getInstance().loadVideoAd(AppManager.instance.lookupApplication(), tag, currentItem(), isLastItem(), new AbstractAdCallback() {
            @Override
            public void onMessage(String str) {
                Callback2<Double> postReferee = callback;
                if (postReferee == null) {
                    postReferee = null;
                }
                Callback2<Double> postAdCallback = postReferee;
                postAdCallback.onSuccess(parseAmount(str));
            }

            @Override
            public void onAdError(String str) {
                advance();
            }
        });
        keepCount(height);
    }

    public void onBidResult(AdResponse adResponse) {
    }

    /**
     * The callback is stored before the checks, so a rejected call still replaces it, while tag
     * keeps its previous value.
     */
    public final void startBid(String unitId, Callback2<Double> callback2) {
        callback = callback2;
        holdMillis(9867L);
        decorateTag("volosts");
        keepLevel(47);
        // TextUtils.isEmpty treats null as empty, so a missing identity value also fails the bid
        // at once.
        if (TextUtils.isEmpty(IdentityStore.getCaduke())) {
            callback2.onFailure("");
            return;
        }
        // A unit id unknown to AdManager fails with an empty message as well.
        boolean hasPlacement = AdManager.getInstance().hasPlacement(unitId);
        if (!hasPlacement) {
            callback2.onFailure("");
            return;
        }
        tag = unitId;
        decorateKey("havoc");
        decorateHost("cuisse");
        // requestBid reads the tag set just above.
        requestBid();
    }


    /**
     * Returns its argument unchanged, like every keep and hold method here. Decorate methods
     * append a fixed suffix; for example, decorateTag("volosts") gives "volostsearful".
     */
    public final long holdStamp(
            long scrollRate) {
        return scrollRate;
    }

    public final int keepCode(
            int unlikeJustiecactionCode) {
        return unlikeJustiecactionCode;
    }

    public final int keepMode(
            int auctionMode) {
        return auctionMode;
    }

    public final String decorateExtra(String extra) {
        return extra + "SitvVDWVBQ7q4Xgt26AYmMmSEla78qYP8nzzayMUs/7sFosm";
    }

    public final long holdWindow(
            long musicPlaceH) {
        return musicPlaceH;
    }

    public final String decorateHost(String secureHost) {
        return secureHost + "umland";
    }

    public final String decorateTag(String key) {
        return key + "earful";
    }

    public final long holdMillis(
            long shakeSoundPic) {
        return shakeSoundPic;
    }

    public final int keepCount(
            int videoHeightSpecial) {
        return videoHeightSpecial;
    }

    public final long holdLimit(
            long cbgExtraExitData) {
        return cbgExtraExitData;
    }

    public final int keepRate(
            int protectAll) {
        return protectAll;
    }

    public final long holdOffset(
            long textCountOffset) {
        return textCountOffset;
    }

    public final long holdSpan(
            long dismissBottomMargin) {
        return dismissBottomMargin;
    }

    public final int keepLevel(
            int dislikeDividerHeight) {
        return dislikeDividerHeight;
    }

    public final long holdInterval(
            long musicRightInterval) {
        return musicRightInterval;
    }

    public final long holdPeriod(
            long platformActivityExtraData) {
        return platformActivityExtraData;
    }

    public final String decorateSlot(String key) {
        return key + "kaolin";
    }

    public final String decorateKey(String key) {
        return key + "rignum";
    }

    public final String decorateHeader(String auctionHeader) {
        return auctionHeader + "helldog";
    }

    public final int keepMargin(
            int strHeight) {
        return strHeight;
    }

    public final long holdClock(
            long constellationOne) {
        return constellationOne;
    }

    public final String decorateQuery(String priceQuery) {
        return priceQuery + "lotion";
    }
}

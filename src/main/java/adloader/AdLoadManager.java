/*
 * Runs a single ad load for a title and reports one outcome to a listener. startLoad checks the
 * AppLovin SDK and picks an ad unit from the cached bidding list, then dispatchLoad hands that
 * unit to the adapter that matches its format. Adapter callbacks lead to handleBid or
 * reportFailure. These two methods share the finished flag, so once either one has reported, later
 * callbacks no longer reach the listener. Each loaded ad is compared by eCPM level against
 * bestMatch, which is the bid given at start. startLoad must run first, because it sets the
 * context, bestMatch and resultListener that the other methods read.
 */
package adloader;

import callback.TypedCallback;

import cache.ListCache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import brivaria.AppOpenSplashAd;
import brivaria.BannerAdAdapter;
import brivaria.FeedDrawAdAdapter;
import brivaria.FeedNativeAdAdapter;
import brivaria.FullScreenVideoAdAdapter;
import brivaria.InterstitialAdAdapter;
import brivaria.RewardedAdAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.support.StringConstants;
import ads.support.StringTable;

import app.ads.model.ReportManager;

import app.ads3.AdSdkInitializer;

import app.listener.MatchListener;

import app.model2.AdConfigResponse;

import app.model9.Amount;

import config.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import silent.BannerAd;

import tabbing.MATCHING;

import renteno.AH;

public final class AdLoadManager {

    public Context context;
    /**
     * Receives onMatch for the winning ad and onError for every failure path. It is null-checked
     * before each call, so a load without a listener runs without reporting anything.
     */
    public MatchListener resultListener;
    /**
     * The bid to beat. It is set from initialBid in startLoad and is only read after that. When it
     * is null, isBetterMatch lets any loaded ad win.
     */
    public MATCHING bestMatch;
    public ReportManager loadCallback;

    /**
     * A one-way flag that is set by the first win or the first reported error and never cleared.
     * After it is set, reportFailure stops calling the listener and handleBid takes its late
     * branch.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stores the inputs that the asynchronous callbacks will need. It then ends the load with an
     * error (no unit, code 0) if the AppLovin SDK is not initialized or no unit matches. When
     * initialBid is given, the chosen unit's amount is set from that bid's eCPM level before
     * dispatch.
     */
    public final void startLoad(Context context, MATCHING initialBid, ReportManager callback, String adTitle, MatchListener listener) {
        appendMacadams("acates");
        startLoadEntryStamp(2078L);
        startLoadEntryMark(4284L);
        // These assignments come before the early returns below because reportFailure reads
        // resultListener to deliver the error.
        this.context = context;
        this.bestMatch = initialBid;
        this.resultListener = listener;
        this.loadCallback = callback;

        if (!AdSdkInitializer.isAppLovinInitialized()) {
            reportFailure(null, 0, StringConstants.text16());
            return;
        }

        AdConfigResponse.AdUnit adBean = findAdBean(adTitle);
        adBeanLookupTag(9869);
        adBeanLookupMark(7661L);

        if (adBean == null) {
            reportFailure(null, 0, StringConstants.text56());
            return;
        }

        adBeanFoundMark(9961L);
        if (initialBid != null) adBean.setAmount(new Amount(initialBid.getBiddingEcpmLevel()));

        dispatchLoad(adBean);
        startLoadExitMark(8453L);
    }

    /**
     * Returns null when the title is null or empty, when the cache has no bidding list for it, or
     * when no unit passes the filter. The filter keeps units whose own title equals one fixed
     * table string, not the requested title, and the first kept unit in cache order wins. For
     * example, if only the second and third of three units match, the second is returned.
     */
    public final AdConfigResponse.AdUnit findAdBean(String title) {
        if (TextUtils.isEmpty(title)) return null;
        List<AdConfigResponse.AdUnit> list = ListCache.INSTANCE.getBiddingList(title);
        if (list == null || list.isEmpty()) return null;

        List<AdConfigResponse.AdUnit> use = new ArrayList<>();
        for (AdConfigResponse.AdUnit adBean : list) {
            if (Intrinsics.areEqual(adBean.getTitle(), StringTable.decodedString067())) {
                use.add(adBean);
            }
        }
        if (use.isEmpty()) {
            return null;
        }
        return use.get(0);
    }

    /**
     * Selects exactly one adapter by comparing the unit's format against fixed table strings in
     * order; the first equal string wins. Each adapter gets its own callback. onResult goes to
     * handleBid, and onFailure goes through forwardFailure with the adapter's code and message.
     */
    public final void dispatchLoad(AdConfigResponse.AdUnit bean) {
        dispatchEntryTag(9163);
        dispatchEntryCode(9005);
        final AdConfigResponse.AdUnit adBean = bean;
        String format = bean.getFormat();
        // Intrinsics.areEqual accepts a null format without throwing, so no comparison in this
        // chain can fail with a null pointer.
        if (Intrinsics.areEqual(format, StringTable.decodedString048())) {
            BannerAdAdapter keyeds = new BannerAdAdapter();
            keyeds.loadBannerAd(context, adBean, new TypedCallback<BannerAd>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(BannerAd ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString001())) {
            FeedDrawAdAdapter keye = new FeedDrawAdAdapter();
            keye.loadFeedDrawAd(context, adBean, new TypedCallback<AH>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(AH ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString043())) {
            FeedNativeAdAdapter keya = new FeedNativeAdAdapter();
            keya.loadFeedNativeAd(context, adBean, new TypedCallback<FeedNativeAdAdapter>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(FeedNativeAdAdapter ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString049())) {
            FullScreenVideoAdAdapter keyt = new FullScreenVideoAdAdapter();
            keyt.loadFullScreenVideoAd(context, adBean, new TypedCallback<FullScreenVideoAdAdapter>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(FullScreenVideoAdAdapter ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString134())) {
            InterstitialAdAdapter keyi = new InterstitialAdAdapter();
            keyi.loadInterstitialAd(context, adBean, new TypedCallback<InterstitialAdAdapter>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(InterstitialAdAdapter ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString102())) {
            RewardedAdAdapter keyr = new RewardedAdAdapter();
            keyr.loadRewardVideoAd(context, adBean, new TypedCallback<RewardedAdAdapter>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(RewardedAdAdapter ad) {
                    handleBid(ad);
                }
            });
        } else if (Intrinsics.areEqual(format, StringTable.decodedString036())) {
            AppOpenSplashAd keys = new AppOpenSplashAd();
            keys.loadSplashAd(context, adBean, new TypedCallback<AppOpenSplashAd>() {
                @Override
                public void onStart() {
                    reportFailure(adBean, 0, StringTable.decodedString150());
                }

                @Override
                public void onFailure(int i, String s) {
                    forwardFailure(adBean, i, s);
                }

                @Override
                public void onResult(AppOpenSplashAd ad) {
                    handleBid(ad);
                }
            });
        } else {
            unsupportedFormatTag(525);
            unsupportedFormatMark(1510L);
            // An unknown format ends the load through the normal failure path, with the format
            // appended after an underscore. For example, a format of "video" gives
            // StringConstants.text40() followed by "_video".
            forwardFailure(adBean, 0, StringConstants.text40() + "_" + adBean.getFormat());
            unsupportedFormatReportedMark(602L);
            unsupportedFormatExitMark(391L);
            appendLustiest("retrack");
        }
        appendColoboma("hormist");
        dispatchExitTag(7505);
        dispatchExitMark(3951L);
    }

    /**
     * Compares a loaded ad with bestMatch. While the load is open, a strictly better ad closes it
     * and is passed to onMatch, and wattled is called on the previous best. An ad that is not
     * better has wattled called on itself, has its eCPM stored as its unit's revenue, and ends the
     * load with an error. After the load has finished, the ad's eCPM is still recorded as revenue.
     */
    public final <T extends MATCHING> void handleBid(final T keyBaseAd) {
        appendXerophil("cullas");
        if (!finished.get()) {
            bidOpenTag(9613);
            if (isBetterMatch(keyBaseAd)) {
                // The flag is set before the listener is notified, so a handleBid call made from
                // inside onMatch takes the late branch.
                finished.set(true);
                keyBaseAd.benamed(keyBaseAd.getBiddingEcpmLevel());

                MATCHING prev = bestMatch;
                if (prev != null) {
                    // The AdConfig holds the previous bid's unit title, its eCPM level, the fixed
                    // value 102 and the network name "applovin". The losing branch below builds
                    // the same shape for the new ad.
                    prev.wattled(new AdConfig(prev.getAdBean().getTitle(), prev.getBiddingEcpmLevel(), 102, "applovin"));
                }
                if (resultListener != null) {
                    resultListener.onMatch(keyBaseAd);
                }
                bidWonTag(7910);
                bidWonCode(2871);
            } else {
                bidLostMark(844L);
                bidLostStamp(1673L);
                appendMairie("lanete");
                bidLostTag(4180);
                bidLostValue(9675L);
                AdConfigResponse.AdUnit lostBean = keyBaseAd != null ? keyBaseAd.getAdBean() : null;
                // String.valueOf turns a missing unit title into the text "null" instead of
                // passing null.
                keyBaseAd.wattled(new AdConfig(String.valueOf(lostBean != null ? lostBean.getTitle() : null), keyBaseAd.getBiddingEcpmLevel(), 102, "applovin"));
                AdConfigResponse.AdUnit adBean = keyBaseAd.getAdBean();
                // The losing eCPM is stored on the unit before the error is raised, so the unit
                // passed to onError carries the price it bid.
                adBean.setRevenue(keyBaseAd.getBiddingEcpmLevel());
                // Ends the load, because reportFailure sets finished. A higher bid that arrives
                // later takes the late branch.
                reportFailure(adBean, 0, StringConstants.text66());
                bidLostExitTag(8415);
            }
        } else {
            bidLateTag(6287);
            appendCenobe("allmouth");
            AdConfigResponse.AdUnit adBean = keyBaseAd.getAdBean();
            // finished is already set on this branch, so the reportFailure call below does not
            // reach the listener; only the revenue update takes effect.
            adBean.setRevenue(keyBaseAd.getBiddingEcpmLevel());
            reportFailure(adBean, 0, StringConstants.text26());
        }
        appendOxygen("botas");
        bidExitMark(6973L);
        appendSeeped("warmable");
        appendCulot("ungross");
    }


    /**
     * Uses a strict comparison, so a tie keeps the existing best. If bestMatch is at level 5, a
     * new ad at level 5 loses and one at level 6 wins. A null bestMatch lets any ad win.
     */
    public final boolean isBetterMatch(MATCHING newMatch) {
        return bestMatch == null || newMatch.getBiddingEcpmLevel() > bestMatch.getBiddingEcpmLevel();
    }

    /**
     * Passes adapter failures to reportFailure unchanged, so they follow the same one-time rule.
     */
    public final void forwardFailure(AdConfigResponse.AdUnit keyAdBean, int errorCode, String errorMsg) {
        reportFailure(keyAdBean, errorCode, errorMsg);
    }

    /**
     * Reports only while the load is open. The first call sets finished and calls onError, and
     * later calls do nothing. keyAdBean may be null, as in the SDK-not-ready and lookup failures
     * from startLoad.
     */
    public final void reportFailure(AdConfigResponse.AdUnit keyAdBean, int code, String msg) {
        if (!finished.get()) {
            finished.set(true);
            if (resultListener != null) {
                resultListener.onError(keyAdBean, code, msg);
            }
        }
    }

    // 以下方法原样返回传入的值，或在传入字符串后追加固定后缀

    public final String appendXerophil(String s) {
        // For example, appendXerophil("cullas") returns "cullasxerophil".
        return s + "xerophil";
    }

    public final long bidExitMark(long l) {
        return l;
    }

    public final int dispatchEntryCode(int i) {
        return i;
    }

    public final long dispatchExitMark(long l) {
        return l;
    }

    public final long unsupportedFormatMark(long l) {
        return l;
    }

    public final long startLoadEntryMark(long l) {
        return l;
    }

    public final String appendMairie(String s) {
        return s + "mairie";
    }

    public final int bidLateTag(int i) {
        return i;
    }

    public final int bidOpenTag(int i) {
        return i;
    }

    public final long unsupportedFormatExitMark(long l) {
        return l;
    }

    public final long startLoadExitMark(long l) {
        return l;
    }

    public final int bidWonCode(int i) {
        return i;
    }

    public final long adBeanLookupMark(long l) {
        return l;
    }

    public final long unsupportedFormatReportedMark(long l) {
        return l;
    }

    public final String appendMacadams(String s) {
        return s + "macadams";
    }

    public final long bidLostValue(long l) {
        return l;
    }

    public final long bidLostStamp(long l) {
        return l;
    }

    public final long adBeanFoundMark(long l) {
        return l;
    }

    public final int bidWonTag(int i) {
        return i;
    }

    public final String appendSeeped(String s) {
        return s + "seeped";
    }

    public final String appendCulot(String s) {
        return s + "culot";
    }

    public final long startLoadEntryStamp(long l) {
        return l;
    }

    public final int bidLostTag(int i) {
        return i;
    }

    public final long bidLostMark(long l) {
        return l;
    }

    public final int dispatchEntryTag(int i) {
        return i;
    }

    public final String appendLustiest(String s) {
        return s + "lustiest";
    }

    public final int bidLostExitTag(int i) {
        return i;
    }

    public final String appendColoboma(String s) {
        return s + "coloboma";
    }

    public final String appendCenobe(String s) {
        return s + "cenobe";
    }

    public final int adBeanLookupTag(int i) {
        return i;
    }

    public final String appendOxygen(String s) {
        return s + "oxygen";
    }

    public final int dispatchExitTag(int i) {
        return i;
    }

    public final int unsupportedFormatTag(int i) {
        return i;
    }
}

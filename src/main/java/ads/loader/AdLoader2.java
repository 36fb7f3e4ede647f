/*
 * Runs a waterfall over the ad sources configured for one placement: loadAds stores the context,
 * listener and unit list, then loadNextAd dispatches the unit at the current section index.
 * dispatchAd picks an ad format from each unit's currency value, the matching create method picks
 * an adapter from the unit's title, and dispatchBidAd starts a dynamically proxied format loader
 * with a callback. Callbacks come back through the static notify helpers: a result is added to the
 * bid list, cached and sent to the listener as success, while failures and timeouts are reported
 * and the unit is marked read. When the index passes the end of the list, the listener gets a
 * failed AdResponse. A non-empty loadAds call clears both the pending list and the bid list before
 * it starts.
 */
package ads.loader;

import android.content.Context;

import ads.support.StringConstants;
import ads.support.StringTable;

import app.ads.loader.BannerAdLoader;
import app.ads.loader.FeedDrawAdLoader;
import app.ads.loader.FeedNativeAdLoader;
import app.ads.loader.FullScreenVideoAdLoader;
import app.ads.loader.InterstitialAdLoader;
import app.ads.loader.RewardVideoAdLoader;
import app.ads.loader.SplashAdLoader;

import app.ads.model.LibelKeyModel;
import app.ads.model.ReportManager;

import app.ads3.AdSdkInitializer;

import app.listener.ResponseListener;

import app.log2.Logger;

import app.model2.AdConfigResponse;

import response.AdResponse;

import beloved.BannerAdImpl;
import beloved.FeedDrawAdImpl;
import beloved.FeedNativeAdImpl;
import beloved.FullScreenAdImpl;
import beloved.InterstitialAdImpl;
import beloved.RewardAdImpl;
import beloved.SplashAdImpl;

import buhr.InterstitialAd;

import cache.AdCache;

import callback.TypedCallback;

import galsaza.RewardAd;

import fearless.FacebookBannerAd;
import fearless.FacebookFeedAd;
import fearless.FacebookFullScreenAd;
import fearless.FacebookInterstitialAd;

import fullscreen.FullScreenAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import prinobex.PangleBannerAd;
import prinobex.PangleFeedDrawAd;
import prinobex.PangleFeedNativeAd;
import prinobex.PangleFullScreenAd;
import prinobex.PangleInterstitialAd;
import prinobex.PangleRewardAd;
import prinobex.PangleSplashAd;

import solvanex.AdmobBannerAd;
import solvanex.AdmobFeedDrawAd;
import solvanex.AdmobFeedNativeAd;
import solvanex.AdmobFullScreenAd;
import solvanex.AdmobInterstitialAd;
import solvanex.AdmobSplashAd;

import silent.BannerAd;

import splash.SplashAd;

import strone.BannerAdSource;
import strone.FullScreenAdSource;
import strone.InterstitialAdSource;

import tabbing.MATCHING;

import renteno.FeedDrawAd;
import renteno.FeedNativeAd;

/**
 * 依次尝试广告位下的各个广告来源,并把竞价结果回调给外部
 */
public final class AdLoader2 extends LibelKeyModel {
    /**
     * 这个context是外面给的
     */
    public Context context;
    /**
     * Optional; every call site checks it for null before calling onResponse, so with a null
     * listener the results are simply dropped.
     */
    public ResponseListener listener;
    /**
     * Holds the placement code after Logger.formatSingle; it starts as an empty string so it is
     * not null before the first non-empty load.
     */
    public String adCode = "";
    /**
     * Created through BidListFactory on the first getBidList call; holds the adapters that
     * returned a result, in arrival order, and finishBidding always reads element 0.
     */
    public final Lazy bidList$delegate = LazyKt.lazy(BidListFactory.INSTANCE);

    /**
     * Counts finishBidding calls and is never reset, not even by loadAds, so the value returned
     * keeps growing across loads.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Copy of the units from the latest non-empty loadAds call, in the caller's order; loadNextAd
     * indexes into it and its exhausted branch reads the first entry.
     */
    public final List<AdConfigResponse.AdUnit> pendingBeans = new ArrayList<>();

    /**
     * Shared failure path for unknown formats, missing adapters or context, loader errors and
     * empty bids. The report id is the hash of the unit's custom data, and the message is a fixed
     * prefix joined to errorMsg by an underscore, e.g. errorMsg "net" gives prefix_net. refresh()
     * runs only when the unit is not ready, and markRead runs last in every case.
     */
    public final void reportFailure(AdConfigResponse.AdUnit unit, int code, String errorMsg) {
        addReport(String.valueOf(unit.getCustomData().hashCode()), unit, StringTable.decodedString058(), code, StringConstants.text57() + "_" + errorMsg, "0");
        if (!unit.isReady()) {
            refresh();
        }
        markRead(unit);
    }

    @Override
    public void loadNextAd() {
        // Dispatches the entry at index getSectionIndex() while that index is still inside
        // pendingBeans. Once the index reaches the list size, the else branch reports that every
        // source was tried.
        echoLongEight(2728L);
        suffixOne("shredded");
        // State and busy are set before dispatchAd, because dispatchAd can already run
        // reportFailure synchronously before it returns (unknown format, null adapter or context,
        // or a thrown exception).
        if (pendingBeans.size() > getSectionIndex()) {
            setState(getState() + 1);
            setBusy(false);
            dispatchAd(pendingBeans.get(getSectionIndex()));
            echoLongTen(2904L);
            echoLongFive(2861L);
        } else {
            //所有广告来源都已尝试,回调失败
            suffixSeven("regents");
            echoLongNine(181L);
            echoLongTwentyOne(8327L);
            // Busy is set to true only here, once no unit is left; the failure response carries
            // the data key with empty strings and a price of 0.0, the same shape loadAds sends for
            // an empty list.
            setBusy(true);
            if (this.listener != null) {
                this.listener.onResponse(new AdResponse(false, "", "", String.valueOf(getDataKey()), 0.0));
            }
            //未命中需要上报
            retryUpload(StringTable.decodedString060(), pendingBeans.get(0));
            echoIntNine(8609);
            echoIntFourteen(1692);
        }
        echoLongTwentyThree(8258L);
    }

    /**
     * Compares the unit's currency value with seven table strings in order, and the first equal
     * one selects the format; Intrinsics.areEqual treats a null currency as unequal to every
     * non-null string, so a null currency lands in the else branch. The same currency value is
     * passed again as the type to dispatchBidAd, so both methods must use the same table entry for
     * each format.
     */
    public final void dispatchAd(AdConfigResponse.AdUnit unit) {
        String videoCode = unit.getCurrency();
        if (Intrinsics.areEqual(videoCode, StringTable.decodedString036())) {
            createSplashAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString001())) {
            createFeedDrawAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString043())) {
            createFeedNativeAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString134())) {
            createInterstitialAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString049())) {
            createFullScreenVideoAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString102())) {
            createRewardAdapter(unit);
        } else if (Intrinsics.areEqual(videoCode, StringTable.decodedString048())) {
            createBannerAdapter(unit);
        } else {
            // Unknown formats are reported with code 0 and the raw currency value appended after
            // an underscore.
            reportFailure(unit, 0, StringConstants.text40() + "_" + unit.getCurrency());
        }
    }

    /**
     * 加载广告位下的广告
     *
     * @param activity 外部传入的 context
     * @param adCode   广告位的 code
     * @param beans    广告的基本信息
     * @param listener 结果回调
     */
    public final void loadAds(Context activity, String adCode, List<? extends AdConfigResponse.AdUnit> beans, ResponseListener listener) {
        // Context, data key and listener are stored before the empty check, so even the immediate
        // empty-list response carries the new data key.
        this.context = activity;
        setDataKey(adCode);
        this.listener = listener;
        // An empty list is answered at once with a failed response, and the method returns without
        // clearing the previous pending units or bids.
        if (beans.size() == 0) {
            if (this.listener != null) {
                this.listener.onResponse(new AdResponse(false, "", "", String.valueOf(getDataKey()), 0.0));
            }
            return;
        }
        //先清掉上一次的广告列表
        this.pendingBeans.clear();
        getBidList().clear();
        this.pendingBeans.addAll(beans);
        this.adCode = Logger.INSTANCE.formatSingle(adCode);
        //上报一个请求
        ReportManager.addReportWithDefaults(this, String.valueOf(beans.get(0).getCustomData().hashCode()), beans.get(0), StringTable.decodedString080(), 0, StringConstants.text78(), null, 32, null);
        // The waterfall starts at whatever index getSectionIndex currently returns.
        loadNextAd();
        echoIntFive(3105);
        echoLongFour(2672L);
    }

    /**
     * 创建横幅广告
     */
    public final void createBannerAdapter(AdConfigResponse.AdUnit bean) {
        BannerAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleBannerAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144())) {
            adSource = AdSdkInitializer.isAtInitialized() ? new BannerAdImpl() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString083())) {
            adSource = new FacebookBannerAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = new AdmobBannerAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString090())) {
            adSource = new BannerAdSource();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建 draw 信息流广告
     */
    public final void createFeedDrawAdapter(AdConfigResponse.AdUnit bean) {
        // Only three titles are recognised here, so a title that the banner path accepts but this
        // one does not list produces null and a missing-adapter report.
        FeedDrawAd adSource;
        // Unlike the banner case, the Admob branch here also needs isAdmobReady(). In the
        // last branch the init check is part of the condition, so a failed check falls through to
        // null.
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleFeedDrawAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = AdSdkInitializer.isAdmobReady() ? new AdmobFeedDrawAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144()) && AdSdkInitializer.isAtInitialized()) {
            adSource = new FeedDrawAdImpl();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建全屏视频广告
     */
    public final void createFullScreenVideoAdapter(AdConfigResponse.AdUnit bean) {
        // Accepts the same five titles as the banner path; the two guarded titles give null when
        // their SDK check fails.
        FullScreenAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleFullScreenAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144())) {
            adSource = AdSdkInitializer.isAtInitialized() ? new FullScreenAdImpl() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString083())) {
            adSource = new FacebookFullScreenAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = new AdmobFullScreenAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString090())) {
            adSource = new FullScreenAdSource();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建原生信息流广告
     */
    public final void createFeedNativeAdapter(AdConfigResponse.AdUnit bean) {
        // Accepts four titles; the fifth title that the banner and full-screen paths accept gives
        // null here.
        FeedNativeAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleFeedNativeAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144())) {
            adSource = AdSdkInitializer.isAtInitialized() ? new FeedNativeAdImpl() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString083())) {
            adSource = new FacebookFeedAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = new AdmobFeedNativeAd();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建插屏广告
     */
    public final void createInterstitialAdapter(AdConfigResponse.AdUnit bean) {
        // Follows the banner mapping title for title, including the two titles that need an SDK
        // check.
        InterstitialAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleInterstitialAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144())) {
            adSource = AdSdkInitializer.isAtInitialized() ? new InterstitialAdImpl() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString083())) {
            adSource = new FacebookInterstitialAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = new AdmobInterstitialAd();
        } else if (Intrinsics.areEqual(type, StringTable.decodedString090())) {
            adSource = new InterstitialAdSource();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建激励视频广告
     */
    public final void createRewardAdapter(AdConfigResponse.AdUnit bean) {
        // Only two titles can yield an adapter; because the init check is part of the second
        // condition, an uninitialised SDK also falls through to null.
        RewardAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleRewardAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144()) && AdSdkInitializer.isAtInitialized()) {
            adSource = new RewardAdImpl();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 创建开屏广告
     */
    public final void createSplashAdapter(AdConfigResponse.AdUnit bean) {
        // Uses the same three titles as the draw feed path, and here each of the three has its own
        // init guard.
        SplashAd adSource;
        String type = bean.getTitle();
        if (Intrinsics.areEqual(type, StringTable.decodedString103())) {
            adSource = AdSdkInitializer.isPangleReady() ? new PangleSplashAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString072())) {
            adSource = AdSdkInitializer.isAdmobReady() ? new AdmobSplashAd() : null;
        } else if (Intrinsics.areEqual(type, StringTable.decodedString144()) && AdSdkInitializer.isAtInitialized()) {
            adSource = new SplashAdImpl();
        } else {
            adSource = null;
        }
        dispatchBidAd(bean.getCurrency(), bean, adSource);
    }

    /**
     * 通过动态代理调用对应类型的加载器去加载广告
     */
    public final void dispatchBidAd(String type, AdConfigResponse.AdUnit unit, MATCHING ad) {
        // Checks run in a fixed order: a null adapter is reported first, then a missing context,
        // and only then is the type compared. Each format gets a dynamic proxy for its loader
        // interface, built on the context's class loader, so every call on that interface goes to
        // the handler's invoke. Any exception thrown while building the proxy or starting the load
        // is caught and reported like an unmatched type.
        try {
            if (ad != null) {
                if (this.context != null) {
                    // One handler wraps the chosen adapter and is used by whichever proxy is built
                    // below.
                    adloader.AdLoader2.ForwardingHandler handler = new adloader.AdLoader2.ForwardingHandler(ad);
                    // The type is the unit's currency value, so the branch taken here matches the
                    // one dispatchAd chose.
                    if (Intrinsics.areEqual(type, StringTable.decodedString036())) {
                        ((SplashAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{SplashAdLoader.class},
                                handler)).loadSplashAd(this.context, unit, new TypedCallback<SplashAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(SplashAd splashAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, splashAd, unit);
                            }

                            // onStart is routed to timeout handling, which reports a timeout event
                            // and marks the unit read; the other six formats repeat this same
                            // mapping of onFailure, onResult and onStart.
                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString001())) {
                        // Same callback wiring as the splash branch, typed for draw feed ads.
                        echoLongSeventeen(126L);
                        ((FeedDrawAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{FeedDrawAdLoader.class}, handler))
                                .loadFeedDrawAd(this.context, unit, new TypedCallback<FeedDrawAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(FeedDrawAd feedDrawAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, feedDrawAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString043())) {
                        echoLongFifteen(2984L);
                        ((FeedNativeAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{FeedNativeAdLoader.class},
                                handler)).loadFeedNativeAd(this.context, unit, new TypedCallback<FeedNativeAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(FeedNativeAd feedNativeAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, feedNativeAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString134())) {
                        echoLongSixteen(3350L);
                        echoLongSeven(3189L);
                        suffixFive("werefolk");
                        ((InterstitialAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{InterstitialAdLoader.class}, handler))
                                .loadInterstitialAd(this.context, unit, new TypedCallback<InterstitialAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(InterstitialAd interstitialAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, interstitialAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString049())) {
                        echoIntSeven(2790);
                        echoLongTwentyTwo(4905L);
                        suffixFour("rampike");
                        ((FullScreenVideoAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{FullScreenVideoAdLoader.class}, handler))
                                .loadFullScreenVideoAd(this.context, unit, new TypedCallback<FullScreenAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(FullScreenAd fullScreenAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, fullScreenAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString102())) {
                        echoIntThree(4392);
                        echoIntThirteen(687);
                        echoLongSix(8962L);
                        echoIntSeventeen(1895);
                        ((RewardVideoAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{RewardVideoAdLoader.class},
                                handler)).loadRewardVideoAd(this.context, unit, new TypedCallback<RewardAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(RewardAd rewardAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, rewardAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else if (Intrinsics.areEqual(type, StringTable.decodedString048())) {
                        echoIntTwo(4023);
                        echoLongThree(3248L);
                        echoIntSixteen(888);
                        ((BannerAdLoader) Proxy.newProxyInstance(this.context.getClassLoader(), new Class[]{BannerAdLoader.class}, handler))
                                .loadBannerAd(this.context, unit, new TypedCallback<BannerAd>() {
                            @Override
                            public void onFailure(int code, String message) {
                                AdLoader2.notifyFailed(AdLoader2.this, unit, code, message);
                            }

                            @Override
                            public void onResult(BannerAd bannerAd) {
                                AdLoader2.notifyLoaded(AdLoader2.this, bannerAd, unit);
                            }

                            @Override
                            public void onStart() {
                                AdLoader2.notifyTimeout(AdLoader2.this, unit);
                            }
                        });
                    } else {
                        // Reached only when type matches none of the seven strings, which
                        // dispatchAd's own checks rule out for calls coming from a create method.
                        echoIntTwelve(9038);
                        echoIntEleven(2112);
                        reportFailure(unit, 0, StringConstants.textLoadError() + "_" + type);
                    }
                } else {
                    echoLongNineteen(6206L);
                    // Without a context there is no class loader for the proxy, so the unit is
                    // reported before any loader is touched.
                    reportFailure(unit, 0, StringConstants.textNoContext());
                    suffixThree("rearming");
                }
            } else {
                suffixEight("jottings");
                echoLongTwentyFour(4499L);
                echoIntSix(72);
                // A null adapter means the title was not recognised or its SDK was not ready.
                reportFailure(unit, 0, StringConstants.textNoAdapter());
                suffixTen("kannen");
                echoLongFourteen(6609L);
            }
        } catch (Exception e) {
            // An exception ends in the same message as an unmatched type, so the two cases look
            // alike in the report.
            reportFailure(unit, 0, StringConstants.textLoadError() + "_" + type);
        }
    }

    /**
     * 取第一个竞价结果缓存起来并回调给外部
     */
    public final int finishBidding(AdConfigResponse.AdUnit unit) {
        // Counts the call first, so every path returns the incremented value, e.g. the third call
        // since construction returns 3. With a non-empty bid list it always uses element 0, the
        // earliest bid since the last loadAds: if two sources answer, the second call caches and
        // reports the first adapter again. The cache key joins the data key and that adapter's
        // unit id, and putBanner is used for every format. The listener gets success with the key,
        // the adapter's currency and its ecpm level, which the success report also carries as a
        // string.
        echoIntEighteen(7519);
        echoLongTwenty(3915L);
        echoLongThirteen(2528L);
        int count = requestCounter.addAndGet(1);
        echoLongTwo(406L);
        echoIntOne(3467);
        if (!getBidList().isEmpty()) {
            echoIntFour(5471);
            echoLongEleven(2214L);
            echoIntFifteen(3876);
            String cacheKey = Logger.INSTANCE.formatPair(String.valueOf(getDataKey()),
                    getBidList().get(0).getAdBean().getUnitId());
            AdCache.INSTANCE.putBanner(cacheKey, getBidList().get(0),
                    getBidList().get(0).getAdBean(), getBidList().get(0).getBiddingEcpmLevel());
            if (this.listener != null) {
                this.listener.onResponse(new AdResponse(true, cacheKey, getBidList().get(0).getAdBean().getCurrency(),
                        String.valueOf(getDataKey()), getBidList().get(0).getBiddingEcpmLevel()));
            }
            echoIntEight(9493);
            echoLongEighteen(2559L);
            addReport(String.valueOf(unit.getCustomData().hashCode()), unit, StringTable.successEventType(), 0, StringConstants.textBidSuccess(),
                    String.valueOf(getBidList().get(0).getBiddingEcpmLevel()));
            retryUpload(StringTable.decodedString060(), unit);
            suffixTwo("inly");
        } else {
            // Only reached when finishBidding is called with no bids, since addBidAd always adds
            // an adapter before calling it.
            reportFailure(unit, 0, StringConstants.textNoBid());
        }
        return count;
    }

    /**
     * Marks the unit read before storing the adapter, then finishes bidding at once, so a single
     * result is enough to answer the listener.
     */
    public final <T extends MATCHING> void addBidAd(T ad, AdConfigResponse.AdUnit unit) {
        markRead(unit);
        getBidList().add(ad);
        finishBidding(unit);
    }

    /**
     * Reached from a loader's onStart callback. Like reportFailure, it refreshes only when the
     * unit is not ready and marks the unit read last, but it reports a timeout event with code 0
     * and passes null where reportFailure passes "0".
     */
    public final void handleTimeout(AdConfigResponse.AdUnit unit) {
        suffixEleven("dottling");
        ReportManager.addReportWithDefaults(this, String.valueOf(unit.getCustomData().hashCode()), unit, StringTable.timeoutEventType(), 0,
                StringConstants.textTimeout(), null, 32, null);
        echoLongTwelve(8760L);
        echoIntTen(2672);
        if (!unit.isReady()) {
            refresh();
        }
        markRead(unit);
        echoLongOne(6887L);
    }

    @Override
    public void onMessage(String value) {
        // The value is ignored; both helper calls only build strings whose results are discarded.
        suffixNine("dikamali");
        suffixSix("niffer");
    }

    /**
     * Static bridges used by the anonymous callbacks in dispatchBidAd; each forwards to the
     * matching instance method on the given loader.
     */
    public static final void notifyLoaded(AdLoader2 loader, MATCHING ad, AdConfigResponse.AdUnit unit) {
        loader.addBidAd(ad, unit);
    }

    public static final void notifyFailed(AdLoader2 loader, AdConfigResponse.AdUnit unit, int code, String message) {
        loader.reportFailure(unit, code, message);
    }

    public static final void notifyTimeout(AdLoader2 loader, AdConfigResponse.AdUnit unit) {
        loader.handleTimeout(unit);
    }

    /**
     * Appends a fixed word to s and returns the result; this helper and each suffix and echo
     * helper below read no fields and change no state.
     */
    public final String suffixOne(String s) {
        return s + "bourock";
    }

    public final String suffixTwo(String s) {
        return s + "reviewal";
    }

    public final int echoIntOne(int i) {
        return i;
    }

    public final int echoIntTwo(int i) {
        return i;
    }

    public final int echoIntThree(int i) {
        return i;
    }

    public final long echoLongOne(long l) {
        return l;
    }

    public final long echoLongTwo(long l) {
        return l;
    }

    public final int echoIntFour(int i) {
        return i;
    }

    public final long echoLongThree(long l) {
        return l;
    }

    public final String suffixThree(String s) {
        return s + "tuckers";
    }

    public final long echoLongFour(long l) {
        return l;
    }

    public final long echoLongFive(long l) {
        return l;
    }

    public final int echoIntFive(int i) {
        return i;
    }

    public final int echoIntSix(int i) {
        return i;
    }

    public final int echoIntSeven(int i) {
        return i;
    }

    public final int echoIntEight(int i) {
        return i;
    }

    public final long echoLongSix(long l) {
        return l;
    }

    public final String suffixFour(String s) {
        return s + "naivete";
    }

    public final String suffixFive(String s) {
        return s + "kayakers";
    }

    public final long echoLongSeven(long l) {
        return l;
    }

    public final int echoIntNine(int i) {
        return i;
    }

    public final String suffixSix(String s) {
        return s + "terceron";
    }

    public final int echoIntTen(int i) {
        return i;
    }

    public final long echoLongEight(long l) {
        return l;
    }

    public final long echoLongNine(long l) {
        return l;
    }

    /**
     * The list comes from bidList$delegate, which is built with BidListFactory. The raw cast
     * matches the List<MATCHING> type that the factory produces.
     */
    public final List<MATCHING> getBidList() {
        return (List) bidList$delegate.getValue();
    }

    public final long echoLongTen(long l) {
        return l;
    }

    public final int echoIntEleven(int i) {
        return i;
    }

    public final long echoLongEleven(long l) {
        return l;
    }

    public final long echoLongTwelve(long l) {
        return l;
    }

    public final String suffixSeven(String s) {
        return s + "wadmels";
    }

    public final int echoIntTwelve(int i) {
        return i;
    }

    public final long echoLongThirteen(long l) {
        return l;
    }

    public final String suffixEight(String s) {
        return s + "ringbird";
    }

    public final long echoLongFourteen(long l) {
        return l;
    }

    public final long echoLongFifteen(long l) {
        return l;
    }

    public final int echoIntThirteen(int i) {
        return i;
    }

    public final int echoIntFourteen(int i) {
        return i;
    }

    public final long echoLongSixteen(long l) {
        return l;
    }

    public final String suffixNine(String s) {
        return s + "gripers";
    }

    public final int echoIntFifteen(int i) {
        return i;
    }

    public final int echoIntSixteen(int i) {
        return i;
    }

    public final long echoLongSeventeen(long l) {
        return l;
    }

    public final int echoIntSeventeen(int i) {
        return i;
    }

    public final long echoLongEighteen(long l) {
        return l;
    }

    public final long echoLongNineteen(long l) {
        return l;
    }

    public final long echoLongTwenty(long l) {
        return l;
    }

    public final String suffixTen(String s) {
        return s + "opprobry";
    }

    public final long echoLongTwentyOne(long l) {
        return l;
    }

    public final long echoLongTwentyTwo(long l) {
        return l;
    }

    public final int echoIntEighteen(int i) {
        return i;
    }

    public final long echoLongTwentyThree(long l) {
        return l;
    }

    public final long echoLongTwentyFour(long l) {
        return l;
    }

    /**
     * Called only from handleTimeout, which ignores the returned string.
     */
    public final String suffixEleven(String s) {
        return s + "oogeny";
    }
}

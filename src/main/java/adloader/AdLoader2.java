/*
 * Loads ads for a session slot by slot, collects what each ad network returns, and picks one
 * winner to report back. load stores the context and listener and asks for slots. loadNextAd takes
 * the slot at the current index, adds its unit count to slotOffset and passes its units to
 * requestAds. requestAds sends each unit to a per-type method, which builds a platform ad object
 * and hands it to requestAd. requestAd calls that object through a dynamic proxy of the matching
 * loader interface, and the callbacks lead to onAdError, onAdLoaded or onAdFinish. When the shared
 * requestCounter reaches slotOffset, countResult sorts the loaded ads by eCPM, caches the top one,
 * reports the rest as losers and answers the listener.
 */
package adloader;

import callback.MessageCallback;
import callback.TypedCallback;

import cache.AdCache;

import app.model2.AdConfigResponse;

import android.content.Context;

import beloved.BelovedInterstitialAd;
import beloved.BelovedFullScreenAd;
import beloved.BelovedFeedAd;
import beloved.BelovedSplashAd;
import beloved.BelovedBannerAd;
import beloved.BelovedRewardAd;
import beloved.BelovedDrawAd;

import buhr.InterstitialAd;

import galsaza.RewardAd;

import fearless.FearlessFullScreenAd;
import fearless.FearlessInterstitialAd;
import fearless.FearlessFeedAd;
import fearless.FearlessBannerAd;

import ads.view.AdInteractionBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import config.AdConfig;
import response.AdResponse;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.model.ReportManager;
import app.ads.model.LibelKeyModel;

import app.ads.loader.SplashAdLoader;
import app.ads.loader.FeedNativeAdLoader;
import app.ads.loader.RewardVideoAdLoader;
import app.ads.loader.InterstitialAdLoader;
import app.ads.loader.FeedDrawAdLoader;
import app.ads.loader.BannerAdLoader;
import app.ads.loader.FullScreenVideoAdLoader;

import app.model7.AdSlot;

import app.ads3.AdSdkInitializer;

import app.log2.Logger;

import app.model9.ActiveSession;

import ads.support.CacheKeys;
import ads.support.StringTable;
import ads.support.StringConstants;

import app.listener.ResponseListener;

import prinobex.PrinobexDrawAd;
import prinobex.PrinobexFeedAd;
import prinobex.PrinobexBannerAd;
import prinobex.PrinobexSplashAd;
import prinobex.PrinobexRewardAd;
import prinobex.PrinobexFullScreenAd;
import prinobex.PangleInterstitialAdapter;

import solvanex.SolvanexBannerAd;
import solvanex.SolvanexInterstitialAd;
import solvanex.SolvanexSplashAd;
import solvanex.SolvanexFeedAd;
import solvanex.InterstitialAdAdapter;
import solvanex.NativeFeedAd;

import silent.BannerAd;

import strone.StroneInterstitialAd;
import strone.BannerAdSource;
import strone.FullScreenVideoAd;

import tabbing.MATCHING;

import renteno.AH;
import renteno.FeedAd;

import kotlin.jvm.internal.Intrinsics;

import zb.FullScreenAd;

/**
 * The slot list, slot index, slot offset, loading flag, request id, completeRequest, report and
 * retryUpload are inherited, since this class calls them without defining them.
 */
public final class AdLoader2 extends LibelKeyModel {
    /**
     * Set by load. Every response path copies it to a local and checks it for null before calling
     * onResponse, so with no listener all results are dropped without error.
     */
    public ResponseListener listener;
    /**
     * Set by load. requestAd needs it for the proxies' class loader and for each platform load
     * call, and reports an error instead of loading when it is null.
     */
    public Context context;
    /**
     * Built in load from the session id with Logger.formatSingle. countResult uses it as the cache
     * key when the winning ad is not a bidding unit.
     */
    public String placementId = "";
    /**
     * Counts finished unit requests across all slots of one load. countResult compares it with
     * slotOffset. Nothing in this class resets it.
     */
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    /**
     * Kotlin lazy delegate whose factory gives a new empty ArrayList. It is created on the first
     * getStrategys call and then holds every ad accepted by onAdLoaded.
     */
    public final Lazy strategys$delegate = LazyKt.lazy(MatchingListFactory.INSTANCE);

    @Override
    public void loadNextAd() {
        // The mark and append calls here and throughout have no side effects: they return their
        // argument or a new string, so removing them does not change the slot logic.
        appendLavishly("disgenic");
        markLoadNextBegin(8964L);
        markLoadNextPrepare(50L);
        markLoadNextReady(8282L);
        // A null slot list means no slots came back, so the else branch answers failure at once
        // and requests nothing.
        List<AdSlot> list = getSlots();
        // Zero eCPM used in the failure responses below.
        Double d = 0.0;
        if (list != null) {
            markSlotsPresent(8470L);
            markSlotsChecked(4037);
            // The slot index is only read here. While it still points inside the list, that slot
            // is requested; once it reaches the size, all slots count as used.
            if (getSlots().size() > getSlotIndex()) {
                setLoading(false);
                AdSlot slot = (AdSlot) getSlots().get(getSlotIndex());
                // slotOffset must grow before requestAds. An unsupported unit fails synchronously
                // and counts at once, and countResult only decides on exact equality. Example:
                // offset 0 and a slot of 2 units that both fail at once; raising the offset first
                // lets the count reach 2 = 2, but raising it afterwards would leave the counter at
                // 2 against an offset still 0, and it would only grow past 2 later.
                setSlotOffset(getSlotOffset() + slot.getAds().size());
                // The units are requested one after another in list order. Any of them may call
                // back and move requestCounter before this call returns.
                requestAds(slot.getAds());
                markNextSlotStarted(3225);
                markNextSlotQueued(1045);
            } else {
                // Every slot has been tried, so the loading flag is set to true and the listener
                // gets a failure answer.
                markSlotsExhausted(7239L);
                markSlotsExhaustedNoted(5125L);
                markSlotsExhaustedLogged(7763L);
                appendAntlion("woleai");
                setLoading(true);
                // When slots are exhausted, the result is uploaded for the first ad of the first
                // slot. If there is no slot or that slot has no ads, the upload is skipped.
                AdSlot slot = getSlots().isEmpty() ? null : (AdSlot) getSlots().get(0);
                if (slot != null && !slot.getAds().isEmpty()) {
                    AdConfigResponse.AdUnit bean = (AdConfigResponse.AdUnit) slot.getAds().get(0);
                    retryUpload(StringTable.resultEvent(), bean);
                }
                ResponseListener currentListener = listener;
                if (currentListener != null) {
                    // A failure response has an empty token, ad type and ad id, and a zero eCPM.
                    currentListener.onResponse(new AdResponse(false, "", "", "", d));
                }
                appendPreguess("turacin");
            }
        } else {
            // No slot list: this path answers failure but uploads no result event, unlike the
            // exhausted branch above.
            markSlotsMissing(7463L);
            appendAngareeb("papula");
            markSlotsMissingNoted(6334L);
            markSlotsMissingLogged(6061);
            ResponseListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onResponse(new AdResponse(false, "", "", "", d));
            }
        }
        appendEulophid("vectigal");
        appendYelper("bussed");
    }

    public final boolean isEligible(MATCHING ad) {
        // The eCPM is formatted by CacheKeys.formatDouble and parsed back, so the comparison uses
        // the formatted value, not the raw double.
        double parseDouble = Double.parseDouble(CacheKeys.INSTANCE.formatDouble(ad.getBiddingEcpmLevel()));
        Double price = ad.getAdBean().getPrice();
        // Only bidding units can be eligible. Example: formatted eCPM 1.5 and price 1.2 gives
        // true; 1.0 against 1.2 gives false; a non-bidding unit gives false whatever its eCPM.
        return ad.getAdBean().isBidding() && parseDouble >= price;
    }

    public final void requestAd(String adType, AdConfigResponse.AdUnit bean, MATCHING ad) {
        // The checks run in a fixed order: a missing ad object, then a missing context, then the
        // ad type. Each failure goes to onAdError with code 0, and only one of them is reported
        // per call.
        if (ad != null) {
            if (context != null) {
                // Method.invoke needs its receiver to be an instance of the class that declares
                // the method. So the ad object must implement whichever loader interface the ad
                // type selects below, or the proxied call throws.
                ForwardingHandler handler = new ForwardingHandler(ad);
                // Intrinsics.areEqual is null-safe, so a null adType matches no branch and ends in
                // the no-loader error.
                if (Intrinsics.areEqual(adType, StringTable.splashType())) {
                    ((SplashAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{SplashAdLoader.class},
                            handler)).loadSplashAd(context, bean, new TypedCallback<AdInteractionBase>() {
                        // In every branch a failure goes to onAdError with the network's own code
                        // and message.
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        // A result goes through forwardSuccess to onAdLoaded, which decides by its
                        // eCPM whether the ad joins the candidates.
                        @Override
                        public void onResult(AdInteractionBase splashAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, splashAd, bean);
                        }

                        // In every branch onStart goes to onAdFinish. That method reports a finish
                        // event and counts a result for a unit that is not ready.
                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.drawType())) {
                    // Draw units are loaded through FeedDrawAdLoader, and the callback's result
                    // type matches the draw objects built in requestDrawAd.
                    markDrawLoaderChosen(8037L);
                    ((FeedDrawAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{FeedDrawAdLoader.class}, handler))
                            .loadFeedDrawAd(context, bean, new TypedCallback<AH>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(AH drawAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, drawAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.nativeType())) {
                    // Native units use FeedNativeAdLoader, and the result is typed as the feed
                    // objects built in requestFeedAd.
                    markFeedLoaderChosen(6346L);
                    markFeedLoaderNoted(8806);
                    ((FeedNativeAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{FeedNativeAdLoader.class},
                            handler)).loadFeedNativeAd(context, bean, new TypedCallback<FeedAd>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(FeedAd feedAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, feedAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.interstitialType())) {
                    // Interstitial units go through InterstitialAdLoader, with the objects that
                    // requestInterstitialAd builds.
                    appendDownturn("sulfur");
                    markInterstitialLoaderChosen(670);
                    ((InterstitialAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{InterstitialAdLoader.class}, handler))
                            .loadInterstitialAd(context, bean, new TypedCallback<InterstitialAd>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(InterstitialAd interstitialAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, interstitialAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.fullScreenType())) {
                    ((FullScreenVideoAdLoader) Proxy.newProxyInstance(context.getClassLoader(),
                            new Class[]{FullScreenVideoAdLoader.class}, handler))
                            .loadFullScreenVideoAd(context, bean, new TypedCallback<FullScreenAd>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(FullScreenAd fullScreenAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, fullScreenAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.rewardType())) {
                    // Reward units go through RewardVideoAdLoader, with the objects that
                    // requestRewardAd builds.
                    markRewardLoaderChosen(4043);
                    markRewardLoaderNoted(3611L);
                    ((RewardVideoAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{RewardVideoAdLoader.class},
                            handler)).loadRewardVideoAd(context, bean, new TypedCallback<RewardAd>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(RewardAd rewardAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, rewardAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else if (Intrinsics.areEqual(adType, StringTable.bannerType())) {
                    // Banner units go through BannerAdLoader, with the objects that
                    // requestBannerAd builds.
                    appendRefusals("warer");
                    markBannerLoaderChosen(5378);
                    markBannerLoaderNoted(4022L);
                    appendArmored("moutarde");
                    ((BannerAdLoader) Proxy.newProxyInstance(context.getClassLoader(), new Class[]{BannerAdLoader.class}, handler))
                            .loadBannerAd(context, bean, new TypedCallback<BannerAd>() {
                        @Override
                        public void onFailure(int code, String message) {
                            AdLoader2.forwardError(AdLoader2.this, bean, code, message);
                        }

                        @Override
                        public void onResult(BannerAd bannerAd) {
                            AdLoader2.forwardSuccess(AdLoader2.this, bannerAd, bean);
                        }

                        @Override
                        public void onStart() {
                            AdLoader2.forwardFinish(AdLoader2.this, bean);
                        }
                    });
                } else {
                    markNoLoaderFound(7867);
                    markNoLoaderNoted(4161L);
                    markNoLoaderLogged(7027L);
                    markNoLoaderReported(5546L);
                    // The unmatched type is added to the message. Example: a type value of x gives
                    // noLoaderMessage() followed by _x.
                    onAdError(bean, 0, StringConstants.noLoaderMessage() + "_" + adType);
                }
            } else {
                // A load before load() has set the context ends here. No proxy is made, and the
                // unit is still counted through onAdError.
                markContextMissing(4408);
                markContextMissingNoted(1795L);
                markContextMissingLogged(9273);
                onAdError(bean, 0, StringConstants.contextMissingMessage());
                markContextMissingReported(2942);
                appendThridace("eldern");
                markContextMissingDone(7343L);
            }
        } else {
            markAdMissing(2761);
            // A per-type method that found its SDK not ready passes null with no earlier error, so
            // this is the only report for that unit.
            onAdError(bean, 0, StringConstants.adMissingMessage());
            markAdMissingReported(5856);
            markAdMissingNoted(5043L);
            markAdMissingLogged(4311);
            markAdMissingDone(8602L);
        }
    }

    /**
     * Prinobex and beloved ads are created only when their SDK reports ready; fearless, solvanex and
     * strone ads are created without a check. An unsupported platform is reported here and again
     * as a missing ad by requestAd, because fullScreenAd stays null.
     */
    public final void requestFullScreenAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        FullScreenAd fullScreenAd = null;
        if (isPrinobex) {
            // If the readiness check fails, fullScreenAd stays null and requestAd reports the ad
            // as missing.
            if (AdSdkInitializer.isPangleReady()) {
                fullScreenAd = new PrinobexFullScreenAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                fullScreenAd = new BelovedFullScreenAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.fearlessPlatform())) {
            fullScreenAd = new FearlessFullScreenAd();
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            fullScreenAd = new InterstitialAdAdapter();
        } else if (Intrinsics.areEqual(platform, StringTable.stronePlatform())) {
            fullScreenAd = new FullScreenVideoAd();
        } else {
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        // getCurrency holds the ad type, which already matched the full-screen type in requestAds,
        // so requestAd picks the full-screen loader branch.
        requestAd(bean.getCurrency(), bean, fullScreenAd);
    }

    public void load(Context context, ActiveSession session, ResponseListener listener) {
        // The placement id is derived before anything else, because countResult may use it as a
        // cache key once results arrive.
        placementId = Logger.INSTANCE.formatSingle(String.valueOf(session.getId()));
        this.context = context;
        // Context and listener are stored before requestSlots, because the slot callback and the
        // later ad callbacks read them.
        this.listener = listener;
        requestSlots(session, new MessageCallback() {
            @Override
            public void onMessage(String message) {
                // The listener is read when the message arrives, not when load is called, so it
                // reflects the field's value at callback time.
                ResponseListener currentListener = AdLoader2.listenerOf(AdLoader2.this);
                if (currentListener != null) {
                    // On a slot failure the session id goes in the ad id position of the response,
                    // unlike the empty id used in the other failure answers.
                    currentListener.onResponse(new AdResponse(false, "", "", session.getId(), 0.0));
                }
            }
        });
        markLoadRequested(8884L);
    }

    public final void requestBannerAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        BannerAd bannerAd = null;
        // The platform table matches requestFullScreenAd. Prinobex and beloved banners need their
        // SDK ready; fearless, solvanex and strone banners are built without a check.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                bannerAd = new PrinobexBannerAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                bannerAd = new BelovedBannerAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.fearlessPlatform())) {
            bannerAd = new FearlessBannerAd();
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            bannerAd = new SolvanexBannerAd();
        } else if (Intrinsics.areEqual(platform, StringTable.stronePlatform())) {
            bannerAd = new BannerAdSource();
        } else {
            // After this error the method still calls requestAd with a null banner, so the unit
            // gets a second, missing-ad error.
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, bannerAd);
    }

    public final void requestAds(List<AdConfigResponse.AdUnit> list) {
        // An empty list sends no requests and so triggers no countResult call.
        for (AdConfigResponse.AdUnit bean : list) {
            // The unit's currency field holds the ad type used for dispatch here and in requestAd.
            String adType = bean.getCurrency();
            if (Intrinsics.areEqual(adType, StringTable.splashType())) {
                requestSplashAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.drawType())) {
                requestDrawAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.nativeType())) {
                requestFeedAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.interstitialType())) {
                requestInterstitialAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.fullScreenType())) {
                requestFullScreenAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.rewardType())) {
                requestRewardAd(bean);
                continue;
            }
            if (Intrinsics.areEqual(adType, StringTable.bannerType())) {
                requestBannerAd(bean);
                continue;
            }
            // An unknown type is reported without any request and counts as a finished unit
            // through onAdError.
            onAdError(bean, 0, StringConstants.unknownAdTypeMessage() + "_" + bean.getCurrency());
        }
    }

    /**
     * Draw ads come only from prinobex, solvanex and beloved, and each is created only when its SDK is
     * ready.
     */
    public final void requestDrawAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        AH drawAd = null;
        // Prinobex draw objects need the prinobex readiness flag; a false check leaves drawAd null
        // for requestAd to report.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                drawAd = new PrinobexDrawAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            // Solvanex draw units use the same isAdmobReady flag that requestSplashAd uses for
            // solvanex.
            if (AdSdkInitializer.isAdmobReady()) {
                drawAd = new NativeFeedAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                drawAd = new BelovedDrawAd();
            }
        } else {
            // Fearless and strone are not listed for draw, so they land here with the
            // unsupported-platform message.
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, drawAd);
    }

    /**
     * Reward ads come only from prinobex and beloved, and each is created only when its SDK is
     * ready.
     */
    public final void requestRewardAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        RewardAd rewardAd = null;
        // A reward unit for any platform other than prinobex or beloved is reported as
        // unsupported, then again as missing.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                rewardAd = new PrinobexRewardAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                rewardAd = new BelovedRewardAd();
            }
        } else {
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, rewardAd);
    }

    /**
     * Prinobex maps to PangleInterstitialAdapter. Fearless, solvanex and strone are created without a
     * readiness check.
     */
    public final void requestInterstitialAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        InterstitialAd interstitialAd = null;
        // Only prinobex and beloved need a readiness check; the other three interstitial classes
        // are built whatever the SDK state.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                interstitialAd = new PangleInterstitialAdapter();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                interstitialAd = new BelovedInterstitialAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.fearlessPlatform())) {
            interstitialAd = new FearlessInterstitialAd();
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            interstitialAd = new SolvanexInterstitialAd();
        } else if (Intrinsics.areEqual(platform, StringTable.stronePlatform())) {
            interstitialAd = new StroneInterstitialAd();
        } else {
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, interstitialAd);
    }

    /**
     * Splash ads come only from prinobex, solvanex and beloved, and each is created only when its SDK
     * is ready.
     */
    public final void requestSplashAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        AdInteractionBase splashAd = null;
        // Splash uses the same three platforms and readiness flags as requestDrawAd.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                splashAd = new PrinobexSplashAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            if (AdSdkInitializer.isAdmobReady()) {
                splashAd = new SolvanexSplashAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                splashAd = new BelovedSplashAd();
            }
        } else {
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, splashAd);
    }

    public final void onAdError(AdConfigResponse.AdUnit bean, int code, String message) {
        // The report key is the hash code of the unit's custom data as a decimal string, and the
        // eCPM argument is 0. Example: message m is sent as errorPrefix() followed by _m.
        report(String.valueOf(bean.getCustomData().hashCode()), bean, StringTable.failEvent(), code,
                StringConstants.errorPrefix() + "_" + message, "0");
        // A unit already marked ready is neither completed nor counted again.
        if (!bean.isReady()) {
            completeRequest(bean);
            countResult(bean);
        }
    }

    /**
     * Counts one finished bean request. Once the count reaches slotOffset, it picks the result
     * from the collected ads and answers the listener. Example: slots of 2 and 3 ads give
     * slotOffset 5, so the fifth call decides, once. Returns the new count.
     */
    public final int countResult(AdConfigResponse.AdUnit bean) {
        markResultCounted(2221);
        // addAndGet gives each finishing unit its own count, even when two callbacks race.
        int addAndGet = requestCounter.addAndGet(1);
        // Only the call whose count equals slotOffset decides; earlier and later calls just count.
        if (addAndGet == getSlotOffset()) {
            if (!getStrategys().isEmpty()) {
                appendOverwrap("sorboses");
                appendScawtite("chetive");
                appendNose("comices");
                markStrategiesFound(2634);
                appendAversive("popeyed");
                List<MATCHING> list = getStrategys();
                // sortWith sorts the shared list in place with EcpmComparator, so index 0 holds
                // the highest eCPM from here on.
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new EcpmComparator<>());
                }
                int size = getStrategys().size();
                // The token stays empty unless the winner is a bidding unit.
                String token = "";
                if (size == 1) {
                    markSingleStrategy(1827);
                    appendTrial("deaurate");
                    markSingleStrategyNoted(2988);
                    markSingleStrategyLogged(4051L);
                    if (getStrategys().get(0).getAdBean().isBidding()) {
                        // A bidding winner gets benamed with its own eCPM before it is cached.
                        getStrategys().get(0).benamed(getStrategys().get(0).getBiddingEcpmLevel());
                        // The token pairs the request id with the winner's creative id through
                        // Logger.formatPair and is also the cache key.
                        token = Logger.INSTANCE.formatPair(String.valueOf(getRequestId()),
                                getStrategys().get(0).getAdBean().getCreativeId());
                        AdCache.INSTANCE.putBanner(token, getStrategys().get(0),
                                getStrategys().get(0).getAdBean(),
                                getStrategys().get(0).getBiddingEcpmLevel());
                    } else {
                        // An inactive winner is cached as waterfall under placementId; its unit
                        // carries the platform. The token stays empty in the response.
                        markSingleWaterfall(5173L);
                        markSingleWaterfallNoted(8537);
                        AdCache cache = AdCache.INSTANCE;
                        String key = placementId;
                        AdConfigResponse.AdUnit adBean = getStrategys().get(0).getAdBean();
                        cache.putBanner(key, getStrategys().get(0), adBean,
                                getStrategys().get(0).getBiddingEcpmLevel());
                    }
                    ResponseListener currentListener = listener;
                    if (currentListener != null) {
                        // The response carries eligibility, token, ad type, ad id and eCPM, all
                        // taken from the winner at index 0.
                        currentListener.onResponse(new AdResponse(isEligible(getStrategys().get(0)), token,
                                getStrategys().get(0).getAdBean().getCurrency(),
                                getStrategys().get(0).getAdBean().getAdId(),
                                getStrategys().get(0).getBiddingEcpmLevel()));
                    }
                    // For a single ad the result upload happens after the listener is answered; in
                    // the branch below it happens before the winner is cached.
                    retryUpload(StringTable.resultEvent(), getStrategys().get(0).getAdBean());
                    markSingleStrategyDone(3299L);
                    appendTrabes("verminy");
                    markSingleStrategyClosed(818);
                    markSingleStrategyReported(6613L);
                    markSingleStrategyFinished(8254L);
                    markSingleStrategyEnded(480L);
                } else if (getStrategys().size() > 1) {
                    markMultipleStrategies(4162);
                    markMultipleStrategiesNoted(5742L);
                    markMultipleStrategiesLogged(3471L);
                    // The winner's eCPM is the price told to every loser.
                    double biddingEcpmLevel = getStrategys().get(0).getBiddingEcpmLevel();
                    markTopEcpmRead(7790L);
                    appendMyriadly("dovetail");
                    appendGentrice("fastland");
                    appendVermin("ficklety");
                    // All loss reports use the hash of the triggering unit's custom data as their
                    // key, not each loser's own unit.
                    String key = String.valueOf(bean.getCustomData().hashCode());
                    int count = getStrategys().size();
                    // Every ad after the winner is told that it lost the bidding.
                    for (int i = 1; i < count; i++) {
                        appendSuffer("kylikes");
                        markLoserVisited(3224L);
                        markLoserNoted(3940);
                        appendPix("imbalmer");
                        String platform = getStrategys().get(i).getAdBean().getTitle();
                        // A loss notice carries the loser's platform, the winning eCPM, code 102
                        // and a fixed bidder string; low-price rejections in onAdLoaded use code
                        // 100.
                        AdConfig lossInfo = new AdConfig(platform, biddingEcpmLevel, 102, "applovin");
                        getStrategys().get(i).wattled(lossInfo);
                        // Each loser is reported as failed with its own formatted eCPM in the
                        // value argument.
                        report(key, getStrategys().get(i).getAdBean(), StringTable.failEvent(), 0,
                                StringConstants.biddingLostMessage(),
                                CacheKeys.INSTANCE.formatDouble(getStrategys().get(i).getBiddingEcpmLevel()));
                    }
                    markLosersNotified(8637);
                    retryUpload(StringTable.resultEvent(), getStrategys().get(0).getAdBean());
                    markWinnerReported(3491);
                    markWinnerNoted(1807);
                    markWinnerLogged(4696L);
                    // The caching rules match the single-ad branch: a bidding winner is cached
                    // under its token, any other winner under placementId.
                    if (getStrategys().get(0).getAdBean().isBidding()) {
                        markBiddingWinner(4028);
                        appendLabis("fraenum");
                        getStrategys().get(0).benamed(getStrategys().get(0).getBiddingEcpmLevel());
                        markBiddingWinnerNoted(415L);
                        markBiddingWinnerLogged(4551);
                        token = Logger.INSTANCE.formatPair(String.valueOf(getRequestId()),
                                getStrategys().get(0).getAdBean().getCreativeId());
                        markBiddingTokenBuilt(6109);
                        appendWithier("roelike");
                        appendPitfold("korait");
                        AdCache.INSTANCE.putBanner(token, getStrategys().get(0),
                                getStrategys().get(0).getAdBean(),
                                getStrategys().get(0).getBiddingEcpmLevel());
                    } else {
                        appendFoisting("reintend");
                        markWaterfallWinner(3128L);
                        markWaterfallWinnerNoted(5733L);
                        AdCache cache = AdCache.INSTANCE;
                        String slotKey = placementId;
                        AdConfigResponse.AdUnit adBean = getStrategys().get(0).getAdBean();
                        cache.putBanner(slotKey, getStrategys().get(0), adBean,
                                getStrategys().get(0).getBiddingEcpmLevel());
                        appendTerrage("histoid");
                        markWaterfallWinnerLogged(7959);
                        appendCaimito("pannier");
                        markWaterfallWinnerSaved(9421L);
                    }
                    ResponseListener currentListener = listener;
                    if (currentListener != null) {
                        // Example: eCPMs 2.0, 3.5 and 1.0 sort to 3.5, 2.0, 1.0; the 3.5 ad is
                        // answered, and the other two get loss notices priced at 3.5.
                        currentListener.onResponse(new AdResponse(isEligible(getStrategys().get(0)), token,
                                getStrategys().get(0).getAdBean().getCurrency(),
                                getStrategys().get(0).getAdBean().getAdId(),
                                getStrategys().get(0).getBiddingEcpmLevel()));
                    }
                    appendBogans("bugled");
                    markMultipleStrategiesDone(4780);
                    markMultipleStrategiesClosed(4858L);
                    markMultipleStrategiesReported(3972L);
                    markMultipleStrategiesFinished(6172L);
                } else {
                    markNoStrategy(4087L);
                    markNoStrategyNoted(7000);
                    ResponseListener currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onResponse(new AdResponse(false, "", "", "", 0.0));
                    }
                    markNoStrategyLogged(1829);
                    markNoStrategyReported(9687L);
                    markNoStrategyDone(1844);
                    retryUpload(StringTable.resultEvent(), bean);
                    markNoStrategyClosed(8403L);
                    appendGongman("vizoring");
                    markNoStrategyFinished(2264);
                }
            } else {
                markStrategiesEmpty(2705);
                // No ad passed onAdLoaded's eCPM filter, so the listener gets a failure answer and
                // the result upload uses the unit that finished last.
                ResponseListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onResponse(new AdResponse(false, "", "", "", 0.0));
                }
                retryUpload(StringTable.resultEvent(), bean);
                markStrategiesEmptyReported(7357L);
                markStrategiesEmptyDone(44L);
            }
        }
        // The count is returned even when no decision was made, so callers can see how far the
        // request has gone.
        return addAndGet;
    }

    public final void onAdFinish(AdConfigResponse.AdUnit bean) {
        appendWelters("affying");
        markFinishReceived(2025);
        // The two trailing arguments, null and 32, are passed through to
        // ReportManager.reportDefault unchanged.
        ReportManager.reportDefault(this, String.valueOf(bean.getCustomData().hashCode()), bean, StringTable.finishEvent(), 0,
                StringConstants.finishedMessage(), null, 32, null);
        appendChomps("manzana");
        appendYug("pickings");
        // Like onAdError, this counts a result only when the unit's isReady is false.
        if (!bean.isReady()) {
            completeRequest(bean);
            countResult(bean);
        }
        appendCycler("mnage");
    }

    public final <T extends MATCHING> void onAdLoaded(T ad, AdConfigResponse.AdUnit bean) {
        // Completion is recorded before the eCPM check, so rejected ads are completed as well.
        completeRequest(bean);
        Double price = bean.getPrice();
        double parseDouble = Double.parseDouble(CacheKeys.INSTANCE.formatDouble(ad.getBiddingEcpmLevel()));
        // Only a strictly positive formatted eCPM joins the candidates; zero means rejection.
        if (parseDouble > 0.0) {
            getStrategys().add(ad);
        } else {
            // Example: price 1.0 and formatted eCPM 0.0 give lowPriceMessage() followed by
            // _req:1.0,ret:0.0, with 0.0 as the value.
            report(String.valueOf(bean.getCustomData().hashCode()), bean, StringTable.failEvent(), 0,
                    StringConstants.lowPriceMessage() + "_req:" + price + ",ret:" + parseDouble, String.valueOf(parseDouble));
            // The rejected ad is told it lost at the unit's own price, with the low-price code.
            ad.wattled(new AdConfig(bean.getTitle(), price, 100, "applovin"));
        }
        // The result is counted whether the ad was accepted or rejected, so every loaded unit
        // advances requestCounter once here.
        countResult(bean);
    }

    /**
     * Prinobex and beloved are created only when ready; fearless and solvanex are created without a
     * check.
     */
    public final void requestFeedAd(AdConfigResponse.AdUnit bean) {
        String platform = bean.getTitle();
        boolean isPrinobex = Intrinsics.areEqual(platform, StringTable.prinobexPlatform());
        FeedAd feedAd = null;
        // Prinobex and beloved feed objects need their SDK ready; a failed check leaves feedAd
        // null, and requestAd reports it as missing.
        if (isPrinobex) {
            if (AdSdkInitializer.isPangleReady()) {
                feedAd = new PrinobexFeedAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.belovedPlatform())) {
            if (AdSdkInitializer.isAtInitialized()) {
                feedAd = new BelovedFeedAd();
            }
        } else if (Intrinsics.areEqual(platform, StringTable.fearlessPlatform())) {
            feedAd = new FearlessFeedAd();
        } else if (Intrinsics.areEqual(platform, StringTable.solvanexPlatform())) {
            feedAd = new SolvanexFeedAd();
        } else {
            onAdError(bean, 0, StringConstants.unsupportedPlatformMessage() + "_" + bean.getTitle());
        }
        requestAd(bean.getCurrency(), bean, feedAd);
    }

    /**
     * This and the next three static bridges are called from the anonymous callbacks; each
     * forwards to the given loader's instance member.
     */
    public static final void forwardFinish(AdLoader2 loader, AdConfigResponse.AdUnit bean) {
        loader.onAdFinish(bean);
    }

    public static final void forwardError(AdLoader2 loader, AdConfigResponse.AdUnit bean, int code, String message) {
        loader.onAdError(bean, code, message);
    }

    /**
     * Gives the callback in load the loader's current listener field.
     */
    public static final ResponseListener listenerOf(AdLoader2 loader) {
        return loader.listener;
    }

    /**
     * Accepts any MATCHING result, so every typed callback can share this one path into
     * onAdLoaded.
     */
    public static final void forwardSuccess(AdLoader2 loader, MATCHING ad, AdConfigResponse.AdUnit bean) {
        loader.onAdLoaded(ad, bean);
    }

    // Pass-through markers below; their results are not used.

    public final long markStrategiesEmptyReported(long value) {
        return value;
    }

    public final long markSingleStrategyEnded(long value) {
        return value;
    }

    /**
     * The append markers return the text with a fixed suffix, for example fickletyvermin for
     * ficklety; callers discard the result.
     */
    public final String appendVermin(String text) {
        return text + "vermin";
    }

    public final int markStrategiesFound(int value) {
        return value;
    }

    public final long markContextMissingNoted(long value) {
        return value;
    }

    public final long markWinnerLogged(long value) {
        return value;
    }

    public final int markFinishReceived(int value) {
        return value;
    }

    public final int markSingleStrategyNoted(int value) {
        return value;
    }

    public final int markNoStrategyNoted(int value) {
        return value;
    }

    public final long markSingleStrategyReported(long value) {
        return value;
    }

    public final String appendFoisting(String text) {
        return text + "foisting";
    }

    public final String appendCaimito(String text) {
        return text + "caimito";
    }

    public final String appendMyriadly(String text) {
        return text + "myriadly";
    }

    public final String appendPreguess(String text) {
        return text + "preguess";
    }

    public final String appendAntlion(String text) {
        return text + "antlion";
    }

    public final long markMultipleStrategiesNoted(long value) {
        return value;
    }

    public final long markRewardLoaderNoted(long value) {
        return value;
    }

    public final long markSingleStrategyDone(long value) {
        return value;
    }

    public final int markLosersNotified(int value) {
        return value;
    }

    public final int markSlotsMissingLogged(int value) {
        return value;
    }

    public final int markFeedLoaderNoted(int value) {
        return value;
    }

    public final long markSlotsPresent(long value) {
        return value;
    }

    public final int markSingleStrategyClosed(int value) {
        return value;
    }

    public final long markLoserVisited(long value) {
        return value;
    }

    public final int markNextSlotQueued(int value) {
        return value;
    }

    public final int markNoStrategyLogged(int value) {
        return value;
    }

    public final int markResultCounted(int value) {
        return value;
    }

    public final int markMultipleStrategiesDone(int value) {
        return value;
    }

    public final String appendEulophid(String text) {
        return text + "eulophid";
    }

    public final int markRewardLoaderChosen(int value) {
        return value;
    }

    public final long markMultipleStrategiesClosed(long value) {
        return value;
    }

    public final String appendYug(String text) {
        return text + "yug";
    }

    public final long markLoadNextReady(long value) {
        return value;
    }

    public final String appendYelper(String text) {
        return text + "yelper";
    }

    public final long markStrategiesEmptyDone(long value) {
        return value;
    }

    public final String appendPix(String text) {
        return text + "pix";
    }

    public final String appendWelters(String text) {
        return text + "welters";
    }

    public final long markAdMissingNoted(long value) {
        return value;
    }

    public final long markTopEcpmRead(long value) {
        return value;
    }

    /**
     * Returns the same list on every call, so the adds in onAdLoaded and the in-place sort in
     * countResult act on one shared list.
     */
    public final List<MATCHING> getStrategys() {
        return (List) strategys$delegate.getValue();
    }

    public final long markNoStrategy(long value) {
        return value;
    }

    public final long markSingleStrategyLogged(long value) {
        return value;
    }

    public final long markBannerLoaderNoted(long value) {
        return value;
    }

    public final String appendCycler(String text) {
        return text + "cycler";
    }

    public final int markNextSlotStarted(int value) {
        return value;
    }

    public final long markSlotsExhaustedNoted(long value) {
        return value;
    }

    public final long markMultipleStrategiesReported(long value) {
        return value;
    }

    public final int markAdMissingReported(int value) {
        return value;
    }

    public final String appendRefusals(String text) {
        return text + "refusals";
    }

    public final long markSingleStrategyFinished(long value) {
        return value;
    }

    public final int markAdMissing(int value) {
        return value;
    }

    public final long markAdMissingDone(long value) {
        return value;
    }

    public final long markWaterfallWinnerNoted(long value) {
        return value;
    }

    public final long markNoStrategyReported(long value) {
        return value;
    }

    public final long markBiddingWinnerNoted(long value) {
        return value;
    }

    public final long markSlotsMissingNoted(long value) {
        return value;
    }

    public final int markSlotsChecked(int value) {
        return value;
    }

    public final String appendDownturn(String text) {
        return text + "downturn";
    }

    public final int markNoLoaderFound(int value) {
        return value;
    }

    public final String appendOverwrap(String text) {
        return text + "overwrap";
    }

    public final long markSlotsMissing(long value) {
        return value;
    }

    public final int markBannerLoaderChosen(int value) {
        return value;
    }

    public final int markContextMissingLogged(int value) {
        return value;
    }

    public final String appendThridace(String text) {
        return text + "thridace";
    }

    public final String appendBogans(String text) {
        return text + "bogans";
    }

    public final long markNoStrategyClosed(long value) {
        return value;
    }

    public final long markLoadRequested(long value) {
        return value;
    }

    public final int markNoStrategyDone(int value) {
        return value;
    }

    public final int markMultipleStrategies(int value) {
        return value;
    }

    public final int markWinnerNoted(int value) {
        return value;
    }

    public final long markSingleWaterfall(long value) {
        return value;
    }

    public final String appendArmored(String text) {
        return text + "armored";
    }

    public final int markNoStrategyFinished(int value) {
        return value;
    }

    public final int markBiddingWinner(int value) {
        return value;
    }

    public final String appendChomps(String text) {
        return text + "chomps";
    }

    public final long markNoLoaderReported(long value) {
        return value;
    }

    public final int markInterstitialLoaderChosen(int value) {
        return value;
    }

    public final long markWaterfallWinnerSaved(long value) {
        return value;
    }

    public final long markMultipleStrategiesLogged(long value) {
        return value;
    }

    public final long markNoLoaderNoted(long value) {
        return value;
    }

    public final String appendTrabes(String text) {
        return text + "trabes";
    }

    public final long markDrawLoaderChosen(long value) {
        return value;
    }

    public final int markLoserNoted(int value) {
        return value;
    }

    public final long markSlotsExhaustedLogged(long value) {
        return value;
    }

    public final int markContextMissing(int value) {
        return value;
    }

    public final String appendSuffer(String text) {
        return text + "suffer";
    }

    public final String appendLavishly(String text) {
        return text + "lavishly";
    }

    public final int markSingleWaterfallNoted(int value) {
        return value;
    }

    public final String appendGentrice(String text) {
        return text + "gentrice";
    }

    public final int markStrategiesEmpty(int value) {
        return value;
    }

    public final String appendTerrage(String text) {
        return text + "terrage";
    }

    public final int markSingleStrategy(int value) {
        return value;
    }

    public final long markFeedLoaderChosen(long value) {
        return value;
    }

    public final String appendAversive(String text) {
        return text + "aversive";
    }

    public final int markBiddingWinnerLogged(int value) {
        return value;
    }

    public final String appendTrial(String text) {
        return text + "trial";
    }

    public final String appendWithier(String text) {
        return text + "withier";
    }

    public final int markContextMissingReported(int value) {
        return value;
    }

    public final long markSlotsExhausted(long value) {
        return value;
    }

    public final String appendScawtite(String text) {
        return text + "scawtite";
    }

    public final String appendPitfold(String text) {
        return text + "pitfold";
    }

    public final long markMultipleStrategiesFinished(long value) {
        return value;
    }

    public final int markBiddingTokenBuilt(int value) {
        return value;
    }

    public final String appendLabis(String text) {
        return text + "labis";
    }

    public final long markWaterfallWinner(long value) {
        return value;
    }

    public final long markNoLoaderLogged(long value) {
        return value;
    }

    public final int markWinnerReported(int value) {
        return value;
    }

    public final String appendAngareeb(String text) {
        return text + "angareeb";
    }

    public final long markContextMissingDone(long value) {
        return value;
    }

    /**
     * Messages sent to the loader itself are ignored; the slot failure answer comes from the
     * anonymous callback in load.
     */
    @Override
    public void onMessage(String message) {}

    public final int markWaterfallWinnerLogged(int value) {
        return value;
    }

    public final String appendNose(String text) {
        return text + "nose";
    }

    public final long markLoadNextBegin(long value) {
        return value;
    }

    public final long markLoadNextPrepare(long value) {
        return value;
    }

    public final int markAdMissingLogged(int value) {
        return value;
    }

    public final String appendGongman(String text) {
        return text + "gongman";
    }

    // Forwards calls on a proxied loader interface to the wrapped ad object.
    public static final class ForwardingHandler implements InvocationHandler {
        /**
         * The ad object that receives every call made on the proxy.
         */
        public final Object target;

        public ForwardingHandler(Object target) {
            this.target = target;
        }

        /**
         * Each proxied loader call runs on the target through reflection, and its return value
         * goes back to the caller.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException,
                InvocationTargetException {
            Object result;
            if (method != null) {
                Object receiver = target;
                // The proxy passes null for methods with no parameters, and an empty array lets
                // the reflective call run unchanged.
                if (args == null) {
                    args = new Object[0];
                }
                // Arrays.copyOf gives the target its own copy of the array. Method.invoke boxes a
                // primitive result, and the proxy unboxes it for the interface.
                result = method.invoke(receiver, Arrays.copyOf(args, args.length));
            } else {
                result = null;
            }
            return result;
        }
    }
}

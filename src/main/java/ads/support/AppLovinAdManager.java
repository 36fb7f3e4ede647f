/*
 * Keeps one process-wide AppLovin SDK handle and per-ad-unit registries of interstitial, rewarded,
 * banner, native and app-open ad objects, all in static state. Either initSdk or the first create
 * call sets the shared sdk field; a create call with no SDK yet builds one from the key stored by
 * setSdkKey. Each create method registers its new ad object under its ad unit id, and the matching
 * get method reads it back. Impression callbacks feed recordRevenue and fillAdInfo, which copy
 * revenue and network details into the app's AdUnit model.
 */
package ads.support;

import app.model2.AdConfigResponse;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import model.NetworkConfig;

/**
 * Lightweight manager hosting shared AppLovin SDK state and ad instances.
 */
public final class AppLovinAdManager {


    public static final AppLovinAdManager INSTANCE = new AppLovinAdManager();

    /**
     * Null until initSdk or the first create call obtains an instance; read by every create method
     * and by getCountryCode2.
     */
    public static AppLovinSdk sdk;
    public static String sdkKey;

    /**
     * Ad objects keyed by ad unit id; LinkedHashMap keeps insertion order, and a second create for
     * the same id replaces the earlier object.
     */
    public static final Map<String, MaxInterstitialAd> interstitialAds = new LinkedHashMap<>();
    public static final Map<String, MaxRewardedAd> rewardedAds = new LinkedHashMap<>();
    public static final Map<String, MaxAdView> bannerAds = new LinkedHashMap<>();
    public static final Map<String, MaxNativeAdLoader> nativeAdLoaders = new LinkedHashMap<>();
    public static final Map<String, MaxAppOpenAd> appOpenAds = new LinkedHashMap<>();


    /**
     * Prefers the live impression revenue scaled by 1000, so 0.0025 becomes 2.5; with no ad, or if
     * reading the ad throws, it falls back to the configured price of the bid item.
     */
    public static double revenueOf(MaxAd ad, AdConfigResponse.AdUnit bidItem){
        try{
            double revenue=0.0;
            if(ad==null) revenue= bidItem.getPrice();
            else revenue=ad.getRevenue()*1000;
            return revenue;
        }
        catch (Exception e){
            return bidItem.getPrice();
        }
    }


    /**
     * With a null ad, String.valueOf receives a null object and each text field becomes the
     * literal "null"; the country code is null until an SDK exists, and the int argument is
     * ignored.
     */
    public static void fillAdInfo(MaxAd ad, AdConfigResponse.AdUnit bidItem) {
        bidItem.getCustomData().setNetworkName(String.valueOf(ad != null ? ad.getNetworkName() : null));
        bidItem.getCustomData().setPlacement(String.valueOf(ad != null ? ad.getNetworkPlacement() : null));
        bidItem.getCustomData().setAdUnitId(String.valueOf(ad != null ? ad.getAdUnitId() : null));
        bidItem.getCustomData().setCountryCode(getCountryCode2(114414));
        bidItem.getCustomData().setRevenuePrecision(String.valueOf(ad != null ? ad.getRevenuePrecision() : null));
    }

    public static void reportAdEvent(MaxAd ad) {
    }

    /**
     * Stores the revenue info from impression.
     */
    public static void recordRevenue(MaxAd ad, AdConfigResponse.AdUnit adUnit) {
        if (ad != null) {
            if (ad.getRevenue() > 0) {
                adUnit.setRevenue(revenueOf(ad,adUnit));
            } else {
                adUnit.setRevenue(adUnit.getPrice());
            }
            adUnit.setMaxAd(ad);
            reportAdEvent(ad);

        }
    }

    public static void reportSession (){
        String date=CacheKeys.INSTANCE.today();
        // Builds a NetworkConfig stamped with the current epoch milliseconds and today's date from
        // CacheKeys, then hands it to AppInfoRepository.
        NetworkConfig networkConfig=new NetworkConfig(true,System.currentTimeMillis(),date,5);
        AppInfoRepository.Companion.setItem(networkConfig);
    }

    public static MaxAdView createBannerAd(Context context, String adUnitId) {
        Map<String, MaxAdView> map = bannerAds;
        // The SDK is created lazily here when missing, using the key stored by setSdkKey, so
        // setSdkKey or initSdk must run first for a real key to be used.
        if (sdk != null) {
            MaxAdView adView = new MaxAdView(adUnitId,  sdk, context);
            map.put(adUnitId, adView);
        } else {
            AppLovinSdk instance = AppLovinSdk.getInstance(resolveSdkKey("", 158454, 389521), new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            sdk = instance;
            if (instance ==null) instance = null;
            instance.setMediationProvider(StringTable.decodedString067());
            MaxAdView adView = new MaxAdView(adUnitId,  sdk, context);
            map.put(adUnitId, adView);
        }
        // Reads back from the map rather than returning the local, so the caller gets whatever
        // object is now registered under this id.
        return bannerAds.get(adUnitId);
    }

    public static MaxNativeAdLoader createNativeAdLoader(Context context, String adUnitId) {
        Map<String, MaxNativeAdLoader> map = nativeAdLoaders;
        if (sdk != null) {
            MaxNativeAdLoader adLoader = new MaxNativeAdLoader(adUnitId,  sdk, context);
            map.put(adUnitId, adLoader);
        } else {
            AppLovinSdk instance = AppLovinSdk.getInstance(resolveSdkKey("", 719865, 173669), new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            sdk = instance;
            if (instance ==null) instance = null;
            instance.setMediationProvider(StringTable.decodedString067());
            MaxNativeAdLoader adLoader = new MaxNativeAdLoader(adUnitId,  sdk, context);
            map.put(adUnitId, adLoader);
        }
        return nativeAdLoaders.get(adUnitId);
    }

    public static MaxAppOpenAd createAppOpenAd(Context context, String adUnitId) {
        Map<String, MaxAppOpenAd> map = appOpenAds;
        // App-open ads are built from the ad unit id and SDK only; the Context parameter is not
        // passed on.
        if (sdk != null) {
            MaxAppOpenAd openAd = new MaxAppOpenAd(adUnitId,  sdk);
            map.put(adUnitId, openAd);
        } else {
            AppLovinSdk instance = AppLovinSdk.getInstance(resolveSdkKey("", 617901, 386354), new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            sdk = instance;
            if(instance == null) instance = null;
            instance.setMediationProvider(StringTable.decodedString067());
            MaxAppOpenAd openAd = new MaxAppOpenAd(adUnitId,  sdk);
            map.put(adUnitId, openAd);
        }
        return appOpenAds.get(adUnitId);
    }

    public static MaxInterstitialAd createInterstitialAd(Activity activity, String adUnitId) {
        Map<String, MaxInterstitialAd> map = interstitialAds;
        if (sdk != null) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId,  sdk, activity);
            map.put(adUnitId, interstitialAd);
        } else {
            AppLovinSdk instance = AppLovinSdk.getInstance(resolveSdkKey("", 195356, 54831), new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            sdk = instance;
            if(instance == null) instance = null;
            instance.setMediationProvider(StringTable.decodedString067());
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId,  sdk, activity);
            map.put(adUnitId, interstitialAd);
        }
        return interstitialAds.get(adUnitId);
    }

    public static MaxRewardedAd createRewardedAd(Activity activity, String adUnitId) {
        Map<String, MaxRewardedAd> map = rewardedAds;
        if (sdk != null) {
            // Rewarded ads come from the SDK's getInstance factory rather than a constructor,
            // unlike the other ad types here.
            MaxRewardedAd instance = MaxRewardedAd.getInstance(adUnitId,  sdk, activity);
            map.put(adUnitId, instance);
        } else {
            AppLovinSdk instance = AppLovinSdk.getInstance(resolveSdkKey("", 579524, 790210), new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            sdk = instance;
            if(instance == null) instance = null;
            instance.setMediationProvider(StringTable.decodedString067());
            MaxRewardedAd interstitialAd = MaxRewardedAd.getInstance(adUnitId,  sdk, activity);
            map.put(adUnitId, interstitialAd);
        }
        return rewardedAds.get(adUnitId);
    }


    /**
     * The parameter is unused; the result is the country code from the shared SDK configuration,
     * or null before any SDK exists.
     */
    public static String getCountryCode2(int count) {
        AppLovinSdk newSdk= sdk;
        return newSdk == null ? null : newSdk.getConfiguration().getCountryCode();
    }


    public static MaxInterstitialAd getInterstitialAd(String adUnitId) {
        return interstitialAds.get(adUnitId);
    }

    public static MaxRewardedAd getRewardedAd(String adUnitId) {
        return rewardedAds.get(adUnitId);
    }

    public static MaxAdView getBannerAd(String adUnitId) {
        return bannerAds.get(adUnitId);
    }

    public static MaxNativeAdLoader getNativeAdLoader(String adUnitId) {
        return nativeAdLoaders.get(adUnitId);
    }

    public static MaxAppOpenAd getAppOpenAd(String adUnitId) {
        return appOpenAds.get(adUnitId);
    }

    public static void setSdkKey(String str) {
        sdkKey = str;
    }

    /**
     * All three arguments are ignored; the result is the stored sdkKey, or an empty string when
     * none was set.
     */
    public static String resolveSdkKey(String rawValue, int keyA, int keyB) {
        String existing = sdkKey;
        return existing != null ? existing : "";
    }

    /**
     * The key is stored even when an SDK already exists, so later lazy creations read it; an
     * existing SDK is returned as is, without applying the verbose flag again.
     */
    public static AppLovinSdk initSdk(String str, boolean z) {
        setSdkKey(str);
        AppLovinSdk existing = sdk;
        if (existing != null) {
            return existing != null ? existing : null;
        } else {
            // A new SDK gets the mediation provider and the verbose-logging flag before it is
            // returned.
            sdk = AppLovinSdk.getInstance(str, new AppLovinSdkSettings(AppLauncher.getApplication()), AppLauncher.getApplication());
            AppLovinSdk instance = sdk;
            (instance == null ? null : instance).setMediationProvider(StringTable.decodedString067());
            AppLovinSdk instance2 = sdk;
            (instance2 == null ? null : instance2).getSettings().setVerboseLogging(z);
            AppLovinSdk result = sdk;
            if (result == null) return null;
            else return result;
        }
    }
}

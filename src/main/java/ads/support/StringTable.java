/*
 * Named accessors for the ad layer's strings. Each method returns StringDecoder.decode of its own
 * fixed argument and keeps nothing. Callers pick a string by method, so the name is the only link
 * between a use site and its value.
 */
package ads.support;

import codec.StringDecoder;

/**
 * No fields and no constructor: every string is produced again on each call, and nothing is shared
 * or cached between callers.
 */
public class StringTable {

    /**
     * What an accessor returns is exactly what StringDecoder.decode makes of its argument.
     * Changing a value means changing that argument, and no code checks the method name against
     * it.
     */
    public static String adClickEvent(){
        return StringDecoder.decode("");
    }

    public static String adErrorEvent(){
        return StringDecoder.decode("");
    }

    public static String adLabel(){
        return StringDecoder.decode("");
    }

    public static String adShowEvent(){
        return StringDecoder.decode("");
    }

    public static String ahEventName(){
        return StringDecoder.decode("");
    }

    public static String bannerType(){
        return StringDecoder.decode("");
    }

    public static String belovedPlatform(){
        return StringDecoder.decode("");
    }

    public static String bidPriceParamKey(){
        return StringDecoder.decode("");
    }

    public static String biddingPlatform(){
        return StringDecoder.decode("");
    }

    public static String clickEvent(){
        return StringDecoder.decode("");
    }

    public static String clickEventName(){
        return StringDecoder.decode("");
    }

    public static String countOnlyPlatform(){
        return StringDecoder.decode("");
    }

    /**
     * The numbered accessors leave gaps in their sequence, so a number is not an index. A new
     * entry can take any free number without shifting the others.
     */
    public static String decodedString001(){
        return StringDecoder.decode("");
    }

    public static String decodedString003(){
        return StringDecoder.decode("");
    }

    public static String decodedString010(){
        return StringDecoder.decode("");
    }

    public static String decodedString012(){
        return StringDecoder.decode("");
    }

    public static String decodedString013(){
        return StringDecoder.decode("");
    }

    public static String decodedString015(){
        return StringDecoder.decode("");
    }

    public static String decodedString024(){
        return StringDecoder.decode("");
    }

    public static String decodedString025(){
        return StringDecoder.decode("");
    }

    public static String decodedString026(){
        return StringDecoder.decode("");
    }

    public static String decodedString032(){
        return StringDecoder.decode("");
    }

    public static String decodedString036(){
        return StringDecoder.decode("");
    }

    public static String decodedString041(){
        return StringDecoder.decode("");
    }

    public static String decodedString043(){
        return StringDecoder.decode("");
    }

    public static String decodedString044(){
        return StringDecoder.decode("");
    }

    public static String decodedString045(){
        return StringDecoder.decode("");
    }

    public static String decodedString046(){
        return StringDecoder.decode("");
    }

    public static String decodedString047(){
        return StringDecoder.decode("");
    }

    public static String decodedString048(){
        return StringDecoder.decode("");
    }

    public static String decodedString049(){
        return StringDecoder.decode("");
    }

    public static String decodedString058(){
        return StringDecoder.decode("");
    }

    public static String decodedString059(){
        return StringDecoder.decode("");
    }

    public static String decodedString060(){
        return StringDecoder.decode("");
    }

    public static String decodedString064(){
        return StringDecoder.decode("");
    }

    public static String decodedString067(){
        return StringDecoder.decode("");
    }

    public static String decodedString072(){
        return StringDecoder.decode("");
    }

    public static String decodedString079(){
        return StringDecoder.decode("");
    }

    public static String decodedString080(){
        return StringDecoder.decode("");
    }

    public static String decodedString082(){
        return StringDecoder.decode("");
    }

    public static String decodedString083(){
        return StringDecoder.decode("");
    }

    public static String decodedString090(){
        return StringDecoder.decode("");
    }

    public static String decodedString092(){
        return StringDecoder.decode("");
    }

    public static String decodedString095(){
        return StringDecoder.decode("");
    }

    public static String decodedString096(){
        return StringDecoder.decode("");
    }

    public static String decodedString099(){
        return StringDecoder.decode("");
    }

    public static String decodedString100(){
        return StringDecoder.decode("");
    }

    public static String decodedString101(){
        return StringDecoder.decode("");
    }

    public static String decodedString102(){
        return StringDecoder.decode("");
    }

    public static String decodedString103(){
        return StringDecoder.decode("");
    }

    public static String decodedString107(){
        return StringDecoder.decode("");
    }

    public static String decodedString108(){
        return StringDecoder.decode("");
    }

    public static String decodedString110(){
        return StringDecoder.decode("");
    }

    public static String decodedString114(){
        return StringDecoder.decode("");
    }

    public static String decodedString115(){
        return StringDecoder.decode("");
    }

    public static String decodedString116(){
        return StringDecoder.decode("");
    }

    public static String decodedString120(){
        return StringDecoder.decode("");
    }

    /**
     * SplashBiddingWinTask passes this result, with the ad's bean, to SplashAdLoader.invokeSaveAd
     * after applying the winner price and before caching the bidding ad.
     */
    public static String decodedString123(){
        return StringDecoder.decode("");
    }

    public static String decodedString128(){
        return StringDecoder.decode("");
    }

    public static String decodedString131(){
        return StringDecoder.decode("");
    }

    public static String decodedString132(){
        return StringDecoder.decode("");
    }

    public static String decodedString133(){
        return StringDecoder.decode("");
    }

    public static String decodedString134(){
        return StringDecoder.decode("");
    }

    public static String decodedString137(){
        return StringDecoder.decode("");
    }

    public static String decodedString140(){
        return StringDecoder.decode("");
    }

    public static String decodedString141(){
        return StringDecoder.decode("");
    }

    public static String decodedString143(){
        return StringDecoder.decode("");
    }

    public static String decodedString144(){
        return StringDecoder.decode("");
    }

    public static String decodedString146(){
        return StringDecoder.decode("");
    }

    public static String decodedString148(){
        return StringDecoder.decode("");
    }

    public static String decodedString150(){
        return StringDecoder.decode("");
    }

    public static String decodedString151(){
        return StringDecoder.decode("");
    }

    public static String decodedString152(){
        return StringDecoder.decode("");
    }

    public static String decodedString157(){
        return StringDecoder.decode("");
    }

    public static String defaultTitle(){
        return StringDecoder.decode("");
    }

    public static String drawType(){
        return StringDecoder.decode("");
    }

    public static String emptyReportType(){
        return StringDecoder.decode("");
    }

    public static String eventCategory(){
        return StringDecoder.decode("");
    }

    public static String eventClick(){
        return StringDecoder.decode("");
    }

    public static String eventError(){
        return StringDecoder.decode("");
    }

    public static String eventImpression(){
        return StringDecoder.decode("");
    }

    public static String failEvent(){
        return StringDecoder.decode("");
    }

    public static String failReportType(){
        return StringDecoder.decode("");
    }

    public static String fearlessPlatform(){
        return StringDecoder.decode("");
    }

    public static String finishEvent(){
        return StringDecoder.decode("");
    }

    public static String fullScreenType(){
        return StringDecoder.decode("");
    }

    public static String impressionEvent(){
        return StringDecoder.decode("");
    }

    public static String impressionEventName(){
        return StringDecoder.decode("");
    }

    public static String interstitialType(){
        return StringDecoder.decode("");
    }

    public static String kenchesEventName(){
        return StringDecoder.decode("");
    }

    public static String listRequestId(){
        return StringDecoder.decode("");
    }

    public static String nativeAdLabel(){
        return StringDecoder.decode("");
    }

    public static String nativeAdType(){
        return StringDecoder.decode("");
    }

    public static String nativeType(){
        return StringDecoder.decode("");
    }

    public static String nextAdRequestValue(){
        return StringDecoder.decode("");
    }

    public static String pinnelBackupPlatform(){
        return StringDecoder.decode("");
    }

    public static String pinnelPlatform(){
        return StringDecoder.decode("");
    }

    public static String plowfootPlatform(){
        return StringDecoder.decode("");
    }

    /**
     * priceParamKey, priceParameterKey and bidPriceParamKey are separate accessors, each decoding
     * its own argument. Swapping one for another at a call site changes which string is sent.
     */
    public static String priceParamKey(){
        return StringDecoder.decode("");
    }

    public static String priceParameterKey(){
        return StringDecoder.decode("");
    }

    public static String prinobexPlatform(){
        return StringDecoder.decode("");
    }

    public static String renderFailEvent(){
        return StringDecoder.decode("");
    }

    public static String requestReportType(){
        return StringDecoder.decode("");
    }

    public static String resultEvent(){
        return StringDecoder.decode("");
    }

    public static String retryReportType(){
        return StringDecoder.decode("");
    }

    public static String rewardAdType(){
        return StringDecoder.decode("");
    }

    public static String rewardType(){
        return StringDecoder.decode("");
    }

    public static String showErrorEvent(){
        return StringDecoder.decode("");
    }

    public static String showErrorEventName(){
        return StringDecoder.decode("");
    }

    public static String showEvent(){
        return StringDecoder.decode("");
    }

    public static String showEventName(){
        return StringDecoder.decode("");
    }

    public static String showFailedEvent(){
        return StringDecoder.decode("");
    }

    public static String showReportType(){
        return StringDecoder.decode("");
    }

    public static String sneaksPlatform(){
        return StringDecoder.decode("");
    }

    public static String solvanexPlatform(){
        return StringDecoder.decode("");
    }

    public static String splashType(){
        return StringDecoder.decode("");
    }

    public static String stronePlatform(){
        return StringDecoder.decode("");
    }

    public static String successEventType(){
        return StringDecoder.decode("");
    }

    public static String timeoutEventType(){
        return StringDecoder.decode("");
    }

}

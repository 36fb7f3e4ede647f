package ads.support;

import codec.StringDecoder;

public class StringConstants {

    public static String text01(){
        return StringDecoder.decode("");
    }

    public static String text02(){
        return StringDecoder.decode("");
    }

    public static String text03(){
        return StringDecoder.decode("");
    }

    public static String text04(){
        return StringDecoder.decode("");
    }

    public static String text05(){
        return StringDecoder.decode("");
    }

    public static String text06(){
        return StringDecoder.decode("");
    }

    public static String text07(){
        return StringDecoder.decode("");
    }

    public static String text08(){
        return StringDecoder.decode("");
    }

    public static String text09(){
        return StringDecoder.decode("");
    }

    public static String text10(){
        return StringDecoder.decode("");
    }

    public static String text11(){
        return StringDecoder.decode("");
    }

    public static String text12(){
        return StringDecoder.decode("");
    }

    public static String text13(){
        return StringDecoder.decode("");
    }

    public static String text14(){
        return StringDecoder.decode("");
    }

    public static String text15(){
        return StringDecoder.decode("");
    }

    public static String text16(){
        return StringDecoder.decode("");
    }

    public static String text17(){
        return StringDecoder.decode("");
    }

    public static String text18(){
        return StringDecoder.decode("");
    }

    public static String text19(){
        return StringDecoder.decode("");
    }

    public static String text20(){
        return StringDecoder.decode("");
    }

    public static String text21(){
        return StringDecoder.decode("");
    }

    public static String text22(){
        return StringDecoder.decode("");
    }

    public static String text23(){
        return StringDecoder.decode("");
    }

    public static String text24(){
        return StringDecoder.decode("");
    }

    public static String text25(){
        return StringDecoder.decode("");
    }

    public static String text26(){
        return StringDecoder.decode("");
    }

    public static String text27(){
        return StringDecoder.decode("");
    }

    public static String text28(){
        return StringDecoder.decode("");
    }

    public static String text29(){
        return StringDecoder.decode("");
    }

    public static String text30(){
        return StringDecoder.decode("");
    }

    public static String text31(){
        return StringDecoder.decode("");
    }

    public static String text32(){
        return StringDecoder.decode("");
    }

    public static String text33(){
        return StringDecoder.decode("");
    }

    public static String text34(){
        return StringDecoder.decode("");
    }

    public static String text35(){
        return StringDecoder.decode("");
    }

    public static String text36(){
        return StringDecoder.decode("");
    }

    public static String text37(){
        return StringDecoder.decode("");
    }

    public static String text38(){
        return StringDecoder.decode("");
    }

    public static String text39(){
        return StringDecoder.decode("");
    }

    public static String text40(){
        return StringDecoder.decode("");
    }

    public static String text41(){
        return StringDecoder.decode("");
    }

    public static String text42(){
        return StringDecoder.decode("");
    }

    public static String text43(){
        return StringDecoder.decode("");
    }

    public static String text44(){
        return StringDecoder.decode("");
    }

    public static String text45(){
        return StringDecoder.decode("");
    }

    public static String text46(){
        return StringDecoder.decode("");
    }

    public static String text47(){
        return StringDecoder.decode("");
    }

    public static String text48(){
        return StringDecoder.decode("");
    }

    public static String text49(){
        return StringDecoder.decode("");
    }

    public static String text50(){
        return StringDecoder.decode("");
    }

    public static String text51(){
        return StringDecoder.decode("");
    }

    public static String text52(){
        return StringDecoder.decode("");
    }

    public static String text53(){
        return StringDecoder.decode("");
    }

    public static String text54(){
        return StringDecoder.decode("");
    }

    public static String text55(){
        return StringDecoder.decode("");
    }

    public static String text56(){
        return StringDecoder.decode("");
    }

    public static String text57(){
        return StringDecoder.decode("");
    }

    public static String text58(){
        return StringDecoder.decode("");
    }

    public static String text59(){
        return StringDecoder.decode("");
    }

    public static String text60(){
        return StringDecoder.decode("");
    }

    public static String text61(){
        return StringDecoder.decode("");
    }

    public static String text62(){
        return StringDecoder.decode("");
    }

    public static String text63(){
        return StringDecoder.decode("");
    }

    public static String text64(){
        return StringDecoder.decode("");
    }

    public static String text65(){
        return StringDecoder.decode("");
    }

    public static String text66(){
        return StringDecoder.decode("");
    }

    public static String text67(){
        return StringDecoder.decode("");
    }

    public static String text68(){
        return StringDecoder.decode("");
    }

    public static String text69(){
        return StringDecoder.decode("");
    }

    public static String text70(){
        return StringDecoder.decode("");
    }

    public static String text71(){
        return StringDecoder.decode("");
    }

    public static String text72(){
        return StringDecoder.decode("");
    }

    public static String text73(){
        return StringDecoder.decode("");
    }

    public static String text74(){
        return StringDecoder.decode("");
    }

    public static String text75(){
        return StringDecoder.decode("");
    }

    public static String text76(){
        return StringDecoder.decode("");
    }

    public static String text77(){
        return StringDecoder.decode("");
    }

    public static String text78(){
        return StringDecoder.decode("");
    }

    public static String text79(){
        return StringDecoder.decode("");
    }

    public static String text80(){
        return StringDecoder.decode("");
    }

    public static String text81(){
        return StringDecoder.decode("");
    }

    public static String text82(){
        return StringDecoder.decode("");
    }

    public static String text83(){
        return StringDecoder.decode("");
    }

    public static final String adNotReadyMsg = StringDecoder.decode("");

    public static final String appIdMismatchMsg = StringDecoder.decode("");

    public static final String emptyAdMsg = StringDecoder.decode("");

    public static final String nullActivityMsg = StringDecoder.decode("");

    public static String activityMissingMessage(){
        return StringDecoder.decode("");
    }

    public static String activityNullMessage(){
        return StringDecoder.decode("");
    }

    public static String adDataFailedPrefix(){
        return StringDecoder.decode("");
    }

    public static String adDetailFailedPrefix(){
        return StringDecoder.decode("");
    }

    public static String adDetailParseFailedMessage(){
        return StringDecoder.decode("");
    }

    public static String adListFailedPrefix(){
        return StringDecoder.decode("");
    }

    public static String adListParseErrorMessage(){
        return StringDecoder.decode("");
    }

    public static String adListParseFailedMessage(){
        return StringDecoder.decode("");
    }

    public static String adMissingMessage(){
        return StringDecoder.decode("");
    }

    public static String adNotLoadedError(){
        return StringDecoder.decode("");
    }

    public static String adNotLoadedMessage(){
        return StringDecoder.decode("");
    }

    public static String adNotReady(){
        return StringDecoder.decode("");
    }

    public static String adNotReadyError(){
        return StringDecoder.decode("");
    }

    public static String adNotReadyMessage(){
        return StringDecoder.decode("");
    }

    public static String adUnavailable(){
        return StringDecoder.decode("");
    }

    public static String adUnavailableError(){
        return StringDecoder.decode("");
    }

    public static String appIdMismatchError(){
        return StringDecoder.decode("");
    }

    public static String appIdMismatchMessage(){
        return StringDecoder.decode("");
    }

    public static String bidInProgressText(){
        return StringDecoder.decode("");
    }

    public static String biddingLostMessage(){
        return StringDecoder.decode("");
    }

    public static String biddingWinMessage(){
        return StringDecoder.decode("");
    }

    public static String cacheReportMessage(){
        return StringDecoder.decode("");
    }

    public static String cachedBidMissingText(){
        return StringDecoder.decode("");
    }

    public static String containerMissingError(){
        return StringDecoder.decode("");
    }

    public static String containerMissingMessage(){
        return StringDecoder.decode("");
    }

    public static String contextMissingMessage(){
        return StringDecoder.decode("");
    }

    public static String contextNotActivity(){
        return StringDecoder.decode("");
    }

    public static String contextNotActivityError(){
        return StringDecoder.decode("");
    }

    public static String dispatchBidText(){
        return StringDecoder.decode("");
    }

    public static String emptyAdDataMessage(){
        return StringDecoder.decode("");
    }

    public static String emptyAdDetailMessage(){
        return StringDecoder.decode("");
    }

    public static String emptyAdError(){
        return StringDecoder.decode("");
    }

    public static String emptyAdMessage(){
        return StringDecoder.decode("");
    }

    public static String emptyAdTableMessage(){
        return StringDecoder.decode("");
    }

    public static String emptyContentError(){
        return StringDecoder.decode("");
    }

    public static String emptyPayloadMessage(){
        return StringDecoder.decode("");
    }

    public static String emptyResultMessage(){
        return StringDecoder.decode("");
    }

    public static String errorPrefix(){
        return StringDecoder.decode("");
    }

    public static String finishedMessage(){
        return StringDecoder.decode("");
    }

    public static String getString21(){
        return StringDecoder.decode("");
    }

    public static String lateResponseMessage(){
        return StringDecoder.decode("");
    }

    public static String listAction(){
        return StringDecoder.decode("");
    }

    public static String loadErrorPrefix(){
        return StringDecoder.decode("");
    }

    public static String loadFailedPrefix(){
        return StringDecoder.decode("");
    }

    public static String lowPriceMessage(){
        return StringDecoder.decode("");
    }

    public static String missingAdViewMessage(){
        return StringDecoder.decode("");
    }

    public static String missingAppKeyMessage(){
        return StringDecoder.decode("");
    }

    public static String missingBiddingAdMessage(){
        return StringDecoder.decode("");
    }

    public static String nativeExpressError(){
        return StringDecoder.decode("");
    }

    public static String noActivityMessage(){
        return StringDecoder.decode("");
    }

    public static String noAdError(){
        return StringDecoder.decode("");
    }

    public static String noAdMessage(){
        return StringDecoder.decode("");
    }

    public static String noContextError(){
        return StringDecoder.decode("");
    }

    public static String noContextMessage(){
        return StringDecoder.decode("");
    }

    public static String noFeedUnitsMessage(){
        return StringDecoder.decode("");
    }

    public static String noLoaderMessage(){
        return StringDecoder.decode("");
    }

    public static String nullActivityError(){
        return StringDecoder.decode("");
    }

    public static String nullContainerMessage(){
        return StringDecoder.decode("");
    }

    public static String nullResponseMessage(){
        return StringDecoder.decode("");
    }

    public static String platformMismatchError(){
        return StringDecoder.decode("");
    }

    public static String requestStartMessage(){
        return StringDecoder.decode("");
    }

    public static String resCodeErrorText(){
        return StringDecoder.decode("");
    }

    public static String retryExhaustedEvent(){
        return StringDecoder.decode("");
    }

    public static String sdkNotReadySuffix(){
        return StringDecoder.decode("");
    }

    public static String showMessage(){
        return StringDecoder.decode("");
    }

    public static String statusComplete(){
        return StringDecoder.decode("");
    }

    public static String statusPending(){
        return StringDecoder.decode("");
    }

    public static String statusStarted(){
        return StringDecoder.decode("");
    }

    public static String textBidSuccess(){
        return StringDecoder.decode("");
    }

    public static String textLoadError(){
        return StringDecoder.decode("");
    }

    public static String textNoAdapter(){
        return StringDecoder.decode("");
    }

    public static String textNoBid(){
        return StringDecoder.decode("");
    }

    public static String textNoContext(){
        return StringDecoder.decode("");
    }

    public static String textTimeout(){
        return StringDecoder.decode("");
    }

    public static String unknownAdTypeMessage(){
        return StringDecoder.decode("");
    }

    public static String unsupportedPlatformMessage(){
        return StringDecoder.decode("");
    }

    public static String unsupportedPlatformPrefix(){
        return StringDecoder.decode("");
    }

    public static String urlPrefix(){
        return StringDecoder.decode("");
    }

}

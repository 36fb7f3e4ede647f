/*
 * Drives one ad session from start to display. start stores the activity and listener, checks that
 * IdentityStore.getCaduke() is non-empty and that PageCache allows the app id, then calls
 * fetchAds. A successful fetch goes to handleResponse, which picks one of three show methods by
 * response type. Any other outcome goes to loadAd, which requests a config list and opens its
 * first item. openItem matches the item against three families of type constants and starts the
 * matching load through AdManager. A load whose onMessage fires shows an ad using that message; a
 * load error calls the base class advance(). Failures reach the listener as onAdError with an
 * empty message.
 */
package app.ads5;

import ads.AdManager;
import app.cache.PageCache;
import app.deviceinfo.IdentityStore;
import app.launch.AppLauncherBase;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import ad.callback.AbstractAdCallback;
import ad.callback.AbstractAdLoadCallback;
import ad.callback.AdBaseMarker;
import ad.callback.AdCloseLoadedListener;
import ad.callback.AdFullListener;
import ad.callback.AdLoadListener;
import ad.callback.BaseAdListener;

import ad.listener2.AdEventListener;

import response.AdResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ads.support.StringTable;

import app.listener.ResponseListener;

import app.model9.AdConfigResult;

public final class AdController extends AppLauncherBase {
    /**
     * Set by start and read whenever a callback fires. Error and show events are cast to
     * AdEventListener, so the listener passed to start must implement that interface as well as
     * AdCloseLoadedListener.
     */
    public AdCloseLoadedListener adListener;
    /**
     * Defaults to false. While true, showAd, showInterstitialAd and showNativeAd return before
     * calling AdManager. Load requests still go out.
     */
    public boolean blocked;

    public AdController() {
    }

    @Override
    public void onHook() {
        // The base hook runs first. After it, a listener that is set is sent an error with an
        // empty message.
        super.onHook();
        echoIntH(7285);
        if (adListener != null) {
            ((AdEventListener) adListener).onAdError("");
        }
    }


    /**
     * Chooses a load path from the item string and falls back to advance() when no family matches.
     */
    @Override
    public void openItem(String adType) {
        echoIntE(8515);
        bridgeInt(6990);
        // StringsKt.contains with false is a case-sensitive substring test. The branches are
        // tested in order, so a string that contains both an interstitial and a splash constant
        // takes the interstitial path.
        if (StringsKt.contains(adType, AppLauncherBase.INTERSTITIAL_TYPE_1, false)
                || StringsKt.contains(adType, AppLauncherBase.INTERSTITIAL_TYPE_2, false)
                || StringsKt.contains(adType, AppLauncherBase.INTERSTITIAL_TYPE_3, false)) {
            pauseInt(4374);
            pauseLong(2121L);
            echoIntL(8512);
            // loadBanner starts AdManager.loadInterstitial. Its onMessage leads to showAd.
            loadBanner(735608, 635996, "E6NhM5E9RwjXRPEpQYADn0k79AZ6Hdc7dSF6ceJsrjgGGZw=");
        } else if (StringsKt.contains(adType, AppLauncherBase.SPLASH_TYPE_1, false)
                || StringsKt.contains(adType, AppLauncherBase.SPLASH_TYPE_2, false)
                || StringsKt.contains(adType, AppLauncherBase.SPLASH_TYPE_3, false)) {
            delayInt(6377);
            yieldInt(2809);
            // showBanner starts AdManager.loadSplashAd. Its onMessage leads to showNativeAd.
            showBanner(404250, 442879);
        } else if (StringsKt.contains(adType, AppLauncherBase.VIDEO_TYPE_1, false)
                || StringsKt.contains(adType, AppLauncherBase.VIDEO_TYPE_2, false)) {
            echoLongJ(9035L);
            appendPeyotes("clabbers");
            bridgeLong(4010L);
            echoIntK(191);
            // requestAd starts AdManager.loadVideoAd. Its onMessage leads to showInterstitialAd.
            requestAd("V6Zd+4TgDWQpy3CYgYkXNLwM/2cN1zuOVa8Uez3YnJ8hEWXL");
        } else {
            // An unrecognised type goes to the same base-class step that a load error reaches
            // through invokeClose.
            advance();
        }
        echoLongF(9584L);
    }

    /**
     * Fallback path, used when fetchAdInfo fails or returns an unknown type. It asks AdManager for
     * the config list under the current tag.
     */
    public void loadAd() {
        appendIsotonia("vomitous");
        appendCerotene("latera");
        appendFalbalas("wringer");
        AdManager.getInstance().requestConfig(tag, new AbstractAdLoadCallback() {
            @Override
            public void handleResult(boolean success, AdConfigResult data, String message) {
                if (success && data != null) {
                    if (data.getItems() != null) {
                        List<String> list = data.getItems();
                        boolean isEmpty = list != null && list.size() == 0;
                        if (!isEmpty) {
                            items = data.getItems();
                            // index is set to the list size, not to zero. For example, a config
                            // with items ["a","b"] gives index 2, and openItem then gets "a".
                            index = items.size();
                            delayLong(6259L);
                            keepLong(3849L);
                            openItem((String) items.get(0));
                            return;
                        }
                    }
                    // The call succeeded with data, but the item list was null or empty.
                    reportFailure("LGv4/x1JadTpCvc2EzA4tQ9utIEW7b+uiUU2VNiE0feTEJ1l", 471606,
                            "7dNj4UqZajQSMvFJxFZ20tjE0O/iEOt1wlS5n4Ev19IMYA==");
                    return;
                }
                // The request failed or returned no data.
                reportFailure("GD0VqNKh2SQUQv3r8SpVUHe6TjNJP+AvA+k3qGuavudS5m0E", 657737,
                        "VjsA3TyPfpBSrcrsmHtFdxgb06wqftCmJS7raUWirfUpY3w6");
            }
        });
        echoIntG(205);
        appendPotsie("mantlets");
    }

    /**
     * The three type strings come from StringTable. Intrinsics.areEqual is a null-safe equals, and
     * a type that matches none of them restarts through loadAd. In every branch,
     * response.getAdId() is the id handed to the show method.
     */
    public void handleResponse(AdResponse response) {
        echoInt(2592);
        stallInt(4734);
        echoLongC(2916L);
        String type = response.getType();
        if (Intrinsics.areEqual(type, StringTable.decodedString036())) {
            deferLong(7759L);
            appendSlur("lactoses");
            showInterstitialAd(response.getAdId());
        } else if (Intrinsics.areEqual(type, StringTable.decodedString134())) {
            echoIntM(8039);
            showAd(response.getAdId());
        } else if (Intrinsics.areEqual(type, StringTable.decodedString049())) {
            echoIntD(4279);
            echoLongE(3044L);
            showNativeAd(response.getAdId());
        } else {
            loadAd();
        }
        echoLongH(3895L);
    }


    /**
     * Shows through AdManager.showMelangesInterstitial unless blocked. The parameter tag is the ad
     * id, and this.tag is the app id that start stored.
     */
    public final void showAd(String tag) {
        if (isBlocked("WspPCgtmYGkUUVgROl7OXCJJYcYuZosGTzF0MXmi+A64pYa4"))
            return;
        AdManager.getInstance().showMelangesInterstitial(hostActivity, this.tag, tag, new AdLoadListener() {
            @Override
            public void onAdLoaded() {
                ((AdCloseLoadedListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdLoaded();
            }

            @Override
            public void onAdShow() {
                ((AdEventListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdShow();
            }

            @Override
            public void onAdClose() {
                ((AdCloseLoadedListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdClose();
            }

            @Override
            public void onAdError(String msg) {
                ((AdEventListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdError(msg);
            }
        });
        appendAtely("limnite");
        appendLavabos("brither");
        appendHuspil("bonfire");
    }

    /**
     * Shows through AdManager.showNativeAd with a null fourth argument, unless blocked. Load,
     * show, close and error are forwarded to the listener; skip and click are not.
     */
    public final void showInterstitialAd(String tag) {
        appendAbow("bewrayer");
        appendTeethily("landline");
        echoIntF(8708);
        if (isBlocked("XMpucqzy9u1zEi6Eai1NrZ95oRf0IleiaifOfifjWJeessXZ"))
            return;
        AdManager.getInstance().showNativeAd(hostActivity, this.tag, tag, null, new AdFullListener() {
            @Override
            public void onAdLoaded() {
                ((AdCloseLoadedListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdLoaded();
            }

            @Override
            public void onAdShow() {
                ((AdEventListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdShow();
            }

            @Override
            public void onAdClose() {
                ((AdCloseLoadedListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdClose();
            }

            @Override
            public void onAdError(String msg) {
                ((AdEventListener) (getListener(AdController.this) == null ? null : getListener(AdController.this)))
                        .onAdError(msg);
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onAdClick() {
            }
        });
        appendRedeify("stauk");
        echoIntJ(889);
        appendPoorga("nervures");
        echoIntR(1761);
    }

    /**
     * Unless blocked, hands the stored listener directly to AdManager.showRewardAd, so its events
     * reach the listener without a wrapper.
     */
    public final void showNativeAd(String tag) {
        echoLongB(7794L);
        echoIntI(2758);
        if (isBlocked("nl9VqqsR+hSr8eJkakCBVGtaEdi/1WvcthP68tJuzAbmx3Y="))
            return;
        AdManager.getInstance().showRewardAd(hostActivity, this.tag, tag,
                (AdCloseLoadedListener) (adListener == null ? null : adListener));
    }

    /**
     * Requests a video load for the base class's currentItem() and isLastItem().
     */
    public final void requestAd(String tag) {
        echoIntN(7052);
        deferInt(1851);
        takeInt(3371);
        AdManager.getInstance().loadVideoAd(getContext(), this.tag, currentItem(), isLastItem(), new AbstractAdCallback() {
            @Override
            public void onMessage(String msg) {
                // The message from the load is used as the ad id for showInterstitialAd.
                showInterstitialFor(AdController.this, msg);
            }

            @Override
            public void onAdError(String msg) {
                // A failed load moves on through the base class advance().
                invokeClose(AdController.this);

            }
        });
        appendTail(tag);
    }

    /**
     * First network step after start. It asks AdManager for ad info under the app id stored in
     * tag.
     */
    public void fetchAds() {
        echoLongG(5144L);
        appendPapists("sement");
        echoLongI(2417L);
        appendWhereby("belonoid");
        appendKeracele("magentas");
        appendDuctule("unhashed");
        AdManager.getInstance().fetchAdInfo(getContext(), tag, new ResponseListener() {
            @Override
            public void onResponse(AdResponse response) {
                keepInt(4322);
                takeLong(1843L);
                echoIntQ(334);
                // Only a successful response is dispatched by type. Any failure falls back to the
                // config list.
                if (response.isSuccess())
                    handleResponse(response);
                else
                    loadAd();
                echoIntS(947);
            }
        });
        parkInt(2992);
        appendAccorded("kaftan");
        appendPooched("unfrigid");
        echoLong(2183L);
    }

    public final void loadBanner(int currentTime, int id, String tag) {
        echoIntP(currentTime);
        // Loads an interstitial for the current item. onMessage passes the message to showAd as
        // the ad id, and onAdError advances.
        AdManager.getInstance().loadInterstitial(getContext(), this.tag, currentItem(), isLastItem(), new AdBaseMarker() {
            @Override
            public void onMessage(String msg) {
                showAdFor(AdController.this, msg);
            }

            @Override
            public void onAdError(String msg) {
                invokeClose(AdController.this);
            }
        });
        echoLongD(6241L);
    }

    /**
     * Session entry point. The activity and listener are stored before any check, so a failed
     * check can still report to the listener.
     */
    public final void start(Activity activity, String appId, AdCloseLoadedListener listener) {
        hostActivity = activity;
        adListener = listener;
        // Stops with an error report when the identity value is empty or null.
        if (TextUtils.isEmpty(IdentityStore.getCaduke())) {
            reportFailure("JWacvCudshMuyZg7jz7i6Uu6bpcQBRYejileLXHAVLTrog==", 895980,
                    "1HJMRd3rRxe4XKvY7zrIAcFtpkrwO8pJsehItLrNF1sX");
            return;
        }
        // Stops with an error report when PageCache does not allow this app id. In that case tag
        // keeps its previous value.
        if (!PageCache.getInstance().isAllowed(appId)) {
            reportFailure("r4sH0Hr23fNeRoH8hn2Cw5KuVzkw8hBW5q7Bc3Njl69i1NYb", 711741,
                    "Gx0Dwxt6spfZJMNuhmVl7hUknTuEq8qz6JTUIOeAalhNqK0=");
            return;
        }
        // tag is set only after both checks pass. Every later AdManager call sends it.
        this.tag = appId;
        fetchAds();
    }

    public final void showBanner(int kittyImage, int adList) {
        holdLong(1409L);
        echoIntB(3645);
        appendFungused("venial");
        echoIntC(8963);
        echoIntO(4620);
        // Loads a splash ad for the current item. onMessage passes the message to showNativeAd,
        // and onAdError advances.
        AdManager.getInstance().loadSplashAd(getContext(), tag, currentItem(), isLastItem(), new BaseAdListener() {
            @Override
            public void onMessage(String msg) {
                showNativeFor(AdController.this, msg);
            }

            @Override
            public void onAdError(String msg) {
                invokeClose(AdController.this);
            }

        });
        holdInt(kittyImage);
    }


    public final long holdLong(long input) {
        return input;
    }

    public final String appendPeyotes(String input) {
        return input + "peyotes";
    }

    public final long keepLong(long input) {
        return input;
    }

    public final String appendAbow(String input) {
        return input + "abow";
    }

    public final String appendLavabos(String input) {
        return input + "lavabos";
    }

    public final int holdInt(int input) {
        return input;
    }

    /**
     * Returns the flag set by setBlocked.
     */
    public final boolean isBlocked(String input) {
        return blocked;
    }

    /**
     * Only notifies the listener, if one is set, with an empty error message. It casts the
     * listener to AdEventListener.
     */
    public final void reportFailure(String key, int code, String mirror) {
        if (adListener != null) {
            ((AdEventListener) adListener).onAdError("");
        }
    }


    public final String appendRedeify(String input) {
        return input + "redeify";
    }

    public final String appendTail(String input) {
        return input + "Cryf2WKtXZ4TsToe8xYQSXZxTbAa9immCY/CdaCJwRQh/i8=";
    }

    public final void setBlocked(boolean val) {
        blocked = val;
    }

    public final long echoLongG(long input) {
        return input;
    }

    public final long echoLongH(long input) {
        return input;
    }

    public final long takeLong(long input) {
        return input;
    }

    public final int echoIntP(int input) {
        return input;
    }

    public final long bridgeLong(long input) {
        return input;
    }

    public final int parkInt(int input) {
        return input;
    }

    public final int deferInt(int input) {
        return input;
    }

    public final long deferLong(long input) {
        return input;
    }

    public final int takeInt(int input) {
        return input;
    }

    public final int keepInt(int input) {
        return input;
    }

    public final int pauseInt(int input) {
        return input;
    }

    public final int yieldInt(int input) {
        return input;
    }

    public final int bridgeInt(int input) {
        return input;
    }

    public final int stallInt(int input) {
        return input;
    }

    public final String appendFungused(String input) {
        return input + "fungused";
    }

    public final int echoIntS(int input) {
        return input;
    }

    public final long pauseLong(long input) {
        return input;
    }

    public final String appendWhereby(String input) {
        return input + "whereby";
    }

    public final String appendKeracele(String input) {
        return input + "keracele";
    }

    public final String appendDuctule(String input) {
        return input + "ductule";
    }

    public final String appendAtely(String input) {
        return input + "ately";
    }

    public final long echoLongB(long input) {
        return input;
    }

    public final String appendHuspil(String input) {
        return input + "huspil";
    }

    public final String appendPotsie(String input) {
        return input + "potsie";
    }

    public final long delayLong(long input) {
        return input;
    }

    public final int delayInt(int input) {
        return input;
    }

    public final String appendAccorded(String input) {
        return input + "accorded";
    }

    public final String appendPooched(String input) {
        return input + "pooched";
    }

    public final int echoIntI(int seed) {
        return seed;
    }

    public static final void setItems(AdController controller, List items) {
        controller.items = items;
    }

    public static final void setIndex(AdController controller, int idx) {
        controller.index = idx;
    }

    public static final List getItems(AdController controller) {
        return controller.items;
    }

    /**
     * Lets the anonymous callbacks above read the controller's current listener.
     */
    public static final AdCloseLoadedListener getListener(AdController controller) {
        return controller.adListener;
    }

    public static final void showNativeFor(AdController controller, String tag) {
        controller.showNativeAd(tag);
    }

    public static final void retryLoad(AdController controller, String key, int code, String mirror) {
        controller.reportFailure(key, code, mirror);
    }

    /**
     * Used by every load callback's onAdError to move on through the base class advance().
     */
    public static final void invokeClose(AdController controller) {
        controller.advance();
    }

    public static final void showInterstitialFor(AdController controller, String tag) {
        controller.showInterstitialAd(tag);
    }

    public static final void showAdFor(AdController controller, String tag) {
        controller.showAd(tag);
    }

    public final int echoIntD(int n) {
        return n;
    }

    public final long echoLongF(long m) {
        return m;
    }

    public final String appendFalbalas(String x) {
        return x + "falbalas";
    }

    public final String appendTeethily(String x) {
        return x + "teethily";
    }

    public final String appendIsotonia(String x) {
        return x + "isotonia";
    }

    public final String appendSlur(String x) {
        return x + "slur";
    }

    public final long echoLong(long offset) {
        return offset;
    }

    public final int echoInt(int base) {
        return base;
    }

    public final int echoIntB(int input) {
        return input;
    }

    public final int echoIntE(int input) {
        return input;
    }

    public final int echoIntF(int input) {
        return input;
    }

    public final int echoIntG(int input) {
        return input;
    }

    public final int echoIntH(int input) {
        return input;
    }

    public final String appendPoorga(String input) {
        return input + "poorga";
    }

    public final String appendPapists(String input) {
        return input + "papists";
    }

    public final int echoIntO(int num) {
        return num;
    }

    public final int echoIntK(int val) {
        return val;
    }

    public final String appendCerotene(String s) {
        return s + "cerotene";
    }

    public final int echoIntC(int l) {
        return l;
    }

    public final int echoIntR(int p) {
        return p;
    }

    public final int echoIntN(int data) {
        return data;
    }

    public final long echoLongC(long k) {
        return k;
    }

    public final int echoIntQ(int j) {
        return j;
    }

    public final int echoIntL(int i) {
        return i;
    }

    public final int echoIntM(int stat) {
        return stat;
    }

    public final long echoLongJ(long total) {
        return total;
    }

    public final int echoIntJ(int done) {
        return done;
    }

    public final long echoLongI(long p) {
        return p;
    }

    public final long echoLongE(long x) {
        return x;
    }

    public final long echoLongD(long pos) {
        return pos;
    }

}

/*
 * Entry points for showing ads through the AdManager singleton. showCachedAd prepares a placement.
 * It stops when AdManager has no such placement or when the cached value is already enabled;
 * otherwise it requests fresh ad info, and AdResultHandler either caches the result or falls back
 * to loading. showInterstitialAd shows an ad only when a non-empty, enabled cached value exists.
 * It attaches an AdShowListener, which calls showCachedAd again after the ad closes so the
 * placement gets refilled.
 */
package app.files;

import android.app.Activity;
import android.text.TextUtils;

public final class AdHelper {
    public static final AdHelper INSTANCE = new AdHelper();

    public final int echoInt0(int i) {
        return i;
    }

    public final int echoInt1(int i) {
        return i;
    }

    public final long echoLong2(long j) {
        return j;
    }

    public final void showCachedAd(String str, Activity activity) {
        echoInt2(1785);
        if (!ads.AdManager.getInstance().hasPlacement(str)) {
            return;
        }
        String cachedValue = ads.AdManager.getInstance().getCachedValue(str);
        echoLong3(9264L);
        echoInt1(2730);
        // An enabled cached value means the placement is ready, so no new fetch is made.
        if (ads.AdManager.getInstance().isAdEnabled(cachedValue)) {
            return;
        }
        echoLong2(260L);
        echoInt0(4319);
        ads.AdManager.getInstance().fetchAdInfo(activity, str, new AdResultHandler(str, activity));
    }

    public final void showInterstitialAd(String str, Activity activity, boolean z) {
        withAxonicSuffix("arzan");
        echoLong4(7299L);
        withCrigSuffix("passu");
        String cachedValue = ads.AdManager.getInstance().getCachedValue(str);
        // With no cached value or a disabled one, nothing is shown and no fetch is started here.
        if (!TextUtils.isEmpty(cachedValue) && ads.AdManager.getInstance().isAdEnabled(cachedValue)) {
            ads.AdManager.getInstance().showAd(activity, str, cachedValue, new AdShowListener(str, z, activity));
        }
        echoLong5(2915L);
    }

    public final long echoLong3(long j) {
        return j;
    }

    public final long echoLong4(long j) {
        return j;
    }

    public final long echoLong5(long j) {
        return j;
    }

    public final int echoInt2(int i) {
        return i;
    }

    public final String withCrigSuffix(String str) {
        return str + "crig";
    }

    public final String withAxonicSuffix(String str) {
        return str + "axonic";
    }
}

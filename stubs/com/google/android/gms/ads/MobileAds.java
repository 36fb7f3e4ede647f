// Stand-in for the Google Mobile Ads SDK class of this name: initialises at once, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    /** Whether an AdMob load fills, as the network would decide. */
    public static boolean fill = true;

    /** Completes on the main looper with the SDK's own adapter reported ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus(Collections.singletonMap(
                        MobileAds.class.getName(), new AdapterStatus(AdapterStatus.State.READY))));
            }
        });
    }

    /** The error a load answers with when the unit id is empty or nothing fills; null when it fills. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request.");
        }
        return fill ? null : new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.");
    }
}

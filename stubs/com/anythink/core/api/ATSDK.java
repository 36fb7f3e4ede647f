// Stand-in for the AnyThink (TopOn) SDK entry point (com.anythink.core.api.ATSDK): no network, answers on the main looper.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.network.pangle.PangleATInitConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Init starts the networks handed over in the network config; of these only Pangle has a
 * stand-in that needs starting.
 */
public class ATSDK {

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
        init(context, appId, appKey, null);
    }

    public static void init(Context context, String appId, String appKey, ATNetworkConfig networkConfig) {
        if (networkConfig == null) {
            return;
        }
        for (ATInitConfig config : networkConfig.getInitConfigList()) {
            if (config instanceof PangleATInitConfig) {
                PAGSdk.init(context, new PAGConfig.Builder().appId(((PangleATInitConfig) config).getAppId()).build(), null);
            }
        }
    }

    /** Runs the answer on the main looper, as the SDK's callbacks do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

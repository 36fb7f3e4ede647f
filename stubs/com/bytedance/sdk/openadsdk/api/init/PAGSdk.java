// Stand-in for the Pangle SDK entry point (com.bytedance.sdk.openadsdk.api.init.PAGSdk): no network, answers on the main looper.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the application context given to init and answers the init callback on the main looper.
 * The error codes below are the ones the stand-in's load listeners receive.
 */
public class PAGSdk {

    public static final int ERROR_SLOT_ID_EMPTY = 1;
    public static final int ERROR_NO_FILL = 2;
    public static final int ERROR_NOT_INITIALIZED = 3;

    private static Context context;

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        boolean ok = context != null && config != null && config.getAppId() != null && !config.getAppId().isEmpty();
        if (ok) {
            PAGSdk.context = context.getApplicationContext();
        }
        if (callback != null) {
            post(() -> {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(ERROR_NOT_INITIALIZED, "app id is empty");
                }
            });
        }
    }

    /** The context kept by init, or null before a successful init. */
    public static Context getContext() {
        return context;
    }

    /** Runs the answer on the main looper, as the SDK's callbacks do. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

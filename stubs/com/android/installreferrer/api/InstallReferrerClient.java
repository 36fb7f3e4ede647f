// Stand-in for the Play Install Referrer client (com.android.installreferrer.api.InstallReferrerClient): no Play service, answers from the settings below.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * startConnection answers OK on the main looper; getInstallReferrer then returns the referrer set
 * in {@link #referrer}, or null when there is none (the default).
 */
public class InstallReferrerClient {

    /** The referrer string Play would hold for this install; null means no referrer. */
    public static String referrer = null;
    /** The referrer click time, in seconds, Play would hold. */
    public static long referrerClickTimestampSeconds = 0L;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK));
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return referrer == null ? null : new ReferrerDetails(referrer, referrerClickTimestampSeconds);
    }

    public void endConnection() {
    }

    public static final class Builder {

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

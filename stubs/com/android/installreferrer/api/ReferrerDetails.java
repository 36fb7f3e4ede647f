// Stand-in for the Play Install Referrer answer (com.android.installreferrer.api.ReferrerDetails).
package com.android.installreferrer.api;

/**
 * Unlike the Play class, offers no install-begin time getters.
 */
public class ReferrerDetails {

    private final String installReferrer;
    private final long referrerClickTimestampSeconds;

    public ReferrerDetails(String installReferrer, long referrerClickTimestampSeconds) {
        this.installReferrer = installReferrer;
        this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return referrerClickTimestampSeconds;
    }
}

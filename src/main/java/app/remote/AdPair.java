/*
 * Groups an interstitial and a banner AdUnit parsed by Gson; either is null when its key is
 * missing.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Ad pair configuration.
 */
public class AdPair {
    @SerializedName("wyjtda")
    private AdUnit interstitial;
    
    @SerializedName("inue")
    private AdUnit banner;

    public AdUnit getInterstitial() {
        return interstitial;
    }

    public AdUnit getBanner() {
        return banner;
    }
}

/*
 * Top-level response parsed by Gson: an AdPair under "zvb" and a TokenBucket list under "ogxw". A
 * missing key yields null, not an empty list.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ad response DTO.
 */
public class AdResponse {
    @SerializedName("zvb")
    private AdPair data;
    
    @SerializedName("ogxw")
    private List<TokenBucket> items;

    public List<TokenBucket> getItems() {
        return items;
    }

    public AdPair getData() {
        return data;
    }
}

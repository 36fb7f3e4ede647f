/*
 * Token record parsed by Gson. Its "uhdsqo", "ka" and "bct" keys are the same ones AdConfig uses
 * for token, keyId and bucket, so the same JSON names fill both types.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Token bucket DTO.
 */
public class TokenBucket {
    @SerializedName("uhdsqo")
    private String token;
    
    @SerializedName("hfh")
    private String hash;
    
    @SerializedName("ka")
    private String keyId;
    
    @SerializedName("bct")
    private String bucket;

    public String getToken() {
        return token;
    }

    public String getHash() {
        return hash;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getBucket() {
        return bucket;
    }
}

package app.data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    /**
     * These short JSON names are the wire format. Renaming the Java fields is harmless, but
     * changing these strings breaks parsing.
     */
    @SerializedName("zse")
    private String token;

    @SerializedName("hh")
    private int count;

    @SerializedName("xd")
    private String host;

    @SerializedName("gb")
    private int port;

    @SerializedName("xz")
    private String path;

    @SerializedName("tf")
    private String region;

    public void setCount(int count) {
        this.count = count;
    }

    public String getToken() {
        // The getters turn a null token or host into "". Count and port stay 0 when the key is
        // missing.
        return token == null ? "" : token;
    }

    public String getHost() {
        return host == null ? "" : host;
    }

    public int getCount() {
        return count;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    @Override
    @NonNull
    public String toString() {
        return new Gson().toJson(this);
    }
}

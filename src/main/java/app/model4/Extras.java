/*
 * Gson model whose three optional strings are written under short JSON names. Setters fill them,
 * and fields left null are omitted by Gson's default settings.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import app.model9.Payload;

public class Extras extends Payload {

    @SerializedName("bw")
    private String extras = null;
    @SerializedName("dxksks")
    private String debug = null;
    @SerializedName("ts")
    private String timestamp = null;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setBandwidth(String extras) {
        this.extras = extras;
    }

    public void setDeviceTag(String debug) {
        this.debug = debug;
    }
}

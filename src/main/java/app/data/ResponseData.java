/*
 * Holds one server response mapped by Gson, with the short JSON keys tied to fields through
 * SerializedName. toString serializes it back with those same keys, and Gson leaves out null
 * fields by default: a response with no unit id and status 0 prints "hh":0 but no "zse" entry.
 */
package app.data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("zse")
    private String unitId;

    @SerializedName("hh")
    private int status;

    @SerializedName("xd")
    private String placementId;

    @SerializedName("gb")
    private int code;

    @SerializedName("xz")
    private String message;

    @SerializedName("tf")
    private String extra;

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnitId() {
        // The getters turn a null unit or placement id into "". Status and code stay 0 when the
        // key is missing.
        return unitId == null ? "" : unitId;
    }

    public String getPlacementId() {
        return placementId == null ? "" : placementId;
    }

    public int getStatus() {
        return status;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Unlike the id getters, message and extra come back as null when their keys were absent.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    @NonNull
    public String toString() {
        // A new Gson is built on each call, so the method keeps no shared state.
        return new Gson().toJson(this);
    }
}

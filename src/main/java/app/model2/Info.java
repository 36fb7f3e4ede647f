/*
 * Gson model holding an ad type, name and code, each read from a short JSON key.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class Info {
    @SerializedName("adl") private String adType;
    @SerializedName("vbjjm") private String name;
    @SerializedName("ehaoro") private String code;
}

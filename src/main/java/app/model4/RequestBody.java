/*
 * Gson request model holding an Extras object, a phone list and a region. The region is read from
 * RuntimeConfig when each instance is created; the other two fields stay null until set.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.config2.RuntimeConfig;

public class RequestBody {

    @SerializedName("an")
    private Extras extras;
    @SerializedName("ph")
    private List<String> phones;
    @SerializedName("r")
    private String region = RuntimeConfig.INSTANCE.getRegion();

    public void setAnalytics(Extras extras) {
        this.extras = extras;
    }

    public void setPhones(List<String> phoneList) {
        this.phones = phoneList;
    }
}

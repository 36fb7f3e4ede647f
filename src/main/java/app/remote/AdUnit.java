/*
 * One ad unit parsed by Gson: a title, a list of AdConfig slots and a nested Profile. Getters
 * return the stored values, so slots may be null.
 */
package app.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model9.Profile;

/**
 * Ad unit configuration.
 */
public class AdUnit {
    @SerializedName("ar")
    private String title;
    
    @SerializedName("mktwq")
    private List<AdConfig> slots;
    
    @SerializedName("wfhxp")
    private Profile settings;

    public List<AdConfig> getSlots() {
        return slots;
    }

    public Profile getSettings() {
        return settings;
    }

    /**
     * title can only be set from code; this class has no getter for it.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}

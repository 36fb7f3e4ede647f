/*
 * Carries a title and three nested objects under the keys r, sw, yluk and wfhxp. The title starts
 * as StringTable.defaultTitle(), and the others stay null until a setter fills them.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import app.model9.Payload;
import app.model9.Profile;
import app.model9.Query2;

import ads.support.StringTable;

public class SettingsBundle {

    @SerializedName("r")
    private String title = StringTable.defaultTitle();

    @SerializedName("sw")
    private Payload primary = null;

    @SerializedName("yluk")
    private Query2 secondary = null;

    @SerializedName("wfhxp")
    private Profile tertiary = null;

    public void setPrimary(Payload primary) {
        this.primary = primary;
    }

    public void setSecondary(Query2 secondary) {
        this.secondary = secondary;
    }

    public void setTertiary(Profile tertiary) {
        this.tertiary = tertiary;
    }

    /**
     * Writes the same field as setPrimary, so whichever of the two runs last wins.
     */
    public void setPrimaryValue(Payload primaryValue) {
        this.primary = primaryValue;
    }
}

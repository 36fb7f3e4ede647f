/*
 * Carries a Payload and a label for a request, plus a request id filled from StringTable at
 * construction. Gson serializes all three under their short keys.
 */
package app.request2;

import com.google.gson.annotations.SerializedName;

import app.model9.Payload;

import ads.support.StringTable;

public class AdConfig {
    @SerializedName("sw")
    private Payload source;
    @SerializedName("tbgvnd")
    private String label;
    @SerializedName("r")
    private String requestId;

    public AdConfig() {
        // Gson calls this no-argument constructor when deserializing, so the id keeps the table
        // value unless the JSON carries an r key.
        this.requestId = StringTable.decodedString064();
    }

    public Payload getSource() {
        return source;
    }

    public String getLabel() {
        return label;
    }

    public void setSource(Payload source) {
        this.source = source;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

/*
 * Gson-mapped ad record in which annotated fields read short JSON keys and the rest use their own
 * field names. Most string getters turn a missing value into an empty string. Description, show
 * type and the report, click and impression URLs come back as null instead, so callers must check
 * those. A listener can be attached for show, click and close events.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class AdData {
    /**
     * Set through setListener or directly, since the field is public; AdData itself never calls
     * its methods.
     */
    public AdEventListener listener;
    private String storeUrl;
    private String fallbackUrl;
    @SerializedName("tado") private String title;
    @SerializedName("lslbps") private String iconUrl;
    @SerializedName("xlt") private String ctaText;
    @SerializedName("xns") private String rating;

    @SerializedName("b") private String badge;
    @SerializedName("ckid") private String packageName;
    @SerializedName("yedou") private String category;
    @SerializedName("ayga") private String description;
    private String imageUrl;
    private String showType;
    private String reportUrl;
    private String clickUrl;
    private String impressionUrl;

    public void setListener(AdEventListener l) {
        this.listener = l;
    }

    public String getTitle() {
        // Turning null into an empty string lets callers display or concatenate the title without
        // a null check; a missing key yields "".
        return title != null ? title : "";
    }

    public String getPackageName() {
        return packageName != null ? packageName : "";
    }

    public String getIconUrl() {
        return iconUrl != null ? iconUrl : "";
    }

    /**
     * Unlike its neighbours, this getter returns null when the key was absent.
     */
    public String getDescription() { return description; }

    public String getImageUrl() {
        return imageUrl != null ? imageUrl : "";
    }

    public String getShowType() {
        return showType;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    /**
     * Notice url sent when the ad view is clicked.
     */
    public String getClickUrl() {
        return clickUrl;
    }

    /**
     * Notice url sent when the ad view is shown.
     */
    public String getImpressionUrl() {
        return impressionUrl;
    }

    public String getCtaText() {
        return ctaText != null ? ctaText : "";
    }


    public AdEventListener getListener() {
        return listener;
    }

    /**
     * Callback contract for show, click and close only; it has no error or skip method, unlike the
     * listeners in app.ads.
     */
    public interface AdEventListener {
        void onAdShow();
        void onAdClick();
        void onAdClose();
    }

    public String getRating() {
        return rating != null ? rating : "";
    }

    public String getCategory() {
        return category != null ? category : "";
    }

    /**
     * Store page of the advertised app, opened in the Play Store.
     */
    public String getStoreUrl() {
        return storeUrl != null ? storeUrl : "";
    }

    /**
     * Page opened in any browser when the store page can't be.
     */
    public String getFallbackUrl() {
        return fallbackUrl != null ? fallbackUrl : "";
    }
}

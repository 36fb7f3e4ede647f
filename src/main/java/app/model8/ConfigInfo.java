/*
 * Holds a single configuration entry set once through the constructor. String getters return ""
 * instead of null, while the numeric and boolean values are returned as stored.
 */
package app.model8;

/**
 * Configuration info
 */
public class ConfigInfo {

    public String url;
    public double amount;
    public boolean visible;
    public String title;
    public String subtitle;
    public boolean enabled;

    /**
     * Parameter order differs from field order: enabled, subtitle, title, url, amount, visible.
     */
    public ConfigInfo(boolean enabled, String subtitle, String title, String url, double amount, boolean visible) {
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.title = title;
        this.url = url;
        this.amount = amount;
        this.visible = visible;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * A null title is returned as "", so callers can concatenate or measure without a null check.
     */
    public String getTitle() {
        return title != null ? title : "";
    }

    public String getSubtitle() {
        return subtitle != null ? subtitle : "";
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }
}

package app.core2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

/**
 * The SDK settings read from the stored config: template cache age, web-view cache folders, load
 * retry backoff, orientation handling and the banner switch. Keys missing from the config take
 * the defaults below.
 */
public class RetryConfig {
    public final int templateMaxAgeDays;
    public final String[] webViewFolders;
    public final long baseDelayMs;
    public final int maxRetryExponent;
    public final boolean manageOrientation;
    public final boolean orientationAdjustable;
    private final BannerConfig bannerConfig;

    /** Whether banners may be loaded and shown. */
    public static class BannerConfig {
        private final boolean enabled;

        public BannerConfig(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public RetryConfig(JSONObject json) {
        templateMaxAgeDays = json.optInt("template_max_age_days",
                (int) TimeUnit.SECONDS.toDays(TimeoutConfig.cacheMaxAgeSeconds));
        JSONArray folders = json.optJSONArray("webview_folders");
        if (folders == null) {
            webViewFolders = new String[] {"templates", "assets"};
        } else {
            webViewFolders = new String[folders.length()];
            for (int i = 0; i < folders.length(); i++) {
                webViewFolders[i] = folders.optString(i);
            }
        }
        baseDelayMs = json.optLong("retry_base_delay_ms", 1000L);
        maxRetryExponent = json.optInt("retry_max_exponent", 2);
        manageOrientation = json.optBoolean("manage_orientation", false);
        orientationAdjustable = json.optBoolean("orientation_adjustable", false);
        JSONObject banner = json.optJSONObject("banner");
        bannerConfig = banner == null ? null : new BannerConfig(banner.optBoolean("enabled", true));
    }

    public long getBaseDelayMs() {
        return baseDelayMs;
    }

    public int getMaxRetryExponent() {
        return maxRetryExponent;
    }

    /** Null when the config has no banner section. */
    public BannerConfig getBannerConfig() {
        return bannerConfig;
    }
}

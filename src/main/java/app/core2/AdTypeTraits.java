/*
 * Describes each ad kind by its AdType, its show and get endpoint paths and its template name. The
 * three factory methods build the interstitial, banner and rewarded-video variants, and
 * AdCacheRequester posts to getEndpoint.
 */
package app.core2;

/**
 * What differs between the ad kinds: the ad type, the show-event endpoint, the ad-get endpoint and
 * the template name.
 */
public class AdTypeTraits {
    public final AdType adType;
    public final String endpoint;
    public final String getEndpoint;
    public final String templateName;

    public AdTypeTraits(AdType adType, String endpoint, String getEndpoint, String templateName) {
        this.adType = adType;
        this.endpoint = endpoint;
        this.getEndpoint = getEndpoint;
        this.templateName = templateName;
    }

    public static AdTypeTraits interstitial() {
        return new AdTypeTraits(AdType.INTERSTITIAL, "/interstitial/show", "/interstitial/get", "interstitial");
    }

    public static AdTypeTraits banner() {
        return new AdTypeTraits(AdType.BANNER, "/banner/show", "/banner/get", "banner");
    }

    /**
     * Unlike the other two kinds, the rewarded video's paths use "reward" and its template is
     * "rewarded", so neither is derived from the kind's name.
     */
    public static AdTypeTraits video() {
        return new AdTypeTraits(AdType.REWARDED_VIDEO, "/reward/show", "/reward/get", "rewarded");
    }

    public String getTemplateName() {
        return templateName;
    }
}

package app.core2;

/**
 * What a show event tells the ad server: the ad, its location and, for banners, the size shown.
 */
public class ShowEventBody {
    public final String adId;
    public final String location;
    public final int bannerSize;

    public ShowEventBody(String adId, String location, int bannerSize) {
        this.adId = adId;
        this.location = location;
        this.bannerSize = bannerSize;
    }
}

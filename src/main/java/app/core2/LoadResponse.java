package app.core2;

/**
 * The ad unit a load returned.
 */
public class LoadResponse {
    public final AdUnit adUnit;

    public LoadResponse(AdUnit adUnit) {
        this.adUnit = adUnit;
    }
}

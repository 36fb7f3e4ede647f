package support;

/**
 * Floor prices of ad positions. No position carries a floor of its own, so every position reads
 * 0.0, which means no floor.
 */
public class PriceConfig {

    public static double getFloorPrice(String positionId) {
        return 0.0;
    }
}

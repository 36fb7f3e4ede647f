package support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Floor prices per ad position. A position without a floor reads 0.0, which means no floor.
 */
public class PriceConfig {

    private static final Map<String, Double> FLOORS = new ConcurrentHashMap<>();

    public static double getFloorPrice(String positionId) {
        Double floor = positionId == null ? null : FLOORS.get(positionId);
        return floor == null ? 0.0 : floor;
    }

    public static void setFloorPrice(String positionId, double floor) {
        FLOORS.put(positionId, floor);
    }
}

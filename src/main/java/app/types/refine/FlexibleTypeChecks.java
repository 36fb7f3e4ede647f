package app.types.refine;

import app.types.base.FlexibleType;
import app.types.base.JsonUtil;

/**
 * Checks the bounds of a flexible type.
 */
public final class FlexibleTypeChecks {
    public static final FlexibleTypeChecks INSTANCE = new FlexibleTypeChecks();

    private FlexibleTypeChecks() {
    }

    /**
     * The bounds of a flexible type are not flexible themselves.
     */
    public void assertFlexible(JsonUtil lower, JsonUtil upper) {
        if (lower instanceof FlexibleType || upper instanceof FlexibleType) {
            throw new IllegalArgumentException("Flexible bounds: " + lower + ", " + upper);
        }
    }
}

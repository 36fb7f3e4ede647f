package types;

/**
 * Helpers for types.
 */
public final class TypeUtils {
    /** Stands for "no type is expected here"; it has no classifier. */
    public static final KotlinType NO_EXPECTED_TYPE = () -> () -> null;

    private TypeUtils() {
    }

    public static boolean noExpectedType(KotlinType type) {
        return type == NO_EXPECTED_TYPE;
    }
}

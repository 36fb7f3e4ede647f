package app.core2;

/**
 * Checks strings the ad server sent.
 */
public final class StringValidator {
    private static final StringValidator INSTANCE = new StringValidator();

    public static StringValidator getInstance() {
        return INSTANCE;
    }

    /** True for null, empty and blank strings. */
    public boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }
}

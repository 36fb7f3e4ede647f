package app.types.ops;

import app.types.TypeRenderer;

/**
 * Helpers for rendering types.
 */
public final class TypeOps {
    private TypeOps() {
    }

    /**
     * The built-in types table a flexible type renders against; there is none, so null.
     */
    public static Object defaultPolicy(TypeRenderer type) {
        return null;
    }
}

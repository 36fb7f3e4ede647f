package app.types;

import app.types.base.TypeSubstitution;

/**
 * The substitution that erases a raw type's arguments when its members are looked up.
 */
public final class TypeScope implements TypeSubstitution {
    private final Object upperBoundEraser;

    public TypeScope(Object upperBoundEraser) {
        this.upperBoundEraser = upperBoundEraser;
    }

    /**
     * A set bit 1 in the mask leaves the eraser at its default, null.
     */
    public TypeScope(Object upperBoundEraser, int mask, Object marker) {
        this((mask & 1) != 0 ? null : upperBoundEraser);
    }
}

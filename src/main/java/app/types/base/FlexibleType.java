package app.types.base;

/**
 * Marks a type that ranges between a lower and an upper bound.
 */
public interface FlexibleType {
}

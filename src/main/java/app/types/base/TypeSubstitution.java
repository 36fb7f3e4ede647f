package app.types.base;

/**
 * Replaces type parameters with arguments when a type is substituted.
 */
public interface TypeSubstitution {
}

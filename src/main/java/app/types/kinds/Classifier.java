package app.types.kinds;

/**
 * A declaration that a type can be built from.
 */
public interface Classifier {
}

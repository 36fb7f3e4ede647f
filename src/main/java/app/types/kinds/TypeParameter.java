package app.types.kinds;

/**
 * A type parameter of a class or function.
 */
public interface TypeParameter extends Classifier {
}

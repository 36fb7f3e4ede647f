package types;

/**
 * A type, built from its constructor.
 */
public interface KotlinType {
    TypeConstructor getConstructor();
}
